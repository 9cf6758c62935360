// Stand-in for Minecraft 1.20.1's Direction (the host; not available here).
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public class_2350 method_10160() {
        return method_10170().method_10153();
    }

    /** Horizontal direction for a yaw in degrees (0 = south, 90 = west). */
    public static class_2350 method_10150(double yaw) {
        return class_2353.field_11062.list.get(new int[]{2, 3, 0, 1}[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)]);
    }

    @Override
    public String method_15434() {
        return name;
    }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;

        @Override
        public String method_15434() {
            return this == field_11048 ? "x" : this == field_11052 ? "y" : "z";
        }
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062(List.of(field_11043, field_11034, field_11035, field_11039));

        private final List<class_2350> list;

        class_2353(List<class_2350> list) {
            this.list = list;
        }

        @Override
        public Iterator<class_2350> iterator() {
            return list.iterator();
        }
    }
}
