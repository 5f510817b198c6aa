/*
 * Applies the effect chosen by a needle's "state" tag, then sets the tag to 0 so each charge works
 * only once. That leaves the needle in the state NeedleHitProcedure acts on. States 1, 2 and 4
 * give a 200-tick effect at amplifier 1 on the server, and state 3 feeds a player.
 */
package mc.sayda.roguecraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NeedleUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack.m_41784_().m_128459_("state")) == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1));
			itemstack.m_41784_().m_128347_("state", 0);
		} else if ((itemstack.m_41784_().m_128459_("state")) == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
			itemstack.m_41784_().m_128347_("state", 0);
		} else if ((itemstack.m_41784_().m_128459_("state")) == 3) {
			// Food level and saturation each rise by 10 with no cap in this code, so a food level
			// of 15 becomes 25.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 10);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + 10);
			itemstack.m_41784_().m_128347_("state", 0);
		} else if ((itemstack.m_41784_().m_128459_("state")) == 4) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
			itemstack.m_41784_().m_128347_("state", 0);
		}
	}
}
