/*
 * Game-over screen: it shows totals for the ended run, updates the best-run record, explains the
 * cause from why_dead, and offers a new game or a resurrection. Resurrection runs at once when a
 * stored flag matches; otherwise it goes through an in-app purchase: launch the purchase, query
 * the inventory on success, consume the item, then store res_bought and call res(). mHelper is set
 * up in onCreate, gets the purchase result through onActivityResult and is disposed in onDestroy.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.NewGame;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;
import ru.zalmelia.inappbilling.util.IabHelper;
import ru.zalmelia.inappbilling.util.IabResult;
import ru.zalmelia.inappbilling.util.Inventory;
import ru.zalmelia.inappbilling.util.Purchase;

public class DeathActivity extends Activity {

	Load load = new Load();
	Save save = new Save();
	TextView text_alldays, text_allmoney, text_allprestige, text_best,
			text_why;
	ImageView picture;
	Button button_newgame, button_res;
	// Покупка
	IabHelper mHelper;
	private static final String TAG = "ru.zalmelia.inappbilling";
	/**
	 * The same SKU is requested in buyClick, checked in the purchase callback and looked up in the
	 * inventory before consumption.
	 */
	static final String ITEM_SKU = "ru.zalmelia.ressurection";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_death);
		text_alldays = (TextView) findViewById(R.id.text_alldays);
		text_allmoney = (TextView) findViewById(R.id.text_allmoney);
		text_allprestige = (TextView) findViewById(R.id.text_allprestige);
		text_best = (TextView) findViewById(R.id.text_best);
		text_why = (TextView) findViewById(R.id.text_why);
		picture = (ImageView) findViewById(R.id.picture);
		button_newgame = (Button) findViewById(R.id.button_newgame);
		button_res = (Button) findViewById(R.id.button_res);
		// Статистика
		text_alldays.setText(String.valueOf(load.intVal("all_days"))
				+ " дней");
		text_allmoney.setText(String.valueOf(load.money()) + "p");
		text_allprestige.setText(String.valueOf(load.prestige())
				+ " престижа");

		// Покупка
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		// Setup runs asynchronously; a failure is only logged, and the buttons stay active.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
				}
			}
		});

		// The record is replaced only when days strictly exceed the best. Money and prestige are
		// copied with the days, so all three best fields describe the same run, even if its money
		// is below an earlier best.
		if (load.intVal("all_days") > load.intVal("days_best")) {
			save.intVal("days_best", load.intVal("all_days"));
			save.longVal("money_best", load.money());
			save.intVal("prestige_best", load.prestige());
		}
		text_best.setText(String.valueOf(load.intVal("days_best")) + " дней, "
				+ String.valueOf(load.longVal("money_best")) + "p, "
				+ String.valueOf(load.intVal("prestige_best"))
				+ " престижа.");
		// Надпись для смерти
		String why = load.text("why_dead");
		// The literal comes first, so a null why_dead reaches the else branch, which shows the
		// same food picture and text as "food".
		if ("food".equals(why)) {
			picture.setImageResource(R.drawable.food);
			text_why.setText(R.string.why_food);
		} else if ("mood".equals(why)) {
			picture.setImageResource(R.drawable.mood);
			text_why.setText(R.string.why_mood);
		} else if ("checking".equals(why)) {
			picture.setImageResource(R.drawable.death_check);
			text_why.setText(R.string.why_checking);
		} else {
			picture.setImageResource(R.drawable.food);
			text_why.setText(R.string.why_food);
		}

		// Нажатие кнопок
		View.OnClickListener goNewGame = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				newGame();
			}
		};
		button_newgame.setOnClickListener(goNewGame);

		View.OnClickListener goRes = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The non-short-circuit | reads both keys; either one equal to 1404 skips the
				// purchase.
				if (load.intVal("use_cheats") == 1404
						| load.intVal("res_bought") == 1404) {
					res();
				} else {
					buyClick();
				}
			}
		};
		button_res.setOnClickListener(goRes);
	}

	/**
	 * Sets food and mood to 75 in both Save and Data, marks the check as passed, and resets the
	 * day to 1 once it reaches 150. Deleting res_bought means each purchase gives one
	 * resurrection.
	 */
	void res() {
		finish();
		save.food(75);
		Data.save_food(75);
		save.mood(75);
		Data.save_mood(75);
		save.boolVal("last_check_passed", true);
		save.boolVal("death_showed", false);
		if (Data.day() >= 150) {
			Data.save_day(1);
		}
		save.delete("res_bought");
		Setter.values(false);
	}

	void newGame() {
		// A NewGame instance is created and Data.load() then runs before the flags are cleared and
		// the values are reapplied.
		new NewGame();
		Data.load();
		save.boolVal("dialog_checking_showed", false);
		save.boolVal("death_showed", false);
		Setter.values(false);
		Updater.update(2);
		finish();
	}

	// Покупка
	public void buyClick() {
		// handleActivityResult matches the request code 10001 to this flow; the last argument is
		// the payload string sent with the purchase.
		mHelper.launchPurchaseFlow(this, ITEM_SKU, 10001,
				mPurchaseFinishedListener, "ru.zalmelia.ressurection");
	}

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				return;
			}
			// Only the resurrection SKU goes on to consumption.
			if (purchase.getSku().equals(ITEM_SKU)) {
				consumeItem();
			}
		}
	};
	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			// A failed inventory query does nothing, so no resurrection is granted.
			if (result.isFailure()) {
			} else {
				mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU),
						mConsumeFinishedListener);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that mHelper does not handle go to the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			if (result.isSuccess()) {
				// res() deletes this marker again right away, so it does not outlast this
				// resurrection.
				save.intVal("res_bought", 1404);
				res();
			} else {
			}
		}
	};

	public void consumeItem() {
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back does the same as the new-game button.
		newGame();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any exception from dispose is ignored so that destruction completes.
		try {
			if (mHelper != null)
				mHelper.dispose();
			mHelper = null;
		} catch (Exception e) {
		}
	}
}
