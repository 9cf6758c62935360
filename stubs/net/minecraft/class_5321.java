// Stand-in for Minecraft 1.20.1's RegistryKey (the host; not available here).
package net.minecraft;

public class class_5321<T> {
    private final class_2960 value;

    private class_5321(class_2960 value) {
        this.value = value;
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return new class_5321<>(registry);
    }

    public class_2960 method_29177() {
        return value;
    }
}
