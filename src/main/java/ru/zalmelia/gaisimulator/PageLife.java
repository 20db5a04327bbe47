/*
 * Builds the life screen, where each food or mood option shows its money cost and its food and
 * mood effects, and a click on any option changes the saved player state. onCreateView inflates
 * the layout and fills the labels from the Data getters. It then attaches one shared listener that
 * maps the clicked button's id to a cost, food and mood triple and passes it to motion(). motion()
 * reads the current money, food, mood and day from Data, applies the deltas, clamps the results,
 * saves them back, and then triggers Updater and Setter to refresh the display and show a phrase.
 * The restaurant and the paid mood options are charged at their base price times getFactor(),
 * which grows with prestige.
 */
package ru.zalmelia.gaisimulator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.gaisimulator.tools.Setter;

public class PageLife extends Fragment {

	/**
	 * Source of the random phrases that motion() shows after each action, looked up by keys built
	 * from the action name.
	 */
	Load loadText = new Load("textes");
	Save saveText = new Save("textes");
	
	/**
	 * The view fields are static, so every instance shares them. They are null until onCreateView
	 * runs, and each new inflation overwrites them with the newest view's widgets.
	 */
	static RelativeLayout layout_trash;
	static Button button_food_trash;
	static RelativeLayout layout_buter;
	static Button button_food_buter;
	static RelativeLayout layout_stew;
	static Button button_food_stew;
	static RelativeLayout layout_pelmen;
	static Button button_food_pelmen;
	static RelativeLayout layout_cafe;
	static Button button_food_cafe;
	static Button button_food_restaurant;
	
	static TextView text_food_cancel;
	
	static Button button_mood_evacuate;
	static Button button_mood_jam;
	static Button button_mood_kick;
	static Button button_mood_bush;
	static Button button_mood_red;
	static Button button_mood_beer;
	static Button button_mood_pursuit;
	static Button button_mood_steel;
	static Button button_mood_alco;
	static Button button_mood_contest;
	static Button button_mood_walk;
	
	static TextView text_about_jam;
	static TextView text_about_kick;
	static TextView text_about_bush;
	static TextView text_about_red;
	static TextView text_about_beer;
	static TextView text_about_pursuit;
	static TextView text_about_steel;
	static TextView text_about_alco;
	static TextView text_about_contest;
	static TextView text_about_walk;
	
	static TextView text_kick_cost;
	static TextView text_beer_cost;
	static TextView text_alco_cost;
	static TextView text_contest_cost;
	static TextView text_walk_cost;
	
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
	
		// The layout is inflated with attachToRoot false, because the fragment manager attaches
		// the returned view itself.
		final View view = inflater.inflate(R.layout.fragment_life, container, false);
		// The factor is read once here, only for the labels; the click handler reads it again at
		// click time, so the charged price follows the current prestige even if these labels are
		// stale.
		int prestige_factor = getFactor();
		
		TextView text_trash_cost = (TextView)view.findViewById(R.id.text_trash_cost);
		TextView text_trash_food = (TextView)view.findViewById(R.id.text_trash_food);
		TextView text_trash_mood = (TextView)view.findViewById(R.id.text_trash_mood);
		TextView text_buter_cost = (TextView)view.findViewById(R.id.text_buter_cost);
		TextView text_buter_food = (TextView)view.findViewById(R.id.text_buter_food);
		TextView text_buter_mood = (TextView)view.findViewById(R.id.text_buter_mood);
		TextView text_stew_cost = (TextView)view.findViewById(R.id.text_stew_cost);
		TextView text_stew_food = (TextView)view.findViewById(R.id.text_stew_food);
		TextView text_stew_mood = (TextView)view.findViewById(R.id.text_stew_mood);
		TextView text_pelmen_cost = (TextView)view.findViewById(R.id.text_pelmen_cost);
		TextView text_pelmen_food = (TextView)view.findViewById(R.id.text_pelmen_food);
		TextView text_pelmen_mood = (TextView)view.findViewById(R.id.text_pelmen_mood);
		TextView text_cafe_cost = (TextView)view.findViewById(R.id.text_cafe_cost);
		TextView text_cafe_food = (TextView)view.findViewById(R.id.text_cafe_food);
		TextView text_cafe_mood = (TextView)view.findViewById(R.id.text_cafe_mood);
		TextView text_restaurant_cost = (TextView)view.findViewById(R.id.text_restaurant_cost);
		TextView text_restaurant_food = (TextView)view.findViewById(R.id.text_restaurant_food);
		TextView text_restaurant_mood = (TextView)view.findViewById(R.id.text_restaurant_mood);
		
		layout_trash = (RelativeLayout)view.findViewById(R.id.layout_trash);
		layout_buter = (RelativeLayout)view.findViewById(R.id.layout_buter);
		layout_stew = (RelativeLayout)view.findViewById(R.id.layout_stew);
		layout_pelmen = (RelativeLayout)view.findViewById(R.id.layout_pelmen);
		layout_cafe = (RelativeLayout)view.findViewById(R.id.layout_cafe);
		
		// The five cheaper foods show their base cost unscaled, and their clicks charge it
		// unscaled too. Only the restaurant is multiplied by the prestige factor and formatted
		// through PageBuy.takeK.
		text_trash_cost.setText("-" + String.valueOf(Data.eat_trash_cost()) + "р");
		text_buter_cost.setText("-" + String.valueOf(Data.eat_buter_cost()) + "р");
		text_stew_cost.setText("-" + String.valueOf(Data.eat_stew_cost()) + "р");
		text_pelmen_cost.setText("-" + String.valueOf(Data.eat_pelmen_cost()) + "р");
		text_cafe_cost.setText("-" + String.valueOf(Data.eat_cafe_cost()) + "р");
		text_restaurant_cost.setText("-" + PageBuy.takeK(Data.eat_restaurant_cost() * prestige_factor));
		
		text_trash_food.setText("+" + String.valueOf(Data.eat_trash_food()) + "%");
		text_buter_food.setText("+" + String.valueOf(Data.eat_buter_food()) + "%");
		text_stew_food.setText("+" + String.valueOf(Data.eat_stew_food()) + "%");
		text_pelmen_food.setText("+" + String.valueOf(Data.eat_pelmen_food()) + "%");
		text_cafe_food.setText("+" + String.valueOf(Data.eat_cafe_food()) + "%");
		text_restaurant_food.setText("+" + String.valueOf(Data.eat_restaurant_food()) + "%");
		
		// Unlike the other food labels, no "+" is prepended here, so the label shows whatever sign
		// Data.eat_trash_mood() returns.
		text_trash_mood.setText(String.valueOf(Data.eat_trash_mood()) + "%");
		text_buter_mood.setText("+" + String.valueOf(Data.eat_buter_mood()) + "%");
		text_stew_mood.setText("+" + String.valueOf(Data.eat_stew_mood()) + "%");
		text_pelmen_mood.setText("+" + String.valueOf(Data.eat_pelmen_mood()) + "%");
		text_cafe_mood.setText("+" + String.valueOf(Data.eat_cafe_mood()) + "%");
		text_restaurant_mood.setText("+" + String.valueOf(Data.eat_restaurant_mood()) + "%");
		
		button_food_trash = (Button)view.findViewById(R.id.button_food_trash);
		button_food_buter = (Button)view.findViewById(R.id.button_food_buter);
		button_food_stew = (Button)view.findViewById(R.id.button_food_stew);
		button_food_pelmen = (Button)view.findViewById(R.id.button_food_pelmen);
		button_food_cafe = (Button)view.findViewById(R.id.button_food_cafe);
		button_food_restaurant = (Button)view.findViewById(R.id.button_food_restaurant);
		
		text_food_cancel = (TextView)view.findViewById(R.id.text_food_cancel);
		
		button_mood_evacuate = (Button)view.findViewById(R.id.button_mood_evacuate);
		button_mood_jam = (Button)view.findViewById(R.id.button_mood_jam);
		button_mood_kick = (Button)view.findViewById(R.id.button_mood_kick);
		button_mood_bush = (Button)view.findViewById(R.id.button_mood_bush);
		button_mood_red = (Button)view.findViewById(R.id.button_mood_red);
		button_mood_beer = (Button)view.findViewById(R.id.button_mood_beer);
		button_mood_pursuit = (Button)view.findViewById(R.id.button_mood_pursuit);
		button_mood_steel = (Button)view.findViewById(R.id.button_mood_steel);
		button_mood_alco = (Button)view.findViewById(R.id.button_mood_alco);
		button_mood_contest = (Button)view.findViewById(R.id.button_mood_contest);
		button_mood_walk = (Button)view.findViewById(R.id.button_mood_walk);
		
		text_about_jam = (TextView)view.findViewById(R.id.text_about_jam);
		text_about_kick = (TextView)view.findViewById(R.id.text_about_kick);
		text_about_bush = (TextView)view.findViewById(R.id.text_about_bush);
		text_about_red = (TextView)view.findViewById(R.id.text_about_red);
		text_about_beer = (TextView)view.findViewById(R.id.text_about_beer);
		text_about_pursuit = (TextView)view.findViewById(R.id.text_about_pursuit);
		text_about_steel = (TextView)view.findViewById(R.id.text_about_steel);
		text_about_alco = (TextView)view.findViewById(R.id.text_about_alco);
		text_about_contest = (TextView)view.findViewById(R.id.text_about_contest);			
		text_about_walk = (TextView)view.findViewById(R.id.text_about_walk);
		
		TextView text_evacuate_mood = (TextView)view.findViewById(R.id.text_evacuate_mood);
		TextView text_jam_mood = (TextView)view.findViewById(R.id.text_jam_mood);
		TextView text_kick_mood = (TextView)view.findViewById(R.id.text_kick_mood);
		TextView text_bush_mood = (TextView)view.findViewById(R.id.text_bush_mood);
		TextView text_red_mood = (TextView)view.findViewById(R.id.text_red_mood);
		TextView text_beer_mood = (TextView)view.findViewById(R.id.text_beer_mood);
		TextView text_pursuit_mood = (TextView)view.findViewById(R.id.text_pursuit_mood);
		TextView text_steel_mood = (TextView)view.findViewById(R.id.text_steel_mood);
		TextView text_alco_mood = (TextView)view.findViewById(R.id.text_alco_mood);
		TextView text_contest_mood = (TextView)view.findViewById(R.id.text_contest_mood);
		TextView text_walk_mood = (TextView)view.findViewById(R.id.text_walk_mood);
	
		// Mood gains for all eleven mood options; only five of them also get cost and food labels
		// below.
		text_evacuate_mood.setText("+" + String.valueOf(Data.mood_evacuate_mood()) + "%");
		text_jam_mood.setText("+" + String.valueOf(Data.mood_jam_mood()) + "%");
		text_kick_mood.setText("+" + String.valueOf(Data.mood_kick_mood()) + "%");
		text_bush_mood.setText("+" + String.valueOf(Data.mood_bush_mood()) + "%");
		text_red_mood.setText("+" + String.valueOf(Data.mood_red_mood()) + "%");
		text_beer_mood.setText("+" + String.valueOf(Data.mood_beer_mood()) + "%");
		text_pursuit_mood.setText("+" + String.valueOf(Data.mood_pursuit_mood()) + "%");
		text_steel_mood.setText("+" + String.valueOf(Data.mood_steel_mood()) + "%");
		text_alco_mood.setText("+" + String.valueOf(Data.mood_alco_mood()) + "%");
		text_contest_mood.setText("+" + String.valueOf(Data.mood_contest_mood()) + "%");
		text_walk_mood.setText("+" + String.valueOf(Data.mood_walk_mood()) + "%");
		
		// These five cost labels are kept in static fields, unlike the food-row cost labels, which
		// stay local.
		text_kick_cost= (TextView)view.findViewById(R.id.text_kick_cost);
		text_beer_cost= (TextView)view.findViewById(R.id.text_beer_cost);
		text_alco_cost= (TextView)view.findViewById(R.id.text_alco_cost);
		text_contest_cost= (TextView)view.findViewById(R.id.text_contest_cost);
		text_walk_cost= (TextView)view.findViewById(R.id.text_walk_cost);
		
		// Each paid mood option's label uses the same base-cost-times-factor product that the
		// click handler charges, e.g. a base cost of 50 at prestige 3000 gives 50 * 30 = 1500.
		text_kick_cost.setText("-" + PageBuy.takeK(Data.mood_kick_cost() * prestige_factor));
		text_beer_cost.setText("-" + PageBuy.takeK(Data.mood_beer_cost() * prestige_factor));
		text_alco_cost.setText("-" + PageBuy.takeK(Data.mood_alco_cost() * prestige_factor));
		text_contest_cost.setText("-" + PageBuy.takeK(Data.mood_contest_cost() * prestige_factor));
		text_walk_cost.setText("-" + PageBuy.takeK(Data.mood_walk_cost() * prestige_factor));
		
		TextView text_kick_food= (TextView)view.findViewById(R.id.text_kick_food);
		TextView text_beer_food= (TextView)view.findViewById(R.id.text_beer_food);
		TextView text_alco_food= (TextView)view.findViewById(R.id.text_alco_food);
		TextView text_contest_food= (TextView)view.findViewById(R.id.text_contest_food);
		TextView text_walk_food = (TextView)view.findViewById(R.id.text_walk_food);
		
		// Kick and contest have no "+" prepended, so their shown sign comes straight from Data;
		// beer, alco and walk are shown as gains.
		text_kick_food.setText(String.valueOf(Data.mood_kick_food()) + "%");
		text_beer_food.setText("+" + String.valueOf(Data.mood_beer_food()) + "%");
		text_alco_food.setText("+" + String.valueOf(Data.mood_alco_food()) + "%");
		text_contest_food.setText(String.valueOf(Data.mood_contest_food()) + "%");
		text_walk_food.setText("+" + String.valueOf(Data.mood_walk_food()) + "%");
		
		/* action */
		Updater.updateLife();
		// One listener serves all seventeen option buttons and dispatches on the view id. Food
		// options pass day_next false, so no day passes; every mood option passes true. Any other
		// id falls through to default and changes nothing.
		View.OnClickListener action_life = new View.OnClickListener(){
			public void onClick(View v){
				// The zero defaults matter: evacuate, jam, bush, red, pursuit and steel set only
				// mood, so they reach motion() with cost 0 and food 0.
				int cost = 0;
				int food = 0;
				int mood = 0;
				
				/* factor for cost */
				int prestige_factor = getFactor();
				
				switch(v.getId()){
					case R.id.button_food_trash:
						cost = Data.eat_trash_cost();
						food = Data.eat_trash_food();
						mood = Data.eat_trash_mood();
						motion(cost, food, mood, false, "trash");
						break;
					case R.id.button_food_buter:
						cost = Data.eat_buter_cost();
						food = Data.eat_buter_food();
						mood = Data.eat_buter_mood();
						motion(cost, food, mood, false, "buter");
						break;
					case R.id.button_food_stew:
						cost = Data.eat_stew_cost();
						food = Data.eat_stew_food();
						mood = Data.eat_stew_mood();
						motion(cost, food, mood, false, "stew");
						break;
					case R.id.button_food_pelmen:
						cost = Data.eat_pelmen_cost();
						food = Data.eat_pelmen_food();
						mood = Data.eat_pelmen_mood();
						motion(cost, food, mood, false, "pelmen");
						break;
					case R.id.button_food_cafe:
						cost = Data.eat_cafe_cost();
						food = Data.eat_cafe_food();
						mood = Data.eat_cafe_mood();
						motion(cost, food, mood, false, "cafe");
						break;
					case R.id.button_food_restaurant:
						// Only the restaurant among the food options is scaled, matching its
						// label.
						cost = Data.eat_restaurant_cost() * prestige_factor;
						food = Data.eat_restaurant_food();
						mood = Data.eat_restaurant_mood();
						motion(cost, food, mood, false, "restaurant");
						break;
					case R.id.button_mood_evacuate:
						mood = Data.mood_evacuate_mood();
						motion(cost, food, mood, true, "evacuate");						
						
						// The count is read before EVACUATE_AMOUNT is incremented, so the
						// achievement check compares the value from before this click.
						int evac_amount = Data.evacuate_amount(); Data.EVACUATE_AMOUNT++;
						if(evac_amount == 1000) MainActivity.openAchieveOth(1);
						
						break;
					case R.id.button_mood_jam:
						mood = Data.mood_jam_mood();
						motion(cost, food, mood, true, "jam");
						break;
					case R.id.button_mood_kick:
						cost = Data.mood_kick_cost() * prestige_factor;
						food = Data.mood_kick_food();
						mood = Data.mood_kick_mood();
						motion(cost, food, mood, true, "kick");
						break;
					case R.id.button_mood_bush:
						mood = Data.mood_bush_mood();
						motion(cost, food, mood, true, "bush");
						break;
					case R.id.button_mood_red:
						mood = Data.mood_red_mood();
						motion(cost, food, mood, true, "red");
						break;
					case R.id.button_mood_beer:
						cost = Data.mood_beer_cost() * prestige_factor;
						food = Data.mood_beer_food();
						mood = Data.mood_beer_mood();
						motion(cost, food, mood, true, "beer");
						break;
					case R.id.button_mood_pursuit:
						mood = Data.mood_pursuit_mood();
						motion(cost, food, mood, true, "pursuit");
						break;
					case R.id.button_mood_steel:
						mood = Data.mood_steel_mood();
						motion(cost, food, mood, true, "steel");
						break;
					case R.id.button_mood_alco:
						cost = Data.mood_alco_cost() * prestige_factor;
						food = Data.mood_alco_food();
						mood = Data.mood_alco_mood();
						motion(cost, food, mood, true, "alco");
						break;
					case R.id.button_mood_contest:
						cost = Data.mood_contest_cost() * prestige_factor;
						food = Data.mood_contest_food();
						mood = Data.mood_contest_mood();
						motion(cost, food, mood, true, "contest");
						break;
					case R.id.button_mood_walk:
						cost = Data.mood_walk_cost() * prestige_factor;
						food = Data.mood_walk_food();
						mood = Data.mood_walk_mood();
						Data.save_walk(1);
						motion(cost, food, mood, true, "walk");
						
						// In contrast to evacuate, the walk counter is incremented first and read
						// afterwards, so the comparison with 100 sees the value after this click.
						Data.WALK_AMOUNT++;
						if(Data.walk_amount() == 100) MainActivity.openAchieveOth(2);
						
						break;
					default: break;
				}
			}
		}; 
		
		button_food_trash.setOnClickListener(action_life);
		button_food_buter.setOnClickListener(action_life);
		button_food_stew.setOnClickListener(action_life);
		button_food_pelmen.setOnClickListener(action_life);
		button_food_cafe.setOnClickListener(action_life);
		button_food_restaurant.setOnClickListener(action_life);
		
		button_mood_evacuate.setOnClickListener(action_life);
		button_mood_jam.setOnClickListener(action_life);
		button_mood_kick.setOnClickListener(action_life);
		button_mood_bush.setOnClickListener(action_life);
		button_mood_red.setOnClickListener(action_life);
		button_mood_beer.setOnClickListener(action_life);
		button_mood_pursuit.setOnClickListener(action_life);
		button_mood_steel.setOnClickListener(action_life);
		button_mood_alco.setOnClickListener(action_life);
		button_mood_contest.setOnClickListener(action_life);
		button_mood_walk.setOnClickListener(action_life);
		
		return view;
	}
	
	/**
	 * Applies one action to the saved state. money, food and mood receive the deltas. When
	 * day_next is true the day advances by one and, except for beer and kick, food drops by a
	 * further random 1 to 5. Clamping happens after all the arithmetic and before saving, so
	 * intermediate values may leave range.
	 */
	void motion(int cost, int food, int mood, boolean day_next, String action){
		long money = Data.money();
		int food_in_day = Data.food();
		int mood_in_day = Data.mood();
		int new_day = Data.day();
		
		// Money is floored at zero but has no upper cap, and it is a long, while cost is an int.
		money = money - cost;
		food_in_day = food_in_day + food;
		mood_in_day = mood_in_day + mood;
		
		// Worked example: food 3, jam (food delta 0) and a random drop of 4 gives -1, which is
		// clamped to 0. Food 98 with a +10 meal gives 108, which is clamped to 100.
		if(day_next){
			new_day = new_day + 1;
			// Both equals checks are evaluated because & does not short-circuit. The outcome
			// matches && here, since neither side has side effects.
			if(!action.equals("beer") & !action.equals("kick")) food_in_day = food_in_day - getRandom(1, 5);
		}
		
		if(money < 0) money = 0; 
		if(food_in_day < 0) food_in_day = 0;
		if(mood_in_day < 0) mood_in_day = 0;
		
		if(food_in_day > 100) food_in_day = 100;
		if(mood_in_day > 100) mood_in_day = 100;
		
		// State is saved before Updater.update(3) and Setter.values run, so those calls see the
		// new values.
		Data.save_food(food_in_day);
		Data.save_mood(mood_in_day);
		Data.save_money(money);
		Data.save_day(new_day);
		
		/* update life */
		Updater.update(3);
		
		// The "-<cost>р " prefix appears only when the charged cost exceeds 2, so free actions and
		// those with cost 1 or 2 show just the phrase. The key is "frase_life_" + action + "_" +
		// an index from PageAction.getRandom(1, 3), e.g. "frase_life_beer_2".
		if(cost > 2){
			Setter.message("-" + cost + "р " + loadText.text("frase_life_" + action + "_" + String.valueOf(PageAction.getRandom(1, 3))));
		}else{
			Setter.message(loadText.text("frase_life_" + action + "_" + String.valueOf(PageAction.getRandom(1, 3))));
		}
		
		// day_next is passed on, so Setter can tell day-advancing mood actions apart from food
		// purchases.
		Setter.values(day_next);		
	}
	
	/* money cost factor: every 1000 prestige adds 10 */
	public static int getFactor(){
		int factor = 1;
		int prestige = Data.prestige();
		
		// Prestige under 1000 gives 1, so the jump at 1000 is from 1 straight to 10. Integer
		// division makes steps of 1000: prestige 2500 gives (2500 / 1000) * 10 = 20. At exactly
		// 5,000,000 the formula already yields 50000, so the cap above it continues without a
		// jump.
		if(prestige < 1000){
			factor = 1;
		}else if(prestige > 5000000){
			factor = 50000;
		}else{
			factor = (prestige / 1000) * 10;
		}
		
		return factor;
	}
	
	public int getRandom(int min, int max){
		// A new Random seeded from System.nanoTime() is made on each call.
		Random r = new Random(System.nanoTime());
		// The result is inclusive at both ends: for (1, 5), nextInt(5) yields 0..4, and adding 1
		// gives 1..5. If max is less than min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return r.nextInt((max - min) + 1) + min;
	}
}
