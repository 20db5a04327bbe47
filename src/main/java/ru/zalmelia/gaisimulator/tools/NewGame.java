/*
 * Starts a fresh game by writing every default value into the "save" preferences through one
 * static shared Save, then calls Data.load() once all writes are done. Counters, flags and upgrade
 * levels go through the Save methods, with counters hashed by intVal. setUps writes each starting
 * upgrade cost both to preferences and to Data.
 */
package ru.zalmelia.gaisimulator.tools;

public class NewGame {
	static Save save = new Save();

	public NewGame() {
		setDefaults();
		Data.load();
	}

	void setDefaults() {

		save.boolVal("cheat_food", false);
		save.boolVal("cheat_cancel", false);

		// Money, prestige and blanks are stored under their own hashed keys, which Load.money,
		// prestige and blanks read back.
		save.money(500);

		save.intVal("food", 75);
		save.intVal("mood", 75);
		save.prestige(0);
		save.intVal("day", 1);
		save.blanks(0);
		save.intVal("accomodation", 0);
		save.intVal("post", 0);
		save.intVal("auto", 0);
		save.intVal("wand", 0);
		save.intVal("light", 0);
		save.intVal("speaker", 0);
		save.intVal("radar", 0);
		save.intVal("uniform", 0);
		save.intVal("video", 0);
		save.intVal("form", 0);
		save.intVal("orden", 0);
		save.floatVal("add", 1);
		save.intVal("walk", 0);
		save.intVal("wage", Data.wage_stager());
		save.intVal("all_days", 0);
		save.intVal("checking_passed", 0);

		save.boolVal("death_showed", false);
		save.boolVal("last_check_passed", true);
		save.boolVal("dialog_checking_showed", true);
		// The warnings of an earlier game fire again in this one.
		save.boolVal("dialog_checking_soon_showed", false);
		save.intVal("message_hungry", 0);
		save.intVal("message_bored", 0);

		save.longVal("all_blanks", 0);
		save.longVal("all_money", 0);

		save.intVal("disq_amount", 0);
		save.intVal("evacuate_amount", 0);
		save.intVal("walk_amount", 0);
		save.intVal("halt_amount", 0);
		save.intVal("penalty_amount", 0);

		setUps();

	}

	/**
	 * Public and static so the nine upgrade costs can be reset without a full new game. Each cost
	 * is written twice, hashed into preferences and through the matching Data setter, so the two
	 * lists must stay in step.
	 */
	public static void setUps() {
		save.intVal("up_wand_cost", 500);
		save.intVal("up_light_cost", 3_000);
		save.intVal("up_speaker_cost", 2_000);
		save.intVal("up_radar_cost", 2_500);
		save.intVal("up_video_cost", 7_000);
		save.intVal("up_form_cost", 30_000);
		save.intVal("up_orden_cost", 50_000);
		save.intVal("up_uniform_cost", 1_000_000);
		save.intVal("up_refresh_cost", 50_000_000);
		Data.save_up_wand_cost(500);
		Data.save_up_light_cost(3_000);
		Data.save_up_speaker_cost(2_000);
		Data.save_up_radar_cost(2_500);
		Data.save_up_video_cost(7_000);
		Data.save_up_form_cost(30_000);
		Data.save_up_orden_cost(50_000);
		Data.save_up_uniform_cost(1_000_000);
		Data.save_up_refresh_cost(50_000_000);

	}

}
