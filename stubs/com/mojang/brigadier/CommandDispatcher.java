// Stand-in for Brigadier (the game's command library), not the real one: only what the mod and the host stand-in use.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Walks the tree word by word (literals before arguments) and runs the command of the last node. */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		for (String word : input.trim().split(" +")) {
			CommandNode<S> next = node.findChild(word);
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			if (next.getType() != null)
				arguments.put(next.getName(), next.getType().parse(word));
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
