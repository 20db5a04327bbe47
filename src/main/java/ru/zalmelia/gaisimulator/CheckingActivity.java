/*
 * Shows one randomly picked quiz question with three radio-button answers read from the "textes"
 * store, then turns the outcome into saved wage, money, prestige and blanks. onCreate fills the
 * views through setChecking, then either shows button_no for a short title or starts a 60-second
 * countdown; load() refills the texts and starts the countdown itself. An answer click, the timer
 * end, back and pause all end in ready(), which sets last_check_passed to true, and the timer and
 * onPause skip ready() once that flag is set.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.LoadTextes;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class CheckingActivity extends Activity {
	/**
	 * Picked once when the activity is built, in the range 1..QUESTIONS_AMOUNT, and used as the
	 * suffix of every text key: for example 7 gives "TITLE_7", "ANSWER_7_2" and "RIGHT_ANSWER_7".
	 */
	final String number = getRandom(LoadTextes.QUESTIONS_AMOUNT);
	Load load = new Load();
	Save save = new Save();
	Load loadText = new Load("textes");
	Save saveText = new Save("textes");
	
	TextView question, time_lost;
	RadioButton answer_1, answer_2, answer_3;
	View.OnClickListener radioListener;
	Button button_no;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_checking);
		question = (TextView)findViewById(R.id.question);
		time_lost = (TextView)findViewById(R.id.time_lost);
		answer_1 = (RadioButton)findViewById(R.id.answer_1);
		answer_2 = (RadioButton)findViewById(R.id.answer_2);
		answer_3 = (RadioButton)findViewById(R.id.answer_3);
		button_no = (Button)findViewById(R.id.button_no);
		setChecking();
		// The length includes the "№n. " prefix; a shorter title shows button_no and starts no
		// timer, so the countdown then begins only from load().
		if(question.getText().toString().length() < 30){
			button_no.setVisibility(View.VISIBLE);
		}else{
			startTimer(60000);
		}
		
		radioListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The stored value is compared with 1, 2 or 3 for the matching button; any other
				// value makes every click a failure.
				int right = loadText.intVal("RIGHT_ANSWER_"+number);
				RadioButton rb = (RadioButton)v;
				switch(rb.getId()){
				case R.id.answer_1:
					if(right == 1) ready(true);
					else ready(false);
					break;
				case R.id.answer_2:
					if(right == 2) ready(true);
					else ready(false);
					break;
				case R.id.answer_3:
					if(right == 3) ready(true);
					else ready(false);
					break;
				}
			}
		};
		
		answer_1.setOnClickListener(radioListener);
		answer_2.setOnClickListener(radioListener);
		answer_3.setOnClickListener(radioListener);
	}
	private void startTimer(long time){
		// Ticks each second and shows whole seconds left, truncated by integer division.
		new CountDownTimer(time, 1000) {
			
			@Override
			public void onTick(long millisUntilDone) {
				time_lost.setText("Осталось " +
						String.valueOf(millisUntilDone/1000)+
						" сек");
			}
			
			@Override
			public void onFinish() {
				// Skipped when ready() has already run, because ready() sets last_check_passed.
				if(!load.boolVal("last_check_passed"))
					ready(false);
			}
		}.start();
	}
	void setChecking(){
		String key = "TITLE_"+number;
		question.setText("№"+number+". "+loadText.text(key));
		answer_1.setText(loadText.text("ANSWER_"+number+"_1"));
		answer_2.setText(loadText.text("ANSWER_"+number+"_2"));
		answer_3.setText(loadText.text("ANSWER_"+number+"_3"));
	}
	/**
	 * Posting with zero delay lets the "Загружаем..." label be drawn before the reload runs on the
	 * main thread; any exception during the reload counts as a passed check.
	 */
	public void load(View v){
		button_no.setText("Загружаем...");
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				try{
					LoadTextes.setFrasesChecking();
					setChecking();
					button_no.setVisibility(View.GONE);
					startTimer(60000);
				}catch(Exception e){
					ready(true);
				}
			}
			
		}, 0);
		
	}
	
	/**
	 * Pass adds 30% per whole hundred of wage (1000 gives 1300, 150 gives 180); fail subtracts
	 * half the money (money 5000, wage 1000 gives -1500). Prestige changes by (blanks-50)/10*2: 80
	 * blanks give +6, 30 give -4, 45 give 0.
	 */
	void ready(boolean passed){
		save.boolVal("last_check_passed", true);
		String text = new String();
		long money = load.money();
		int wage = load.intVal("wage");
		if(passed){
			text = "Успешно! Вам зачислен бонус к зарплате";
			wage = wage+(wage/100)*30;
		}else{
			int cost = (int) (-1 * money / 2L);
			text = "Штраф за провал вычли из зарплаты.";
			wage = wage+cost;
		}
		int blanks = load.blanks();
		int prestige = load.prestige();
		
		save.longVal("all_blanks", load.longVal("all_blanks")+blanks);
		blanks -= 50;
		save.prestige(prestige+(blanks/10)*2);
		save.blanks(0);
		// A negative wage from a failure lowers the saved money.
		Setter.wageDialog(wage);
		money = money+wage;
		save.money(money);
		
		makeToast(text);
		finish();
		// Открытие ачивок за проверки
		int ch_passed = load.intVal("checking_passed");
		if(ch_passed == 10){
			MainActivity.openAchieveCheck(ch_passed);
		}else if(ch_passed == 50){
			MainActivity.openAchieveCheck(ch_passed);
		}else if(ch_passed == 100){
			MainActivity.openAchieveCheck(ch_passed);
		}else if(ch_passed == 250){
			MainActivity.openAchieveCheck(ch_passed);
		}else if(ch_passed == 500){
			MainActivity.openAchieveCheck(ch_passed);
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back always counts as a failure, with no check of last_check_passed.
		ready(false);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(!load.boolVal("last_check_passed"))
		ready(false);
	}
	/**
	 * nextInt(i)+1 yields 1..i, so i must be positive.
	 */
	String getRandom(int i){
		Random random = new Random(System.nanoTime());
		return String.valueOf(random.nextInt(i)+1);
	}
	public void makeToast(String str) {
		Toast toast = Toast.makeText(getApplicationContext(), str,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 150);
		toast.show();
	}
	
}
