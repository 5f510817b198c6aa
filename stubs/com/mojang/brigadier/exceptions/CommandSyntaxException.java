// Stand-in for Brigadier (the game's command library), not the real one: only what the mod and the host stand-in use.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
