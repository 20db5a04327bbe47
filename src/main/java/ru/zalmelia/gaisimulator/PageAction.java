/*
 * Offers fourteen buttons, each for stopping a kind of vehicle, and turns every click into a money
 * change. A single listener maps the clicked button's id to a payment drawn from a per-button
 * range. It passes that payment to motion, which applies a stored percentage bonus, saves money
 * and total earnings, and counts halts. motion also calls change, which advances the day and
 * lowers food and mood. The static helpers change, getRandom and getBinRandom are also used by
 * PageAbout. context and the button fields are static and are reassigned each time onCreateView
 * runs.
 */
package ru.zalmelia.gaisimulator;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Random;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Setter;

public class PageAction extends Fragment {

    Button btn;

    public static Context context;
    static Load load = new Load();

    static Button button_halt_moto;
    static Button button_halt_tractor;
    static Button button_halt_car_down;
    static Button button_halt_marshrutka;
    static Button button_halt_gasel;
    static Button button_halt_car_middle;
    static Button button_halt_bus;
    static Button button_halt_xcover;
    static Button button_halt_car_high;
    static Button button_halt_supercar;

    static Button button_halt_4x4;
    static Button button_halt_cortege;
    static Button button_halt_marsohod;
    static Button button_halt_nlo;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate( R.layout.fragment_action, container, false);

        // Taken from the inflated view; this static field is replaced whenever a new view is
        // created.
        context = rootView.getContext();

        button_halt_moto = (Button) rootView.findViewById(R.id.button_halt_moto);
        button_halt_tractor = (Button) rootView.findViewById(R.id.button_halt_tractor);
        button_halt_car_down = (Button) rootView.findViewById(R.id.button_halt_car_down);
        button_halt_marshrutka = (Button) rootView.findViewById(R.id.button_halt_marshrutka);
        button_halt_gasel = (Button) rootView.findViewById(R.id.button_halt_gasel);
        button_halt_car_middle = (Button) rootView.findViewById(R.id.button_halt_car_middle);
        button_halt_bus = (Button) rootView.findViewById(R.id.button_halt_bus);
        button_halt_xcover = (Button) rootView.findViewById(R.id.button_halt_xcover);
        button_halt_car_high = (Button) rootView.findViewById(R.id.button_halt_car_high);
        button_halt_supercar = (Button) rootView.findViewById(R.id.button_halt_supercar);

        button_halt_4x4 = (Button) rootView.findViewById(R.id.button_halt_4x4);
        button_halt_cortege = (Button) rootView.findViewById(R.id.button_halt_cortege);
        button_halt_marsohod = (Button) rootView.findViewById(R.id.button_halt_marsohod);
        button_halt_nlo = (Button) rootView.findViewById(R.id.button_halt_nlo);

        // Called after all fourteen button fields are assigned and before the listeners are
        // attached.
        Updater.updateAction();

        // A single listener serves all fourteen buttons and dispatches on view id. Moto always
        // pays 49. Tractor, car_down, marshrutka and gasel always pay within their ranges. Every
        // range passed with true pays 0 one time in three. Cortege either pays or charges.
        // Updater.update(3) runs after every click, including an id with no matching case.
        View.OnClickListener actionHalt = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button_halt_moto:
                        motion(49);
                        break;
                    case R.id.button_halt_tractor:
                        motion(getRandom(10, 150));
                        break;
                    case R.id.button_halt_car_down:
                        motion(getRandom(50, 250));
                        break;
                    case R.id.button_halt_marshrutka:
                        motion(getRandom(100, 250));
                        break;
                    case R.id.button_halt_gasel:
                        motion(getRandom(200, 500));
                        break;
                    case R.id.button_halt_car_middle:
                        motion(getRandom(500, 2500, true));
                        break;
                    case R.id.button_halt_bus:
                        motion(getRandom(3000, 10000, true));
                        break;
                    case R.id.button_halt_xcover:
                        motion(getRandom(10000, 25000, true));
                        break;
                    case R.id.button_halt_car_high:
                        motion(getRandom(20000, 55000, true));
                        break;
                    case R.id.button_halt_4x4:
                        motion(getRandom(25000, 75000, true));
                        break;
                    case R.id.button_halt_supercar:
                        motion(getRandom(50000, 125000, true));
                        break;
                    case R.id.button_halt_cortege:
                        motion(getRandomForPutin(500000, 1000000));
                        break;
                    case R.id.button_halt_marsohod:
                        motion(getRandom(250000, 500000, true));
                        break;
                    case R.id.button_halt_nlo:
                        motion(getRandom(500000, 1000000, true));
                        break;
                }
                Updater.update(3);
            }
        };

        button_halt_moto.setOnClickListener(actionHalt);
        button_halt_tractor.setOnClickListener(actionHalt);
        button_halt_car_down.setOnClickListener(actionHalt);
        button_halt_marshrutka.setOnClickListener(actionHalt);
        button_halt_gasel.setOnClickListener(actionHalt);
        button_halt_car_middle.setOnClickListener(actionHalt);
        button_halt_bus.setOnClickListener(actionHalt);
        button_halt_xcover.setOnClickListener(actionHalt);
        button_halt_car_high.setOnClickListener(actionHalt);
        button_halt_supercar.setOnClickListener(actionHalt);
        button_halt_4x4.setOnClickListener(actionHalt);
        button_halt_cortege.setOnClickListener(actionHalt);
        button_halt_marsohod.setOnClickListener(actionHalt);
        button_halt_nlo.setOnClickListener(actionHalt);

        return rootView;
    }

    /**
     * The stored "add" percentage scales the payment. With add 20, the factor is 0.2, and a
     * payment of 250 gains round(50), becoming 300. A negative payment from the cortege case is
     * scaled the same way, so the bonus also enlarges the loss.
     */
    void motion(int get)
    {
        long money = Data.money();
        float add = load.floatVal("add")/100;
        get += Math.round(get * add);
        money += get;
        change(3, 7);
        // Money is floored at 0 before saving, but the lifetime total at the end still receives
        // the unclamped get, negative values included.
        if(money < 0) money = 0;
        Data.save_money(money);
        if(get > 0) Setter.message("Вам дали взятку " + String.valueOf(get) + "р");
        else Setter.message(String.valueOf(get) + "р");
        Setter.values(true);
        Data.HALT_AMOUNT++;
        // Achievement 3 opens only when the halt count equals exactly 1000 at this call.
        if(Data.halt_amount() == 1000) MainActivity.openAchieveOth(3);
        Data.save_all_money(Data.all_money() + get);
    }

    /**
     * Advances the day by one. It lowers food by a random amount in [mood_min, 10] and mood by one
     * in [mood_min, mood_max], flooring each at 0. change(3, 7) thus takes 3 to 10 food and 3 to 7
     * mood. mood_min must not exceed 10 or mood_max, or nextInt receives a non-positive bound and
     * throws IllegalArgumentException.
     */
    public static void change(int mood_min, int mood_max)
    {
        int food = Data.food();
        int mood = Data.mood();
        int day = Data.day();
        day++;
        food -= getRandom(mood_min, 10);
        mood -= getRandom(mood_min, mood_max);
        if(food < 0) food = 0;
        if(mood < 0) mood = 0;
        Data.save_food(food);
        Data.save_mood(mood);
        Data.save_day(day);
    }

    /**
     * Both ends are inclusive because the bound is (to - from) + 1, so getRandom(10, 150) yields
     * 10 through 150. A new Random is seeded from System.nanoTime on every call.
     */
    public static int getRandom(int from, int to)
    {
        Random rand = new Random(System.nanoTime());
        return rand.nextInt((to - from) + 1) + from;
    }

    public int getRandom(int from, int to, boolean allow_null)
    {
        Random rand = new Random(System.nanoTime());
        // nextInt(3) has three equally likely results, so 0 is returned one time in three.
        // Otherwise the result is uniform in [from, to]; for the bus, that is 3000 to 10000.
        if(rand.nextInt(3) == 1) return 0;
        return rand.nextInt((to - from) + 1) + from;
    }

    /**
     * Returns a value in [from, to] half the time. Otherwise it returns the cortege cost, -500000,
     * whatever the arguments are.
     */
    public int getRandomForPutin(int from, int to)
    {
        Random rand = new Random(System.nanoTime());
        if(rand.nextInt(2) == 1) return rand.nextInt((to - from) + 1) + from;
        // The negative result makes motion subtract money and lowers the saved lifetime total too.
        return -Data.halt_prestige_cortege_cost();
    }

    /**
     * True when nextInt(2) returns 1, which is half the time on average; PageAbout uses it to
     * decide a gamble's outcome.
     */
    public static boolean getBinRandom()
    {
        Random rand = new Random(System.nanoTime());
        if(rand.nextInt(2) == 1) return true;
        return false;
    }
}
