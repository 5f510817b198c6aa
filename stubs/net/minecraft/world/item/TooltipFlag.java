// Stand-in for Minecraft 1.18.2 (not the real game): tooltip options.
package net.minecraft.world.item;

public interface TooltipFlag {
}
