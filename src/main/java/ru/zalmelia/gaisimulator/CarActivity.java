/*
 * Runs the game's car-upgrade screen, where nine vehicles are bought strictly in order and indexed
 * 0 to 8 by the ownership counter returned by Data.auto(). onCreate binds the views and calls
 * refresh. refresh enables only the next vehicle once the checks-passed and post thresholds are
 * met, and marks every vehicle below the counter as owned. A button click lands in autoSelected,
 * which applies the bonuses of the vehicle at the counter's index, advances the counter, persists
 * it and redraws through refresh. Game progress is read from and written to Data's static
 * accessors; this activity holds only view references.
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
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class CarActivity extends Activity {
    Load load = new Load();
    /**
     * Used by autoSelected to store the purchased vehicle's add value under the key "add".
     */
    Save save = new Save();

    TextView auto_now;
    /**
     * Buttons are listed in purchase order, so position k here matches counter value k in refresh
     * and case k in autoSelected.
     */
    Button button_auto_vaz2105,button_auto_vaz2107,button_auto_vaz10,button_auto_priora,button_auto_ford,button_auto_mercedes,
            button_auto_bentley,button_auto_gelicopter,button_auto_rocket;
    /**
     * One status image per button, in the same order; refresh switches it to the available or ok
     * drawable.
     */
    ImageView image_status_vaz2105,image_status_vaz2107,image_status_vaz10,image_status_priora,image_status_ford,image_status_mercedes,
            image_status_bentley,image_status_gelicopter,image_status_rocket;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_car);

        auto_now = (TextView) findViewById(R.id.auto_now);
        button_auto_vaz2105 = (Button) findViewById(R.id.button_auto_vaz2105);
        button_auto_vaz2107 = (Button) findViewById(R.id.button_auto_vaz2107);
        button_auto_vaz10 = (Button) findViewById(R.id.button_auto_vaz10);
        button_auto_priora = (Button) findViewById(R.id.button_auto_priora);
        button_auto_ford = (Button) findViewById(R.id.button_auto_ford);
        button_auto_mercedes = (Button) findViewById(R.id.button_auto_mercedes);
        button_auto_bentley = (Button) findViewById(R.id.button_auto_bentley);
        button_auto_gelicopter = (Button) findViewById(R.id.button_auto_gelicopter);
        button_auto_rocket = (Button) findViewById(R.id.button_auto_rocket);

        image_status_vaz2105 = (ImageView) findViewById(R.id.image_status_vaz2105);
        image_status_vaz2107 = (ImageView) findViewById(R.id.image_status_vaz2107);
        image_status_vaz10 = (ImageView) findViewById(R.id.image_status_vaz10);
        image_status_priora = (ImageView) findViewById(R.id.image_status_priora);
        image_status_ford = (ImageView) findViewById(R.id.image_status_ford);
        image_status_mercedes = (ImageView) findViewById(R.id.image_status_mercedes);
        image_status_bentley = (ImageView) findViewById(R.id.image_status_bentley);
        image_status_gelicopter = (ImageView) findViewById(R.id.image_status_gelicopter);
        image_status_rocket = (ImageView) findViewById(R.id.image_status_rocket);

        // refresh dereferences every view field and auto_now, so it must run only after all the
        // findViewById calls above.
        refresh();
    }

    /**
     * Redraws from Data alone in two passes: first the one purchasable vehicle, then the owned
     * ones. It only ever sets a view to available, enabled, owned or disabled and never turns a
     * view back to an earlier state. After a purchase, the button enabled earlier is disabled only
     * because the owned pass now covers its index.
     */
    void refresh()
    {
        int auto = Data.auto();
        int post = Data.post();
        int checking_passed = Data.checking_passed();


        // The auto==k test means at most one vehicle can be offered, the one whose index equals
        // the counter. The non-short-circuit & still evaluates all three comparisons, which makes
        // no difference for plain ints. For example, checking_passed 12, post 3 and auto 1 fail
        // here but pass the vaz2107 test below.
        if((checking_passed>=5) & (post>=2) & (auto==0))
        {
            image_status_vaz2105.setImageResource(R.drawable.available);
            button_auto_vaz2105.setEnabled(true);
            button_auto_vaz2105.setTextColor(getResources().getColor(R.color.black));
            }

        if((checking_passed>=10) & (post>=3) & (auto==1))
        {
            image_status_vaz2107.setImageResource(R.drawable.available);
            button_auto_vaz2107.setEnabled(true);
            button_auto_vaz2107.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=20) & (post>=4) & (auto==2))
        {
            image_status_vaz10.setImageResource(R.drawable.available);
            button_auto_vaz10.setEnabled(true);
            button_auto_vaz10.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=25) & (post>=5) & (auto==3))
        {
            image_status_priora.setImageResource(R.drawable.available);
            button_auto_priora.setEnabled(true);
            button_auto_priora.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=30) & (post>=6) & (auto==4))
        {
            image_status_ford.setImageResource(R.drawable.available);
            button_auto_ford.setEnabled(true);
            button_auto_ford.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=40) & (post>=8) & (auto==5))
        {
            image_status_mercedes.setImageResource(R.drawable.available);
            button_auto_mercedes.setEnabled(true);
            button_auto_mercedes.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=60) & (post>=10) & (auto==6))
        {
            image_status_bentley.setImageResource(R.drawable.available);
            button_auto_bentley.setEnabled(true);
            button_auto_bentley.setTextColor(getResources().getColor(R.color.black));
        }

        if((checking_passed>=100) & (post>=11) & (auto==7))
        {
            image_status_gelicopter.setImageResource(R.drawable.available);
            button_auto_gelicopter.setEnabled(true);
            button_auto_gelicopter.setTextColor(getResources().getColor(R.color.black));
        }

        // Thresholds rise with the index: the last vehicle needs 250 passed checks and post 12
        // while the counter is 8.
        if((checking_passed>=250) & (post>=12) & (auto==8))
        {
            image_status_rocket.setImageResource(R.drawable.available);
            button_auto_rocket.setEnabled(true);
            button_auto_rocket.setTextColor(getResources().getColor(R.color.black));
        }


        // Default text for a counter of 0. Each owned branch below overwrites it, so the highest
        // owned vehicle's text is the one left showing.
        auto_now.setText(getString(R.string.text_now_no));

        // Branches are cumulative, not exclusive. With auto 3, the first three vehicles get the ok
        // image and are disabled, and auto_now ends on the vaz10 text.
        if(auto>0)
        {
            image_status_vaz2105.setImageResource(R.drawable.ok);
            button_auto_vaz2105.setEnabled(false);
            button_auto_vaz2105.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_vaz2105));
        }

        if(auto>1)
        {
            image_status_vaz2107.setImageResource(R.drawable.ok);
            button_auto_vaz2107.setEnabled(false);
            button_auto_vaz2107.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_vaz2107));
        }

        if(auto>2)
        {
            image_status_vaz10.setImageResource(R.drawable.ok);
            button_auto_vaz10.setEnabled(false);
            button_auto_vaz10.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_vaz10));
        }

        if(auto>3)
        {
            image_status_priora.setImageResource(R.drawable.ok);
            button_auto_priora.setEnabled(false);
            button_auto_priora.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_priora));
        }

        if(auto>4)
        {
            image_status_ford.setImageResource(R.drawable.ok);
            button_auto_ford.setEnabled(false);
            button_auto_ford.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_ford));
        }

        if(auto>5)
        {
            image_status_mercedes.setImageResource(R.drawable.ok);
            button_auto_mercedes.setEnabled(false);
            button_auto_mercedes.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_mercedes));
        }

        if(auto>6)
        {
            image_status_bentley.setImageResource(R.drawable.ok);
            button_auto_bentley.setEnabled(false);
            button_auto_bentley.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_bentley));
        }

        if(auto>7)
        {
            image_status_gelicopter.setImageResource(R.drawable.ok);
            button_auto_gelicopter.setEnabled(false);
            button_auto_gelicopter.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_gelicopter));
        }

        // Reached only when the counter exceeds 8, that is after the last vehicle is bought; all
        // nine then show ok and the rocket text.
        if(auto>8)
        {
            image_status_rocket.setImageResource(R.drawable.ok);
            button_auto_rocket.setEnabled(false);
            button_auto_rocket.setTextColor(getResources().getColor(R.color.black));
            auto_now.setText(getString(R.string.text_now_rocket));
        }

    }
    /**
     * Bound as the click handler. The view argument is never read, so whichever button is pressed,
     * the vehicle bought is the one at index Data.auto(). Because refresh enables only that
     * vehicle's button, the two normally agree.
     */
    public void autoSelected(View view)
    {
        int auto = Data.auto();
        int prestige = Data.prestige();
        // Kept when the counter is outside 0 to 8. In that case no case matches and prestige is
        // saved unchanged.
        int add = 1;
        // Each case replaces add with that vehicle's value and adds its prestige bonus to the
        // current total. Counter 2, for example, takes the vaz10 values.
        switch (auto) {
            case 0:
                add = Data.auto_vaz2105_add();
                prestige+=Data.auto_vaz2105_prestige();
                break;
            case 1:
                add = Data.auto_vaz2107_add();
                prestige+=Data.auto_vaz2107_prestige();
                break;
            case 2:
                add = Data.auto_vaz10_add();
                prestige+=Data.auto_vaz10_prestige();
                break;
            case 3:
                add = Data.auto_priora_add();
                prestige+=Data.auto_priora_prestige();
                break;
            case 4:
                add = Data.auto_ford_add();
                prestige+=Data.auto_ford_prestige();
                break;
            case 5:
                add = Data.auto_mercedes_add();
                prestige+=Data.auto_mercedes_prestige();
                break;
            case 6:
                add = Data.auto_bentley_add();
                prestige+=Data.auto_bentley_prestige();
                break;
            case 7:
                add = Data.auto_gelicopter_add();
                prestige+=Data.auto_gelicopter_prestige();
                break;
            case 8:
                add = Data.auto_rocket_add();
                prestige+=Data.auto_rocket_prestige();
                break;
        }

        // The int add is passed to floatVal, which receives it widened to float.
        save.floatVal("add",add);

        Data.save_prestige(prestige);

        // Incremented only after the bonuses are chosen, so they belong to the vehicle being
        // bought. Buying at counter 2 stores 3.
        auto++;
        Data.save_auto(auto);
        // save_auto precedes Data.save so the new counter is included in what Data.save writes.
        Data.save();
        // Runs after the counter is stored because refresh rereads it through Data.auto(). With
        // the new value, the bought vehicle shows ok and the next one may become available.
        refresh();

        makeToast("Поздравляем, у вас новый автомобиль!");

        Setter.values(false);

        // auto holds the post-increment value here, so the first purchase passes 1 to
        // openAchieveAuto and the last passes 9.
        if(auto!=0)
        {
            MainActivity.openAchieveAuto(auto);
        }
    }
    /**
     * Shows a short toast anchored at the bottom and raised 150 pixels. It uses the application
     * context rather than the activity.
     */
    public void makeToast(String s)
    {
        Toast toast = Toast.makeText(getApplicationContext(), s,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.show();
    }
}
