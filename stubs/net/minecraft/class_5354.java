// Stand-in for Minecraft 1.20.1's Angerable (the host; not available here): anger time and the one it is angry at.
package net.minecraft;

import java.util.Objects;
import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    class_1309 method_5968();

    void method_5980(class_1309 target);

    void method_6015(class_1309 attacker);

    boolean method_18395(class_1309 target);

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", method_29507());
        if (method_29508() != null) nbt.method_25927("AngryAt", method_29508());
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        method_29514(nbt.method_10550("AngerTime"));
        // A missing AngryAt keeps the previous value here; Minecraft clears it.
        if (world instanceof class_3218 server && nbt.method_25928("AngryAt")) {
            UUID uuid = nbt.method_25926("AngryAt");
            method_29513(uuid);
            if (server.method_14190(uuid) instanceof class_1309 living) method_6015(living);
        }
    }

    default void method_29510(class_3218 world, boolean angerPersistent) {
        class_1309 target = method_5968();
        UUID angryAt = method_29508();
        if ((target == null || target.method_29504()) && angryAt != null && world.method_14190(angryAt) instanceof class_1308) {
            method_29922();
            return;
        }
        if (target != null && !Objects.equals(angryAt, target.method_5667())) {
            method_29513(target.method_5667());
            method_29509();
        }
        if (method_29507() > 0 && (target == null || target.method_5864() != class_1299.field_6097 || !angerPersistent)) {
            method_29514(method_29507() - 1);
            if (method_29507() == 0) method_29922();
        }
    }

    default boolean method_29515(class_1309 entity) {
        // Universal anger is ignored here; under that game rule Minecraft also returns true for
        // any player.
        return method_18395(entity) && entity.method_5667().equals(method_29508());
    }

    default void method_29922() {
        method_6015(null);
        method_29513(null);
        method_5980(null);
        method_29514(0);
    }
}
