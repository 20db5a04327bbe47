/*
 * Shows a grid of achievement buttons and unlocks the matching Google Play Games achievement once
 * the player's progress qualifies. onCreate builds and connects a GoogleApiClient and stores it,
 * along with the application context, in static fields. The static openAchieve* methods read those
 * fields, so they only work after an instance has run onCreate. A click reads progress counters
 * from Data and compares them with the tier of the tapped button. It then either calls one of the
 * static methods or shows a toast. Each static method maps a small id to an achievement ID string
 * resource. It unlocks that achievement only while both the stored "connected" flag and the
 * client's live connection hold.
 */
package ru.zalmelia.gaisimulator;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;

public class AchieveActivity extends BaseGameActivity {
	/**
	 * Built in onCreate and shared with the static unlock methods. It is null before the first
	 * onCreate, so calling those methods earlier fails with a NullPointerException on
	 * isConnected().
	 */
	static GoogleApiClient mGoogleClient;
	/**
	 * Holds the application context rather than the activity, and the static methods use it to
	 * resolve achievement ID strings.
	 */
	static Context context;
	/**
	 * Reads the persisted "connected" flag that every unlock method checks before it contacts the
	 * games service.
	 */
	static Load load = new Load();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN
				);
		setContentView(R.layout.activity_achieve);
		context = getApplicationContext();
		// The client is built with the Games API and its scope so that Games.Achievements calls
		// can use it. Popups such as the unlock banner are placed at the top centre of the screen.
		mGoogleClient = new GoogleApiClient.Builder(this)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
				.build();
		
		// Connects the shared client first, then starts the sign-in flow provided by
		// BaseGameActivity.
		mGoogleClient.connect();
        beginUserInitiatedSignIn();
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disconnects the shared static client. From then on isConnected() is false, so every
		// unlock call is skipped until another onCreate builds a new client.
		mGoogleClient.disconnect();
	}
	@Override
	public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }
    /**
     * Each button stands for one tier, and a tier counts as reached when its counter is at least
     * the tier number, so earlier tiers stay available. For example, with acc = 3,
     * button_achieve_palatka, _room and _flat unlock, while _towhous shows the error toast.
     */
    public void onClick (View v){
    	// The four tier counters are read once per click, while upgrade levels are read inside
    	// their own cases.
    	int acc = Data.accomodation();
    	int post = Data.post();
    	int auto = Data.auto();
    	int checking_passed = Data.checking_passed();
    	// A view id that matches no case leaves the method with no toast and no unlock.
    	switch (v.getId()){
    	// Accommodation tiers run from 1 to 11. The same number serves as the threshold and as the
    	// id handed to openAchieveAcc.
    	case R.id.button_achieve_palatka:
    		if (acc >= 1){
    			AchieveActivity.openAchieveAcc(1);
    		}else{error();}
    	break;
    	case R.id.button_achieve_room:
    		if (acc >= 2){
    			AchieveActivity.openAchieveAcc(2);
    		}else{error();}
    	break;
    	case R.id.button_achieve_flat:
    		if (acc >= 3){
    			AchieveActivity.openAchieveAcc(3);
    		}else{error();}
    	break;
    	case R.id.button_achieve_towhous:
    		if (acc >= 4){
    			AchieveActivity.openAchieveAcc(4);
    		}else{error();}
    	break;
    	case R.id.button_achieve_center:
    		if (acc >= 5){
    			AchieveActivity.openAchieveAcc(5);
    		}else{error();}
    	break;
    	case R.id.button_achieve_appartaments:
    		if (acc >= 6){
    			AchieveActivity.openAchieveAcc(6);
    		}else{error();}
    	break;
    	case R.id.button_achieve_penthous:
    		if (acc >= 7){
    			AchieveActivity.openAchieveAcc(7);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ville:
    		if (acc >= 8){
    			AchieveActivity.openAchieveAcc(8);
    		}else{error();}
    	break;
    	case R.id.button_achieve_palace:
    		if (acc >= 9){
    			AchieveActivity.openAchieveAcc(9);
    		}else{error();}
    	break;
    	case R.id.button_achieve_schloss:
    		if (acc >= 10){
    			AchieveActivity.openAchieveAcc(10);
    		}else{error();}
    	break;
    	case R.id.button_achieve_fazenda:
    		if (acc >= 11){
    			AchieveActivity.openAchieveAcc(11);
    		}else{error();}
    	break;
    	
    	// Each upgrade achievement needs its Data level to reach 100. The id from 1 to 8 only
    	// selects which string openAchieveUps uses.
    	case R.id.button_achieve_wand:
    		if (Data.wand() >= 100){
    			AchieveActivity.openAchieveUps(1);
    		}else{error();}
    	break;
    	case R.id.button_achieve_speaker:
    		if (Data.speaker() >= 100){
    			AchieveActivity.openAchieveUps(2);
    		}else{error();}
    	break;
    	case R.id.button_achieve_radar:
    		if (Data.radar() >= 100){
    			AchieveActivity.openAchieveUps(3);
    		}else{error();}
    	break;
    	case R.id.button_achieve_light:
    		if (Data.light() >= 100){
    			AchieveActivity.openAchieveUps(4);
    		}else{error();}
    	break;
    	case R.id.button_achieve_video:
    		if (Data.video() >= 100){
    			AchieveActivity.openAchieveUps(5);
    		}else{error();}
    	break;
    	case R.id.button_achieve_form:
    		if (Data.form() >= 100){
    			AchieveActivity.openAchieveUps(6);
    		}else{error();}
    	break;
    	case R.id.button_achieve_orden:
    		if (Data.orden() >= 100){
    			AchieveActivity.openAchieveUps(7);
    		}else{error();}
    	break;
    	case R.id.button_achieve_uniform:
    		if (Data.uniform() >= 100){
    			AchieveActivity.openAchieveUps(8);
    		}else{error();}
    	break;
    	
    	// Post tiers run from 1 to 12 and are checked against the post counter the same way as
    	// accommodation.
    	case R.id.button_achieve_serjant:
    		if (post >= 1){
    			AchieveActivity.openAchievePost(1);
    		}else{error();}
    	break;
    	case R.id.button_achieve_patrol:
    		if (post >= 2){
    			AchieveActivity.openAchievePost(2);
    		}else{error();}
    	break;
    	case R.id.button_achieve_regulator:
    		if (post >= 3){
    			AchieveActivity.openAchievePost(3);
    		}else{error();}
    	break;
    	case R.id.button_achieve_zamkomrot:
    		if (post >= 4){
    			AchieveActivity.openAchievePost(4);
    		}else{error();}
    	break;
    	case R.id.button_achieve_komrot:
    		if (post >= 5){
    			AchieveActivity.openAchievePost(5);
    		}else{error();}
    	break;
    	case R.id.button_achieve_prehead_local:
    		if (post >= 6){
    			AchieveActivity.openAchievePost(6);
    		}else{error();}
    	break;
    	case R.id.button_achieve_head_local:
    		if (post >= 7){
    			AchieveActivity.openAchievePost(7);
    		}else{error();}
    	break;
    	case R.id.button_achieve_prehead_region:
    		if (post >= 8){
    			AchieveActivity.openAchievePost(8);
    		}else{error();}
    	break;
    	case R.id.button_achieve_head_region:
    		if (post >= 9){
    			AchieveActivity.openAchievePost(9);
    		}else{error();}
    	break;
    	case R.id.button_achieve_prehead_rf:
    		if (post >= 10){
    			AchieveActivity.openAchievePost(10);
    		}else{error();}
    	break;
    	case R.id.button_achieve_head_rf:
    		if (post >= 11){
    			AchieveActivity.openAchievePost(11);
    		}else{error();}
    	break;
    	case R.id.button_achieve_lord:
    		if (post >= 12){
    			AchieveActivity.openAchievePost(12);
    		}else{error();}
    	break;
    	
    	// Vehicle tiers run from 1 to 9 and follow the same pattern with the auto counter.
    	case R.id.button_achieve_vaz2105:
    		if (auto >= 1){
    			AchieveActivity.openAchieveAuto(1);
    		}else{error();}
    	break;
    	case R.id.button_achieve_vaz2107:
    		if (auto >= 2){
    			AchieveActivity.openAchieveAuto(2);
    		}else{error();}
    	break;
    	case R.id.button_achieve_vaz10:
    		if (auto >= 3){
    			AchieveActivity.openAchieveAuto(3);
    		}else{error();}
    	break;
    	case R.id.button_achieve_priora:
    		if (auto >= 4){
    			AchieveActivity.openAchieveAuto(4);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ford:
    		if (auto >= 5){
    			AchieveActivity.openAchieveAuto(5);
    		}else{error();}
    	break;
    	case R.id.button_achieve_mercedes:
    		if (auto >= 6){
    			AchieveActivity.openAchieveAuto(6);
    		}else{error();}
    	break;
    	case R.id.button_achieve_bentley:
    		if (auto >= 7){
    			AchieveActivity.openAchieveAuto(7);
    		}else{error();}
    	break;
    	case R.id.button_achieve_gelicopter:
    		if (auto >= 8){
    			AchieveActivity.openAchieveAuto(8);
    		}else{error();}
    	break;
    	case R.id.button_achieve_rocket:
    		if (auto >= 9){
    			AchieveActivity.openAchieveAuto(9);
    		}else{error();}
    	break;
    	// For checks the id is the count itself. With checking_passed = 120, the 10, 50 and 100
    	// buttons unlock, while 250 and 500 show the toast.
    	case R.id.button_achieve_ch10:
    		if (checking_passed >= 10){
    			AchieveActivity.openAchieveCheck(10);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ch50:
    		if (checking_passed >= 50){
    			AchieveActivity.openAchieveCheck(50);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ch100:
    		if (checking_passed >= 100){
    			AchieveActivity.openAchieveCheck(100);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ch250:
    		if (checking_passed >= 250){
    			AchieveActivity.openAchieveCheck(250);
    		}else{error();}
    	break;
    	case R.id.button_achieve_ch500:
    		if (checking_passed >= 500){
    			AchieveActivity.openAchieveCheck(500);
    		}else{error();}
    	break;
    	}
    }
    /**
     * Shown whenever a button's threshold is not yet met. The toast sits at the bottom of the
     * screen, raised 150 pixels from the edge.
     */
    public void error(){
    	Toast toast = Toast.makeText(this, getString(R.string.achieve_error), Toast.LENGTH_SHORT);
    	toast.setGravity(Gravity.BOTTOM, 0, 150);
    	toast.show();
    }
    /**
     * Both operands of & are always evaluated, so mGoogleClient must be non-null even when the
     * stored flag is false. The unlock happens only when the flag is true and the client reports a
     * live connection. Otherwise the request is dropped with no message and no retry.
     */
    public static void openAchieveAcc(int id){
    	if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String accAchieve = new String();
			switch(id){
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
    		}
			// Runs after the switch for every id that gets past the guard. Only ids 1 to 11 select
			// a resource, and those are the ids onClick passes.
			Games.Achievements.unlock(mGoogleClient, accAchieve);
    	}
	}
	/**
	 * Uses the same guard as openAchieveAcc, and ids 1 to 8 match the upgrade buttons in onClick.
	 */
	public static void openAchieveUps(int id){
		if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String upAchieve = new String();
			switch(id){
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
    		}
			Games.Achievements.unlock(mGoogleClient, upAchieve);
    	}
	}
	/**
	 * Uses the same guard and lookup for ids 1 to 6 of a further group of achievements.
	 */
	public static void openAchieveOth(int id){
		if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String othAchieve = new String();
			switch(id){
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
    		}
			Games.Achievements.unlock(mGoogleClient, othAchieve);
    	}
	}
	/**
	 * Uses the same guard and lookup for the nine vehicle tiers.
	 */
	public static void openAchieveAuto(int id){
		if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String autoAchieve = new String();
			switch(id){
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
    		}
			Games.Achievements.unlock(mGoogleClient, autoAchieve);
    	}
	}
	/**
	 * Uses the same guard and lookup for the twelve post tiers.
	 */
	public static void openAchievePost(int id){
		if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String postAchieve = new String();
			switch(id){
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
    		}
			Games.Achievements.unlock(mGoogleClient, postAchieve);
    	}
	}
	/**
	 * Here the case labels are the check counts 10, 50, 100, 250 and 500 rather than tiers counted
	 * from 1. The unlock call sits inside each case, so an id with no matching case unlocks
	 * nothing.
	 */
	public static void openAchieveCheck(int id){
		if (load.boolVal("connected") & mGoogleClient.isConnected()){
    		String checkAchieve = new String();
			switch(id){
    		case 10:
    			checkAchieve = context.getString(R.string.achieve_ch10);
    			Games.Achievements.unlock(mGoogleClient, checkAchieve);
    		break;
    		case 50:
    			checkAchieve = context.getString(R.string.achieve_ch50);
    			Games.Achievements.unlock(mGoogleClient, checkAchieve);
    		break;
    		case 100:
    			checkAchieve = context.getString(R.string.achieve_ch100);
    			Games.Achievements.unlock(mGoogleClient, checkAchieve);
    		break;
    		case 250:
    			checkAchieve = context.getString(R.string.achieve_ch250);
    			Games.Achievements.unlock(mGoogleClient, checkAchieve);
    		break;
    		case 500:
    			checkAchieve = context.getString(R.string.achieve_ch500);
    			Games.Achievements.unlock(mGoogleClient, checkAchieve);
    		break;
    		}
			
    	}
	}
}
