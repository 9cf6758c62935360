// Stand-in for Minecraft 1.20.1's WorldAccess (the host; not available here).
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_22352(class_2338 pos, boolean drop);

    class_6755<class_2248> method_8397();

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39280(class_2338 pos, class_2248 block, int delay, class_1953 priority);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    default void method_45447(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category) {
        method_8396(player, pos, sound, category, 1.0F, 1.0F);
    }

    void method_8406(class_2400 particle, double x, double y, double z, double vx, double vy, double vz);

    void method_33596(class_1297 entity, class_5712 event, class_2338 pos);

    void method_43275(class_1297 entity, class_5712 event, class_243 pos);
}
