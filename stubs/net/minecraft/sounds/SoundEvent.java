// Stand-in for Minecraft 1.18.2 (not the real game): a sound; nothing is played here.
package net.minecraft.sounds;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
}
