/*
 * Pairs a country name with an int count called answers, both replaceable through setters with no
 * checks.
 */
package ro.rentatia.aroundtheworld.utils;

public class Answer {

	private String countryName;
	private int answers;
	
	public Answer(String countryName, int answers) {
		this.countryName = countryName;
		this.answers = answers;
	}
	
	public String getCountryName() { return countryName; }
	
	public void setCountryName(String countryName) { this.countryName = countryName; }
	
	public int getAnswers() { return answers; }
	
	public void setAnswers(int answers) { this.answers = answers; }

}
