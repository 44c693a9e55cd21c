/*
 * Holds one quiz question as plain data. The constructor stores all eight values, and the getters
 * return the question text, the four answers and the right answer's number; there are no setters.
 */
package ro.rentatia.aroundtheworld.utils;

/**
 * One quiz question of a country's level: four answers and the 1-based index of the right one.
 */
public class Question {

	private int index;
	private String country;
	private String question;
	private String answer1;
	private String answer2;
	private String answer3;
	private String answer4;
	/**
	 * Stored as given. Nothing here checks that it lies between 1 and 4, so a caller that compares
	 * it with an answer slot relies on the source data.
	 */
	private int correctAnswer;
	
	public Question(int index, String country, String question, String answer1, String answer2, String answer3, String answer4, int correctAnswer) {
		this.index = index;
		this.country = country;
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correctAnswer = correctAnswer;
	}
	
	public String getQuestion() { return question; }
	
	public String getAnswer1() { return answer1; }
	
	public String getAnswer2() { return answer2; }
	
	public String getAnswer3() { return answer3; }
	
	public String getAnswer4() { return answer4; }
	
	public int getCorrectAnswer() { return correctAnswer; }

}
