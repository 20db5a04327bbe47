/*
 * Start menu that offers a new game or a continue, plus a cheat field that is revealed by tapping
 * the logo. Both paths call Setter.values(false) and Updater.update(1) and then finish. A new game
 * first constructs NewGame, and asks for confirmation when more than one day has been played.
 * Continue is hidden when the stored all_days is 0, and the back button does nothing on this
 * screen.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.NewGame;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class StartActivity extends Activity {

    /**
     * Static, so the same Load instance is shared by every StartActivity.
     */
    static Load load = new Load();
    Save save = new Save();
    Button button_new;
    Button button_continue;
    ImageButton button_logo;
    EditText cheat_alone;
    TextView app_version;

    /**
     * Never reset, so only the tenth tap matches the == test, and later taps do nothing.
     */
    int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        // Sets the key and caches ads at startup so an ad can be ready when Continue is pressed.
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this);

        button_new = (Button) findViewById(R.id.button_new);
        button_continue = (Button) findViewById(R.id.button_continue);
        button_logo = (ImageButton) findViewById(R.id.button_logo);
        cheat_alone = (EditText) findViewById(R.id.cheat_alone);
        app_version = (TextView) findViewById(R.id.app_version);

        try {

            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            app_version.setText("v" + pInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        // The cheat field stays hidden until onLogoClick reveals it.
        cheat_alone.setVisibility(View.GONE);

        // A stored all_days of 0 means there is no game to continue.
        if (load.intVal("all_days") == 0) {

            button_continue.setVisibility(View.GONE);

        }

    }

    public void onLogoClick(View v) {

        clickCount++;

        // For example, on the tenth tap, while cheat_alone_money_used is false, the field is shown
        // filled with the stored cheat_alone_money text and a toast is raised through
        // PageOfficial.makeToast.
        if(clickCount == 10 & !load.boolVal("cheat_alone_money_used")) {

            cheat_alone.setVisibility(View.VISIBLE);
            cheat_alone.setText(load.text("cheat_alone_money"));

            PageOfficial.makeToast("Ура! Вы выиграли чит!");

        }

    }

    public void onNewGame(View v) {

        // With all_days at 1 or less the new game starts at once; at 2 or more the player must
        // confirm first.
        if (load.intVal("all_days") > 1) {
            showDialog();
        } else {
            newGame();
        }

    }

    /**
     * Shares its tail with onContinueGame; the only difference is constructing NewGame first.
     */
    public void newGame() {
        new NewGame();

        Setter.values(false);

        Updater.update(1);

        finish();
    }

    public void onContinueGame(View v) {

        Setter.values(false);

        Updater.update(1);

        finish();

        // The ad is shown after finish, and only when the stored show_ads flag is true.
        if (load.boolVal("show_ads")) {
            AdBuddiz.showAd(this);
        }

    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Вы уверены?")
                .setMessage("Вы действительно хотите начать новую игру?")
                .setCancelable(false)
                .setPositiveButton("Да",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                newGame();
                            }
                        })
                .setNegativeButton("Нет",
                        new DialogInterface.OnClickListener() {
                            // "No" leaves the stored state unchanged; the dialog just closes.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setCancelable(false)
                .setIcon(R.drawable.alert);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }
}
