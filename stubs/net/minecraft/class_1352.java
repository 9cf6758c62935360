// Stand-in for Minecraft 1.20.1's Goal (the host; not available here).
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean method_6266() {
        return this.method_6264();
    }

    public boolean method_6267() {
        return true;
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<class_4134> method_6271() {
        return controls;
    }

    /**
     * Minecraft halves because its selectors update these goals every other tick; class_1308 here
     * ticks both selectors every tick.
     */
    protected static int method_38848(int serverTicks) {
        return (serverTicks + 1) / 2;
    }

    public enum class_4134 {
        field_18405, field_18406, field_18408
    }
}
