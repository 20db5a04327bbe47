/*
 * Shows the player's current rank, housing, vehicle, number of checks passed and total days, plus
 * a connect button and a button that plays a money gamble. onCreateView inflates the layout and
 * stores the views in static fields, so other classes can call the static update and
 * setConnectButtonStatus without holding this fragment. Those static methods only work after
 * onCreateView has run at least once, because until then the view fields are null. The gamble in
 * motionDisq reads money from Data, flips a coin through PageAction, saves the result, advances
 * the day through PageAction.change and counts plays. The get* lookups turn stored integer indices
 * into localized strings.
 */
package ru.zalmelia.gaisimulator;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import ru.zalmelia.gaisimulator.tools.App;
import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Setter;

public class PageAbout extends Fragment {



    Button button_add_disq;
    /**
     * The get* lookups return this for any index outside their case range, so a bad stored value
     * shows as text instead of throwing.
     */
    final static String ERROR = "Ошибка";

    /**
     * Fetched from App once, when the class loads, so the static methods can read string resources
     * without a fragment instance; motionDisq instead uses the fragment's own getString.
     */
    static Context context = App.getContext();
    static Load load = new Load();

    /**
     * Static so that update and setConnectButtonStatus can reach them from other classes; each
     * onCreateView overwrites them with the newest view's widgets.
     */
    static TextView post_now;
    static TextView accomodation_now;
    static TextView auto_now;
    static TextView passed;
    static TextView all_days;
    static ImageButton button_connect;
    static TextView sign;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false because the Fragment framework attaches the returned view
        // itself.
        View rootView = inflater.inflate( R.layout.fragment_about, container, false);

        post_now = (TextView) rootView.findViewById(R.id.post_now);
        accomodation_now = (TextView) rootView.findViewById(R.id.accomodation_now);
        auto_now = (TextView) rootView.findViewById(R.id.auto_now);
        passed = (TextView) rootView.findViewById(R.id.passed);
        all_days = (TextView) rootView.findViewById(R.id.all_days);
        sign = (TextView) rootView.findViewById(R.id.text_sign);

        button_connect = (ImageButton) rootView.findViewById(R.id.button_connect);
        button_add_disq = (Button) rootView.findViewById(R.id.button_add_disq);

        View.OnClickListener disq = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                motionDisq();
            }
        };

        button_add_disq.setOnClickListener(disq);

        // Sets the button icon and label from the persisted "connected" flag, so a recreated view
        // matches the saved state.
        setConnectButtonStatus(load.boolVal("connected"));

        // Runs only after every text view field above is assigned; if it ran earlier, setText
        // would hit a null field and the exception would be caught inside update.
        update();

        return rootView;
    }

    /**
     * A true status shows the disconnect icon with the "out" label, and false shows the connect
     * icon with the "in" label; button_connect and sign must already be set by onCreateView.
     */
    public static void setConnectButtonStatus(boolean status)
    {
        if(status) {
            button_connect.setImageResource(R.drawable.disconnect);
            sign.setText(context.getString(R.string.out));
        } else {
            button_connect.setImageResource(R.drawable.connect);
            sign.setText(context.getString(R.string.in));
        }
    }

    /**
     * One round of the gamble, won or lost on a coin flip. With money 1234, a win adds 1234/100*7
     * = 12*7 = 84, giving 1318, and a loss removes 1234/10 = 123, giving 1111. Integer division
     * rounds down, so below 100 a win adds nothing, and below 10 a loss takes nothing.
     */
    void motionDisq()
    {
        long money = Data.money();

        if(PageAction.getBinRandom()) {
            // The message repeats the exact integer expression used on the next line, so the shown
            // amount equals the amount added.
            Setter.message(getString(R.string.win) + " " + money / 100 * 7 + "p!");
            money += money / 100 * 7;
        } else {
            Setter.message(getString(R.string.lose) + " " + money / 10 + "p :(");
            money -= money / 10;
        }
        Data.save_money(money);
        // Each play also costs a day, lowers food by 3 to 10 and lowers mood by 3 to 7.
        PageAction.change(3, 7);
        Setter.values(true);
        // The static counter is incremented directly, while the check reads it back through
        // disq_amount(). Achievement 4 opens only when the count is exactly 500 at this call.
        Data.DISQ_AMOUNT++;
        if(Data.disq_amount() == 500) MainActivity.openAchieveOth(4);
    }

    /**
     * All five setters share one try block, so a failure in one skips the ones after it, and the
     * exception is dropped with no message.
     */
    public static void update()
    {
        try {
            post_now.setText(getPost(Data.post()));
            accomodation_now.setText(getAccomodation(Data.accomodation()));
            auto_now.setText(getAuto(Data.auto()));
            passed.setText(String.valueOf(Data.checking_passed()));
            all_days.setText(String.valueOf(Data.all_days()) + " д.");
        } catch (Exception e)
        {

        }
    }

    //0-12
    public static String getPost(int current)
    {
        // Each case reads a string resource through the static context; any other index, negative
        // ones included, yields ERROR.
        String str;
        switch (current) {
            case 0:
                str = context.getString(R.string.text_button_career_stager);
                break;
            case 1:
                str = context.getString(R.string.text_button_career_serjant);
                break;
            case 2:
                str = context.getString(R.string.text_button_career_patrol);
                break;
            case 3:
                str = context.getString(R.string.text_button_career_regulator);
                break;
            case 4:
                str = context.getString(R.string.text_button_career_zamkomrot);
                break;
            case 5:
                str = context.getString(R.string.text_button_career_komrot);
                break;
            case 6:
                str = context.getString(R.string.text_button_career_prehead_local);
                break;
            case 7:
                str = context.getString(R.string.text_button_career_head_local);
                break;
            case 8:
                str = context.getString(R.string.text_button_career_prehead_region);
                break;
            case 9:
                str = context.getString(R.string.text_button_career_head_region);
                break;
            case 10:
                str = context.getString(R.string.text_button_career_prehead_rf);
                break;
            case 11:
                str = context.getString(R.string.text_button_career_head_rf);
                break;
            case 12:
                str = context.getString(R.string.text_button_career_lord);
                break;
            default:
                str = ERROR;
        }
        return str;
    }

    public static String getAccomodation(int current)
    {
        // Housing index 0 to 11, where index 0 maps to the text_button_buy_null resource; other
        // values give ERROR.
        String str;
        switch (current) {
            case 0:
                str = context.getString(R.string.text_button_buy_null);
                break;
            case 1:
                str = context.getString(R.string.text_button_buy_palatka);
                break;
            case 2:
                str = context.getString(R.string.text_button_buy_room);
                break;
            case 3:
                str = context.getString(R.string.text_button_buy_flat);
                break;
            case 4:
                str = context.getString(R.string.text_button_buy_townhous);
                break;
            case 5:
                str = context.getString(R.string.text_button_buy_center);
                break;
            case 6:
                str = context.getString(R.string.text_button_buy_appartaments);
                break;
            case 7:
                str = context.getString(R.string.text_button_buy_penthous);
                break;
            case 8:
                str = context.getString(R.string.text_button_buy_ville);
                break;
            case 9:
                str = context.getString(R.string.text_button_buy_palace);
                break;
            case 10:
                str = context.getString(R.string.text_button_buy_schloss);
                break;
            case 11:
                str = context.getString(R.string.text_button_buy_fazenda);
                break;
            default:
                str = ERROR;
        }
        return str;
    }

    public static String getAuto(int current)
    {
        // Vehicle index 0 to 9, where 0 maps to text_now_no; other values give ERROR.
        String str;
        switch (current) {
            case 0:
                str = context.getString(R.string.text_now_no);
                break;
            case 1:
                str = context.getString(R.string.text_now_vaz2105);
                break;
            case 2:
                str = context.getString(R.string.text_now_vaz2107);
                break;
            case 3:
                str = context.getString(R.string.text_now_vaz10);
                break;
            case 4:
                str = context.getString(R.string.text_now_priora);
                break;
            case 5:
                str = context.getString(R.string.text_now_ford);
                break;
            case 6:
                str = context.getString(R.string.text_now_mercedes);
                break;
            case 7:
                str = context.getString(R.string.text_now_bentley);
                break;
            case 8:
                str = context.getString(R.string.text_now_gelicopter);
                break;
            case 9:
                str = context.getString(R.string.text_now_rocket);
                break;
            default:
                str = ERROR;
        }
        return str;
    }
}
