// Stand-in for Minecraft 1.20.1's EntityRendererFactory (the host; not available here).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> method_32172(class_5618 context);

    class class_5618 {
        private final class_5599 models;

        public class_5618(class_5599 models) {
            this.models = models;
        }

        public class_630 method_32167(class_5601 layer) {
            return models.method_32072(layer);
        }
    }
}
