// Stand-in for Minecraft 1.18.2 (not the real game): an entity with its level, position, rotation and motion.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements CommandSource {
	private static int nextId;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	public Level f_19853_;
	private double x;
	private double y;
	private double z;
	private Vec3 deltaMovement = Vec3.f_82478_;

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/**
	 * Yaw here and pitch below stay 0; the game returns the stored rotation.
	 */
	public float m_146908_() {
		return 0;
	}

	public float m_146909_() {
		return 0;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Level m_183503_() {
		return f_19853_;
	}

	public int m_142049_() {
		return id;
	}

	public String m_6302_() {
		return uuid.toString();
	}

	/**
	 * Always permission level 4, named by the UUID; the game uses the entity's permission level
	 * and name.
	 */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, new Vec3(x, y, z), Vec2.f_82462_, f_19853_ instanceof ServerLevel level ? level : null, 4, m_6302_(), new TextComponent(m_6302_()),
				f_19853_.m_142572_(), this);
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
	}
}
