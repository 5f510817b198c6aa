// Stand-in for Minecraft 1.18.2 (not the real game): a creative inventory tab.
package net.minecraft.world.item;

public class CreativeModeTab {
}
