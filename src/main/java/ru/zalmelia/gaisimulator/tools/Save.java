/*
 * Writes game state into a named SharedPreferences file, "save" by default, as the counterpart of
 * Load. Each write opens the file, edits one key and commits synchronously before returning.
 * intVal, longVal, money, prestige and blanks store numbers as strings built by hasher, which
 * Load's rehasher decodes. The other writers store raw primitives that the matching Load getters
 * read directly.
 */
package ru.zalmelia.gaisimulator.tools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class Save extends Application {
	SharedPreferences data;
	Context context = App.getContext();
	private String DATA = new String();

	public Save() {
		DATA = "save";
	}

	public Save(String data) {
		DATA = data;
	}

	public void text(String key, String text) {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		ed.putString(key, text);
		ed.commit();
	}

	public void intVal(String key, int value) {
		text(key, hasher(value));
	}

	public void intValue(String key, int value) {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		ed.putInt(key, value);
		ed.commit();
	}

	public void boolVal(String key, boolean bool) {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		ed.putBoolean(key, bool);
		ed.commit();
	}

	public void floatVal(String key, float value) {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		ed.putFloat(key, value);
		ed.commit();
	}
	
	public void longVal(String key, long value) {
		text(key, hasher(value));
	}

	public void longValue(String key, long value) {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		ed.putLong(key, value);
		ed.commit();

	}

	public void deleteAll() {
		data = context.getSharedPreferences(DATA, 0);
		SharedPreferences.Editor ed = data.edit();
		// Clears every key in this instance's file; hashed values then read back as 0.
		ed.clear();
		ed.commit();
	}

	public void delete(String key) {
		data = context.getSharedPreferences(DATA, 0);
		data.edit().remove(key).commit();
	}

	public void money(long l) {
		text("money_hash", hasher(l));
	}

	public void day(int i) {
		intVal("day", i);
	}

	public void food(int i) {
		intVal("food", i);
	}

	public void mood(int i) {
		intVal("mood", i);
	}

	public void prestige(int i) {
		text("prestige_hash", hasher(i));
	}

	public void blanks(int i) {
		text("blanks_hash", hasher(i));
	}

	// '0' becomes 'a', other chars their code * 3; random letters pad the result to at least 15 chars
	String hasher(int value) {
		// Example: 105 gives "147a159", since '1' becomes 147, '0' becomes 'a' and '5' becomes
		// 159. A random letter is added at each end, giving 9 chars, then six more are inserted at
		// the middle until the length is 15. An inserted letter may split a digit triple, which is
		// harmless because rehasher strips every non-digit.
		String stringed = String.valueOf(value);
		String hash = new String();

		for (int i = 0; i < stringed.length(); i++) {
			char chared = stringed.charAt(i);
			if (chared == '0')
				hash += 'a';
			else
				hash += (int) chared * 3;
		}
		hash += (char) getRandom();
		hash = (char) getRandom() + hash;
		while (hash.length() < 15) {
			hash = hash.substring(0, (hash.length()) / 2)
					+ ((char) getRandom())
					+ hash.substring((hash.length()) / 2, hash.length());
		}
		return hash;
	}

	String hasher(long value) {
		// Same encoding for longs; padding only adds chars and never cuts, so long values may
		// exceed 15 chars.
		String stringed = String.valueOf(value);
		String hash = new String();

		for (int i = 0; i < stringed.length(); i++) {
			char chared = stringed.charAt(i);
			if (chared == '0')
				hash += 'a';
			else
				hash += (int) chared * 3;
		}
		hash += (char) getRandom();
		hash = (char) getRandom() + hash;
		while (hash.length() < 15) {
			hash = hash.substring(0, (hash.length()) / 2)
					+ ((char) getRandom())
					+ hash.substring((hash.length()) / 2, hash.length());
		}
		return hash;
	}

	int getRandom() {
		// Returns 98 to 122, the letters 'b' to 'z'. 'a' is left out, so padding can never be read
		// back as a zero digit. A new Random seeded from System.nanoTime() is made on each call.
		return new Random(System.nanoTime()).nextInt(25) + 98;
	}
}
