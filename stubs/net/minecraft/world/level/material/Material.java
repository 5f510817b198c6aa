// Stand-in for Minecraft 1.18.2 (not the real game): block materials.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76278_ = new Material();
}
