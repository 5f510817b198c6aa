/*
 * Handles a hit with a needle whose "state" is 0, the value left after use. The target gets a
 * 60-tick effect at amplifier 1, and an attacking player loses one item.
 */
package mc.sayda.roguecraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NeedleHitProcedure {
	public static void execute(Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		if ((itemstack.m_41784_().m_128459_("state")) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1));
			if (sourceentity instanceof Player _player) {
				// Items are matched by type only, so the removed item may come from any needle
				// stack, whatever its state.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
