// Stand-in for Minecraft 1.20.1's UniversalAngerGoal (the host; not available here): acts only under the
// universalAnger game rule, which is off in this host.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    public class_5398(T mob, boolean triggerOthers) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
