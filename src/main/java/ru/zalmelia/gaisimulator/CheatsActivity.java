/*
 * Lets the player unlock and use game cheats, reading and writing game state through Load and
 * Save. Pressing the check button runs LongAndComplicatedTask: off the UI thread it asks a server
 * whether the login and code are banned and, if not, registers them; back on the UI thread the
 * code must also equal the MD5 of the login with its third character appended. On success
 * makeCheat enables the cheat buttons and stores the login, code and the use_cheats marker, so
 * onCreate unlocks again later without any network call. onChoice applies each cheat and then
 * refreshes the money and prestige labels, while onCheatAlone redeems single-use codes whose
 * expected texts come from saved values.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.NewGame;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class CheatsActivity extends Activity {
	EditText login, cheat, cheat_alone;
	Button button, button_money, button_prestige, button_cancel, button_nolimit, button_check, button_noads, button_newgame, button_cheat_alone, button_buy_cheats, button_restore;
	LinearLayout layout_restore;
	TextView money_now, prestige_now;
	ProgressBar progress;
	WebView webView;
	/**
	 * Set on the background thread by checkBought and read in onPostExecute, which shows the fraud
	 * dialog once and then clears the flag.
	 */
	boolean show_steel_dialog = false;

	Load load = new Load();
	Save save = new Save();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	// полноэкранный
		setContentView(R.layout.activity_cheats);
		
		login = (EditText) findViewById(R.id.login);
		cheat = (EditText) findViewById(R.id.cheat);
		cheat_alone = (EditText) findViewById(R.id.cheat_alone);
		button = (Button) findViewById(R.id.button);
		button_money = (Button) findViewById(R.id.button_money);
		button_prestige = (Button) findViewById(R.id.button_prestige);
		button_cancel = (Button) findViewById(R.id.button_cancel);
		button_nolimit = (Button) findViewById(R.id.button_nolimit);
		button_noads = (Button) findViewById(R.id.button_noads);
		button_newgame = (Button) findViewById(R.id.button_newgame);
		button_check = (Button) findViewById(R.id.button_check);
		button_cheat_alone = (Button) findViewById(R.id.button_cheat_alone);
		button_buy_cheats = (Button) findViewById(R.id.button_buy_cheats);
		button_restore = (Button) findViewById(R.id.button_restore);
		layout_restore = (LinearLayout) findViewById(R.id.layout_restore);
		webView = (WebView) findViewById(R.id.webView);
		progress = (ProgressBar) findViewById(R.id.progress);
		money_now = (TextView) findViewById(R.id.money_now);
		prestige_now = (TextView) findViewById(R.id.prestige_now);

		money_now.setText(String.valueOf(load.money()));
		prestige_now.setText(String.valueOf(load.prestige()));
		if (load.boolVal("cheat_cancel")==true){
			button_cancel.setText("Включить проверки");
		}
		else{
			button_cancel.setText("Выключить проверки");
		}
		if (load.boolVal("cheat_food")==true){
			button_nolimit.setText("Небесконечная еда");
		}
		else{
			button_nolimit.setText("Бесконечная еда");
		}
		if (load.intVal("rated")==1){
			cheat_alone.setText("Спасибо за оценку.. Просто нажмите кнопку ниже.");
		}
		
		// A stored 1404, written only by makeCheat, marks an earlier successful unlock, so the
		// saved login and code are restored and the buttons are enabled without asking the server
		// again.
		if(load.intVal("use_cheats")==1404){
			login.setText(load.text("login"));
			cheat.setText(load.text("cheat"));
			button.setEnabled(false);
			makeCheat();
		}
	}
	public void oNbuyCheatsClick(View v){
		Uri address = Uri.parse("https://play.google.com/store/apps/details?id=ru.zalmelia.simulatorgaicheats");
		Intent openlink = new Intent(Intent.ACTION_VIEW, address);
		startActivity(openlink);
	}
	public void onRestore(View v) throws MalformedURLException, IOException{
		if (isNetworkConnected()){
			showAlertDialog(getString(R.string.dialog_restore));
		}
		else{
			makeToast("Необходимо интернет-соединение.");
		}
	}
	public void onClick(View v){
		if (isNetworkConnected()){
			LongAndComplicatedTask longTask = new LongAndComplicatedTask();
			longTask.execute();
		}
		else{
			makeToast("Необходимо интернет-соединение.");
		}
	}
	/**
	 * Reached either from a verified server check or from onCreate's saved marker. It locks the
	 * login field, hides the code entry and purchase controls, and saves what is needed for the
	 * next onCreate to repeat the unlock.
	 */
	void makeCheat(){
		button_money.setEnabled(true);
		button_prestige.setEnabled(true);
		button_cancel.setEnabled(true);
		button_nolimit.setEnabled(true);
		button_noads.setEnabled(true);
		button_newgame.setEnabled(true);
		button_check.setEnabled(true);
		button.setEnabled(false);
		button.setVisibility(Button.GONE);
		login.setFocusable(false);
		login.setLongClickable(false);
		login.setCursorVisible(false);
		cheat.setFocusable(false);
		cheat.setLongClickable(false);
		cheat.setCursorVisible(false);
		cheat.setVisibility(EditText.GONE);
		button_buy_cheats.setVisibility(EditText.GONE);
		button_restore.setVisibility(Button.GONE);
		layout_restore.setVisibility(EditText.GONE);
		save.intVal("use_cheats", 1404);
		save.text("login", login.getText().toString());
		save.text("cheat", cheat.getText().toString());
	}
	/**
	 * Dispatches on the pressed view's id, and every branch persists its change immediately
	 * through Save. The labels are refreshed at the end because money and prestige may have
	 * changed.
	 */
	public void onChoice(View v){
		switch(v.getId()){
		case R.id.button_cancel:
			// Each toggle reads the saved flag rather than a field, so the button text always
			// follows the stored state.
			if (load.boolVal("cheat_cancel")==true){
				save.boolVal("cheat_cancel", false);
				makeToast("Проверки включены.");
				button_cancel.setText("Отключить проверки");
			}
			else{
				save.boolVal("cheat_cancel", true);
				makeToast("Проверки отменены до следующей игры.");
				button_cancel.setText("Включить проверки");
			}
			break;
		case R.id.button_money:
			save.money(load.money()+10000000L);
			break;
		case R.id.button_prestige:
			save.prestige(load.prestige()+5000);
			break;
		case R.id.button_newgame:
			new NewGame();
			finish();
			break;
		case R.id.button_noads:
			save.boolVal("show_ads", false);
			makeToast("Реклама отключена.");
			break;
		case R.id.button_nolimit:
			if (load.boolVal("cheat_food")==true){
				save.boolVal("cheat_food", false);
				makeToast("Еда небесконечна");
				button_nolimit.setText("Бесконечная еда");
			}
			else{
				save.boolVal("cheat_food", true);
				makeToast("Еда бесконечна до следующей игры.");
				button_nolimit.setText("Небесконечная еда");
			}
			break;
		case R.id.button_check:
			// Adds 10 while the stored count is below 251, so a count of 250 becomes 260 and any
			// later press is refused.
			if(load.intVal("checking_passed")<251){
				save.intVal("checking_passed", load.intVal("checking_passed")+10);
			}
			else{
				makeToast("Вам уже хватит.");
			}
			break;
		}
		money_now.setText(String.valueOf(load.money()));
		prestige_now.setText(String.valueOf(load.prestige()));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Updater.update(2);
		Setter.values(false);
	}

	
	//MD5 function
	public static String md5(String password) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		md.update(password.getBytes());

		byte byteData[] = md.digest();

		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < byteData.length; i++) {
			// Masking with 0xff turns a negative byte into 0 to 255, so -1 becomes "ff" rather
			// than a sign-extended value. A single-digit result such as 0x0A, which gives "a", is
			// padded to "0a" so the output keeps a fixed width.
			String hex = Integer.toHexString(0xff & byteData[i]);
			if (hex.length() == 1) {hexString.append('0');}
			hexString.append(hex);
		}
		return hexString.toString();
	}
	
	/**
	 * Uses a non-cancelable dialog. Choosing restore reveals the restore form and hides the button
	 * that opened it.
	 */
	public  void showAlertDialog(String text){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Внимание!")
		.setMessage(text)
		.setCancelable(false)
		.setIcon(R.drawable.alert)
		.setPositiveButton("Восстановить",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				layout_restore.setVisibility(LinearLayout.VISIBLE);
				button_restore.setVisibility(Button.GONE);
			}
		})
		.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public  void showDialog(String text){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Внимание!")
		.setMessage(text)
		.setCancelable(false)
		.setIcon(R.drawable.alert)
		.setNegativeButton("OK:(",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public void makeToast(String text){
		Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 150);
		toast.show();
	}
	/**
	 * The stored texts are compared in a fixed order: money first, then prestige, then blanks.
	 * Only the first one that matches and is not yet used is granted and marked used, so one entry
	 * never redeems two codes.
	 */
	public void onCheatAlone(View v){
		String	cheat_money		=load.text("cheat_alone_money");
		String	cheat_prestige	=load.text("cheat_alone_prestige");
		String	cheat_blanks	=load.text("cheat_alone_blanks");
		
		String	cheat_alone_text=cheat_alone.getText().toString();
		
		// A rating bonus is paid at most once, because rated moves from 1 to 2. The input is read
		// before the field is cleared, so a code typed alongside the bonus still counts.
		boolean rated=load.intVal("rated")==1;
		if (rated){
			save.intVal("rated", 2);
			cheat_alone.setText("");
			save.money(load.money()+25000L);
			PageOfficial.makeToast("+25k");
		}
		boolean equals_money	= cheat_alone_text.equals(cheat_money);
		if (!load.boolVal("cheat_alone_money_used") & equals_money){
			save.money(load.money()+5555L);
			makeToast("Вы нашли заначку 5555p");
			Setter.values(false);
			save.boolVal("cheat_alone_money_used", true);
		}
		else{
			boolean equals_prestige= cheat_alone_text.equals(cheat_prestige);
			if (!load.boolVal("cheat_alone_prestige_used") & equals_prestige){
				save.prestige(load.prestige()+10);
				makeToast("Вас похвалило начальство. +10 престижа.");
				Setter.values(false);
				save.boolVal("cheat_alone_prestige_used", true);
			}
			else{
				boolean equals_blanks= cheat_alone_text.equals(cheat_blanks);
				if (!load.boolVal("cheat_alone_blanks_used") & equals_blanks){
					save.blanks(load.blanks()+100);
					makeToast("Горы бланков полетели с неба! И это всё вам! + 100 бланков");
					Setter.values(false);
					save.boolVal("cheat_alone_blanks_used", true);
				}
				else{
					// When the rating bonus was just paid, an unmatched entry is expected, so the
					// error toast is suppressed.
					if (rated){
						
					}
					else{
						makeToast("Неверный или уже использованный чит-код");
					}
				}
			}
		}
	}
	



	//
	//Web-files
	//
	
	private boolean isNetworkConnected() {
		// Counts any active network as connected. The server may still be unreachable; in that
		// case the requests below end with an empty reply.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else{
			return true;
		}
	}
	/**
	 * Returns true only when the server's unwrapped reply is exactly "banned", and then also
	 * creates a NewGame and raises the dialog flag. A failed request leaves the result empty,
	 * which counts as not banned.
	 */
	boolean checkBought(String log, String ch){
		boolean banned = true;
		String url = "http://cheats.example/gai/check.php";
		url=url+"?login="+Uri.encode(log)+"&cheat="+Uri.encode(ch);
		String result = new String();
		try{
			result = getContentOfHTTPPage(url);
		}catch(Exception e) {
			e.printStackTrace();
		}
		if (getAnswer(result).equals("banned")){
			show_steel_dialog=true;
			new NewGame();
		}
		else{
			banned = false;
		}
        return banned;
	}
	/**
	 * True only when the unwrapped reply is exactly "success", so any network error makes access
	 * false.
	 */
	boolean addBougth(String log, String ch){
		String url = "http://cheats.example/gai/add.php";
		url=url+"?login="+Uri.encode(log)+"&cheat="+Uri.encode(ch);
		String result = new String();
		try{
			result = getContentOfHTTPPage(url);
		}catch(Exception e) {
			e.printStackTrace();
		}
        return (getAnswer(result).equals("success"));
	}
	/**
	 * Joins the lines without separators, so a multi-line reply becomes one string.
	 */
	public static String getContentOfHTTPPage(String pageAddress) throws Exception{
		StringBuilder sb = new StringBuilder();
		URL pageURL = new URL(pageAddress);
		URLConnection uc = pageURL.openConnection();
		BufferedReader br = new BufferedReader(new InputStreamReader(uc.getInputStream(),"UTF8"));
		try{
			String inputLine;
			while ((inputLine = br.readLine()) != null)
				sb.append(inputLine);
		}finally{
			br.close();
		}
		return sb.toString();
	}
	String getAnswer(String result){
		// Unwraps the server's reply format, for example turning
		// "<html><title>success</title></html>" into "success".
		return result.replaceAll("<html><title>", "").replaceAll("</title></html>", "");
	}
	/**
	 * Reads login and code when onClick creates the task, on the UI thread, so later edits do not
	 * affect the running check. access is written in doInBackground and read only after it
	 * finishes, in onPostExecute.
	 */
	class LongAndComplicatedTask extends AsyncTask<Void,Void,String> {
	    Boolean access = false;
	    String log = login.getText().toString();
	    String ch  = cheat.getText().toString();
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();

	        button.setText("Загружаем...");
	        progress.setVisibility(ProgressBar.VISIBLE);
	        button.setEnabled(false);
	        login.setFocusable(false);
	    	login.setLongClickable(false);
	    	login.setCursorVisible(false);
	    	cheat.setFocusable(false);
	    	cheat.setLongClickable(false);
	    	cheat.setCursorVisible(false);
	    }

	    @Override
	    protected String doInBackground(Void... noargs){
	        if(!checkBought(log, ch)){
	        	access = addBougth(log, ch);
	        }
	        
	        return "";
	    }
	    @Override
	    protected void onPostExecute(String result){
	    	// logins shorter than three characters fail the length check below anyway
	    	if (log.length() > 2) {
	    		// Because the third character is appended before the length check, a
	    		// five-character login such as "abcde" becomes "abcdec" (six characters) and
	    		// passes the check of more than five characters, while a four-character login
	    		// reaches only five and fails.
	    		log = log + log.charAt(2);
	    	}
	    	String	md5		=CheatsActivity.md5(log);;
	        boolean equals	= md5.equals(ch);
	        // A valid code is the full 32-character hex digest, so the length check of more than
	        // 20 passes whenever the MD5 matches. Both the server result and the hash must agree
	        // before the unlock happens.
	        boolean allcheck= (access & equals) & (ch.length()>20);
            
            if((log.length()>5) & allcheck){
            	makeToast("Чит-код верный");
            	makeCheat();
            }
            else{
            	makeToast("Неверный логин или чит-код");
            }   

	        button.setText("Пробуем");
	        progress.setVisibility(ProgressBar.GONE);
	        button.setEnabled(true);
	        login.setFocusable(true);
	    	login.setLongClickable(true);
	    	login.setCursorVisible(true);
	    	cheat.setFocusable(true);
	    	cheat.setLongClickable(true);
	    	cheat.setCursorVisible(true);
	    	
            // The ban dialog is shown after the controls are restored, whatever the code check
            // decided.
            if (show_steel_dialog){
            	showDialog("Вы заподозрены в мошенничестве. Ваши успехи аннулированы.");
            	show_steel_dialog=false;
            }
	    }
	}
}
