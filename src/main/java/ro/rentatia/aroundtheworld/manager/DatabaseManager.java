/*
 * Stores the player's local progress in an SQLite database with three tables: answer counts per
 * country, the user profile, and per-game best scores with an unlocked flag. Each add, update and
 * get method opens the database through the helper, runs one insert, update or query, and closes
 * it before returning, so no connection is held between calls. The get methods return null when no
 * row matches. None of the tables has a key, so callers decide whether a row is added or updated.
 */
package ro.rentatia.aroundtheworld.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ro.rentatia.aroundtheworld.utils.Answer;
import ro.rentatia.aroundtheworld.utils.Games;
import ro.rentatia.aroundtheworld.utils.User;

public class DatabaseManager extends SQLiteOpenHelper {
    /**
     * Raising this number makes the helper run onUpgrade on databases created with a lower
     * version; onCreate runs only when no database exists yet.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "AroundTheWorld";
    private static final String TABLE_ANSWERS = "countries";
    private static final String KEY_COUNTRY_NAME = "country_name";
    private static final String KEY_ANSWERS_NO = "answer_no";

    private static final String TABLE_USER = "user";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_DEVICE = "device";
    private static final String KEY_RATING = "rating";
    private static final String KEY_SERIAL = "serial";
    private static final String KEY_CORRECT = "correct";
    private static final String KEY_WRONG = "wrong";
    private static final String KEY_SCORE = "score";
    private static final String KEY_COUNTRY = "country";

    private static final String TABLE_GAMES = "games";
    private static final String KEY_IDENTIFIER = "identifier";
    private static final String KEY_BEST_SCORE = "best_score";
    private static final String KEY_UNLOCKED = "unlocked";

    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates all three tables, including the user country column, so a fresh install never needs
     * onUpgrade. No column is unique, so inserting the same username, country or identifier a
     * second time adds a second row.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Country
        String CREATE_COUNTRIES_TABLE = "CREATE TABLE " + TABLE_ANSWERS
                + "(" + KEY_COUNTRY_NAME + " TEXT," + KEY_ANSWERS_NO + " INTEGER" + ")";
        // User
        String CREATE_USERS_TABLE = "CREATE TABLE " + TABLE_USER
                + "(" + KEY_USERNAME + " TEXT," + KEY_DEVICE + " TEXT," + KEY_CORRECT + " INTEGER,"
                + KEY_WRONG + " INTEGER," + KEY_SCORE + " INTEGER," + KEY_COUNTRY + " TEXT," + KEY_RATING + " TEXT," + KEY_SERIAL + " TEXT" + ")";
        // Games
        String CREATE_GAMES_TABLE = "CREATE TABLE " + TABLE_GAMES
                + "(" + KEY_IDENTIFIER + " TEXT," + KEY_BEST_SCORE + " INTEGER," + KEY_UNLOCKED + " TEXT" + ")";
        db.execSQL(CREATE_COUNTRIES_TABLE);
        db.execSQL(CREATE_USERS_TABLE);
        db.execSQL(CREATE_GAMES_TABLE);
    }

    /**
     * Ignores both version numbers and only makes sure the user table has the country column. The
     * check comes first so that rerunning on a table that already has the column does not raise a
     * duplicate-column error.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Check if the column already exists
        if (!isColumnPresent(db, KEY_COUNTRY)) {
            // If not, add the column to the table
            String alterTableQuery = "ALTER TABLE " + TABLE_USER
                    + " ADD COLUMN " + KEY_COUNTRY + " TEXT; ";
            db.execSQL(alterTableQuery);
        }
    }

    private boolean isColumnPresent(SQLiteDatabase db, String columnName) {
        try {
            // Query the table and check if the column exists
            Cursor c = db.rawQuery("SELECT * FROM " + TABLE_USER + " LIMIT 0", null);
            // A LIMIT 0 query returns no rows but still carries the table's column names, so
            // getColumnIndex gives -1 exactly when the column is absent.
            int columnIndex = c.getColumnIndex(columnName);
            c.close();
            if (columnIndex != -1) {
                return true;
            }
        } catch (Exception e) {
            // A failed query counts as a missing column
        }
        return false;
    }

    /**
     * Inserts a new user row without checking for an existing one, so calling it twice leaves two
     * rows and getUser reads whichever one the query returns first.
     */
    public void addUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_USERNAME, user.getUsername());
        values.put(KEY_DEVICE, user.getDevice());
        values.put(KEY_RATING, user.getRating());
        values.put(KEY_SERIAL, user.getSerial());
        values.put(KEY_CORRECT, user.getCorrect());
        values.put(KEY_SCORE, user.getScore());
        values.put(KEY_WRONG, user.getWrong());
        values.put(KEY_COUNTRY, user.getCountry());
        db.insert(TABLE_USER, null, values);
        db.close(); // Closing database connection
    }

    public void updateUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_USERNAME, user.getUsername());
        values.put(KEY_DEVICE, user.getDevice());
        values.put(KEY_RATING, user.getRating());
        values.put(KEY_SERIAL, user.getSerial());
        values.put(KEY_CORRECT, user.getCorrect());
        values.put(KEY_SCORE, user.getScore());
        values.put(KEY_WRONG, user.getWrong());
        values.put(KEY_COUNTRY, user.getCountry());
        // Rows are matched by the username currently held in the object, so every row with that
        // name gets the new values. Rows stored under a different name are left untouched.
        db.update(TABLE_USER, values, KEY_USERNAME + " = ?", new String[]{String.valueOf(user.getUsername())});
        db.close();
    }

    /**
     * Reads at most one user row (limit "1") and returns null when the table is empty, closing the
     * cursor and database on both paths.
     */
    public User getUser() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_USER, new String[]{KEY_USERNAME, KEY_DEVICE, KEY_SERIAL, KEY_CORRECT, KEY_WRONG, KEY_RATING, KEY_SCORE, KEY_COUNTRY}, null,
                null, null, null, null, "1");
        if (cursor != null)
            cursor.moveToFirst();
        if(cursor.getCount() > 0) {
            // Indexes follow the projection order above, not the table order (0 username, 1
            // device, 2 serial, 3 correct, 4 wrong, 5 rating, 6 score, 7 country), so the
            // constructor receives username, device, rating, correct, wrong, serial, score and
            // country in that order.
            User user = new User(cursor.getString(0), cursor.getString(1), cursor.getString(5), cursor.getInt(3), cursor.getInt(4), cursor.getString(2), cursor.getInt(6), cursor.getString(7));
            cursor.close();
            db.close();
            return user;
        }
        cursor.close();
        db.close();
        return null;
    }

    /**
     * Adds a country's count as a new row without checking for an existing one; updateLevel is the
     * method that changes a row already stored under that name.
     */
    public void addAnswer(Answer answer) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_COUNTRY_NAME, answer.getCountryName());
        values.put(KEY_ANSWERS_NO, answer.getAnswers());
        db.insert(TABLE_ANSWERS, null, values);
        db.close(); // Closing database connection
    }

    public void updateLevel(Answer answer) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_COUNTRY_NAME, answer.getCountryName());
        values.put(KEY_ANSWERS_NO, answer.getAnswers());
        // Sets the count on every row whose country name matches; if no such row exists yet,
        // nothing is written.
        db.update(TABLE_ANSWERS, values, KEY_COUNTRY_NAME + " = ?", new String[]{String.valueOf(answer.getCountryName())});
        db.close();
    }

    public Answer getAnswer(String international_name) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_ANSWERS, new String[]{KEY_ANSWERS_NO}, KEY_COUNTRY_NAME + "=?",
                new String[]{international_name}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        if(cursor.getCount() > 0) {
            // The INTEGER value is read as text and parsed, so a stored 3 comes back as "3" and
            // then as 3.
            int no = Integer.parseInt(cursor.getString(0));
            Answer answer = new Answer(international_name, no);
            cursor.close();
            db.close();
            return answer;
        }
        cursor.close();
        db.close();
        return null;
    }

    public void addGames(Games games) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IDENTIFIER, games.getIdentifier());
        // The boolean is stored as the text "true" or "false" through string concatenation, which
        // getGame compares against to restore it.
        values.put(KEY_UNLOCKED, games.isUnlocked() + "");
        values.put(KEY_BEST_SCORE, games.getBestScore());
        db.insert(TABLE_GAMES, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Returns the first row for the identifier, or null if none; only the flag and best score are
     * read, and the identifier comes from the argument.
     */
    public Games getGame(String identifier) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_GAMES, new String[]{KEY_UNLOCKED, KEY_BEST_SCORE}, KEY_IDENTIFIER + "=?",
                new String[]{identifier}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        if(cursor.getCount() > 0) {
            // Only the exact text "true" counts as unlocked; NULL or any other text reads as
            // locked.
            boolean unlocked = "true".equals(cursor.getString(0));
            int bestScore = Integer.parseInt(cursor.getString(1));
            Games game = new Games(identifier, unlocked, bestScore);
            cursor.close();
            db.close();
            return game;
        }
        cursor.close();
        db.close();
        return null;
    }

    public void updateGame(Games games) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_UNLOCKED, games.isUnlocked() + "");
        values.put(KEY_BEST_SCORE, games.getBestScore());
        // Only the flag and best score are written, and the identifier selects the row, so a game
        // never passed to addGames matches no row and nothing changes.
        db.update(TABLE_GAMES, values, KEY_IDENTIFIER + " = ?", new String[]{String.valueOf(games.getIdentifier())});
        db.close();
    }
}
