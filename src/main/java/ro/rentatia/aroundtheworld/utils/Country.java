package ro.rentatia.aroundtheworld.utils;

/**
 * A country button: its id, place on the continent page, name, continent and page.
 */
public class Country {

	private int id;
	private int x;
	private int y;
	private String name;
	private String continent;
	private int page;
	
	public Country(int id, int x, int y, String name, String continent, int page) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.name = name;
		this.continent = continent;
		this.page = page;
	}
	
	public int getX() { return x; }
	
	public int getY() { return y; }
	
	public String getName() { return name; }
	
	public String getContinent() { return continent; }
	
	public int getPage() { return page; }

}
