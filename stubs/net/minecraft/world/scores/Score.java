// Stand-in for Minecraft 1.18.2 (not the real game): one holder's score in an objective.
package net.minecraft.world.scores;

public class Score {
	private int score;

	public int m_83400_() {
		return score;
	}

	public void m_83402_(int score) {
		this.score = score;
	}
}
