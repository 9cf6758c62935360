// Stand-in for Fabric Loader's ModInitializer (the loader; not available here).
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
