// Stand-in for Minecraft 1.20.1's PlayerAbilities (the host; not available here).
package net.minecraft;

public class class_1656 {
    public boolean field_7476 = true;
    public boolean field_7477;
}
