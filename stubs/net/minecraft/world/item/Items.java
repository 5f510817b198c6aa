// Stand-in for Minecraft 1.18.2 (not the real game): the game's own items that the host stand-in registers.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
}
