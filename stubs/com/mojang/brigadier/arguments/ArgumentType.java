// Stand-in for Brigadier (the game's command library), not the real one: only what the mod and the host stand-in use.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Parses one word of the input. */
	T parse(String word) throws CommandSyntaxException;
}
