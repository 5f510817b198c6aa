// Stand-in for Minecraft 1.18.2 (not the real game): a scoreboard objective; scores are kept by the scoreboard.
package net.minecraft.world.scores;

public class Objective {
}
