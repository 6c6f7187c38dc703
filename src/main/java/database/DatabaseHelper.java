/*
 * Stores everything in one SQLite table of (list, id, json) rows. Callers open a helper, read or
 * write, and close it, often with try-with-resources.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the device keeps, as named lists of JSON entries: "users", "streams" and the like. An
 * entry is unique by its id within its list; a list reads newest first.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1 of app.db; onCreate runs only when the file does not exist yet.
        super(context, "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key allows the same id in different lists, but only once within each list.
        db.execSQL("CREATE TABLE lists (list TEXT, id TEXT, json TEXT, PRIMARY KEY (list, id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<JSONObject> list(String list) {
        ArrayList<JSONObject> entries = new ArrayList<>();
        // rowid grows with each insert, and a replace inserts a new row, so ordering by rowid
        // descending puts the latest write first.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM lists WHERE list = ? ORDER BY rowid DESC", new String[]{list})) {
            while (cursor.moveToNext()) {
                entries.add(new JSONObject(cursor.getString(0)));
            }
        } catch (JSONException e) {
            // A stored entry that is not valid JSON stops the whole read rather than being
            // skipped.
            throw new IllegalStateException(e);
        }
        return entries;
    }

    public String get(String list, String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM lists WHERE list = ? AND id = ?", new String[]{list, id})) {
            // Null means there is no entry, which CacheManager treats as a miss.
            return cursor.moveToNext() ? cursor.getString(0) : null;
        }
    }

    /**
     * Adds the entry, or replaces the one with its id and moves it to the top of the list.
     */
    public void put(String list, String id, Object json) {
        ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("id", id);
        // Storing toString lets both JSONObjects and plain strings go in.
        values.put("json", json.toString());
        // CONFLICT_REPLACE deletes any old row with the same list and id before the new row is
        // inserted.
        getWritableDatabase().insertWithOnConflict("lists", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes one entry, or the whole list for a null id; tells how many went.
     */
    public int remove(String list, String id) {
        // The count tells callers whether anything was there, which the favourites toggle relies
        // on.
        return id == null ? getWritableDatabase().delete("lists", "list = ?", new String[]{list})
                : getWritableDatabase().delete("lists", "list = ? AND id = ?", new String[]{list, id});
    }
}
