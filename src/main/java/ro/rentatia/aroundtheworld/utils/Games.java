package ro.rentatia.aroundtheworld.utils;

/**
 * A balls game: its identifier, whether it is unlocked, and its best score.
 */
public class Games {

	private String identifier;
	private boolean unlocked;
	private int bestScore;
	
	public Games(String identifier, boolean unlocked, int bestScore) {
		this.identifier = identifier;
		this.unlocked = unlocked;
		this.bestScore = bestScore;
	}
	
	public String getIdentifier() { return identifier; }
	
	public boolean isUnlocked() { return unlocked; }
	
	public void setUnlocked(boolean unlocked) { this.unlocked = unlocked; }
	
	public int getBestScore() { return bestScore; }

}
