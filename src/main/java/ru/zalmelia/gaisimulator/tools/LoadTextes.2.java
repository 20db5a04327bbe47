package ru.zalmelia.gaisimulator.tools;

public class LoadTextes{
	
	/**
	 * A single instance, created when the class is first used and shared by every call; it is
	 * built with the name "textes".
	 */
	static Save save=new Save("textes");
	
	/**
	 * Stores three phrases for each life action under keys of the form frase_life_<action>_<n>,
	 * where n runs from 1 to 3. Every group below fills all three numbers, repeating a phrase
	 * where it has fewer distinct ones.
	 */
	public static void setFrasesLife() {
		//Trash
		save.text("frase_life_trash_1","Вам дали милостыню!");
		save.text("frase_life_trash_2","Мадам сжалилась над вами");
		save.text("frase_life_trash_3","Лучше, чем ничего..");
		//Buter
		save.text("frase_life_buter_1","Не правильно ты, Дядя Стёпа, бутерброд держишь..");
		save.text("frase_life_buter_2","Не правильно ты, Дядя Стёпа, бутерброд держишь..");
		save.text("frase_life_buter_3","Не правильно ты, Дядя Стёпа, бутерброд держишь..");
		//Stew
		save.text("frase_life_stew_1","Нет ничего вкуснее тушенки");
		save.text("frase_life_stew_2","Вкусновато, но маловато!");
		save.text("frase_life_stew_3","Ничего вкусней на свете нету..");
		//Pelmen
		save.text("frase_life_pelmen_1","С кетчинезом покатит");
		save.text("frase_life_pelmen_2","Вкусновато, но маловато!");
		save.text("frase_life_pelmen_3","На одних пельменях далеко не уедешь!");
		//Cafe
		save.text("frase_life_cafe_1","Недорого, но вкусно");
		save.text("frase_life_cafe_2","Неплохой салатик!");
		save.text("frase_life_cafe_3","Симпатичная официантка:)");
		//Restaurant
		save.text("frase_life_restaurant_1","Дорого, престижно.");
		save.text("frase_life_restaurant_2","Чаевые - обязательное условие.");
		save.text("frase_life_restaurant_3","Дорого, престижно.");
		//Evacuate
		save.text("frase_life_evacuate_1","Владелец авто очень зол!");
		save.text("frase_life_evacuate_2","Вы делаете город чище!");
		save.text("frase_life_evacuate_3","Вы делаете город чище!");
		//Bush
		save.text("frase_life_bush_1","Вас почти не видно.");
		save.text("frase_life_bush_2","Говно в засаде!");
		save.text("frase_life_bush_3","Заголовки пестрят о пропавшем гаишнике");
		//редбул
		save.text("frase_life_red_1","+10 к настроению!");
		save.text("frase_life_red_2","+10 к настроению");
		save.text("frase_life_red_3","+10 к настроению");
		//ударить
		save.text("frase_life_kick_1","У вас отняли еду!");
		save.text("frase_life_kick_2","Получи сдачу!");
		save.text("frase_life_kick_3","Ну ты сам нарвался!");
		//Пиво
		save.text("frase_life_beer_1","А ведь вы на работе..");
		save.text("frase_life_beer_2","Вы не чувствуете ног");
		save.text("frase_life_beer_3","В глазах двоится");
		//Пробка
		save.text("frase_life_jam_1","Водители благодарят вас жестом.");
		save.text("frase_life_jam_2","Из-за вас люди опоздали на работу.");
		save.text("frase_life_jam_3","А ведь всё из-за вас..");
		//Погоня
		save.text("frase_life_pursuit_1","Нас не догонят!");
		save.text("frase_life_pursuit_2","Нарушитель скрылся во дворах");
		save.text("frase_life_pursuit_3","Подрезай!");
		//Угнать
		save.text("frase_life_steel_1","Вам не стыдно?");
		save.text("frase_life_steel_2","Чужое всегда лучше своего.");
		save.text("frase_life_steel_3","Вам не стыдно?");
		//Алкоголь
		save.text("frase_life_alco_1","Вы теряете дар речи");
		save.text("frase_life_alco_2","В глазах двоится");
		save.text("frase_life_alco_3","Ноги не слушаются!");
		//Гонки
		save.text("frase_life_contest_1","Вас не догонят!");
		save.text("frase_life_contest_2","Вас не догонят!");
		save.text("frase_life_contest_3","Вас не догонят!");
		//Здоровый образ жизни
		save.text("frase_life_walk_1","Вам не стыдно?!");
		save.text("frase_life_walk_2","Как же хорошо дома..");
		save.text("frase_life_walk_3","Надеюсь, вас не заметят.");
	}	
}
