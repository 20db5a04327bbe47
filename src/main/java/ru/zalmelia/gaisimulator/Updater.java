/*
 * Keeps the game's page widgets in step with the current game values. It enables or disables
 * buttons, shows or hides hint texts and check marks, and writes cost and count labels. Data
 * supplies the values and thresholds, and the widgets are static fields on the page classes.
 * update picks, by page number, which refresh routines run, so several pages share updateLife,
 * updateBuy and updateAction. Each routine reads the values it needs once, compares them with
 * thresholds and writes straight to the widgets. Any exception inside a routine ends it silently,
 * leaving the widgets not yet reached in their previous state.
 */
package ru.zalmelia.gaisimulator;

import android.view.View;

import ru.zalmelia.gaisimulator.tools.Data;

public class Updater {

	/**
	 * Dispatches a refresh by page number; any value other than 1 to 4 matches no case and does
	 * nothing. Page 1 refreshes PageAbout before the official-action buttons. Page 3 runs all
	 * three shared routines, while pages 2 and 4 each run two of them, with updateLife first in
	 * every case.
	 */
	public static void update(int page) {
		switch(page) {
		case 1:
			PageAbout.update();
			updateMain();
			break;
		case 2:
			updateLife();
			updateAction();
			break;
		case 3:
			updateLife();
			updateBuy();
			updateAction();
			break;
		case 4:
			updateLife();
			updateBuy();
			break;
		}
	}
	
	/**
	 * Handles five official actions the same way: once post reaches an action's requirement, its
	 * button is enabled and its explanatory text is hidden. Otherwise the button is disabled and
	 * the text is shown. Both branches set both widgets, so the state follows post whether it
	 * rises or falls.
	 */
	static void updateMain() {
		try {
			int post = Data.post();
			if (post >= Data.alcotest_post_need()) {
				PageOfficial.button_alcotest.setEnabled(true);
				PageOfficial.text_about_alcotest.setVisibility(View.GONE);
			} else {
				PageOfficial.button_alcotest.setEnabled(false);
				PageOfficial.text_about_alcotest.setVisibility(View.VISIBLE);
			}
			if (post >= Data.lying_post_need()) {
				PageOfficial.button_lying.setEnabled(true);
				PageOfficial.text_about_lying.setVisibility(View.GONE);
			} else {
				PageOfficial.button_lying.setEnabled(false);
				PageOfficial.text_about_lying.setVisibility(View.VISIBLE);
			}
			if (post >= Data.dtp_post_need()) {
				PageOfficial.button_dtp.setEnabled(true);
				PageOfficial.text_about_dtp.setVisibility(View.GONE);
			} else {
				PageOfficial.button_dtp.setEnabled(false);
				PageOfficial.text_about_dtp.setVisibility(View.VISIBLE);
			}
			if (post >= Data.rights_post_need()) {
				PageOfficial.button_rights.setEnabled(true);
				PageOfficial.text_about_rights.setVisibility(View.GONE);
			} else {
				PageOfficial.button_rights.setEnabled(false);
				PageOfficial.text_about_rights.setVisibility(View.VISIBLE);
			}
			if (post >= Data.check_post_need()) {
				PageOfficial.button_check.setEnabled(true);
				PageOfficial.text_about_check.setVisibility(View.GONE);
			} else {
				PageOfficial.button_check.setEnabled(false);
				PageOfficial.text_about_check.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {}
	}
	
	/**
	 * Enables each halt button when prestige meets that button's own threshold from Data and
	 * disables it otherwise. Prestige and money are read once, so every comparison in one pass
	 * uses the same snapshot.
	 */
	public static void updateAction() {
		try {
			int prest = Data.prestige();
			long money = Data.money();
			
			if (prest >= Data.halt_prestige_moto())
				PageAction.button_halt_moto.setEnabled(true);
			else
				PageAction.button_halt_moto.setEnabled(false);
			
			if (prest >= Data.halt_prestige_tractor())
				PageAction.button_halt_tractor.setEnabled(true);
			else
				PageAction.button_halt_tractor.setEnabled(false);
			
			if (prest >= Data.halt_prestige_car_down())
				PageAction.button_halt_car_down.setEnabled(true);
			else
				PageAction.button_halt_car_down.setEnabled(false);
			
			if (prest >= Data.halt_prestige_marshrutka())
				PageAction.button_halt_marshrutka.setEnabled(true);
			else
				PageAction.button_halt_marshrutka.setEnabled(false);
			
			if (prest >= Data.halt_prestige_gasel())
				PageAction.button_halt_gasel.setEnabled(true);
			else
				PageAction.button_halt_gasel.setEnabled(false);
			
			if (prest >= Data.halt_prestige_car_middle())
				PageAction.button_halt_car_middle.setEnabled(true);
			else
				PageAction.button_halt_car_middle.setEnabled(false);
			
			if (prest >= Data.halt_prestige_bus())
				PageAction.button_halt_bus.setEnabled(true);
			else
				PageAction.button_halt_bus.setEnabled(false);
			
			if (prest >= Data.halt_prestige_xcover())
				PageAction.button_halt_xcover.setEnabled(true);
			else
				PageAction.button_halt_xcover.setEnabled(false);
			
			if (prest >= Data.halt_prestige_car_high())
				PageAction.button_halt_car_high.setEnabled(true);
			else
				PageAction.button_halt_car_high.setEnabled(false);
			
			if (prest >= Data.halt_prestige_4x4())
				PageAction.button_halt_4x4.setEnabled(true);
			else
				PageAction.button_halt_4x4.setEnabled(false);
			
			if (prest >= Data.halt_prestige_supercar())
				PageAction.button_halt_supercar.setEnabled(true);
			else
				PageAction.button_halt_supercar.setEnabled(false);
			
			// The cortege is the only halt that also needs money of at least 1,000,000. For
			// example, enough prestige with money 999,999 leaves it disabled. The single &
			// evaluates both sides, but for booleans the result matches &&.
			if ((prest >= Data.halt_prestige_cortege()) & (money >= 1_000_000))
				PageAction.button_halt_cortege.setEnabled(true);
			else
				PageAction.button_halt_cortege.setEnabled(false);
			
			if (prest >= Data.halt_prestige_marsohod())
				PageAction.button_halt_marsohod.setEnabled(true);
			else
				PageAction.button_halt_marsohod.setEnabled(false);
			
			if (prest >= Data.halt_prestige_nlo())
				PageAction.button_halt_nlo.setEnabled(true);
			else
				PageAction.button_halt_nlo.setEnabled(false);
		} catch (Exception ex) {}
	}
	
	/**
	 * Refreshes the shop page in three steps. First it enables buttons by affordability, then it
	 * overrides the enabled state for real estate already owned, then it writes cost and count
	 * labels. The order matters, because the ownership step must run after the money checks to be
	 * able to disable them.
	 */
	static void updateBuy() {
		try {
			final int factor = PageBuy.getFactor();
			long money = Data.money();
			int accomodation = Data.accomodation();
			
			// Each upgrade needs money at least equal to its cost, and a cost under 1,500,000,000.
			// At or above that cap the button stays disabled whatever the money. For example,
			// money 2,000,000,000 and cost 1,500,000,000 still disables it.
			if ((money >= Data.up_wand_cost()) & (Data.up_wand_cost() < 1_500_000_000))
				PageBuy.button_up_wand.setEnabled(true);
			else
				PageBuy.button_up_wand.setEnabled(false);
			
			if ((money >= Data.up_speaker_cost()) & (Data.up_speaker_cost() < 1_500_000_000))
				PageBuy.button_up_speaker.setEnabled(true);
			else
				PageBuy.button_up_speaker.setEnabled(false);
			
			if ((money >= Data.up_radar_cost()) & (Data.up_radar_cost() < 1_500_000_000))
				PageBuy.button_up_radar.setEnabled(true);
			else
				PageBuy.button_up_radar.setEnabled(false);
			
			if ((money >= Data.up_light_cost()) & (Data.up_light_cost() < 1_500_000_000))
				PageBuy.button_up_light.setEnabled(true);
			else
				PageBuy.button_up_light.setEnabled(false);
			
			if ((money >= Data.up_video_cost()) & (Data.up_video_cost() < 1_500_000_000))
				PageBuy.button_up_video.setEnabled(true);
			else
				PageBuy.button_up_video.setEnabled(false);
			
			if ((money >= Data.up_form_cost()) & (Data.up_form_cost() < 1_500_000_000))
				PageBuy.button_up_form.setEnabled(true);
			else
				PageBuy.button_up_form.setEnabled(false);
			
			if ((money >= Data.up_orden_cost()) & (Data.up_orden_cost() < 1_500_000_000))
				PageBuy.button_up_orden.setEnabled(true);
			else
				PageBuy.button_up_orden.setEnabled(false);
			
			// The uniform upgrade additionally requires accommodation 11 or higher, the same level
			// that hides text_about_uniform further down.
			if ((accomodation >= 11) & (money >= Data.up_uniform_cost()) & (Data.up_uniform_cost() < 1_500_000_000))
				PageBuy.button_up_uniform.setEnabled(true);
			else
				PageBuy.button_up_uniform.setEnabled(false);
			
			// The refresh cost is scaled by the page's factor, and that scaled value is used both
			// for the affordability check and for the label. For example, cost 500 with factor 3
			// gives 1500. The multiplication is done in int before the comparison with the long
			// money.
			int refresh_mood_cost = Data.up_refresh_cost();
			refresh_mood_cost *= factor;
			if (money >= refresh_mood_cost)
				PageBuy.button_up_refresh.setEnabled(true);
			else
				PageBuy.button_up_refresh.setEnabled(false);
			
			
			// Real-estate buttons are enabled here on money alone; the accommodation block below
			// disables the ones already owned.
			if (money >= Data.realty_palatka())
				PageBuy.button_buy_palatka.setEnabled(true);
			else
				PageBuy.button_buy_palatka.setEnabled(false);
			
			if (money >= Data.realty_room())
				PageBuy.button_buy_room.setEnabled(true);
			else
				PageBuy.button_buy_room.setEnabled(false);
			
			if (money >= Data.realty_flat())
				PageBuy.button_buy_flat.setEnabled(true);
			else
				PageBuy.button_buy_flat.setEnabled(false);
			
			if (money >= Data.realty_townhous())
				PageBuy.button_buy_townhous.setEnabled(true);
			else
				PageBuy.button_buy_townhous.setEnabled(false);
			
			if (money >= Data.realty_center())
				PageBuy.button_buy_center.setEnabled(true);
			else
				PageBuy.button_buy_center.setEnabled(false);
			
			if (money >= Data.realty_appartaments())
				PageBuy.button_buy_appartaments.setEnabled(true);
			else
				PageBuy.button_buy_appartaments.setEnabled(false);
			
			if (money >= Data.realty_penthous())
				PageBuy.button_buy_penthous.setEnabled(true);
			else
				PageBuy.button_buy_penthous.setEnabled(false);
			
			if (money >= Data.realty_ville())
				PageBuy.button_buy_ville.setEnabled(true);
			else
				PageBuy.button_buy_ville.setEnabled(false);
			
			if (money >= Data.realty_palace())
				PageBuy.button_buy_palace.setEnabled(true);
			else
				PageBuy.button_buy_palace.setEnabled(false);
			
			if (money >= Data.realty_schloss())
				PageBuy.button_buy_schloss.setEnabled(true);
			else
				PageBuy.button_buy_schloss.setEnabled(false);
			
			if (money >= Data.realty_fazenda())
				PageBuy.button_buy_fazenda.setEnabled(true);
			else
				PageBuy.button_buy_fazenda.setEnabled(false);
			
			// Hides the uniform hint only from accommodation 11, matching the extra condition on
			// the uniform button.
			if (accomodation >= 11)
				PageBuy.text_about_uniform.setVisibility(View.GONE);
			else
				PageBuy.text_about_uniform.setVisibility(View.VISIBLE);
			
			// Accommodation N counts as owning the first N tiers in order, from palatka up to
			// fazenda. For example, accommodation 3 shows the check marks for palatka, room and
			// flat and disables their buttons, while townhous keeps its money-based state. The
			// check marks are only ever made visible here, never hidden again.
			if (accomodation >= 1) {
				PageBuy.image_ok_palatka.setVisibility(View.VISIBLE);
				PageBuy.button_buy_palatka.setEnabled(false);
			}
			if (accomodation >= 2) {
				PageBuy.image_ok_room.setVisibility(View.VISIBLE);
				PageBuy.button_buy_room.setEnabled(false);
			}
			if (accomodation >= 3) {
				PageBuy.image_ok_flat.setVisibility(View.VISIBLE);
				PageBuy.button_buy_flat.setEnabled(false);
			}
			if (accomodation >= 4) {
				PageBuy.image_ok_townhous.setVisibility(View.VISIBLE);
				PageBuy.button_buy_townhous.setEnabled(false);
			}
			if (accomodation >= 5) {
				PageBuy.image_ok_center.setVisibility(View.VISIBLE);
				PageBuy.button_buy_center.setEnabled(false);
			}
			if (accomodation >= 6) {
				PageBuy.image_ok_appartaments.setVisibility(View.VISIBLE);
				PageBuy.button_buy_appartaments.setEnabled(false);
			}
			if (accomodation >= 7) {
				PageBuy.image_ok_penthous.setVisibility(View.VISIBLE);
				PageBuy.button_buy_penthous.setEnabled(false);
			}
			if (accomodation >= 8) {
				PageBuy.image_ok_ville.setVisibility(View.VISIBLE);
				PageBuy.button_buy_ville.setEnabled(false);
			}
			if (accomodation >= 9) {
				PageBuy.image_ok_palace.setVisibility(View.VISIBLE);
				PageBuy.button_buy_palace.setEnabled(false);
			}
			if (accomodation >= 10) {
				PageBuy.image_ok_schloss.setVisibility(View.VISIBLE);
				PageBuy.button_buy_schloss.setEnabled(false);
			}
			if (accomodation >= 11) {
				PageBuy.image_ok_fazenda.setVisibility(View.VISIBLE);
				PageBuy.button_buy_fazenda.setEnabled(false);
			}
			
			// Upgrade costs are shown as "-" plus the raw number plus "р". The uniform cost and
			// the refresh cost below go through PageBuy.takeK instead, and no suffix is added
			// here.
			PageBuy.text_wand_cost.setText("-" + String.valueOf(Data.up_wand_cost()) + "р");
			PageBuy.text_speaker_cost.setText("-" + String.valueOf(Data.up_speaker_cost()) + "р");
			PageBuy.text_radar_cost.setText("-" + String.valueOf(Data.up_radar_cost()) + "р");
			PageBuy.text_light_cost.setText("-" + String.valueOf(Data.up_light_cost()) + "р");
			PageBuy.text_video_cost.setText("-" + String.valueOf(Data.up_video_cost()) + "р");
			PageBuy.text_form_cost.setText("-" + String.valueOf(Data.up_form_cost()) + "р");
			PageBuy.text_orden_cost.setText("-" + String.valueOf(Data.up_orden_cost()) + "р");
			PageBuy.text_uniform_cost.setText("-" + PageBuy.takeK(Data.up_uniform_cost()));
			
			// Uses the factor-scaled refresh cost computed above, not the base value from Data.
			PageBuy.text_refresh_cost.setText("-" + PageBuy.takeK(refresh_mood_cost));
			
			// Shows how many of each upgrade the player owns, prefixed with "x".
			PageBuy.text_wand_x.setText("x" + String.valueOf(Data.wand()));
			PageBuy.text_speaker_x.setText("x" + String.valueOf(Data.speaker()));
			PageBuy.text_radar_x.setText("x" + String.valueOf(Data.radar()));
			PageBuy.text_light_x.setText("x" + String.valueOf(Data.light()));
			PageBuy.text_video_x.setText("x" + String.valueOf(Data.video()));
			PageBuy.text_form_x.setText("x" + String.valueOf(Data.form()));
			PageBuy.text_orden_x.setText("x" + String.valueOf(Data.orden()));
			PageBuy.text_uniform_x.setText("x" + String.valueOf(Data.uniform()));
		} catch (Exception ex) {}
	}
	
	/**
	 * Refreshes the life page: food buttons, mood-action buttons with their hint texts, and the
	 * scaled costs of the paid mood actions. All the values are read once at the start so that
	 * every check uses the same snapshot.
	 */
	static void updateLife() {
		try {
			long money = Data.money();
			
			int wand = Data.wand();
			int post = Data.post();
			int radar = Data.radar();
			int light = Data.light();
			int speaker = Data.speaker();
			int auto = Data.auto();
			int video = Data.video();
			int walk = Data.walk();
			
			// The factor from PageLife multiplies the restaurant cost and every paid mood cost,
			// both in the checks and in the labels.
			final int factor = PageLife.getFactor();
			
			if (money >= Data.eat_trash_cost()) PageLife.button_food_trash.setEnabled(true);
			else PageLife.button_food_trash.setEnabled(false);
			
			if (money >= Data.eat_buter_cost()) PageLife.button_food_buter.setEnabled(true);
			else PageLife.button_food_buter.setEnabled(false);
			
			if (money >= Data.eat_stew_cost()) PageLife.button_food_stew.setEnabled(true);
			else PageLife.button_food_stew.setEnabled(false);
			
			if (money >= Data.eat_pelmen_cost()) PageLife.button_food_pelmen.setEnabled(true);
			else PageLife.button_food_pelmen.setEnabled(false);
			
			if (money >= Data.eat_cafe_cost()) PageLife.button_food_cafe.setEnabled(true);
			else PageLife.button_food_cafe.setEnabled(false);
			
			// Among the foods, only the restaurant's cost is multiplied by the factor; the other
			// foods compare the base cost.
			if (money >= Data.eat_restaurant_cost() * factor) PageLife.button_food_restaurant.setEnabled(true);
			else PageLife.button_food_restaurant.setEnabled(false);
			
			// With factor below 2, all five cheaper food rows are shown and the cancel text is
			// hidden. At 2 or more they are hidden and the cancel text is shown, leaving only the
			// restaurant. For example, factor 1 shows every row, while factor 3 shows only the
			// restaurant.
			if (factor < 2) {
				PageLife.text_food_cancel.setVisibility(View.GONE);
				PageLife.layout_trash.setVisibility(View.VISIBLE);
				PageLife.layout_buter.setVisibility(View.VISIBLE);
				PageLife.layout_stew.setVisibility(View.VISIBLE);
				PageLife.layout_pelmen.setVisibility(View.VISIBLE);
				PageLife.layout_cafe.setVisibility(View.VISIBLE);
			} else {
				PageLife.text_food_cancel.setVisibility(View.VISIBLE);
				PageLife.layout_trash.setVisibility(View.GONE);
				PageLife.layout_buter.setVisibility(View.GONE);
				PageLife.layout_stew.setVisibility(View.GONE);
				PageLife.layout_pelmen.setVisibility(View.GONE);
				PageLife.layout_cafe.setVisibility(View.GONE);
			}
			
			// Jam, bush, red, pursuit and steel have no else branch: this method can enable them
			// and hide their hints, but it never disables them or shows the hints again.
			if ((wand >= Data.need_jam_wand()) & (post >= Data.need_jam_post())) {
				PageLife.text_about_jam.setVisibility(View.GONE);
				PageLife.button_mood_jam.setEnabled(true);
			}
			
			// Paid mood actions need both their requirement and money at least cost times factor,
			// and are reset in the else branch. For example, cost 100, factor 2 and money 150
			// leaves kick disabled with its hint shown.
			if ((post >= Data.need_kick_post()) & (money >= Data.mood_kick_cost() * factor)) {
				PageLife.text_about_kick.setVisibility(View.GONE);
				PageLife.button_mood_kick.setEnabled(true);
			} else {
				PageLife.text_about_kick.setVisibility(View.VISIBLE);
				PageLife.button_mood_kick.setEnabled(false);
			}
			if (radar >= Data.need_bush_radar()) {
				PageLife.text_about_bush.setVisibility(View.GONE);
				PageLife.button_mood_bush.setEnabled(true);
			}
			if (light >= Data.need_red_light()) {
				PageLife.text_about_red.setVisibility(View.GONE);
				PageLife.button_mood_red.setEnabled(true);
			}
			if ((speaker >= Data.need_beer_speaker()) & (money >= Data.mood_beer_cost() * factor)) {
				PageLife.text_about_beer.setVisibility(View.GONE);
				PageLife.button_mood_beer.setEnabled(true);
			} else {
				PageLife.text_about_beer.setVisibility(View.VISIBLE);
				PageLife.button_mood_beer.setEnabled(false);
			}
			if (auto >= Data.need_pursuit_auto()) {
				PageLife.text_about_pursuit.setVisibility(View.GONE);
				PageLife.button_mood_pursuit.setEnabled(true);
			}
			if (post >= Data.need_steel_post()) {
				PageLife.text_about_steel.setVisibility(View.GONE);
				PageLife.button_mood_steel.setEnabled(true);
			}
			if ((post >= Data.need_alco_post()) & (money >= Data.mood_alco_cost() * factor)) {
				PageLife.text_about_alco.setVisibility(View.GONE);
				PageLife.button_mood_alco.setEnabled(true);
			} else {
				PageLife.text_about_alco.setVisibility(View.VISIBLE);
				PageLife.button_mood_alco.setEnabled(false);
			}
			if ((video >= Data.need_contest_video()) & (money >= Data.mood_contest_cost() * factor)) {
				PageLife.text_about_contest.setVisibility(View.GONE);
				PageLife.button_mood_contest.setEnabled(true);
			} else {
				PageLife.text_about_contest.setVisibility(View.VISIBLE);
				PageLife.button_mood_contest.setEnabled(false);
			}
			// Walk requires walk to equal need_walk_walk exactly, unlike the other checks, which
			// use at least. Any other value disables it even when the money suffices.
			if ((walk == Data.need_walk_walk()) & (money >= Data.mood_walk_cost() * factor)) {
				PageLife.button_mood_walk.setEnabled(true);
				PageLife.text_about_walk.setVisibility(View.GONE);
			} else {
				PageLife.button_mood_walk.setEnabled(false);
				PageLife.text_about_walk.setVisibility(View.VISIBLE);
			}

			// The labels show each paid mood cost after scaling by the factor, formatted through
			// PageBuy.takeK with a leading "-".
			PageLife.text_kick_cost.setText("-" + PageBuy.takeK(Data.mood_kick_cost() * factor));
			PageLife.text_beer_cost.setText("-" + PageBuy.takeK(Data.mood_beer_cost() * factor));
			PageLife.text_alco_cost.setText("-" + PageBuy.takeK(Data.mood_alco_cost() * factor));
			PageLife.text_contest_cost.setText("-" + PageBuy.takeK(Data.mood_contest_cost() * factor));
			PageLife.text_walk_cost.setText("-" + PageBuy.takeK(Data.mood_walk_cost() * factor));
		} catch (Exception ex) {}
	}
}
