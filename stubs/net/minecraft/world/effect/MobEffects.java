// Stand-in for Minecraft 1.18.2 (not the real game): the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("speed");
	public static final MobEffect f_19600_ = new MobEffect("strength");
	public static final MobEffect f_19605_ = new MobEffect("regeneration");
	public static final MobEffect f_19615_ = new MobEffect("wither");
	public static final MobEffect f_19617_ = new MobEffect("absorption");
}
