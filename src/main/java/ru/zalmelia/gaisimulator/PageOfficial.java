/*
 * Builds the main game page: it inflates fragment_main, puts its counters, descriptions and action
 * buttons into static fields, and then lets Updater and Setter fill them. The fields are static,
 * so helper classes and other screens can reach the widgets without holding the fragment. Each
 * time the view is created the fields point at the newest widgets, and the persisted
 * "dialog_showed" flag is reset. Setter.values(false) runs both on view creation and on every
 * resume. makeToast gives any caller a short toast through the shared context.
 */
package ru.zalmelia.gaisimulator;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class PageOfficial extends Fragment {

    /**
     * These are static, so one set of references is shared by every instance, and each
     * onCreateView overwrites them with the widgets of the view it just inflated.
     */
    static Button button_penalty, button_alcotest, button_lying, button_dtp, button_rights, button_check;
    static ViewPager mViewPager;
    static TextView text_penalty_blanks, text_alcotest_blanks, text_lying_blanks, text_dtp_blanks, text_rights_blanks, text_check_blanks;
    static TextView text_about_check, text_about_alcotest, text_about_lying, text_about_dtp, text_about_rights;
    /**
     * Assigned in onCreateView, so makeToast only works once a view has been created at least
     * once.
     */
    public static Context context;
    static Load load = new Load();
    static Save save = new Save();
    static String MESSAGE_HUNGRY = "Вы сильно проголодались! Срочно перекусите!";
    static String MESSAGE_BORED = "Вам очень скучно! Больше веселья!";
    static ImageView checking;
    static String MESSAGE_CHECKING_SOON = "До проверки остался месяц, будьте готовы предъявить " +
            "не менее 50 штраф-бланков!";
    static String MESSAGE_CHECKING_TITLE = "Пришло время проверки";
    /**
     * The text stops just before a figure, so it only reads as a full sentence when an amount is
     * appended after it.
     */
    static String MESSAGE_CHECKING = "Проверка состоит всего лишь из одного вопроса, подтверждающего " +
            "вашу квалификацию. За неправильный ответ вы получите штраф, за правильный 30% от зарплаты, " +
            "а за отказ придется дать немалую взятку.. На данный момент ее размер составляет ";

    static AlertDialog.Builder ad;


    /**
     * Unlike the static load and save above, these are per-instance helpers built with the store
     * name "textes".
     */
    Load loadText = new Load("textes");
    Save saveText = new Save("textes");

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Captured first because makeToast and the helpers called below can use the shared
        // context.
        context = view.getContext();

        text_penalty_blanks = (TextView) view.findViewById(R.id.text_penalty_blanks);
        text_alcotest_blanks = (TextView) view.findViewById(R.id.text_alcotest_blanks);
        text_lying_blanks = (TextView) view.findViewById(R.id.text_lying_blanks);
        text_dtp_blanks = (TextView) view.findViewById(R.id.text_dtp_blanks);
        text_rights_blanks = (TextView) view.findViewById(R.id.text_rights_blanks);
        text_check_blanks = (TextView) view.findViewById(R.id.text_check_blanks);

        text_about_check = (TextView) view.findViewById(R.id.text_about_check);
        text_about_alcotest = (TextView) view.findViewById(R.id.text_about_alcotest);
        text_about_lying = (TextView) view.findViewById(R.id.text_about_lying);
        text_about_dtp = (TextView) view.findViewById(R.id.text_about_dtp);
        text_about_rights = (TextView) view.findViewById(R.id.text_about_rights);

        button_penalty = (Button) view.findViewById(R.id.button_penalty);
        button_alcotest = (Button) view.findViewById(R.id.button_alcotest);
        button_lying = (Button) view.findViewById(R.id.button_lying);
        button_dtp = (Button) view.findViewById(R.id.button_dtp);
        button_rights = (Button) view.findViewById(R.id.button_rights);
        button_check = (Button) view.findViewById(R.id.button_check);

        // Runs only after every view field above has been assigned, so the update sees this view's
        // widgets rather than stale ones.
        Updater.update(1);

        // Cleared on every view creation, so the flag starts at false each time this page is
        // rebuilt.
        save.boolVal("dialog_showed", false);
        Setter.values(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume so values changed on other screens are applied again when the
        // page returns to the foreground.
        Setter.values(false);
    }

    public static void makeToast(String text) {
        Toast toast = Toast.makeText(context.getApplicationContext(),
                text, Toast.LENGTH_SHORT);
        // Anchored to the bottom edge and lifted 150 pixels so it sits above the lower part of the
        // screen.
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.show();
    }
}
