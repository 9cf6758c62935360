// Stand-in for Minecraft 1.20.1's BlockState (the host; not available here): a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
    private final class_2248 owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.method_11902().cast(value);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return owner.method_9595().get(next);
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.method_11898();
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return values;
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26215() {
        return owner == class_2246.field_10124;
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return owner.method_9530(this, world, pos, class_3726.method_16194());
    }

    /** Full cube of a collidable block: what redstone and supports treat as solid. */
    public boolean method_26212(class_1922 world, class_2338 pos) {
        // Fullness is judged from the outline shape by identity with the full cube, where
        // Minecraft tests the collision shape's geometry.
        return owner.collidable() && method_26218(world, pos) == class_259.method_1077();
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
        // The side is ignored and the whole block must be a full cube; Minecraft tests only that
        // face, so a bottom slab's lower face counts there but not here.
        return method_26212(world, pos);
    }

    public boolean method_26168(class_1922 world, class_2338 pos, class_1297 entity) {
        return method_26206(world, pos, class_2350.field_11036);
    }

    public class_3610 method_26227() {
        return owner.method_9545(this);
    }

    public boolean method_26221() {
        return owner.method_9498(this);
    }

    public int method_26176(class_1937 world, class_2338 pos) {
        return owner.method_9572(this, world, pos);
    }

    public boolean method_26219() {
        return owner.method_9506(this);
    }

    @Override
    public String toString() {
        return owner + "" + values;
    }
}
