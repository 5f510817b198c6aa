// Stand-in for Minecraft 1.18.2 with Forge (not the real game): the server's commands, that is those registered
// through Brigadier plus the game's "clear <targets> <item or #tag>" and "setblock <x> <y> <z> <block>" (with ~).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** As in Forge, mods add their commands while the command tree is made. */
	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** Runs one command line; a failure is told to the source and gives 0. */
	public int m_82117_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.trim().split(" +");
		try {
			// Only clear with exactly a target and an item, and setblock with exactly three
			// coordinates and a block, are built in here; the game's class registers its own
			// commands in the dispatcher and accepts more forms.
			if (words[0].equals("clear") && words.length == 3)
				return clear(source, words[1], words[2]);
			if (words[0].equals("setblock") && words.length == 5)
				return setblock(source, words);
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException | IllegalArgumentException e) {
			source.m_81352_(new TextComponent(e.getMessage()));
			return 0;
		}
	}

	private static int clear(CommandSourceStack source, String targets, String item) throws CommandSyntaxException {
		Predicate<ItemStack> matches = item.startsWith("#")
				? stack -> stack.m_204117_(ItemTags.create(new ResourceLocation(item.substring(1))))
				: stack -> new ResourceLocation(item).equals(stack.m_41720_().getRegistryName());
		List<ServerPlayer> players = new ArrayList<>();
		// Only @a, @s and exact player names are understood here, where the game parses full
		// target selectors.
		if (targets.equals("@a"))
			players.addAll(source.m_81377_().getPlayers());
		else if (targets.equals("@s") && source.m_81373_() instanceof ServerPlayer self)
			players.add(self);
		else
			source.m_81377_().getPlayers().stream().filter(p -> p.m_6302_().equals(targets)).forEach(players::add);
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		int removed = 0;
		for (ServerPlayer player : players)
			removed += player.m_150109_().m_36022_(matches, -1, player.f_36095_.m_39730_());
		return removed;
	}

	private static int setblock(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		Vec3 origin = source.m_81371_();
		BlockPos pos = new BlockPos(coordinate(words[1], origin.m_7096_()), coordinate(words[2], origin.m_7098_()), coordinate(words[3], origin.m_7094_()));
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4]));
		if (block == null)
			throw new CommandSyntaxException("Unknown block type '" + words[4] + "'");
		source.m_81372_().m_7731_(pos, block.m_49966_(), 3);
		return 1;
	}

	private static double coordinate(String word, double origin) throws CommandSyntaxException {
		try {
			if (word.startsWith("~"))
				return Math.floor(origin) + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0);
			return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a coordinate, got '" + word + "'");
		}
	}
}
