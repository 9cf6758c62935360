// Stand-in for Minecraft 1.20.1's MatrixStack (the host; not available here).
package net.minecraft;

public class class_4587 {
}
