/*
 * Shop page of the game: a fragment where the player buys upgrades, resets them with a refresh,
 * and buys one of eleven housing tiers, all through one shared click listener. onCreateView
 * inflates the layout, fills the fixed price and prestige labels, stores the widgets in static
 * fields and attaches the same listener to each of the twenty buttons. On a click the listener
 * reads money, prestige and accommodation from Data and changes local copies in the branch for the
 * clicked button id. It then writes them back, posts a message through Setter and reruns
 * Updater.update(4). The dialogs use the context captured in onCreateView, so they can only be
 * shown after the view exists.
 */
package ru.zalmelia.gaisimulator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.NewGame;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

/**
 * Game values are read from and written to Data on each click instead of being kept in instance
 * fields.
 */
public class PageBuy extends Fragment {


    /**
     * Captured from the inflated view in onCreateView; showDialog and showCheatDialog build their
     * dialogs with it, so it is null before the view is created.
     */
    private Context context;
    /**
     * load is static and reads the "rated" flag that decides whether the cheat offer appears,
     * while save writes that flag back. loadText is built with the name "textes" and supplies the
     * upgrade phrases by key.
     */
    static Load load = new Load();
    Save save = new Save();
    Load loadText = new Load("textes");
    Save saveText = new Save("textes");


    /**
     * Static widget references assigned in onCreateView. Because they are static, every instance
     * of the page shares them and other classes in the package can reach them. They stay null
     * until the first onCreateView call and afterwards point at the most recently inflated layout.
     */
    static Button button_up_wand, button_up_speaker, button_up_radar, button_up_light,
            button_up_video, button_up_form, button_up_orden, button_up_uniform, button_up_refresh;
    static Button button_buy_palatka, button_buy_room, button_buy_flat, button_buy_townhous,
            button_buy_center, button_buy_appartaments, button_buy_penthous, button_buy_ville, button_buy_palace, button_buy_schloss,
            button_buy_fazenda;
    /**
     * Check-mark images, one per housing tier, looked up alongside the buy buttons; this class
     * only stores them.
     */
    static ImageView image_ok_palatka, image_ok_room, image_ok_flat, image_ok_townhous,
            image_ok_center, image_ok_appartaments, image_ok_penthous, image_ok_ville, image_ok_palace, image_ok_schloss,
            image_ok_fazenda;
    static TextView text_about_uniform;
    /**
     * Level and cost labels for the upgrades; onCreateView only looks them up and does not set
     * their text.
     */
    static TextView text_wand_x, text_speaker_x, text_radar_x, text_light_x,
            text_video_x, text_form_x, text_orden_x, text_uniform_x;
    static TextView text_wand_cost, text_speaker_cost, text_radar_cost, text_light_cost,
            text_video_cost, text_form_cost, text_orden_cost, text_uniform_cost, text_refresh_cost;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_buy, container, false);

        this.context = view.getContext();

        TextView text_palatka_cost = (TextView) view.findViewById(R.id.text_palatka_cost);
        TextView text_room_cost = (TextView) view.findViewById(R.id.text_room_cost);
        TextView text_flat_cost = (TextView) view.findViewById(R.id.text_flat_cost);
        TextView text_townhous_cost = (TextView) view.findViewById(R.id.text_townhous_cost);
        TextView text_center_cost = (TextView) view.findViewById(R.id.text_center_cost);
        TextView text_appartaments_cost = (TextView) view.findViewById(R.id.text_appartaments_cost);
        TextView text_penthous_cost = (TextView) view.findViewById(R.id.text_penthous_cost);
        TextView text_ville_cost = (TextView) view.findViewById(R.id.text_ville_cost);
        TextView text_palace_cost = (TextView) view.findViewById(R.id.text_palace_cost);
        TextView text_schloss_cost = (TextView) view.findViewById(R.id.text_schloss_cost);
        TextView text_fazenda_cost = (TextView) view.findViewById(R.id.text_fazenda_cost);

        // Housing prices are shown once with a minus sign and shortened by takeK, so a price of
        // 25000 appears as -25k. These labels are locals written only here, so a changed price in
        // Data shows up only when the view is recreated.
        text_palatka_cost.setText("-"+takeK(Data.realty_palatka()));
        text_room_cost.setText("-"+takeK(Data.realty_room()));
        text_flat_cost.setText("-"+takeK(Data.realty_flat()));
        text_townhous_cost.setText("-"+takeK(Data.realty_townhous()));
        text_center_cost.setText("-"+takeK(Data.realty_center()));
        text_appartaments_cost.setText("-"+takeK(Data.realty_appartaments()));
        text_penthous_cost.setText("-"+takeK(Data.realty_penthous()));
        text_ville_cost.setText("-"+takeK(Data.realty_ville()));
        text_palace_cost.setText("-"+takeK(Data.realty_palace()));
        text_schloss_cost.setText("-"+takeK(Data.realty_schloss()));
        text_fazenda_cost.setText("-"+takeK(Data.realty_fazenda()));

        text_wand_x = (TextView) view.findViewById(R.id.text_wand_x);
        text_speaker_x = (TextView) view.findViewById(R.id.text_speaker_x);
        text_radar_x = (TextView) view.findViewById(R.id.text_radar_x);
        text_light_x = (TextView) view.findViewById(R.id.text_light_x);
        text_video_x = (TextView) view.findViewById(R.id.text_video_x);
        text_form_x = (TextView) view.findViewById(R.id.text_form_x);
        text_orden_x = (TextView) view.findViewById(R.id.text_orden_x);
        text_uniform_x = (TextView) view.findViewById(R.id.text_uniform_x);

        text_wand_cost = (TextView) view.findViewById(R.id.text_wand_cost);
        text_speaker_cost = (TextView) view.findViewById(R.id.text_speaker_cost);
        text_radar_cost = (TextView) view.findViewById(R.id.text_radar_cost);
        text_light_cost = (TextView) view.findViewById(R.id.text_light_cost);
        text_video_cost = (TextView) view.findViewById(R.id.text_video_cost);
        text_form_cost = (TextView) view.findViewById(R.id.text_form_cost);
        text_orden_cost = (TextView) view.findViewById(R.id.text_orden_cost);
        text_uniform_cost = (TextView) view.findViewById(R.id.text_uniform_cost);
        text_refresh_cost = (TextView) view.findViewById(R.id.text_refresh_cost);

        text_about_uniform = (TextView) view.findViewById(R.id.text_about_uniform);

        button_up_wand = (Button) view.findViewById(R.id.button_up_wand);
        button_up_speaker = (Button) view.findViewById(R.id.button_up_speaker);
        button_up_radar = (Button) view.findViewById(R.id.button_up_radar);
        button_up_light = (Button) view.findViewById(R.id.button_up_light);
        button_up_video = (Button) view.findViewById(R.id.button_up_video);
        button_up_form = (Button) view.findViewById(R.id.button_up_form);
        button_up_orden = (Button) view.findViewById(R.id.button_up_orden);
        button_up_uniform = (Button) view.findViewById(R.id.button_up_uniform);
        button_up_refresh = (Button) view.findViewById(R.id.button_up_refresh);

        button_buy_palatka = (Button) view.findViewById(R.id.button_buy_palatka);
        button_buy_room = (Button) view.findViewById(R.id.button_buy_room);
        button_buy_flat = (Button) view.findViewById(R.id.button_buy_flat);
        button_buy_townhous = (Button) view.findViewById(R.id.button_buy_townhous);
        button_buy_center = (Button) view.findViewById(R.id.button_buy_center);
        button_buy_appartaments = (Button) view.findViewById(R.id.button_buy_appartaments);
        button_buy_penthous = (Button) view.findViewById(R.id.button_buy_penthous);
        button_buy_ville = (Button) view.findViewById(R.id.button_buy_ville);
        button_buy_palace = (Button) view.findViewById(R.id.button_buy_palace);
        button_buy_schloss = (Button) view.findViewById(R.id.button_buy_schloss);
        button_buy_fazenda = (Button) view.findViewById(R.id.button_buy_fazenda);

        image_ok_palatka = (ImageView) view.findViewById(R.id.image_ok_palatka);
        image_ok_room = (ImageView) view.findViewById(R.id.image_ok_room);
        image_ok_flat = (ImageView) view.findViewById(R.id.image_ok_flat);
        image_ok_townhous = (ImageView) view.findViewById(R.id.image_ok_townhous);
        image_ok_center = (ImageView) view.findViewById(R.id.image_ok_center);
        image_ok_appartaments = (ImageView) view.findViewById(R.id.image_ok_appartaments);
        image_ok_penthous = (ImageView) view.findViewById(R.id.image_ok_penthous);
        image_ok_ville = (ImageView) view.findViewById(R.id.image_ok_ville);
        image_ok_palace = (ImageView) view.findViewById(R.id.image_ok_palace);
        image_ok_schloss = (ImageView) view.findViewById(R.id.image_ok_schloss);
        image_ok_fazenda = (ImageView) view.findViewById(R.id.image_ok_fazenda);

        TextView text_wand_prestige= (TextView) view.findViewById(R.id.text_wand_prestige);
        TextView text_speaker_prestige= (TextView) view.findViewById(R.id.text_speaker_prestige);
        TextView text_radar_prestige= (TextView) view.findViewById(R.id.text_radar_prestige);
        TextView text_light_prestige= (TextView) view.findViewById(R.id.text_light_prestige);
        TextView text_video_prestige= (TextView) view.findViewById(R.id.text_video_prestige);
        TextView text_form_prestige= (TextView) view.findViewById(R.id.text_form_prestige);
        TextView text_orden_prestige= (TextView) view.findViewById(R.id.text_orden_prestige);
        TextView text_uniform_prestige= (TextView) view.findViewById(R.id.text_uniform_prestige);

        // Prestige gains are printed as raw numbers with a plus sign, without the takeK
        // shortening.
        text_wand_prestige.setText("+"+String.valueOf(Data.up_wand_prestige()));
        text_speaker_prestige.setText("+"+String.valueOf(Data.up_speaker_prestige()));
        text_radar_prestige.setText("+"+String.valueOf(Data.up_radar_prestige()));
        text_light_prestige.setText("+"+String.valueOf(Data.up_light_prestige()));
        text_video_prestige.setText("+"+String.valueOf(Data.up_video_prestige()));
        text_form_prestige.setText("+"+String.valueOf(Data.up_form_prestige()));
        text_orden_prestige.setText("+"+String.valueOf(Data.up_orden_prestige()));
        text_uniform_prestige.setText("+"+String.valueOf(Data.up_uniform_prestige()));

        // Runs after every widget reference has been assigned, so it works on the widgets of this
        // layout. The listener repeats the same call after each purchase.
        Updater.update(4);

        // One listener serves every buy and upgrade button and branches on the clicked view id.
        // Each branch only adjusts local copies, and the saves happen once after the switch. An id
        // with no matching case still runs the save steps, with unchanged values and a charge of
        // zero.
        final View.OnClickListener actionBuy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long money = Data.money();
                // This holds the balance before the purchase. After the switch the new balance is
                // subtracted from it, which gives the amount charged on this click.
                long cost = money;
                int prestige = Data.prestige();
                int accomodation = Data.accomodation();
                // Stays empty in the refresh and housing branches, so their message is only the
                // charge text.
                String message = new String();

                switch(v.getId()){
                    case R.id.button_up_wand:
                        // Each upgrade branch uses the same order: deduct the current price, add
                        // the prestige, raise the level counter, check the achievement, then save
                        // the next price. The deduction must read the price before
                        // save_up_wand_cost replaces it.
                        money -= Data.up_wand_cost();
                        prestige += Data.up_wand_prestige();
                        Data.WAND++;
                        // This is an equality check, so the achievement call happens only on the
                        // click where the level reads exactly 100, not on later clicks. The number
                        // passed identifies the upgrade, from 1 to 8 in button order.
                        if(Data.wand() == 100){
                            MainActivity.openAchieveUps(1);
                        }
                        // The next price grows by a fifth of the current one: 1000 becomes 1000 +
                        // 1000/100*20 = 1200. The division comes before the multiplication, so
                        // with integer values the remainder below 100 is dropped first; for
                        // example, 250 becomes 250 + 2*20 = 290.
                        Data.save_up_wand_cost(Data.up_wand_cost() + Data.up_wand_cost()/100*20);
                        // The phrase key is a fixed prefix plus a number from
                        // PageAction.getRandom(1, 5), so the text store needs an entry for every
                        // suffix that call can return.
                        message = loadText.text("frase_up_wand_"+String.valueOf(PageAction.getRandom(1,5)));
                        break;
                    case R.id.button_up_speaker:
                        money -= Data.up_speaker_cost();
                        prestige += Data.up_speaker_prestige();
                        Data.SPEAKER++;
                        if(Data.speaker() == 100){
                            MainActivity.openAchieveUps(2);
                        }
                        Data.save_up_speaker_cost(Data.up_speaker_cost() + Data.up_speaker_cost()/100*20);
                        message = loadText.text("frase_up_speaker_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_radar:
                        money -= Data.up_radar_cost();
                        prestige += Data.up_radar_prestige();
                        Data.RADAR++;
                        if(Data.radar() == 100){
                            MainActivity.openAchieveUps(3);
                        }
                        Data.save_up_radar_cost(Data.up_radar_cost() + Data.up_radar_cost()/100*20);
                        message = loadText.text("frase_up_radar_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_light:
                        money -= Data.up_light_cost();
                        prestige += Data.up_light_prestige();
                        Data.LIGHT++;
                        if(Data.light() == 100){
                            MainActivity.openAchieveUps(4);
                        }
                        Data.save_up_light_cost(Data.up_light_cost() + Data.up_light_cost()/100*20);
                        message = loadText.text("frase_up_light_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_video:
                        money -= Data.up_video_cost();
                        prestige += Data.up_video_prestige();
                        Data.VIDEO++;
                        if(Data.video() == 100){
                            MainActivity.openAchieveUps(5);
                        }
                        Data.save_up_video_cost(Data.up_video_cost() + Data.up_video_cost()/100*20);
                        message = loadText.text("frase_up_video_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_form:
                        money -= Data.up_form_cost();
                        prestige += Data.up_form_prestige();
                        Data.FORM++;
                        if(Data.form() == 100){
                            MainActivity.openAchieveUps(6);
                        }
                        Data.save_up_form_cost(Data.up_form_cost() + Data.up_form_cost() / 100 * 20);
                        message = loadText.text("frase_up_form_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_orden:
                        money -= Data.up_orden_cost();
                        prestige += Data.up_orden_prestige();
                        Data.ORDEN++;
                        if(Data.orden() == 100){
                            MainActivity.openAchieveUps(7);
                        }
                        Data.save_up_orden_cost(Data.up_orden_cost() + Data.up_orden_cost()/100*20);
                        message = loadText.text("frase_up_orden_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_uniform:
                        money -= Data.up_uniform_cost();
                        prestige += Data.up_uniform_prestige();
                        Data.UNIFORM++;
                        if(Data.uniform() == 100){
                            MainActivity.openAchieveUps(8);
                        }
                        // Unlike the other seven upgrades, the uniform price doubles on each
                        // purchase: 1000, then 2000, then 4000.
                        Data.save_up_uniform_cost(Data.up_uniform_cost()*2);
                        message = loadText.text("frase_up_uniform_" + String.valueOf(PageAction.getRandom(1, 5)));
                        break;
                    case R.id.button_up_refresh:
                        // The refresh price scales with prestige through getFactor. For example, a
                        // base of 500 at prestige 45000 gives 500 * 5 = 2500, and that amount is
                        // deducted from the local balance.
                        int refresh_cost = Data.up_refresh_cost() * getFactor();

                        money -= refresh_cost;
                        Data.save_money(Data.money() - Data.up_refresh_cost());
                        NewGame.setUps();
                        // After NewGame.setUps runs, the button is disabled, so this view does not
                        // accept a second refresh.
                        button_up_refresh.setEnabled(false);
                        break;

                    case R.id.button_buy_palatka:
                        // Each housing branch sets accommodation to its tier number, 1 for this
                        // button through 11 for the last. The new tier replaces the previous one
                        // rather than adding to it, and the same number goes to openAchieveAcc.
                        money -= Data.realty_palatka();
                        accomodation = 1;
                        // AlertDialog.show does not block, so the saves after the switch run while
                        // the congratulation dialog is still open.
                        showDialog(getText(R.string.text_success_palatka).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_room:
                        money -= Data.realty_room();
                        accomodation = 2;
                        showDialog(getText(R.string.text_success_room).toString());
                        // The cheat offer follows a room purchase only while the stored "rated"
                        // flag is 0. Accepting it in showCheatDialog stores 1, but declining
                        // leaves 0, so the offer returns on the next room purchase.
                        if(load.intVal("rated") == 0){
                            showCheatDialog();
                        }
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_flat:
                        money -= Data.realty_flat();
                        accomodation = 3;
                        showDialog(getText(R.string.text_success_flat).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_townhous:
                        money -= Data.realty_townhous();
                        accomodation = 4;
                        showDialog(getText(R.string.text_success_townhous).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_center:
                        money -= Data.realty_center();
                        accomodation = 5;
                        showDialog(getText(R.string.text_success_center).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_appartaments:
                        money -= Data.realty_appartaments();
                        accomodation = 6;
                        showDialog(getText(R.string.text_success_appartaments).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_penthous:
                        money -= Data.realty_penthous();
                        accomodation = 7;
                        showDialog(getText(R.string.text_success_penthous).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_ville:
                        money -= Data.realty_ville();
                        accomodation = 8;
                        showDialog(getText(R.string.text_success_ville).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_palace:
                        money -= Data.realty_palace();
                        accomodation = 9;
                        showDialog(getText(R.string.text_success_palace).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_schloss:
                        money -= Data.realty_schloss();
                        accomodation = 10;
                        showDialog(getText(R.string.text_success_schloss).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                    case R.id.button_buy_fazenda:
                        money -= Data.realty_fazenda();
                        accomodation = 11;
                        showDialog(getText(R.string.text_success_fazenda).toString());
                        MainActivity.openAchieveAcc(accomodation);
                        break;
                }

                // The charge is taken before money is clamped to zero below, so the message
                // shows the full price even when the balance could not cover it. For example, a
                // balance of 5000 and a cost of 1200 produce "-1200p " followed by the phrase.
                cost -= money;
                Setter.message("-"+String.valueOf(cost)+"p "+message);

                // This is saved on every click. Upgrade and refresh branches leave the value
                // loaded before the switch untouched, so only realty purchases change it.
                Data.save_accomodation(accomodation);
                // Clamping happens after the charge text is built, and the stored balance never
                // drops below zero; a 1200 charge on a 500 balance saves 0.
                if( money < 0 ) money = 0;
                Data.save_money(money);
                Data.save_prestige(prestige);
                // These two calls come after all three saves, so they run against the new money,
                // prestige and accommodation.
                Setter.values(false);
                Updater.update(4);
            }
        };

        // Every button shares actionBuy, so a new button needs both a listener line here and a
        // case in the switch.
        button_up_wand.setOnClickListener(actionBuy);
        button_up_speaker.setOnClickListener(actionBuy);
        button_up_radar.setOnClickListener(actionBuy);
        button_up_light.setOnClickListener(actionBuy);
        button_up_video.setOnClickListener(actionBuy);
        button_up_form.setOnClickListener(actionBuy);
        button_up_orden.setOnClickListener(actionBuy);
        button_up_uniform.setOnClickListener(actionBuy);
        button_up_refresh.setOnClickListener(actionBuy);

        button_buy_palatka.setOnClickListener(actionBuy);
        button_buy_room.setOnClickListener(actionBuy);
        button_buy_flat.setOnClickListener(actionBuy);
        button_buy_townhous.setOnClickListener(actionBuy);
        button_buy_center.setOnClickListener(actionBuy);
        button_buy_appartaments.setOnClickListener(actionBuy);
        button_buy_penthous.setOnClickListener(actionBuy);
        button_buy_ville.setOnClickListener(actionBuy);
        button_buy_palace.setOnClickListener(actionBuy);
        button_buy_schloss.setOnClickListener(actionBuy);
        button_buy_fazenda.setOnClickListener(actionBuy);


        return view;
    }

    /**
     * Builds a dialog with a fixed title and a single dismiss button. setCancelable(false) blocks
     * the back button and taps outside, so that button is the only way to close it. It uses the
     * context field and must therefore run after onCreateView.
     */
    public void showDialog(String text){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Поздравляем!")
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("Не мешай!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Offers the cheat code in exchange for a store rating. The positive button opens the app's
     * store page with an ACTION_VIEW intent and records "rated" as 1 so the offer stops appearing.
     * It also tells the player through PageOfficial.makeToast where the code will appear, and the
     * negative button only closes the dialog.
     */
    public void showCheatDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Чит-код на 25к!")
                .setMessage(getText(R.string.cheat_25k))
                .setCancelable(false)
                .setNegativeButton("Нет, спасибо",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Хорошо!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Uri address = Uri.parse("https://play.google.com/store/apps/details?id=ru.zalmelia.gaisimulator");
                        Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                        // startActivity runs before the flag is saved; if no app can handle the
                        // link, it throws and "rated" stays 0.
                        startActivity(openlink);
                        save.intVal("rated", 1);
                        PageOfficial.makeToast("Чит-код появится на странице с читами.");
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shortens a number by turning each complete group of three trailing zeros into k. The string
     * is reversed so the replacement scans from the right end: 10000 becomes 00001, then k01, then
     * 10k, while a forward replace would give 1k0. Zeros inside the number stay, so 1500000 gives
     * 1500k and 1000000 gives 1kk. Values under 1000 get a p suffix, as in 500p.
     */
    static String takeK( int num ){
        String number = ""+num;
        if( num < 1000 ) number = number+"p";
        String reversed = new StringBuffer(number).reverse().toString();
        String replaced = reversed.replace("000","k");
        return new StringBuffer(replaced).reverse().toString();
    }

    /**
     * Multiplier for the refresh price, based on current prestige. Below 10000 it is 1, and from
     * 300000 on it is 30. In between it is prestige/10000 + 1, so 45000 gives 5.
     */
    static int getFactor() {
        int prestige = Data.prestige();
        // Between the bounds the division truncates, so 9999 gives 1, 10000 gives 2, and 290000
        // already reaches 30.
        return prestige < 10000 ? 1 : prestige >= 300000 ? 30 : ((prestige / 10000)+1);
    }

    /**
     * Rounds a 20 percent increase to the nearest whole number: 1004 * 1.2 = 1204.8 becomes 1205.
     * Math.round returns a long here, and the cast narrows it back to int.
     */
    int increase( int number ){
        return (int) Math.round(number * 1.2);
    }
}
