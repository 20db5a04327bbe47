/*
 * Drives the daily flow of the main screen. values redraws MainActivity's labels and bars from
 * Data, pays the wage every 30 days, runs the check once day 151 is reached, and raises warning or
 * loss dialogs. State lives in static fields and in the "save" preferences, reached through static
 * Load and Save. Dialog buttons call values(false), which redraws and runs only the loss checks,
 * without counting a day or paying a wage.
 */
package ru.zalmelia.gaisimulator.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import ru.zalmelia.gaisimulator.CheckingActivity;
import ru.zalmelia.gaisimulator.DeathActivity;
import ru.zalmelia.gaisimulator.MainActivity;
import ru.zalmelia.gaisimulator.PageOfficial;
import ru.zalmelia.gaisimulator.R;
import ru.zalmelia.gaisimulator.Updater;

public class Setter {
	static Context context = PageOfficial.context;
	static Load load = new Load();
	static Save save = new Save();
	Load loadText = new Load("textes");
	Save saveText = new Save("textes");

	public static void message(final String message) {
		// Handler() binds to the calling thread's Looper, so this must run on the main thread. The
		// message shows at once and is replaced after 2000 ms by the days left until day 150.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				MainActivity.message.setText(message);
			}
		}, 0);
		Handler handler2 = new Handler();
		handler2.postDelayed(new Runnable() {
			public void run() {
				MainActivity.message.setText("До проверки "
						+ String.valueOf(150 - Data.day()) + "д.");
			}
		}, 2000);
	}

	public static void values(boolean show) {
		int day = Data.day();

		// Non-short-circuit & evaluates every operand. The wage is paid on days 30, 60, 90 and
		// 120, but day 150 is excluded.
		if (day != 150 & day % 30 == 0 & show) {
			save.boolVal("dialog_checking_showed", false);
			wage();
		}
		if (show)
			Data.ALL_DAYS++;
		// True only on day 100. The warning fires once, only when fewer than 50 blanks are held,
		// and its flag is cleared again after the check.
		boolean checking_soon = (150 - day) == 50;
		boolean checking_on = !load.boolVal("cheat_cancel");
		boolean soon_not_shown = !load.boolVal("dialog_checking_soon_showed");
		boolean blanks_short = Data.blanks() < 50;
		if (checking_soon & checking_on & soon_not_shown & blanks_short) {
			alertDialog(context.getString(R.string.MESSAGE_CHECKING_SOON));
			save.boolVal("dialog_checking_soon_showed", true);
		}
		// & binds tighter than |, so this reads as day >= 151 OR (the last check failed AND its
		// dialog is not marked shown). Either way the day restarts at 1 before checking() runs.
		if ((day >= 151) | (!load.boolVal("last_check_passed"))
				& (!load.boolVal("dialog_checking_showed"))) {
			day = 1;
			Data.save_day(day);
			checking();
			save.boolVal("dialog_checking_soon_showed", false);
		}

		int blanks = Data.blanks();
		MainActivity.blanks_now.setText(String.valueOf(blanks));
		// Scaled by 2, so 50 blanks, the amount checking() requires, sets the bar to 100.
		MainActivity.progress_blanks_now.setProgress(blanks * 2);

		int food = Data.food();
		int mood = Data.mood();
		
		// Once food or mood rises above 15 the dialog flag is cleared, so a later drop can show
		// the warning again.
		if (food > 15) {
			save.boolVal("dialog_food_show", false);
		}
		if (mood > 15) {
			save.boolVal("dialog_mood_show", false);
		}

		MainActivity.money_now.setText(String.valueOf(Data.money()) + "p");
		MainActivity.day_now.setText("День " + String.valueOf(Data.day()));
		MainActivity.prestige_now.setText(String.valueOf(Data.prestige())
				+ "п");

		MainActivity.progress_food_now.setProgress(food);
		MainActivity.food_now.setText(String.valueOf(food) + "%");

		MainActivity.progress_mood_now.setProgress(mood);
		MainActivity.mood_now.setText(String.valueOf(mood) + "%");

		// Only a real new day (show true) runs the daily warnings; redraws from dialogs check for
		// loss alone.
		if (show) {
			check(food, mood, day);
		} else {
			check(food, mood);
		}

		Updater.update(1);
	}

	static void check(int food, int mood, int day) {
		if ((food <= 15)
				& (load.intVal("message_hungry") != day)
				& (!load.boolVal("cheat_food"))) {
			if (!load.boolVal("dialog_food_show")){
				alertDialog(context.getString(R.string.MESSAGE_HUNGRY));
				save.boolVal("dialog_food_show", true);
			}
			save.intVal("message_hungry", day);
		}

		if ((mood <= 15)
				& (load.intVal("message_bored") != day)) {
			if (!load.boolVal("dialog_mood_show")){
				alertDialog(context.getString(R.string.MESSAGE_BORED));
				save.boolVal("dialog_mood_show", true);
			}
			save.intVal("message_bored", day);
		}

		// Both loss checks may run in one call; lose acts only once per game, through
		// death_showed.
		if (mood <= 0) {
			lose("mood");
		}
		if (food <= 0 & !load.boolVal("cheat_food")) {
			lose("food");
		}

	}

	static void check(int food, int mood) {

		if (mood <= 0) {
			lose("mood");
		}
		if (food <= 0 & !load.boolVal("cheat_food")) {
			lose("food");
		}

	}

	static void checking() {
		int blanks = Data.blanks();
		if (!load.boolVal("cheat_cancel")) {
			if (blanks >= 50) {
				checkingDialog();
			} else {
				lose("checking");
			}
		} else {
			save.boolVal("last_check_passed", true);
			int prestige = Data.prestige();

			Data.save_all_blanks(Data.all_blanks() + blanks);

			// Prestige gains 2 per full 10 blanks above 50. 120 blanks gives (70 / 10) * 2 = 14.
			// 30 blanks gives (-20 / 10) * 2 = -4, since int division truncates toward zero.
			blanks -= 50;

			prestige += (blanks / 10) * 2;
			Data.save_prestige(prestige);
			Data.save_blanks(0);
			wage();
		}
	}

	static void lose(String why) {
		// No loss is recorded while all_days is 2 or less. The reason is stored in why_dead before
		// DeathActivity starts.
		if (!load.boolVal("death_showed")
				& Data.all_days() > 2) {
			save.boolVal("death_showed", true);
			save.text("why_dead", why);
			goDeath();
		}
	}

	public static void wage() {
		long money = Data.money();
		money += Data.wage();
		wageDialog(Data.wage());
		Data.save_walk(0);
		Data.save_money(money);
		// Any exception from these updates is caught and ignored.
		try {
			Updater.update(2);
			Updater.update(4);
		} catch (Exception e) {
		}
	}

	// ***************************************************************
	// *** ALERT DIALOG INFO
	// ***************************************************************
	public static void alertDialog(String text) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Внимание!").setMessage(text).setCancelable(false)
				.setIcon(R.drawable.alert)
				.setNegativeButton("Хорошо", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
                        values(false);
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();


	}

	// ***************************************************************
	// *** CHECKING DIALOG
	// ***************************************************************
	public static void checkingDialog() {
		// The bribe is 70 per whole hundred of money: 1050 gives (1050 / 100) * 70 = 700.
		final long bribe = (Data.money() / 100) * 70;
		String message = context.getString(R.string.MESSAGE_CHECKING) + " ";
		message += String.valueOf(bribe);
		message += "p.";
		String go = "Пройти";
		String no = "Дать взятку";

		// last_check_passed stays false here unless the bribe button sets it true.
		// dialog_checking_showed keeps values from calling checking() again on that flag alone.
		save.boolVal("last_check_passed", false);
		save.boolVal("dialog_checking_showed", true);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.MESSAGE_CHECKING_TITLE))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(go, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Setter.goCheck();
						Toast.makeText(context, "Намекаете на честность?",
								Toast.LENGTH_SHORT).show();
						Data.CHECKING_PASSED++;
					}
				})
				.setNegativeButton(no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Toast.makeText(context, "Вы нечестный ГАИшник :(",
								Toast.LENGTH_SHORT).show();
						message("-" + String.valueOf(bribe) + "p" + " на взятку");
						// Pays the bribe and adds the wage in one save; blanks then reset to 0, as
						// after a passed check.
						Data.save_money(Data.money() - bribe + Data.wage());

						save.boolVal("last_check_passed", true);
						Data.save_blanks(0);
						values(false);
					}
				}).setCancelable(false).setIcon(R.drawable.checking);

		
		AlertDialog alert = builder.create();
		alert.show();
		

	}

	// ***************************************************************
	// *** WAGE DIALOG
	// ***************************************************************		
	public static void wageDialog(int wage) {
		
		
		MainActivity.money_now.setText(String.valueOf(Data.money()) + "p");
		values(false);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.MESSAGE_WAGE))
				.setMessage(context.getString(R.string.MESSAGE_WAGE_TEXT)+" "+String.valueOf(wage)+"p")
				.setCancelable(false).setIcon(R.drawable.wage)
				.setNegativeButton("Иду в кусты!", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
						dialog.cancel();
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
		
	}

	// ***************************************************************
	// *** NAVIGATION TO PAGES (METHODS)
	// ***************************************************************
	public static void goCheck() {
		Intent intent = new Intent(context, CheckingActivity.class);
		context.startActivity(intent);
	}

	public static void goDeath() {
		Intent intent = new Intent(context, DeathActivity.class);
		context.startActivity(intent);
		
	}
}
