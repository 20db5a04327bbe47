/*
 * Shows the career ladder of twelve posts and lets the player move up one post at a time. refresh
 * reads prestige, accommodation and the current post index from Data. It enables only the next
 * post whose prestige and accommodation thresholds are met, and marks every post below the index
 * as reached. The same pass writes the title of the highest reached post and stores its wage
 * through Data.save_wage. postSelected raises Data.POST, redraws the ladder, announces the
 * promotion and opens the matching achievement. onPause hands everything back to Data.save.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Setter;

public class PostActivity extends Activity {

    /**
     * One button per post in ladder order, so serjant is post index 0 and lord is index 11; each
     * button pairs with the status image of the same name below.
     */
    Button button_serjant, button_patrol, button_regulator, button_zamkomrot, button_komrot,
            button_prehead_local, button_head_local, button_prehead_region, button_head_region,
            button_prehead_rf, button_head_rf, button_lord;
    ImageView image_status_serjant, image_status_patrol, image_status_regulator, image_status_zamkomrot,
            image_status_komrot, image_status_prehead_local, image_status_head_local,
            image_status_prehead_region, image_status_head_region, image_status_prehead_rf,
            image_status_head_rf, image_status_lord;
    TextView post_now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is switched to full screen before the layout is set, so the career screen
        // opens without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout, so it must be set first.
        setContentView(R.layout.activity_career);

        button_serjant = (Button) findViewById(R.id.button_career_serjant);
        image_status_serjant = (ImageView) findViewById(R.id.image_status_serjant);
        button_patrol = (Button) findViewById(R.id.button_career_patrol);
        image_status_patrol = (ImageView) findViewById(R.id.image_status_patrol);
        button_regulator = (Button) findViewById(R.id.button_career_regulator);
        image_status_regulator = (ImageView) findViewById(R.id.image_status_regulator);
        button_zamkomrot = (Button) findViewById(R.id.button_career_zamkomrot);
        image_status_zamkomrot = (ImageView) findViewById(R.id.image_status_zamkomrot);
        button_komrot = (Button) findViewById(R.id.button_career_komrot);
        image_status_komrot = (ImageView) findViewById(R.id.image_status_komrot);
        button_prehead_local = (Button) findViewById(R.id.button_career_prehead_local);
        image_status_prehead_local = (ImageView) findViewById(R.id.image_status_prehead_local);
        button_head_local = (Button) findViewById(R.id.button_career_head_local);
        image_status_head_local = (ImageView) findViewById(R.id.image_status_head_local);
        button_prehead_region = (Button) findViewById(R.id.button_career_prehead_region);
        image_status_prehead_region = (ImageView) findViewById(R.id.image_status_prehead_region);
        button_head_region = (Button) findViewById(R.id.button_career_head_region);
        image_status_head_region = (ImageView) findViewById(R.id.image_status_head_region);
        button_prehead_rf = (Button) findViewById(R.id.button_career_prehead_rf);
        image_status_prehead_rf = (ImageView) findViewById(R.id.image_status_prehead_rf);
        button_head_rf = (Button) findViewById(R.id.button_career_head_rf);
        image_status_head_rf = (ImageView) findViewById(R.id.image_status_head_rf);
        button_lord = (Button) findViewById(R.id.button_career_lord);
        image_status_lord = (ImageView) findViewById(R.id.image_status_lord);

        // Holds the title of the current post; refresh rewrites it, and at post 0 it keeps the
        // layout's own text.
        post_now = (TextView) findViewById(R.id.post_now);

        // Called only after all twenty-five widget fields are bound, because refresh writes to
        // every one of them.
        refresh();
    }

    /**
     * Only ever marks posts as available or reached; locked posts keep whatever state the layout
     * gives them. The availability checks run first and cover only index post, while the
     * reached blocks cover indices below it, so the two never touch the same post.
     */
    public void refresh() {
        // Read once at the start, so the whole pass works from one consistent snapshot of the
        // three values.
        int prestige = Data.prestige(), accomodation = Data.accomodation(),
                post = Data.post();

        // Unlock the next post when prestige and accommodation are enough
        if (post == 0 & prestige >= Data.prestige_serjant() & accomodation >= 1) {
            image_status_serjant.setImageResource(R.drawable.available);
            button_serjant.setEnabled(true);
            button_serjant.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 1 & prestige >= Data.prestige_patrol() & accomodation >= 2) {
            image_status_patrol.setImageResource(R.drawable.available);
            button_patrol.setEnabled(true);
            button_patrol.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 2 & prestige >= Data.prestige_regulator() & accomodation >= 3) {
            image_status_regulator.setImageResource(R.drawable.available);
            button_regulator.setEnabled(true);
            button_regulator.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 3 & prestige >= Data.prestige_zamkomrot() & accomodation >= 4) {
            image_status_zamkomrot.setImageResource(R.drawable.available);
            button_zamkomrot.setEnabled(true);
            button_zamkomrot.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 4 & prestige >= Data.prestige_komrot() & accomodation >= 5) {
            image_status_komrot.setImageResource(R.drawable.available);
            button_komrot.setEnabled(true);
            button_komrot.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 5 & prestige >= Data.prestige_prehead_local() & accomodation >= 6) {
            image_status_prehead_local.setImageResource(R.drawable.available);
            button_prehead_local.setEnabled(true);
            button_prehead_local.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 6 & prestige >= Data.prestige_head_local() & accomodation >= 7) {
            image_status_head_local.setImageResource(R.drawable.available);
            button_head_local.setEnabled(true);
            button_head_local.setTextColor(getResources().getColor(R.color.black));
        }
        // This threshold is 7, the same as for head_local, so unlike the rest of the ladder these
        // two steps share one accommodation requirement.
        if (post == 7 & prestige >= Data.prestige_prehead_region() & accomodation >= 7) {
            image_status_prehead_region.setImageResource(R.drawable.available);
            button_prehead_region.setEnabled(true);
            button_prehead_region.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 8 & prestige >= Data.prestige_head_region() & accomodation >= 8) {
            image_status_head_region.setImageResource(R.drawable.available);
            button_head_region.setEnabled(true);
            button_head_region.setTextColor(getResources().getColor(R.color.black));
        }
        if (post == 9 & prestige >= Data.prestige_prehead_rf() & accomodation >= 9) {
            image_status_prehead_rf.setImageResource(R.drawable.available);
            button_prehead_rf.setEnabled(true);
            button_prehead_rf.setTextColor(getResources().getColor(R.color.black));
            // Only this availability block also sets the title; the post >= 9 block further down
            // later writes the same text again, so the final title does not depend on it.
            post_now.setText(getString(R.string.text_now_head_region));
        }
        if (post == 10 & prestige >= Data.prestige_head_rf() & accomodation >= 10) {
            image_status_head_rf.setImageResource(R.drawable.available);
            button_head_rf.setEnabled(true);
            button_head_rf.setTextColor(getResources().getColor(R.color.black));
        }
        // Post index 11 is the highest any availability block checks, so at post 12 or above no
        // button is enabled and only the reached blocks below take effect.
        if (post == 11 & prestige >= Data.prestige_lord() & accomodation >= 11) {
            image_status_lord.setImageResource(R.drawable.available);
            button_lord.setEnabled(true);
            button_lord.setTextColor(getResources().getColor(R.color.black));
        }
        // Mark every post already reached; the highest one sets the title and wage
        if (post >= 1) {
            image_status_serjant.setImageResource(R.drawable.ok);
            button_serjant.setEnabled(false);
            button_serjant.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_serjant));

            // At post 0 no block matches, so no wage is saved here and the stored wage is left as
            // it was.
            Data.save_wage(Data.wage_serjant());
        }
        if (post >= 2) {
            image_status_patrol.setImageResource(R.drawable.ok);
            button_patrol.setEnabled(false);
            button_patrol.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_patrol));

            Data.save_wage(Data.wage_patrol());
        }
        if (post >= 3) {
            image_status_regulator.setImageResource(R.drawable.ok);
            button_regulator.setEnabled(false);
            button_regulator.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_regulator));

            Data.save_wage(Data.wage_regulator());
        }
        if (post >= 4) {
            image_status_zamkomrot.setImageResource(R.drawable.ok);
            button_zamkomrot.setEnabled(false);
            button_zamkomrot.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_zamkomrot));

            Data.save_wage(Data.wage_zamkomrot());
        }
        if (post >= 5) {
            image_status_komrot.setImageResource(R.drawable.ok);
            button_komrot.setEnabled(false);
            button_komrot.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_komrot));

            Data.save_wage(Data.wage_komrot());
        }
        if (post >= 6) {
            image_status_prehead_local.setImageResource(R.drawable.ok);
            button_prehead_local.setEnabled(false);
            button_prehead_local.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_prehead_local));

            Data.save_wage(Data.wage_prehead_local());
        }
        if (post >= 7) {
            image_status_head_local.setImageResource(R.drawable.ok);
            button_head_local.setEnabled(false);
            button_head_local.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_head_local));

            Data.save_wage(Data.wage_head_local());
        }
        if (post >= 8) {
            image_status_prehead_region.setImageResource(R.drawable.ok);
            button_prehead_region.setEnabled(false);
            button_prehead_region.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_prehead_region));

            Data.save_wage(Data.wage_prehead_region());
        }
        if (post >= 9) {
            image_status_head_region.setImageResource(R.drawable.ok);
            button_head_region.setEnabled(false);
            button_head_region.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_head_region));

            Data.save_wage(Data.wage_head_region());
        }
        if (post >= 10) {
            image_status_prehead_rf.setImageResource(R.drawable.ok);
            button_prehead_rf.setEnabled(false);
            button_prehead_rf.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_prehead_rf));

            Data.save_wage(Data.wage_prehead_rf());
        }
        if (post >= 11) {
            image_status_head_rf.setImageResource(R.drawable.ok);
            button_head_rf.setEnabled(false);
            button_head_rf.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_head_rf));

            Data.save_wage(Data.wage_head_rf());
        }
        // The top block, for lord, marks the whole ladder as reached once post reaches 12.
        if (post >= 12) {
            image_status_lord.setImageResource(R.drawable.ok);
            button_lord.setEnabled(false);
            button_lord.setTextColor(getResources().getColor(R.color.black));
            post_now.setText(getString(R.string.text_now_lord));

            Data.save_wage(Data.wage_lord());
        }
    }

    /**
     * The signature matches a layout onClick handler; the view is never read, so every post button
     * shares this handler.
     */
    public void postSelected(View v) {
        // Only the next post's button is ever enabled by refresh, so a click raises POST by
        // exactly one step instead of jumping to the clicked post.
        Data.POST++;
        // Redrawing right after the increment turns the clicked post into a reached post and
        // updates the title and wage before the toast appears.
        refresh();
        makeToast("Поздравляем, вы повышены!");
        Setter.values(false);
        // The achievement is opened with the post read back from Data after the increment, so it
        // matches the post just reached.
        MainActivity.openAchievePost(Data.post());
    }

    /**
     * A per-activity twin of PageOfficial.makeToast that uses this activity's application context
     * rather than a shared static one.
     */
    public void makeToast(String text) {
        Toast toast = Toast.makeText(getApplicationContext(),
                text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the raised post and the wages saved during refresh are handed to
        // Data.save whenever the player leaves this screen.
        Data.save();
    }
}
