/*
 * Shows a fullscreen splash screen with the app version, then runs startup work on a background
 * thread and opens MainActivity. The thread migrates older stored data between the "data", "save"
 * and "textes" stores, reloads the phrase texts when the stored DATA_VERSION is below
 * LoadTextes.DATA_VERSION, then waits about a second. The static context set in onCreate is what
 * makeToast relies on, so makeToast only works once a SplashScreen has been created. MainActivity
 * is launched from a finally block, so it opens even if the wait is interrupted.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import ru.zalmelia.gaisimulator.tools.Clear;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.LoadTextes;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Transfer;

public class SplashScreen extends Activity {

	TextView text_download;
	TextView app_version;
    Load loadText = new Load("textes");
    Load load = new Load ("data");
    Save saveText = new Save("textes");
    Load loader = new Load("save");
    String version;
    int versionCode;
	private Thread splashTread;
    /**
     * Pause in milliseconds after the startup work, so the splash lasts for the work's duration
     * plus about 1000 ms.
     */
    protected int _splashTime = 1000;
    /**
     * Holds the application context from onCreate; it stays null until the first onCreate, and
     * makeToast reads it.
     */
    public static Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
        context = this.getApplicationContext();
        text_download = (TextView) findViewById(R.id.text_download);
        app_version = (TextView) findViewById(R.id.app_version);

		// версия
		try {
			final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = "v" + pInfo.versionName;
            app_version.setText(version);
            // If the package lookup fails, versionCode keeps its default 0, which still passes the
            // versionCode <= 41 check further down.
            versionCode = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

        // This check runs before the worker thread sets hasVisited, so the loading message appears
        // only on the first launch.
        if (!loadText.boolVal("hasVisited")) {
            text_download.setText ("Загружаем тексты проверок..");
        }
	    final SplashScreen screen = this;
        splashTread = new Thread() {
	        @Override
	        public void run() {
	        	try {

	                // wait() needs the caller to hold the monitor of the object it waits on; here
	                // "this" is the thread object, and without this block wait would throw
	                // IllegalMonitorStateException.
	                synchronized (this) {
                        // перемещение сохранений
                        if (!loadText.boolVal("hasVisited")) {
                            saveText.boolVal("hasVisited", true);
                        }

                        // Each of these steps runs only when its key is present: TITLE_1 in "data"
                        // triggers Clear.start, up_wand_cost in "data" triggers a Transfer, and
                        // money in "save" triggers Transfer.toText.
                        if(load.exist("TITLE_1")) {

                            Clear.start();

                        }

                        if(load.exist("up_wand_cost")) {

                            new Transfer();

                        }

                        if(loader.exist("money")) {

                            Transfer.toText(versionCode);

                        }

                        // Reset on every launch, not only the first.
                        saveText.boolVal("showed_start", false);

                        // For example, a stored value of 3 against a current DATA_VERSION of 4
                        // reloads all four phrase sets, while equal values skip the reload.
                        if (loadText.intValue("DATA_VERSION") < LoadTextes.DATA_VERSION) {

                            try{

                                LoadTextes.setFrasesBuy();
                                LoadTextes.setFrasesChecking();
                                LoadTextes.setFrasesLife();
                                LoadTextes.setFrasesPanel();

                                if(versionCode <= 41) {

                                    Transfer.toText(versionCode);

                                }

                            } catch (Exception e) {

                                // On any failure the activity finishes. The finally block still
                                // records the current DATA_VERSION, so the reload is not tried
                                // again on the next launch.
                                finish();

                            } finally {

                                saveText.intValue("DATA_VERSION", LoadTextes.DATA_VERSION);

                            }

                        }

	        	        // Pauses for up to _splashTime ms while holding the thread's own monitor.
	        	        wait(_splashTime);

	                }

	            } catch (InterruptedException e) {
	            	
	            } finally {
	            	
	            	// The launch sits in the outer finally, so it also runs after an
	            	// InterruptedException; if starting the activity fails, the splash just
	            	// closes.
	            	try {
	                    Intent i = new Intent();
	                    i.setClass(screen, MainActivity.class);
	                    startActivity(i);
		            	overridePendingTransition(R.anim.diagonaltranslate, R.anim.alpha);
		            	finish();

		            	overridePendingTransition(R.anim.diagonaltranslate, R.anim.alpha);
	            	} catch (Exception e) {
	            		finish();
	            	}
	            	
	            }
	        }
	    };

	    splashTread.start();
	}
	
	/**
	 * A static helper that other classes can call, but only after SplashScreen.onCreate has set
	 * context.
	 */
	public static void makeToast(String text) {
		Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
	    // The toast is anchored at the bottom of the screen, 150 pixels up from the edge.
	    toast.setGravity(Gravity.BOTTOM, 0, 150);
	    toast.show();
	}

}
