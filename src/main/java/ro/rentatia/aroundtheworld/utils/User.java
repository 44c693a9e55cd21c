/*
 * Holds a player's stored record. The name, device, rating text and serial stay as built, while
 * the three setters let the correct and wrong totals, the score and the country change after
 * construction.
 */
package ro.rentatia.aroundtheworld.utils;

/**
 * A player: name, device, rating text, answer totals, serial, score and country.
 */
public class User {

	private String username;
	private String device;
	private String rating;
	private int correct;
	private int wrong;
	private String serial;
	private int score;
	/**
	 * May be null: DatabaseTest reads back a user upgraded from an old table with no country.
	 */
	private String country;
	
	/**
	 * The order is username, device, rating, correct, wrong, serial, score, country. Tests build
	 * users by position, so swapping two String or two int parameters would still compile and
	 * quietly mix up fields.
	 */
	public User(String username, String device, String rating, int correct, int wrong, String serial, int score, String country) {
		this.username = username;
		this.device = device;
		this.rating = rating;
		this.correct = correct;
		this.wrong = wrong;
		this.serial = serial;
		this.score = score;
		this.country = country;
	}
	
	public String getUsername() { return username; }
	
	public String getDevice() { return device; }
	
	public String getRating() { return rating; }
	
	public int getCorrect() { return correct; }
	
	public void setCorrect(int correct) { this.correct = correct; }
	
	public int getWrong() { return wrong; }
	
	public void setWrong(int wrong) { this.wrong = wrong; }
	
	public String getSerial() { return serial; }
	
	public int getScore() { return score; }
	
	public void setScore(int score) { this.score = score; }
	
	public String getCountry() { return country; }
	
	public void setCountry(String country) { this.country = country; }

}
