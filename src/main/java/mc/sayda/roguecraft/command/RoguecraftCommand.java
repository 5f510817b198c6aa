/*
 * Registers /roguecraft <command>, where command is one word without spaces. It runs
 * RoguecraftCommandProcedure with the full command context and two values taken from the command
 * source.
 */
package mc.sayda.roguecraft.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import mc.sayda.roguecraft.procedures.RoguecraftCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RoguecraftCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("roguecraft").then(Commands.m_82129_("command", StringArgumentType.word()).executes(arguments -> {
			RoguecraftCommandProcedure.execute(arguments.getSource().m_81372_(), arguments, arguments.getSource().m_81373_());
			// Zero is always reported as the result, whatever the procedure did.
			return 0;
		})));
	}
}
