// Stand-in for Minecraft 1.20.1's Random (the host; not available here): seedable, backed by java.util.Random.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        java.util.Random r = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }
            public float method_43057() { return r.nextFloat(); }
        };
    }

    static class_5819 method_43047() {
        return method_43049(System.nanoTime());
    }

    int method_43048(int bound);

    float method_43057();

    default int method_43051(int min, int max) {
        return min + method_43048(max - min + 1);
    }
}
