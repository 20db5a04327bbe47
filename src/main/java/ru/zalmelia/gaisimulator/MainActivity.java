/*
 * Main game screen. It hosts five tab fragments in a ViewPager, binds status views to public
 * static fields, and routes button clicks to official actions, sign-in, leaderboards and secondary
 * screens. Game state lives in Data, which is loaded in onCreate and onResume and saved on a
 * background thread in onPause. Flags are kept through Load and Save under keys such as
 * "hasVisited", "show_ads" and "connected". The static context, load and mGoogleClient let the
 * static openAchieve* methods unlock achievements from any class, so those methods need onCreate
 * and onStart to have run first. An official action adds blanks, then change advances the day and
 * lowers food and mood.
 */
package ru.zalmelia.gaisimulator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.LoadTextes;
import ru.zalmelia.gaisimulator.tools.NewGame;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class MainActivity extends BaseGameActivity {

	private static final String DATA = "data";
	/**
	 * Request code passed to startActivityForResult when opening the achievements screen;
	 * REQUEST_LEADERBOARD plays the same role for the leaderboard list.
	 */
	public static int REQUEST_ACHIEVEMENTS = 1001;
	public static int REQUEST_LEADERBOARD = 1002;
	/**
	 * Shared by every openAchieve* method, which call isConnected on it; it stays null until the
	 * first onStart.
	 */
	static GoogleApiClient mGoogleClient;
	/**
	 * Static so that both instance code and the static openAchieve* methods read flags from the
	 * same default store.
	 */
	static Load load = new Load();

	/**
	 * Counts back presses for this activity instance; it is only ever incremented, never reset in
	 * this class.
	 */
	int backPresses = 0;
	/**
	 * Counts taps on the panel; from the 100th tap on, onPanelClick may reveal the cheat field.
	 */
	int panelTaps = 0;

	Save save = new Save();
	/**
	 * Application context kept statically so the static openAchieve* methods can resolve string
	 * resources; it is assigned in onCreate.
	 */
	public static Context context;
	PagerAdapter mSectionsPagerAdapter;
	EditText cheat_alone;
	Button button_cheat_ok;
	/**
	 * These static views are assigned in onCreate and stay null until then, so other classes that
	 * write to them need this activity to be created first.
	 */
	public static TextView money_now;
	public static TextView blanks_now;
	public static TextView day_now;
	ViewPager mViewPager;
	public static TextView prestige_now;
	public static TextView food_now;
	public static TextView mood_now;
	public static TextView message;
	public static ProgressBar progress_food_now;
	public static ProgressBar progress_mood_now;
	public static ProgressBar progress_blanks_now;
	/**
	 * Reader and writer for the separate "textes" store. It holds panel phrases and the
	 * "showed_start" flag, apart from the default store behind load and save.
	 */
	Load loadText = new Load("textes");
	Save saveText = new Save("textes");
	SharedPreferences data;
	private FragmentPagerAdapter fragmentPagerAdapter;
	/**
	 * List index equals pager position, and getCount returns 5 to match the five fragments added
	 * in onCreate.
	 */
	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The full-screen flag is set before setContentView so the layout is inflated without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		// The static context is set early, before any code path in this method can reach an
		// openAchieve* call.
		context = getApplicationContext();

		// Game state is loaded before views are bound and before the version checks below read
		// Data.all_days and Data.checking_passed.
		Data.load();

		//Интеграция с AdBuddiz
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this);
		
		
		// The order here must match the getPageTitle switch, e.g. position 2 is PageAction and
		// gets tab_name_action.
		fragments.add(0, new PageAbout());
		fragments.add(1, new PageOfficial());
		fragments.add(2, new PageAction());
		fragments.add(3, new PageLife());
		fragments.add(4, new PageBuy());

		// The adapter returns the prebuilt fragments instead of creating them in getItem, so each
		// page keeps one instance for the activity's lifetime.
		fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return 5;
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				// Stays null for any position outside 0 to 4, which getCount never produces.
				String title = null;
				switch (position) {
					case 0:
						title = getString(R.string.tab_name_about);
						break;
					case 1:
						title = getString(R.string.tab_name_main);
						break;
					case 2:
						title = getString(R.string.tab_name_action);
						break;
					case 3:
						title = getString(R.string.tab_name_life);
						break;
					case 4:
						title = getString(R.string.tab_name_buy);
						break;
				}
				return title;
			}
		};

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(fragmentPagerAdapter);

		// Страница, которая будет открываться при загрузке
		int defaultTabNumber = 0;
		viewPager.setCurrentItem(defaultTabNumber);

		// Views are looked up after setContentView; the static ones become visible to other
		// classes from here on.
		money_now = (TextView) findViewById(R.id.money_now);
		blanks_now = (TextView) findViewById(R.id.blanks_now);
		day_now = (TextView) findViewById(R.id.day_now);
		cheat_alone = (EditText) findViewById(R.id.cheat_alone);
		button_cheat_ok = (Button) findViewById(R.id.button_cheat_ok);
		prestige_now = (TextView) findViewById(R.id.prestige_now);
		food_now = (TextView) findViewById(R.id.food_now);
		mood_now = (TextView) findViewById(R.id.mood_now);
		message = (TextView) findViewById(R.id.message);
		progress_food_now = (ProgressBar) findViewById(R.id.progress_food_now);
		progress_mood_now = (ProgressBar) findViewById(R.id.progress_mood_now);
		progress_blanks_now = (ProgressBar) findViewById(R.id.progress_blanks_now);

		// First launch, judged by "hasVisited" not reading true. NewGame is constructed, the visit
		// is marked in both stores, ads are enabled and the hello screen opens.
		if (!load.boolVal("hasVisited")) {
			new NewGame();
			save.boolVal("hasVisited", true);
			saveText.boolVal("hasVisited", true);

			save.boolVal("show_ads", true);

			hello();
		}

		// Upgrade block. It runs when the stored DATA_VERSION is below LoadTextes.DATA_VERSION,
		// and it saves the new version first so it runs only once per upgrade.
		if (load.intValue("DATA_VERSION") < LoadTextes.DATA_VERSION) {
			save.intValue("DATA_VERSION", LoadTextes.DATA_VERSION);
			// Each cheat code is a random nine-digit number from 100000000 to 999999999, stored as
			// text.
			save.text("cheat_alone_money", String.valueOf(getRandom(100000000, 999999999)));
			save.text("cheat_alone_prestige", String.valueOf(getRandom(100000000, 999999999)));
			save.text("cheat_alone_blanks", String.valueOf(getRandom(100000000, 999999999)));

			showDialog();

			// After an upgrade the checking dialog may be shown again and the last check counts as
			// passed.
			save.boolVal("dialog_checking_showed", false);
			save.boolVal("last_check_passed", true);

			// Totals at or above the thresholds are cut back: 1,000,000 days or more become 100,
			// and more than 10000 passed checks become 250, each with the same notice dialog.
			if (Data.all_days() >= Math.pow(10, 6)) {
				Data.save_all_days(100);
				showNullDialog();
			}

			if (Data.checking_passed() > 10000) {
				Data.save_checking_passed(250);
				showNullDialog();
			}

			// Only the exact value 5 of "use_cheats" triggers the cheat notice.
			if (load.intVal("use_cheats") == 5) {
				showCheatDialog();
			}

		}


		// The start screen opens once, tracked in the "textes" store rather than the default one.
		if (!loadText.boolVal("showed_start")) {
			start();
			saveText.boolVal("showed_start", true);
		}

		// "death_showed" is cleared on every creation; "dialog_checking_showed" is cleared only
		// when the last check failed.
		save.boolVal("death_showed", false);
		if (!load.boolVal("last_check_passed")) {
			save.boolVal("dialog_checking_showed", false);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Data.save runs on a new thread so onPause returns without waiting for the write.
		Thread myThread = new Thread(new Runnable() {
			@Override
			public void run() {
				Data.save();
			}
		});
		myThread.start();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new client is built on every start. It is static because the static openAchieve*
		// helpers unlock through it, so they depend on onStart having run.
		// The client of the start before is disconnected first.
		if (mGoogleClient != null) mGoogleClient.disconnect();
		mGoogleClient = new GoogleApiClient.Builder(this).addApi(Games.API).addScope(Games.SCOPE_GAMES)

				// add other APIs and scopes here as needed
				.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL).build();

		mGoogleClient.connect();

		// Shows the days left before the check as 150 minus the saved day, e.g. day 120 gives "До
		// проверки 30д.".
		message.setText("До проверки " + String.valueOf(150 - load.day()) + "д.");
		// грузим статус входа
		boolean isconnected = load.boolVal("connected");

		// если статус был удачным а текущий статус = неудачный то пробуем зайти
		// еще раз
		if (!isSignedIn() & isconnected) {
			// Retries sign-in only when the last stored status was connected but the activity is
			// not signed in now.
			beginUserInitiatedSignIn();
		}
	}

	@Override
	public void onBackPressed() {
		// The first press shows an ad when show_ads is set and does not leave. The activity only
		// closes when the counter is exactly 2.
		backPresses += 1;
		if ((backPresses == 1) && load.boolVal("show_ads")) {
			AdBuddiz.showAd(this);
		}
		if (backPresses == 2) super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// getRandom(1, 4) == 3 holds for one of four equally likely values, so about a quarter of
		// resumes show an ad while "show_ads" is set.
		if (load.boolVal("show_ads")  && getRandom(1, 4) == 3) AdBuddiz.showAd(this);
		// Reloads game state on each resume, after onCreate's own Data.load on the first start.
		Data.load();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the two game menu items; any other item is left to the superclass.
		boolean handle = true;
		int id = item.getItemId();

		if (id == R.id.action_achievements) {
			goAchievements();
		} else if (id == R.id.action_top) {
			goTop();
		}

		else {
			handle = super.onOptionsItemSelected(item);
		}
		return handle;
	}

	/**
	 * Ф-ция разлогинивания.
	 */
	void out() {
		signOut();

		// показываем сообщение и меняем состояние кнопки
		Setter.message(getString(R.string.let_disconnect));
		// The button is refreshed at once and again from onSignInSucceeded or onSignInFailed when
		// the outcome arrives.
		PageAbout.setConnectButtonStatus(isSignedIn());
	}

	/**
	 * Ф-ция логинивания.
	 */
	void in() {
		// попробуем зайти
		beginUserInitiatedSignIn();

		// показываем сообщение и меняем состояние кнопки
		Setter.message(getString(R.string.let_connect));
		PageAbout.setConnectButtonStatus(isSignedIn());

	}

	/**
	 * Ф-ция при нажатии кнопки подключения: в зависимости от статуса входа
	 * игрок либо логинится, либо разлогинивается.
	 */
	public void onConnectClick(View view) {
		// получаем состояние активити
		if (isSignedIn()) { // активити в сети
			out(); // выход
		} else { // активити вне сети
			in(); // вход
		}
	}

	/**
	 * показывает таблицу достижений
	 */
	void goAchievements() {
		if (isSignedIn()) {
			// Uses the base activity's getApiClient rather than the static mGoogleClient.
			startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), REQUEST_ACHIEVEMENTS);
		} else {
			showAlert(getString(R.string.connection_error));
		}

	}

	/**
	 * показывает таблицу результатов
	 */
	void goTop() {
		if (isSignedIn()) {
			// Scores are submitted before the leaderboard list opens, so the list can show the
			// current totals.
			makeTop();
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), REQUEST_LEADERBOARD);
		} else {
			showAlert(getString(R.string.connection_error));
		}
	}

	/**
	 * Обработчик клика по достижениям.
	 */
	public void onAchievementsClick(View view) {
		goAchievements();
	}

	/**
	 * Обработчик клика по Топу
	 */
	public void onTopClick(View view) {
		goTop();
	}

	/**
	 * Размещает все результаты на лидербордах
	 */
	void makeTop() {
		// При use_cheats == 1404 отправляется лишь пара показателей в отдельные VIP-таблицы
		if (load.intVal("use_cheats") != 1404) {
			// Fourteen scores are sent in this branch, each leaderboard identified by a string
			// resource.
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_days), Data.all_days());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_money), Data.money());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_prestige), Data.prestige());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_checkings), Data.checking_passed());

			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_wand), Data.wand());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_speaker), Data.speaker());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_lights), Data.light());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_radar), Data.radar());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_video), Data.video());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_form), Data.form());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_orden), Data.orden());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_uniform), Data.uniform());

			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_blanks), Data.all_blanks());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_halt), Data.all_money());
		} else {
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_vip_days), Data.all_days());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_vip_money), Data.money());
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.top_vip_prestige), Data.prestige());
		}
	}

	public static int getRandom(int min, int max) {
		// A new Random seeded from System.nanoTime is made on each call.
		Random rand = new Random(System.nanoTime());
		// Both ends are inclusive: for (1, 4), nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4.
		// max - min + 1 must stay a positive int; for (100000000, 999999999) it is 900000000.
		return (rand.nextInt((max - min) + 1) + min);
	}

	/**
	 * Открывает экран карьеры
	 */
	public void careerUp(View view) {
		Intent intent_post = new Intent(this, PostActivity.class);
		startActivity(intent_post);
	}

	public void start() {
		Intent intent_start = new Intent(this, StartActivity.class);
		startActivity(intent_start);
	}

	public void hello() {
		Intent intent_hello = new Intent(this, HelloActivity.class);
		startActivity(intent_hello);
	}

	public void autor() {
		Intent intent_autor = new Intent(this, AutorActivity.class);
		startActivity(intent_autor);
	}

	public void cheats() {
		Intent intent_cheats = new Intent(this, CheatsActivity.class);
		startActivity(intent_cheats);
	}

	/**
	 * Ачивки
	 */
	public void goAchieve(View view) {
		if (isSignedIn()) {
			Intent intent_achieve = new Intent(this, AchieveActivity.class);
			startActivity(intent_achieve);
		} else {
			showAlert(getString(R.string.connection_error));
		}

	}

	/**
	 * Открывает экран тачилы
	 */
	public void autoUp(View view) {
		Intent intent_auto = new Intent(this, CarActivity.class);
		startActivity(intent_auto);
	}

	/**
	 * Показывает случайную фразу, а после 100 нажатий открывает поле
	 * с чит-кодом на бланки.
	 */
	public void onPanelClick(View view) {
		// Простановка случайной фразы из сохранённых текстов при нажатии на панельку
		int number_frase = PageAction.getRandom(1, 12);
		// Picks one of the keys frase_panel_1 to frase_panel_12 from the "textes" store.
		Setter.message(loadText.text("frase_panel_" + String.valueOf(number_frase)));

		// Показ окна с чит-кодом
		panelTaps += 1;
		boolean show_cheat;

		// From the 100th tap on, every tap re-shows the field with the stored blanks code and a
		// toast, as long as "cheat_alone_blanks_used" is not true.
		show_cheat = (panelTaps >= 100) & (!load.boolVal("cheat_alone_blanks_used"));
		if (show_cheat) {
			cheat_alone.setVisibility(View.VISIBLE);
			button_cheat_ok.setVisibility(View.VISIBLE);
			cheat_alone.setText(load.text("cheat_alone_blanks"));
			PageOfficial.makeToast(getString(R.string.win_cheat));
		}

		// The OK button also uses this handler, so its click counts a tap and shows a phrase too;
		// if show_cheat was true, the field is shown and then hidden within the same call.
		if (view.getId() == R.id.button_cheat_ok) {
			cheat_alone.setVisibility(View.GONE);
			button_cheat_ok.setVisibility(View.GONE);
		}
	}

	public void makeToast(String str) {
		Toast toast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 150);
		toast.show();
	}

	public void goCheats(View view) {
		cheats();
	}

	public void goAutor(View view) {
		autor();
	}

	public void onOfficialClick(View view) {
		// Unknown view ids fall through with 0 blanks and a food and mood loss range of 5 to 10.
		boolean checkings_achieved = false;

		int blanks = Data.blanks();

		int sub_down = 5;
		int sub_up = 10;
		int sub_blanks = 0;
		// Each button sets the blanks reward and the loss range; alcotest uses 3 to 7, penalty 1
		// to 5, check 7 to 10, and the others keep 5 to 10.
		switch (view.getId()) {
			case R.id.button_alcotest:
				sub_blanks = Data.blanks_alcotest();
				sub_down = 3;
				sub_up = 7;
				break;

			case R.id.button_rights:
				sub_blanks = PageAction.getRandom(Data.blanks_rights_from(), Data.blanks_rights_to());
				break;

			case R.id.button_penalty:
				sub_blanks = Data.blanks_penalty();
				sub_down = 1;
				sub_up = 5;
				// The counter field is incremented directly, then Data.penalty_amount() is
				// compared to 1000, so the achievement fires when that value equals exactly 1000
				// after this step.
				Data.PENALTY_AMOUNT++;
				if (Data.penalty_amount() == 1000) {
					openAchieveOth(5);
				}
				break;

			case R.id.button_check:
				sub_blanks = PageAction.getRandom(Data.blanks_check_from(), Data.blanks_check_to());
				sub_down = 7;
				sub_up = 10;
				break;

			case R.id.button_lying:
				sub_blanks = Data.blanks_lying();
				break;

			case R.id.button_dtp:
				sub_blanks = Data.blanks_dtp();
				break;

			default:
				break;
		}
		blanks += sub_blanks;
		// Blanks are saved before change runs, so the day and bars are updated after the new blank
		// count is stored.
		Data.save_blanks(blanks);
		change(sub_down, sub_up);
		Setter.message("+" + String.valueOf(sub_blanks) + " " + getBlanks(sub_blanks));

		// Data.day() is read after change has added a day, e.g. a click on day 149 makes day 150,
		// and the achievement fires if total blanks are then exactly 50.
		checkings_achieved = blanks == 50 & Data.day() == 150;
		if (checkings_achieved) {
			openAchieveOth(6);
		}

	}

	// Функция добавления окончаний бланка
	String getBlanks(int number) {
		// Example 112: 112 % 100 = 12, 12 / 10 = 1, so the selector is 0 and the default "ов" form
		// is used.
		String result;
		// Numbers ending in 10 to 19 take "ов"; otherwise the last digit decides: 21 бланк, 22 бланка, 25 бланков.
		switch (number % 100 / 10 == 1 ? 0 : number % 10) {
			case 1:
				result = getString(R.string.blank);
				break;
			case 2:
			case 3:
			case 4:
				result = getString(R.string.blank) + "a";
				break;
			default:
				result = getString(R.string.blank) + "ов";
		}
		return result;
	}

	// Функция изменения полосок и дня
	void change(int from, int to) {
		int food_int;
		int mood_int;
		int day_int;

		food_int = Data.food();
		mood_int = Data.mood();
		day_int = Data.day();

		// Each action costs one day; food and mood each drop by their own random amount in [from,
		// to].
		day_int += 1;
		food_int -= PageAction.getRandom(from, to);
		mood_int -= PageAction.getRandom(from, to);

		// Values are clamped at zero, e.g. food 6 minus a roll of 8 stores 0.
		if (food_int < 0) {
			food_int = 0;
		}

		if (mood_int < 0) {
			mood_int = 0;
		}

		Data.save_food(food_int);
		Data.save_mood(mood_int);
		Data.save_day(day_int);

		// Runs after all three values are saved, so Setter.values(true) sees the new food, mood
		// and day.
		Setter.values(true);
	}


	public void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so it closes only through one of its two buttons.
		builder.setTitle(getString(R.string.dialog_alert))
				.setMessage(getString(R.string.dialog_about_achievements))
				.setCancelable(false)
				.setPositiveButton("Хочу!",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int id) {

								Uri address =  Uri.parse("http://community.example/dev_page");
								// The positive button opens a web page through a VIEW intent; the
								// negative button only closes the dialog.
								Intent intent = new Intent("android.intent.action.VIEW", address);
								startActivity(intent);

							}
						})

				.setNegativeButton("Нет, спасибо",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int id) {
							}
						})

				.setCancelable(false)
				.setIcon(R.drawable.alert);
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void showNullDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Notice shown after the upgrade block cuts back an oversized total.
		builder.setTitle(getString(R.string.dialog_alert))
				.setMessage(getString(R.string.dialog_null))
				.setCancelable(false)
				.setPositiveButton("Ок",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						})

				.setCancelable(false)
				.setIcon(R.drawable.alert);
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void showCheatDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Notice shown after an upgrade when "use_cheats" is 5.
		builder.setTitle(getString(R.string.dialog_alert))
				.setMessage(getString(R.string.dialog_cheat))
				.setCancelable(false)
				.setPositiveButton("Ок",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						})

				.setCancelable(false)
				.setIcon(R.drawable.alert);
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Открытие ачивок жилья
	 */
	public static void openAchieveAcc(int number) {
		// Unlocks only when the stored "connected" flag is true and the client is connected.
		// Numbers 1 to 11 select a housing achievement by string resource.
		if (load.boolVal("connected") & mGoogleClient.isConnected() ) {
			String accAchieve = new String();
			switch (number) {
				case 1:
					accAchieve = context.getString(R.string.achieve_ac_palatka);
					break;
				case 2:
					accAchieve = context.getString(R.string.achieve_ac_room);
					break;
				case 3:
					accAchieve = context.getString(R.string.achieve_ac_flat);
					break;
				case 4:
					accAchieve = context.getString(R.string.achieve_ac_townhous);
					break;
				case 5:
					accAchieve = context.getString(R.string.achieve_ac_center);
					break;
				case 6:
					accAchieve = context.getString(R.string.achieve_ac_appartaments);
					break;
				case 7:
					accAchieve = context.getString(R.string.achieve_ac_penthous);
					break;
				case 8:
					accAchieve = context.getString(R.string.achieve_ac_ville);
					break;
				case 9:
					accAchieve = context.getString(R.string.achieve_ac_palace);
					break;
				case 10:
					accAchieve = context.getString(R.string.achieve_ac_schloss);
					break;
				case 11:
					accAchieve = context.getString(R.string.achieve_ac_fazenda);
					break;
				default:
					break;
			}
				Games.Achievements.unlock(mGoogleClient, accAchieve);
		}

	}

	/**
	 * Открытие ачивок оборудования
	 */
	public static void openAchieveUps(int number) {
		// Same gate as openAchieveAcc; numbers 1 to 8 select an equipment achievement.
		if (load.boolVal("connected") & mGoogleClient.isConnected()) {
			String upAchieve = new String();
			switch (number) {
				case 1:
					upAchieve = context.getString(R.string.achieve_up_wand);
					break;
				case 2:
					upAchieve = context.getString(R.string.achieve_up_speaker);
					break;
				case 3:
					upAchieve = context.getString(R.string.achieve_up_radar);
					break;
				case 4:
					upAchieve = context.getString(R.string.achieve_up_light);
					break;
				case 5:
					upAchieve = context.getString(R.string.achieve_up_video);
					break;
				case 6:
					upAchieve = context.getString(R.string.achieve_up_form);
					break;
				case 7:
					upAchieve = context.getString(R.string.achieve_up_orden);
					break;
				case 8:
					upAchieve = context.getString(R.string.achieve_up_uniform);
					break;
				default:
					break;
			}
			Games.Achievements.unlock(mGoogleClient, upAchieve);
		}
	}

	/**
	 * Открытие ачивок прочих
	 */
	public static void openAchieveOth(int number) {
		// Same gate; numbers 1 to 6 select other achievements, e.g. 5 from the thousandth penalty
		// and 6 from 50 blanks on day 150 in onOfficialClick.
		if (load.boolVal("connected") & mGoogleClient.isConnected() ) {
			String othAchieve = new String();
			switch (number) {
				case 1:
					othAchieve = context.getString(R.string.achieve_oth_evacuate);
					break;
				case 2:
					othAchieve = context.getString(R.string.achieve_oth_walk);
					break;
				case 3:
					othAchieve = context.getString(R.string.achieve_oth_halt);
					break;
				case 4:
					othAchieve = context.getString(R.string.achieve_oth_disq);
					break;
				case 5:
					othAchieve = context.getString(R.string.achieve_oth_blanks);
					break;
				case 6:
					othAchieve = context.getString(R.string.achieve_oth_checkings);
					break;
				default:
					break;
			}
			Games.Achievements.unlock(mGoogleClient, othAchieve);
		}
	}

	/**
	 * Открытие ачивок авто
	 */
	public static void openAchieveAuto(int number) {
		// Same gate; numbers 1 to 9 select a car achievement.
		if (load.boolVal("connected") & mGoogleClient.isConnected() ) {
			String autoAchieve = new String();
			switch (number) {
				case 1:
					autoAchieve = context.getString(R.string.achieve_auto_vaz2105);
					break;
				case 2:
					autoAchieve = context.getString(R.string.achieve_auto_vaz2107);
					break;
				case 3:
					autoAchieve = context.getString(R.string.achieve_auto_vaz10);
					break;
				case 4:
					autoAchieve = context.getString(R.string.achieve_auto_priora);
					break;
				case 5:
					autoAchieve = context.getString(R.string.achieve_auto_ford);
					break;
				case 6:
					autoAchieve = context.getString(R.string.achieve_auto_mercedes);
					break;
				case 7:
					autoAchieve = context.getString(R.string.achieve_auto_bentley);
					break;
				case 8:
					autoAchieve = context.getString(R.string.achieve_auto_gelicopter);
					break;
				case 9:
					autoAchieve = context.getString(R.string.achieve_auto_rocket);
					break;
				default:
					break;
			}
			Games.Achievements.unlock(mGoogleClient, autoAchieve);
		}
	}

	/**
	 * Открытие ачивок Карьеры
	 */
	public static void openAchievePost(int number) {
		// Same gate; numbers 1 to 12 select a career achievement.
		if (load.boolVal("connected") & mGoogleClient.isConnected()) {
			String postAchieve = new String();
			switch (number) {
				case 1:
					postAchieve = context.getString(R.string.achieve_post_serjant);
					break;
				case 2:
					postAchieve = context.getString(R.string.achieve_post_patrol);
					break;
				case 3:
					postAchieve = context.getString(R.string.achieve_post_regulator);
					break;
				case 4:
					postAchieve = context.getString(R.string.achieve_post_zamkomrot);
					break;
				case 5:
					postAchieve = context.getString(R.string.achieve_post_komrot);
					break;
				case 6:
					postAchieve = context.getString(R.string.achieve_post_prehead_local);
					break;
				case 7:
					postAchieve = context.getString(R.string.achieve_post_head_local);
					break;
				case 8:
					postAchieve = context.getString(R.string.achieve_post_prehead_region);
					break;
				case 9:
					postAchieve = context.getString(R.string.achieve_post_head_region);
					break;
				case 10:
					postAchieve = context.getString(R.string.achieve_post_prehead_rf);
					break;
				case 11:
					postAchieve = context.getString(R.string.achieve_post_head_rf);
					break;
				case 12:
					postAchieve = context.getString(R.string.achieve_post_lord);
					break;
				default:
					break;
			}
			Games.Achievements.unlock(mGoogleClient, postAchieve);
		}
	}

	/**
	 * Открытие ачивок проверок
	 */
	public static void openAchieveCheck(int number) {
		// Here the argument is a threshold, 10, 50, 100, 250 or 500, and unlock is called inside
		// each case; any other value unlocks nothing.
		if (load.boolVal("connected") & mGoogleClient.isConnected()) {
			String checkAchieve = new String();
			switch (number) {
				case 500:
					checkAchieve = context.getString(R.string.achieve_ch500);
					Games.Achievements.unlock(mGoogleClient, checkAchieve);
					break;
				case 250:
					checkAchieve = context.getString(R.string.achieve_ch250);
					Games.Achievements.unlock(mGoogleClient, checkAchieve);
					break;
				case 100:
					checkAchieve = context.getString(R.string.achieve_ch100);
					Games.Achievements.unlock(mGoogleClient, checkAchieve);
					break;
				case 50:
					checkAchieve = context.getString(R.string.achieve_ch50);
					Games.Achievements.unlock(mGoogleClient, checkAchieve);
					break;
				case 10:
					checkAchieve = context.getString(R.string.achieve_ch10);
					Games.Achievements.unlock(mGoogleClient, checkAchieve);
					break;
			}

		}
	}

	@Override
	public void onSignInFailed() {
		// The flag is written before the button update, so if PageAbout.setConnectButtonStatus
		// throws, the flag is already stored and the exception is swallowed.
		try {
			// записываем текущий статус в шаред
			save.boolVal("connected", false);
			// меняем заголовок кнопки
			PageAbout.setConnectButtonStatus(isSignedIn());
		} catch (Exception e) {

		}
	}

	@Override
	public void onSignInSucceeded() {
		// Storing true here lets onStart retry sign-in later and lets the openAchieve* methods
		// pass their gate.
		try {
			// записываем текущий статус в шаред
			save.boolVal("connected", true);
			// меняем заголовок кнопки
			PageAbout.setConnectButtonStatus(isSignedIn());

		} catch (Exception e) {

		}
	}
}
