/*
 * Reads game state back from a named SharedPreferences file, "save" unless another name is given.
 * Plain getters return stored primitives with fixed defaults. Hashed getters read a string written
 * by Save.hasher and turn it back into a number through rehasher or rehasherLong. Each read opens
 * the file again with mode 0, so the instance caches no values.
 */
package ru.zalmelia.gaisimulator.tools;

import android.content.Context;
import android.content.SharedPreferences;

import ru.zalmelia.gaisimulator.R;

public class Load {
	SharedPreferences data;
	Context context = App.getContext();
	private String DATA = new String();

	public Load() {
		DATA = "save";
	}

	public Load(String data) {
		DATA = data;
	}

	public String text(String key) {
		data = context.getSharedPreferences(DATA, 0);
		return data.getString(key,
				context.getString(R.string.text_error));

	}

	public String textValue(String key) {
		data = context.getSharedPreferences(DATA, 0);
		// A missing key yields "a", which rehasher expands to "144" and decodes to 0, so absent
		// hashed values read as zero.
		return data.getString(key, "a");

	}

	public int intVal(String key) {
		return rehasher(textValue(key));

	}

	/**
	 * Reads a raw int; keys written by Save.intVal hold hashed strings and must be read with
	 * intVal instead.
	 */
	public int intValue(String key) {

		data = context.getSharedPreferences(DATA, 0);
		return data.getInt(key, 0);
	}

	public boolean boolVal(String key) {
		data = context.getSharedPreferences(DATA, 0);
		return data.getBoolean(key, false);
	}

	public float floatVal(String key) {
		data = context.getSharedPreferences(DATA, 0);
		return data.getFloat(key, 0);
	}

	public long longValue(String key) {
		data = context.getSharedPreferences(DATA, 0);
		return data.getLong(key, 0);

	}

	public long longVal(String key) {
		return rehasherLong(textValue(key));
	}

	public boolean exist(String key) {
		data = context.getSharedPreferences(DATA, 0);
		return data.contains(key);
	}

	public long money() {
		return rehasherLong(textValue("money_hash"));
	}

	public int day() {
		return intVal("day");
	}

	public int food() {
		return intVal("food");
	}

	public int mood() {
		return intVal("mood");
	}

	public int prestige() {
		return rehasher(textValue("prestige_hash"));
	}

	public int blanks() {
		return rehasher(textValue("blanks_hash"));
	}

	// Reverses Save.hasher: 'a' stands for '0', every other digit is a 3-digit code (char * 3)
	int rehasher(String hash) {
		// Example: "k147a15x9" becomes "147144159" once 'a' is expanded and letters are stripped.
		// The triples 147, 144 and 159 divided by 3 give '1', '0' and '5', so the result is 105.
		String s = hash.replaceAll("a", "144");
		s = s.replaceAll("\\D", "");
		String tmp = new String();
		String value = new String();
		for (int i = 0; i < s.length(); i += 3) {
			tmp = s.charAt(i) + "" + s.charAt(i + 1) + "" + s.charAt(i + 2);
			value += (char) (Integer.parseInt(tmp) / 3);
		}
		return Integer.parseInt(value);
	}

	long rehasherLong(String hash) {
		String s = hash.replaceAll("a", "144");
		s = s.replaceAll("\\D", "");
		String tmp = new String();
		String value = new String();
		for (int i = 0; i < s.length(); i += 3) {
			tmp = s.charAt(i) + "" + s.charAt(i + 1) + "" + s.charAt(i + 2);
			value += (char) (Integer.parseInt(tmp) / 3);
		}
		return Long.parseLong(value);
	}

}
