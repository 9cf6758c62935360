// Stand-in for Minecraft 1.20.1's WorldView (the host; not available here).
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    boolean method_8587(class_1297 entity, class_238 box);

    boolean method_8606(class_1297 entity);
}
