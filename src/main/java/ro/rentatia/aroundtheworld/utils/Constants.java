/*
 * Holds the game's fixed data as public static fields, filled once by static initializer blocks
 * when the class is first loaded: two game titles, continent and country display names, a list of
 * Country entries, a continent-to-number map and one country-to-index map per continent. The
 * String constants are the shared keys, since every Country entry and every per-continent map is
 * built from them. A name taken from a Country entry finds its index only when the same string was
 * used on both sides. Initializer blocks run in source order, so games is filled first, then
 * countries, then continents and the index maps. The final modifier fixes only the references, so
 * the lists and maps themselves stay mutable.
 */
package ro.rentatia.aroundtheworld.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares only static members and is final, so it is read through the class name and cannot be
 * subclassed.
 */
public final class Constants {
	
	/**
	 * These two titles become the entries of games in this order, so index 0 is the finder and
	 * index 1 the matcher.
	 */
	public static final String BALLS_FINDER = "BALLS FINDER";
	public static final String BALLS_MATCHER = "BALLS MATCHER";

	/**
	 * Filled by the static block right below when the class loads; it holds exactly the two title
	 * constants, with no duplicates.
	 */
	public static final List<String> games = new ArrayList<String>();
	static {
	   games.add(BALLS_FINDER);
	   games.add(BALLS_MATCHER);
	}
	
	/**
	 * Continent names are upper case and are used as the keys of continents and as the continent
	 * argument of every Country entry. AUSTRALIA_OCEANIA contains an ampersand and spaces, so
	 * lookups must use this constant rather than a retyped string.
	 */
	public static final String SOUTH_AMERICA = "SOUTH AMERICA";
	public static final String NORTH_AMERICA = "NORTH AMERICA";
	public static final String EUROPE = "EUROPE";
	public static final String AUSTRALIA_OCEANIA = "AUSTRALIA & OCEANIA";
	public static final String AFRICA = "AFRICA";
	public static final String ASIA = "ASIA";
	
	/**
	 * Country display names, grouped by continent. The exact spelling, such as "USA" or "Czech
	 * Republic", is what Country entries and the per-continent index maps share, so editing one
	 * constant changes both sides together.
	 */
	public static final String USA = "USA";
	public static final String CANADA = "Canada";
	public static final String MEXICO = "Mexico";
	
	public static final String ARGENTINA = "Argentina";
	public static final String BRAZIL = "Brazil";
	public static final String COLOMBIA = "Colombia";
	public static final String CHILE = "Chile";
	public static final String ECUADOR = "Ecuador";
	public static final String PERU = "Peru";
	public static final String URUGUAY = "Uruguay";
	public static final String VENEZUELA = "Venezuela";
	
	public static final String AUSTRIA = "Austria";
	public static final String BELGIUM = "Belgium";
	public static final String BULGARIA = "Bulgaria";
	public static final String CROATIA = "Croatia";
	public static final String CZECH = "Czech Republic";
	public static final String DENMARK = "Denmark";
	public static final String ESTONIA = "Estonia";
	public static final String FRANCE = "France";
	public static final String GERMANY = "Germany";
	public static final String GREECE = "Greece";
	public static final String HUNGARY = "Hungary";
	public static final String IRELAND = "Ireland";
	public static final String ITALY = "Italy";
	public static final String LATVIA = "Latvia";
	public static final String LITHUANIA = "Lithuania";
	public static final String MOLDOVA = "Moldova";
	public static final String NETHERLANDS = "Netherlands";
	public static final String NORWAY = "Norway";
	public static final String POLAND = "Poland";
	public static final String PORTUGAL = "Portugal";
	public static final String ROMANIA = "Romania";
	public static final String RUSSIA = "Russia";
	public static final String SERBIA = "Serbia";
	public static final String SLOVAKIA = "Slovakia";
	public static final String SPAIN = "Spain";
	public static final String SWEDEN = "Sweden";
	public static final String SWITZERLAND = "Switzerland";
	public static final String TURKEY = "Turkey";
	public static final String UKRAINE = "Ukraine";
	public static final String UNITED_KINGDOM = "United Kingdom";
	
	public static final String ALGERIA = "Algeria";
	public static final String BOTSWANA = "Botswana";
	public static final String CONGO = "Congo";
	public static final String IVORY_COAST = "Ivory Coast";
	public static final String EGYPT = "Egypt";
	public static final String ETHIOPIA = "Ethiopia";
	public static final String KENYA = "Kenya";
	public static final String LIBYA = "Libya";
	public static final String MADAGASCAR = "Madagascar";
	public static final String MOROCCO = "Morocco";
	public static final String NAMIBIA = "Namibia";
	public static final String RWANDA = "Rwanda";
	public static final String SOMALIA = "Somalia";
	public static final String SOUTH_AFRICA = "South Africa";
	public static final String SUDAN = "Sudan";
	public static final String TANZANIA = "Tanzania";
	public static final String TUNISIA = "Tunisia";
	public static final String UGANDA = "Uganda";
	public static final String ZIMBABWE = "Zimbabwe";
	
	public static final String AFGHANISTAN = "Afghanistan";
	public static final String BAHRAIN = "Bahrain";
	public static final String BANGLADESH = "Bangladesh";
	public static final String CHINA = "China";
	public static final String INDIA = "India";
	public static final String INDONESIA = "Indonesia";
	public static final String IRAQ = "Iraq";
	public static final String ISRAEL = "Israel";
	public static final String JAPAN = "Japan";
	public static final String KUWAIT = "Kuwait";
	public static final String LAOS = "Laos";
	public static final String MALAYSIA = "Malaysia";
	public static final String MONGOLIA = "Mongolia";
	public static final String NEPAL = "Nepal";
	public static final String NORTH_KOREA = "North Korea";
	public static final String OMAN = "Oman";
	public static final String PAKISTAN = "Pakistan";
	public static final String PHILIPPINES = "Philippines";
	public static final String SAUDI_ARABIA = "Saudi Arabia";
	public static final String SOUTH_KOREA = "South Korea";
	public static final String SRI_LANKA = "Sri Lanka";
	public static final String THAILAND = "Thailand";
	public static final String VIETNAM = "Vietnam";
	
	public static final String AUSTRALIA = "Australia";
	public static final String FIJI = "Fiji";
	public static final String NEW_ZEALAND = "New Zealand";
	public static final String NEW_GUINEA = "Papua New Guinea";
	
	/**
	 * Each entry takes a numeric id, two position-like numbers, the country name, its continent
	 * and a grouping value of 1 or 2. Within one continent the second number takes 125, 475 or 825
	 * and the third runs from 120 to 620 in steps of 100. That gives a 3 by 6 grid of 18 slots per
	 * grouping value.
	 */
	public static final List<Country> countries = new ArrayList<Country>();
	static {
		// Africa fills the first column first: the second number stays 125 while the third goes
		// 120, 220 … 620 for six entries, and the next block moves to 475.
		countries.add(new Country(301, 125, 120, Constants.ALGERIA, Constants.AFRICA, 1));
		countries.add(new Country(302, 125, 220, Constants.BOTSWANA, Constants.AFRICA, 1));
		countries.add(new Country(303, 125, 320, Constants.CONGO, Constants.AFRICA, 1));
		countries.add(new Country(305, 125, 420, Constants.EGYPT, Constants.AFRICA, 1));
		countries.add(new Country(306, 125, 520, Constants.ETHIOPIA, Constants.AFRICA, 1));
		countries.add(new Country(307, 125, 620, Constants.KENYA, Constants.AFRICA, 1));
		
		// This is the second column at 475. Ids are independent of list order: IVORY_COAST is 304
		// but is added after KENYA at 307.
		countries.add(new Country(304, 475, 120, Constants.IVORY_COAST, Constants.AFRICA, 1));
		countries.add(new Country(308, 475, 220, Constants.LIBYA, Constants.AFRICA, 1));
		countries.add(new Country(309, 475, 320, Constants.MADAGASCAR, Constants.AFRICA, 1));
		countries.add(new Country(310, 475, 420, Constants.MOROCCO, Constants.AFRICA, 1));
		countries.add(new Country(311, 475, 520, Constants.NAMIBIA, Constants.AFRICA, 1));
		countries.add(new Country(312, 475, 620, Constants.UGANDA, Constants.AFRICA, 1));
		
		// The third column at 825 completes the 3 by 6 grid, so the 18 African entries use every
		// slot under grouping value 1.
		countries.add(new Country(313, 825, 120, Constants.RWANDA, Constants.AFRICA, 1));
		countries.add(new Country(314, 825, 220, Constants.SOMALIA, Constants.AFRICA, 1));
		countries.add(new Country(315, 825, 320, Constants.SOUTH_AFRICA, Constants.AFRICA, 1));
		countries.add(new Country(316, 825, 420, Constants.SUDAN, Constants.AFRICA, 1));
		countries.add(new Country(317, 825, 520, Constants.TANZANIA, Constants.AFRICA, 1));
		countries.add(new Country(318, 825, 620, Constants.TUNISIA, Constants.AFRICA, 1));
		
		// Asian ids start at 401 and repeat the same grid as Africa. The first 18 entries take
		// grouping value 1.
		countries.add(new Country(401, 125, 120, Constants.AFGHANISTAN, Constants.ASIA, 1));
		countries.add(new Country(402, 125, 220, Constants.BAHRAIN, Constants.ASIA, 1));
		countries.add(new Country(403, 125, 320, Constants.BANGLADESH, Constants.ASIA, 1));
		countries.add(new Country(404, 125, 420, Constants.CHINA, Constants.ASIA, 1));
		countries.add(new Country(405, 125, 520, Constants.INDIA, Constants.ASIA, 1));
		countries.add(new Country(406, 125, 620, Constants.INDONESIA, Constants.ASIA, 1));
		
		countries.add(new Country(407, 475, 120, Constants.IRAQ, Constants.ASIA, 1));
		countries.add(new Country(408, 475, 220, Constants.ISRAEL, Constants.ASIA, 1));
		countries.add(new Country(409, 475, 320, Constants.JAPAN, Constants.ASIA, 1));
		countries.add(new Country(410, 475, 420, Constants.KUWAIT, Constants.ASIA, 1));
		countries.add(new Country(411, 475, 520, Constants.LAOS, Constants.ASIA, 1));
		countries.add(new Country(412, 475, 620, Constants.MALAYSIA, Constants.ASIA, 1));
		
		countries.add(new Country(413, 825, 120, Constants.MONGOLIA, Constants.ASIA, 1));
		countries.add(new Country(414, 825, 220, Constants.NEPAL, Constants.ASIA, 1));
		countries.add(new Country(415, 825, 320, Constants.NORTH_KOREA, Constants.ASIA, 1));
		countries.add(new Country(416, 825, 420, Constants.OMAN, Constants.ASIA, 1));
		countries.add(new Country(417, 825, 520, Constants.PAKISTAN, Constants.ASIA, 1));
		countries.add(new Country(418, 825, 620, Constants.PHILIPPINES, Constants.ASIA, 1));
		
		// Past the 18th slot the grouping value switches to 2 and the grid restarts at 125, 120,
		// so Asia's 23 entries split 18 and 5. continents gives ASIA the matching 2.
		countries.add(new Country(419, 125, 120, Constants.SAUDI_ARABIA, Constants.ASIA, 2));
		countries.add(new Country(420, 125, 220, Constants.SOUTH_KOREA, Constants.ASIA, 2));
		countries.add(new Country(421, 125, 320, Constants.SRI_LANKA, Constants.ASIA, 2));
		countries.add(new Country(422, 125, 420, Constants.THAILAND, Constants.ASIA, 2));
		countries.add(new Country(423, 125, 520, Constants.VIETNAM, Constants.ASIA, 2));
		
		// North America has three entries, ids 1 to 3, all in the first column at 120, 220 and
		// 320.
		countries.add(new Country(1, 125, 120, Constants.CANADA, Constants.NORTH_AMERICA, 1));
		countries.add(new Country(2, 125, 220, Constants.USA, Constants.NORTH_AMERICA, 1));
		countries.add(new Country(3, 125, 320, Constants.MEXICO, Constants.NORTH_AMERICA, 1));
		
		// South American ids run 101 to 108. Six entries fill the first column and the last two
		// start the second column at 475.
		countries.add(new Country(101, 125, 120, Constants.ARGENTINA, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(102, 125, 220, Constants.BRAZIL, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(103, 125, 320, Constants.COLOMBIA, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(104, 125, 420, Constants.CHILE, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(105, 125, 520, Constants.ECUADOR, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(106, 125, 620, Constants.PERU, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(107, 475, 120, Constants.URUGUAY, Constants.SOUTH_AMERICA, 1));
		countries.add(new Country(108, 475, 220, Constants.VENEZUELA, Constants.SOUTH_AMERICA, 1));
		
		// European ids run 201 to 230. Thirty countries exceed the 18 slots, so only this first
		// group of 18 uses grouping value 1.
		countries.add(new Country(201, 125, 120, Constants.AUSTRIA, Constants.EUROPE, 1));
		countries.add(new Country(202, 125, 220, Constants.BELGIUM, Constants.EUROPE, 1));
		countries.add(new Country(203, 125, 320, Constants.BULGARIA, Constants.EUROPE, 1));
		countries.add(new Country(204, 125, 420, Constants.CROATIA, Constants.EUROPE, 1));
		countries.add(new Country(205, 125, 520, Constants.CZECH, Constants.EUROPE, 1));
		countries.add(new Country(206, 125, 620, Constants.DENMARK, Constants.EUROPE, 1));
		
		countries.add(new Country(207, 475, 120, Constants.ESTONIA, Constants.EUROPE, 1));
		countries.add(new Country(208, 475, 220, Constants.FRANCE, Constants.EUROPE, 1));
		countries.add(new Country(209, 475, 320, Constants.GERMANY, Constants.EUROPE, 1));
		countries.add(new Country(210, 475, 420, Constants.GREECE, Constants.EUROPE, 1));
		countries.add(new Country(211, 475, 520, Constants.HUNGARY, Constants.EUROPE, 1));
		countries.add(new Country(212, 475, 620, Constants.IRELAND, Constants.EUROPE, 1));
		
		countries.add(new Country(213, 825, 120, Constants.ITALY, Constants.EUROPE, 1));
		countries.add(new Country(214, 825, 220, Constants.LATVIA, Constants.EUROPE, 1));
		countries.add(new Country(215, 825, 320, Constants.LITHUANIA, Constants.EUROPE, 1));
		countries.add(new Country(216, 825, 420, Constants.MOLDOVA, Constants.EUROPE, 1));
		countries.add(new Country(217, 825, 520, Constants.NETHERLANDS, Constants.EUROPE, 1));
		countries.add(new Country(218, 825, 620, Constants.NORWAY, Constants.EUROPE, 1));
		
		// The remaining 12 European entries use grouping value 2 and fill two columns of six from
		// 125, 120.
		countries.add(new Country(219, 125, 120, Constants.POLAND, Constants.EUROPE, 2));
		countries.add(new Country(220, 125, 220, Constants.PORTUGAL, Constants.EUROPE, 2));
		countries.add(new Country(221, 125, 320, Constants.ROMANIA, Constants.EUROPE, 2));
		countries.add(new Country(222, 125, 420, Constants.RUSSIA, Constants.EUROPE, 2));
		countries.add(new Country(223, 125, 520, Constants.SERBIA, Constants.EUROPE, 2));
		countries.add(new Country(224, 125, 620, Constants.SLOVAKIA, Constants.EUROPE, 2));
		
		countries.add(new Country(225, 475, 120, Constants.SPAIN, Constants.EUROPE, 2));
		countries.add(new Country(226, 475, 220, Constants.SWEDEN, Constants.EUROPE, 2));
		countries.add(new Country(227, 475, 320, Constants.SWITZERLAND, Constants.EUROPE, 2));
		countries.add(new Country(228, 475, 420, Constants.TURKEY, Constants.EUROPE, 2));
		countries.add(new Country(229, 475, 520, Constants.UKRAINE, Constants.EUROPE, 2));
		countries.add(new Country(230, 475, 620, Constants.UNITED_KINGDOM, Constants.EUROPE, 2));
		
		// Australia and Oceania have four entries in the first column, at 120 through 420, all
		// with grouping value 1.
		countries.add(new Country(301, 125, 120, Constants.AUSTRALIA, Constants.AUSTRALIA_OCEANIA, 1));
		countries.add(new Country(302, 125, 220, Constants.FIJI, Constants.AUSTRALIA_OCEANIA, 1));
		countries.add(new Country(303, 125, 320, Constants.NEW_ZEALAND, Constants.AUSTRALIA_OCEANIA, 1));
		countries.add(new Country(304, 125, 420, Constants.NEW_GUINEA, Constants.AUSTRALIA_OCEANIA, 1));
	}
	
	/**
	 * Maps each continent name to the highest grouping value its countries entries use. That is 2
	 * for EUROPE and ASIA, the only two with more than 18 entries, and 1 for the rest. A HashMap
	 * keeps no insertion order, so iterating it does not follow the order of these puts.
	 */
	public static final Map<String, Integer> continents = new HashMap<String, Integer>();
	static {
		continents.put(Constants.NORTH_AMERICA, 1);
		continents.put(Constants.SOUTH_AMERICA, 1);
		continents.put(Constants.EUROPE, 2);
		continents.put(Constants.ASIA, 2);
		continents.put(Constants.AFRICA, 1);
		continents.put(Constants.AUSTRALIA_OCEANIA, 1);
	}

	/**
	 * Each per-continent map gives a country name an int starting at 0: here CANADA is 0, USA 1
	 * and MEXICO 2. get returns null for a name the map lacks, and unboxing that null into an int
	 * throws NullPointerException.
	 */
	public static final Map<String, Integer> northAmericaCountryBalls = new HashMap<String, Integer>();
	static {
		northAmericaCountryBalls.put(Constants.CANADA, 0);
		northAmericaCountryBalls.put(Constants.USA, 1);
		northAmericaCountryBalls.put(Constants.MEXICO, 2);
	}
	
	/**
	 * Numbering follows these puts, not the countries list. BRAZIL is 0 and ARGENTINA 1, although
	 * ARGENTINA is the first South American entry added to countries.
	 */
	public static final Map<String, Integer> southAmericaCountryBalls = new HashMap<String, Integer>();
	static {
		southAmericaCountryBalls.put(Constants.BRAZIL, 0);
		southAmericaCountryBalls.put(Constants.ARGENTINA, 1);
		southAmericaCountryBalls.put(Constants.COLOMBIA, 2);
		southAmericaCountryBalls.put(Constants.CHILE, 3);
		southAmericaCountryBalls.put(Constants.ECUADOR, 4);
		southAmericaCountryBalls.put(Constants.PERU, 5);
		southAmericaCountryBalls.put(Constants.URUGUAY, 6);
		southAmericaCountryBalls.put(Constants.VENEZUELA, 7);
	}
	
	/**
	 * Europe is numbered 0 to 29 in the same order as its countries entries. POLAND, the first
	 * entry with grouping value 2, therefore gets 18, the number of entries under value 1.
	 */
	public static final Map<String, Integer> europeCountryBalls = new HashMap<String, Integer>();
	static {
		europeCountryBalls.put(Constants.AUSTRIA, 0);
		europeCountryBalls.put(Constants.BELGIUM, 1);
		europeCountryBalls.put(Constants.BULGARIA, 2);
		europeCountryBalls.put(Constants.CROATIA, 3);
		europeCountryBalls.put(Constants.CZECH, 4);
		europeCountryBalls.put(Constants.DENMARK, 5);
		europeCountryBalls.put(Constants.ESTONIA, 6);
		europeCountryBalls.put(Constants.FRANCE, 7);
		europeCountryBalls.put(Constants.GERMANY, 8);
		europeCountryBalls.put(Constants.GREECE, 9);
		europeCountryBalls.put(Constants.HUNGARY, 10);
		europeCountryBalls.put(Constants.IRELAND, 11);
		europeCountryBalls.put(Constants.ITALY, 12);
		europeCountryBalls.put(Constants.LATVIA, 13);
		europeCountryBalls.put(Constants.LITHUANIA, 14);
		europeCountryBalls.put(Constants.MOLDOVA, 15);
		europeCountryBalls.put(Constants.NETHERLANDS, 16);
		europeCountryBalls.put(Constants.NORWAY, 17);
		europeCountryBalls.put(Constants.POLAND, 18);
		europeCountryBalls.put(Constants.PORTUGAL, 19);
		europeCountryBalls.put(Constants.ROMANIA, 20);
		europeCountryBalls.put(Constants.RUSSIA, 21);
		europeCountryBalls.put(Constants.SERBIA, 22);
		europeCountryBalls.put(Constants.SLOVAKIA, 23);
		europeCountryBalls.put(Constants.SPAIN, 24);
		europeCountryBalls.put(Constants.SWEDEN, 25);
		europeCountryBalls.put(Constants.SWITZERLAND, 26);
		europeCountryBalls.put(Constants.TURKEY, 27);
		europeCountryBalls.put(Constants.UKRAINE, 28);
		europeCountryBalls.put(Constants.UNITED_KINGDOM, 29);
	}
	
	/**
	 * Four entries numbered 0 to 3, in the same order as the countries list.
	 */
	public static final Map<String, Integer> australiaCountryBalls = new HashMap<String, Integer>();
	static {
		australiaCountryBalls.put(Constants.AUSTRALIA, 0);
		australiaCountryBalls.put(Constants.FIJI, 1);
		australiaCountryBalls.put(Constants.NEW_ZEALAND, 2);
		australiaCountryBalls.put(Constants.NEW_GUINEA, 3);
	}
	
	/**
	 * Numbers here come from this map alone and need not match positions in countries. IVORY_COAST
	 * is 3 here but is the seventh African entry added to countries.
	 */
	public static final Map<String, Integer> africaCountryBalls = new HashMap<String, Integer>();
	static {
		africaCountryBalls.put(Constants.ALGERIA, 0);
		africaCountryBalls.put(Constants.BOTSWANA, 1);
		africaCountryBalls.put(Constants.CONGO, 2);
		africaCountryBalls.put(Constants.IVORY_COAST, 3);
		africaCountryBalls.put(Constants.EGYPT, 4);
		africaCountryBalls.put(Constants.ETHIOPIA, 5);
		africaCountryBalls.put(Constants.KENYA, 6);
		africaCountryBalls.put(Constants.LIBYA, 7);
		africaCountryBalls.put(Constants.MADAGASCAR, 8);
		africaCountryBalls.put(Constants.MOROCCO, 9);
		africaCountryBalls.put(Constants.NAMIBIA, 10);
		africaCountryBalls.put(Constants.RWANDA, 11);
		africaCountryBalls.put(Constants.SOMALIA, 12);
		africaCountryBalls.put(Constants.SOUTH_AFRICA, 13);
		africaCountryBalls.put(Constants.SUDAN, 14);
		africaCountryBalls.put(Constants.TANZANIA, 16);
		africaCountryBalls.put(Constants.TUNISIA, 17);
		africaCountryBalls.put(Constants.UGANDA, 18);
		africaCountryBalls.put(Constants.ZIMBABWE, 19);
	}
	
	/**
	 * Asia is numbered 0 to 22 in the order of its countries entries, so SAUDI_ARABIA, the first
	 * entry with grouping value 2, is 18.
	 */
	public static final Map<String, Integer> asiaCountryBalls = new HashMap<String, Integer>();
	static {
		asiaCountryBalls.put(Constants.AFGHANISTAN, 0);
		asiaCountryBalls.put(Constants.BAHRAIN, 1);
		asiaCountryBalls.put(Constants.BANGLADESH, 2);
		asiaCountryBalls.put(Constants.CHINA, 3);
		asiaCountryBalls.put(Constants.INDIA, 4);
		asiaCountryBalls.put(Constants.INDONESIA, 5);
		asiaCountryBalls.put(Constants.IRAQ, 6);
		asiaCountryBalls.put(Constants.ISRAEL, 7);
		asiaCountryBalls.put(Constants.JAPAN, 8);
		asiaCountryBalls.put(Constants.KUWAIT, 9);
		asiaCountryBalls.put(Constants.LAOS, 10);
		asiaCountryBalls.put(Constants.MALAYSIA, 11);
		asiaCountryBalls.put(Constants.MONGOLIA, 12);
		asiaCountryBalls.put(Constants.NEPAL, 13);
		asiaCountryBalls.put(Constants.NORTH_KOREA, 14);
		asiaCountryBalls.put(Constants.OMAN, 15);
		asiaCountryBalls.put(Constants.PAKISTAN, 16);
		asiaCountryBalls.put(Constants.PHILIPPINES, 17);
		asiaCountryBalls.put(Constants.SAUDI_ARABIA, 18);
		asiaCountryBalls.put(Constants.SOUTH_KOREA, 19);
		asiaCountryBalls.put(Constants.SRI_LANKA, 20);
		asiaCountryBalls.put(Constants.THAILAND, 21);
		asiaCountryBalls.put(Constants.VIETNAM, 22);
	}
}
