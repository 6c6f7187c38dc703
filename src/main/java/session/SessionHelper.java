/*
 * Writes the signed-in account into the same preferences AppPrefs reads, and saves users by name
 * in the database. Every screen that builds an AppPrefs therefore sees the new account.
 */
package session;

import android.content.Context;

import database.DatabaseHelper;

import org.json.JSONObject;

import prefs.AppPrefs;

/**
 * Signs a user in and out. A user is a JSON object: name, player_type, url, user, pass.
 */
public class SessionHelper extends AppPrefs {

    public final Context context;

    public SessionHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Keeps the user as the account of every screen and among the saved users.
     */
    public void signIn(JSONObject user) {
        // apply writes to disk later but updates the in-memory values at once, so reads right
        // after this see the new account.
        sharedPreferences.edit().putString("player_type", user.optString("player_type"))
                .putString("url", user.optString("url")).putString("user", user.optString("user"))
                .putString("pass", user.optString("pass")).apply();
        DatabaseHelper db = new DatabaseHelper(context);
        // The user is stored under its name. A database connection is opened and closed for each
        // sign-in.
        db.put("users", user.optString("name"), user);
        db.close();
    }

    public void signOut() {
        // Only the four account keys are removed. Saved users and other settings, such as the
        // theme, stay.
        sharedPreferences.edit().remove("player_type").remove("url").remove("user").remove("pass").apply();
    }
}
