// Stand-in for Brigadier (the game's command library), not the real one: only what the mod and the host stand-in use.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

/** A literal node (type null) or an argument node; literals match before arguments. */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	public void addChild(CommandNode<S> node) {
		children.removeIf(child -> child.type == null && node.type == null && child.name.equals(node.name));
		children.add(node);
	}

	public CommandNode<S> findChild(String word) {
		for (CommandNode<S> child : children)
			if (child.type == null && child.name.equals(word))
				return child;
		// Only the first argument child is tried; Brigadier tries every one.
		for (CommandNode<S> child : children)
			if (child.type != null)
				return child;
		return null;
	}
}
