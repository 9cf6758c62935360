// Stand-in for Minecraft 1.20.1's DamageSource (the host; not available here).
package net.minecraft;

public class class_1282 {
    private final String type;
    private final class_1297 attacker;

    public class_1282(String type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

}
