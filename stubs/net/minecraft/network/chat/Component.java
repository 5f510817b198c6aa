// Stand-in for Minecraft 1.18.2 (not the real game): a chat text.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
}
