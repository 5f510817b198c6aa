// Stand-in for Minecraft 1.18.2 (not the real game): who receives a command's feedback.
package net.minecraft.commands;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = (message, sender) -> {
	};

	void m_6352_(Component message, UUID sender);
}
