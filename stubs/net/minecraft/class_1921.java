// Stand-in for Minecraft 1.20.1's RenderLayer (the host; not available here).
package net.minecraft;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    @Override
    public String toString() {
        return name + "(" + texture + ")";
    }
}
