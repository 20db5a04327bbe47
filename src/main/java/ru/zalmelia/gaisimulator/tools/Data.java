/*
 * Keeps player state in public static fields. Each state field holds its real value plus random,
 * an offset from 1 to 999 chosen once at class initialization: getters subtract it, while the
 * save_ setters and load add it. save writes the getters' results through Save, so storage never
 * holds the offset, and a later load under a new offset still yields the same values. Read and
 * write state through the methods, not the raw fields, and call load first, since until then every
 * field is 0 and each getter returns -random. The other methods return constants for food, mood
 * actions, halts, realty, cars, upgrades, wages and penalty blanks.
 */
package ru.zalmelia.gaisimulator.tools;

import java.util.Random;

public class Data {
    // Деньги игрока.
    public static long MONEY;
    /**
     * ALL_BLANKS and ALL_MONEY are long, like MONEY, and go through longVal. The other state
     * fields are int and go through intVal or a dedicated Load/Save method.
     */
    public static long ALL_BLANKS;
    public static long ALL_MONEY;

    // Данные игрока ======================================================================================== //

    public static int FOOD;
    public static int MOOD;
    public static int PRESTIGE;
    public static int DAY;
    public static int ALL_DAYS;
    public static int BLANKS;

    // Данные характеристик игрока.
    public static int ACCOMODATION;
    public static int POST;
    public static int WAGE;
    public static int AUTO;
    public static int WAND;
    public static int SPEAKER;
    public static int RADAR;
    public static int LIGHT;
    public static int FORM;
    public static int ORDEN;
    public static int UNIFORM;
    public static int VIDEO;
    public static int REFRESH;
    public static int WALK;

    /**
     * These counters follow the same offset rule, and load and save use each field's name in lower
     * case as its key.
     */
    public static int CHECKING_PASSED;
    public static int DISQ_AMOUNT;
    public static int EVACUATE_AMOUNT;
    public static int WALK_AMOUNT;
    public static int HALT_AMOUNT;
    public static int PENALTY_AMOUNT;

    // Данные стоимости повышения
    public static int UP_WAND_COST;
    public static int UP_LIGHT_COST;
    public static int UP_SPEAKER_COST;
    public static int UP_RADAR_COST;
    public static int UP_VIDEO_COST;
    public static int UP_FORM_COST;
    public static int UP_ORDEN_COST;
    public static int UP_UNIFORM_COST;
    public static int UP_REFRESH_COST;

    /**
     * Set once by getRandom during class initialization. It must not change afterwards, because
     * every field was stored with this offset, and the getters would then return shifted values.
     */
    public static int random = getRandom();

    // Загружает данные игрока.
    public static void load() {
        Load l = new Load();
        // Example: with a stored money value of 1500 and random = 437, MONEY becomes 1937 and
        // money() returns 1500.
        MONEY = l.money() + random;

        // These key strings must match the ones in save exactly. A key changed in only one of the
        // two makes load read a key that save never writes.
        ALL_BLANKS = l.longVal("all_blanks") + random;
        ALL_MONEY = l.longVal("all_money") + random;

        FOOD = l.food() + random;
        MOOD = l.mood() + random;
        PRESTIGE = l.prestige() + random;
        DAY = l.day() + random;
        ALL_DAYS = l.intVal("all_days") + random;
        BLANKS = l.blanks() + random;

        ACCOMODATION = l.intVal("accomodation") + random;
        POST = l.intVal("post") + random;
        WAGE = l.intVal("wage") + random;
        AUTO = l.intVal("auto") + random;
        WAND = l.intVal("wand") + random;
        SPEAKER = l.intVal("speaker") + random;
        RADAR = l.intVal("radar") + random;
        LIGHT = l.intVal("light") + random;
        FORM = l.intVal("form") + random;
        ORDEN = l.intVal("orden") + random;
        UNIFORM = l.intVal("uniform") + random;
        VIDEO = l.intVal("video") + random;
        REFRESH = l.intVal("refresh") + random;
        WALK = l.intVal("walk") + random;

        CHECKING_PASSED = l.intVal("checking_passed") + random;
        DISQ_AMOUNT = l.intVal("disq_amount") + random;
        EVACUATE_AMOUNT = l.intVal("evacuate_amount") + random;
        WALK_AMOUNT = l.intVal("walk_amount") + random;
        HALT_AMOUNT = l.intVal("halt_amount") + random;
        PENALTY_AMOUNT = l.intVal("penalty_amount") + random;

        UP_WAND_COST = l.intVal("up_wand_cost") + random;
        UP_LIGHT_COST = l.intVal("up_light_cost") + random;
        UP_SPEAKER_COST = l.intVal("up_speaker_cost") + random;
        UP_RADAR_COST = l.intVal("up_radar_cost") + random;
        UP_VIDEO_COST = l.intVal("up_video_cost") + random;
        UP_FORM_COST = l.intVal("up_form_cost") + random;
        UP_ORDEN_COST = l.intVal("up_orden_cost") + random;
        UP_UNIFORM_COST = l.intVal("up_uniform_cost") + random;
        UP_REFRESH_COST = l.intVal("up_refresh_cost") + random;
    }

    /*Сохраняет данные игрока */
    public static void save() {
        Save s = new Save();
        s.money(money());

        s.longVal("all_blanks", all_blanks());
        s.longVal("all_money", all_money());

        s.food(food());
        s.mood(mood());
        s.prestige(prestige());
        s.day(day());
        s.intVal("all_days", all_days());

        s.blanks(blanks());

        s.intVal("accomodation", accomodation());
        s.intVal("post", post());
        s.intVal("wage", wage());
        s.intVal("auto", auto());
        s.intVal("wand", wand());
        s.intVal("speaker", speaker());
        s.intVal("radar", radar());
        s.intVal("light", light());
        s.intVal("form", form());
        s.intVal("orden", orden());
        s.intVal("uniform", uniform());
        s.intVal("video", video());
        s.intVal("refresh", refresh());
        s.intVal("walk", walk());

        s.intVal("checking_passed", checking_passed());
        s.intVal("disq_amount", disq_amount());
        s.intVal("evacuate_amount", evacuate_amount());
        s.intVal("walk_amount", walk_amount());
        s.intVal("halt_amount", halt_amount());
        s.intVal("penalty_amount", penalty_amount());

        s.intVal("up_wand_cost", up_wand_cost());
        s.intVal("up_light_cost", up_light_cost());
        s.intVal("up_speaker_cost", up_speaker_cost());
        s.intVal("up_radar_cost", up_radar_cost());
        s.intVal("up_video_cost", up_video_cost());
        s.intVal("up_form_cost", up_form_cost());
        s.intVal("up_orden_cost", up_orden_cost());
        s.intVal("up_uniform_cost", up_uniform_cost());
        s.intVal("up_refresh_cost", up_refresh_cost());
    }

    // GET =================================================================================================== //

    // Генерирует случайное число от 1 до 999
    static int getRandom() {
        Random rn = new Random(System.nanoTime());
        return (rn.nextInt(999) + 1);
    }

    /**
     * Example: MONEY = 1937 with random = 437 gives 1500. Every getter below uses the same
     * subtraction.
     */
    public static long money() {
        return MONEY - random;
    }

    public static long all_blanks() {
        return ALL_BLANKS - random;
    }

    public static long all_money() {
        return ALL_MONEY - random;
    }

    public static int food() {
        return FOOD - random;
    }

    public static int mood() {
        return MOOD - random;
    }

    public static int prestige() {
        return PRESTIGE - random;
    }

    public static int day() {
        return DAY - random;
    }

    public static int all_days() { return ALL_DAYS - random; }

    public static int blanks() {
        return BLANKS - random;
    }

    public static int accomodation() {
        return ACCOMODATION - random;
    }

    public static int post() {
        return POST - random;
    }

    public static int wage() {
        return WAGE - random;
    }

    public static int auto() {
        return AUTO - random;
    }

    public static int wand() {
        return WAND - random;
    }

    public static int speaker() {
        return SPEAKER - random;
    }

    public static int radar() {
        return RADAR - random;
    }

    public static int light() {
        return LIGHT - random;
    }

    public static int form() {
        return FORM - random;
    }

    public static int orden() {
        return ORDEN - random;
    }

    public static int uniform() {
        return UNIFORM - random;
    }

    public static int video() {
        return VIDEO - random;
    }

    public static int refresh() { return REFRESH - random; }

    public static int walk() {
        return WALK - random;
    }

    public static int checking_passed() {
        return CHECKING_PASSED - random;
    }

    public static int disq_amount() {
        return DISQ_AMOUNT - random;
    }

    public static int evacuate_amount() {
        return EVACUATE_AMOUNT - random;
    }

    public static int walk_amount() {
        return WALK_AMOUNT - random;
    }

    public static int halt_amount() {
        return HALT_AMOUNT - random;
    }

    public static int penalty_amount() {
        return PENALTY_AMOUNT - random;
    }

    public static int up_wand_cost() {
        return UP_WAND_COST - random;
    }

    public static int up_light_cost() {
        return UP_LIGHT_COST - random;
    }

    public static int up_speaker_cost() {
        return UP_SPEAKER_COST - random;
    }

    public static int up_radar_cost() {
        return UP_RADAR_COST - random;
    }

    public static int up_video_cost() {
        return UP_VIDEO_COST - random;
    }

    public static int up_form_cost() {
        return UP_FORM_COST - random;
    }

    public static int up_orden_cost() {
        return UP_ORDEN_COST - random;
    }

    public static int up_uniform_cost() {
        return UP_UNIFORM_COST - random;
    }

    public static int up_refresh_cost() { return UP_REFRESH_COST - random; }

    // SET =================================================================================================== //

    public static void save_money(long value ) {
        MONEY = value + random;
    }

    public static void save_all_blanks(long value ) {
        ALL_BLANKS = value + random;
    }

    public static void save_all_money(long value ) {
        ALL_MONEY = value + random;
    }

    public static void save_food(int value ) {
        FOOD = value + random;
    }

    public static void save_mood(int value ) {
        MOOD = value + random;
    }

    public static void save_prestige(int value ) {
        PRESTIGE = value + random;
    }

    public static void save_day(int value ) {
        DAY = value + random;
    }

    public static void save_all_days(int value ) {
        ALL_DAYS = value + random;
    }

    public static void save_blanks(int value ) {
        BLANKS = value + random;
    }

    public static void save_accomodation(int value ) {
        ACCOMODATION = value + random;
    }

    public static void save_post(int value ) {
        POST = value + random;
    }

    public static void save_wage(int value ) {
        WAGE = value + random;
    }

    public static void save_auto(int value ) {
        AUTO = value + random;
    }

    public static void save_wand(int value ) {
        WAND = value + random;
    }

    public static void save_speaker(int value ) {
        SPEAKER = value + random;
    }

    public static void save_radar(int value ) {
        RADAR = value + random;
    }

    public static void save_light(int value ) {
        LIGHT = value + random;
    }

    public static void save_form(int value ) {
        FORM = value + random;
    }

    public static void save_orden(int value ) {
        ORDEN = value + random;
    }

    public static void save_uniform(int value ) {
        UNIFORM = value + random;
    }

    public static void save_video(int value ) {
        VIDEO = value + random;
    }

    public static void save_refresh(int value ) {
        REFRESH = value + random;
    }

    public static void save_walk(int value ) {
        WALK = value + random;
    }

    public static void save_checking_passed(int value ) {
        CHECKING_PASSED = value + random;
    }

    public static void save_disq_amount(int value ) {
        DISQ_AMOUNT = value + random;
    }

    public static void save_evacuate_amount(int value ) {
        EVACUATE_AMOUNT = value + random;
    }

    public static void save_walk_amount(int value ) {
        WALK_AMOUNT = value + random;
    }

    public static void save_halt_amount(int value ) {
        HALT_AMOUNT = value + random;
    }

    public static void save_penalty_amount(int value ) {
        PENALTY_AMOUNT = value + random;
    }

    public static void save_up_wand_cost(int value) {
        UP_WAND_COST = value + random;
    }

    public static void save_up_light_cost(int value) {
        UP_LIGHT_COST = value + random;
    }

    public static void save_up_speaker_cost(int value) {
        UP_SPEAKER_COST = value + random;
    }

    public static void save_up_radar_cost(int value) {
        UP_RADAR_COST = value + random;
    }

    public static void save_up_video_cost(int value) {
        UP_VIDEO_COST = value + random;
    }

    public static void save_up_form_cost(int value) {
        UP_FORM_COST = value + random;
    }

    public static void save_up_orden_cost(int value) {
        UP_ORDEN_COST = value + random;
    }

    public static void save_up_uniform_cost(int value) {
        UP_UNIFORM_COST = value + random;
    }

    public static void save_up_refresh_cost(int value) {
        UP_REFRESH_COST = value + random;
    }

// Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные Разные данные

// Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда Еда

	// Мусорка
	public static int eat_trash_cost() {
		return 2;
	}

                public static int eat_trash_mood() {
                    return -2;
                }

                public static int eat_trash_food() {
                    return 5;
                }

                public static int eat_buter_cost() {
                    return 50;
                }

                public static int eat_buter_mood() {
                    return 1;
                }

                public static int eat_buter_food() {
                    return 5;
                }

                public static int eat_stew_cost() {
                    return 100;
                }

                public static int eat_stew_mood() {
                    return 2;
                }

                public static int eat_stew_food() {
                    return 10;
                }

                public static int eat_pelmen_cost() {
                    return 250;
                }

                public static int eat_pelmen_mood() {
                    return 5;
                }

                public static int eat_pelmen_food() {
                    return 20;
                }

                public static int eat_cafe_cost() {
                    return 500;
                }

                public static int eat_cafe_mood() {
                    return 12;
                }

                public static int eat_cafe_food() {
                    return 40;
                }

                public static int eat_restaurant_cost() {
                    return 3000;
                }

                public static int eat_restaurant_mood() {
                    return 5;
                }

                public static int eat_restaurant_food() {
                    return 80;
                }

// Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение Настроение


	// Варенье
	public static int mood_jam_mood() {
		return 15;
	}

	public static int need_jam_wand() {
		return 7;
	}

	public static int need_jam_post() {
		return 3;
	}

	// Пиво
	public static int mood_beer_cost() {
		return 120;
	}
                public static int mood_beer_mood() {
                    return 10;
                }

                public static int mood_beer_food() {
                    return 10;
                }

                public static int need_beer_speaker() {
                    return 2;
                }


	// Алкаш
	public static int mood_alco_cost() {
		return 1000;
	}

                public static int mood_alco_mood() {
                    return 50;
                }

                public static int mood_alco_food() {
                    return 10;
                }

                public static int need_alco_post() {
                    return 1;
                }


	// Прогулка
	public static int mood_walk_cost() {
		return 5000;
	}

                public static int mood_walk_mood() {
                    return 100;
                }

                public static int mood_walk_food() {
                    return 100;
                }

                /**
                 * Returns 0, the lowest need value among the mood actions.
                 */
                public static int need_walk_walk() {
                    return 0;
                }


	// Кусты
	public static int mood_bush_mood() {
		return 7;
	}
                public static int need_bush_radar() {
                    return 3;
		}


	// Сталь
	public static int mood_steel_mood() {
		return 25;
	}
                public static int need_steel_post() {
                    return 5;
		}


	// Эвакуация
	public static int mood_evacuate_mood() {
		return 5;
	}


	// Погоня
	public static int mood_pursuit_mood() {
		return 20;
	}

                public static int need_pursuit_auto() {
                    return 3;
                }


	// Пинок
	public static int mood_kick_mood() {
		return 10;
	}

                public static int mood_kick_cost() {
                    return 10;
                }

                public static int mood_kick_food() {
                    return -2;
		}

                public static int need_kick_post() {
                    return 1;
		}


	// Красный
	public static int mood_red_mood() {
		return 10;
	}
                public static int need_red_light() {
                    return 5;
		}


	// Конкурс
	public static int mood_contest_mood() {
		return 70;
	}

                public static int mood_contest_cost() {
                    return 5000;
                }

                /**
                 * Contest and kick are the only mood actions with a negative food value (-10 and
                 * -2).
                 */
                public static int mood_contest_food() {
                    return -10;
                }

                public static int need_contest_video() {
                    return 10;
                }

// Остановки транспорта ============================================================== //

	public static int halt_prestige_tractor() {
		return 6;
	}

	public static int halt_prestige_moto() {
		return 0;
	}

	public static int halt_prestige_car_down() {
		return 15;
	}

	public static int halt_prestige_marshrutka() {
		return 50;
	}

	public static int halt_prestige_gasel() {
		return 100;
	}

	public static int halt_prestige_car_middle() {
		return 250;
	}

	public static int halt_prestige_bus() {
		return 500;
	}

	public static int halt_prestige_xcover() {
		return 1000;
	}

	public static int halt_prestige_car_high() {
		return 2500;
	}

	public static int halt_prestige_4x4() {
		return 5000;
	}

	public static int halt_prestige_supercar() {
		return 10000;
	}

	public static int halt_prestige_cortege() {
		return 30000;
	}

	/**
	 * The loss when a halted cortege does not pay, as PageAction.getRandomForPutin returns it.
	 */
	public static int halt_prestige_cortege_cost() {
		return 500000;
	}

	/**
	 * Twice halt_prestige_cortege_cost: 1000000 against 500000.
	 */
	public static int halt_prestige_cortege_cost_bonus() {
		return 1000000;
	}

	public static int halt_prestige_marsohod() {
		return 100000;
	}

	public static int halt_prestige_nlo() {
		return 300000;
	}

	// Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость Недвижимость 
	public static int realty_palatka() {
		return 500;
	}

	public static int realty_room() {
		return 20000;
	}

	public static int realty_flat() {
		return 100000;
	}

	public static int realty_townhous() {
		return 500000;
	}

	public static int realty_center() {
		return 2000000;
	}

	public static int realty_appartaments() {
		return 10000000;
	}

	public static int realty_penthous() {
		return 15000000;
	}

	public static int realty_ville() {
		return 25000000;
	}

	public static int realty_palace() {
		return 50000000;
	}

	public static int realty_schloss() {
		return 150000000;
	}

	public static int realty_fazenda() {
		return 1500000000;
	}

// Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто Авто
	
	public static int auto_vaz2105_prestige() {
		return 10;
	}
	
	public static int auto_vaz2105_add() {
		return 0;
	}
	
	public static int auto_vaz2107_prestige() {
		return 45;
	}
	
	public static int auto_vaz2107_add() {
		return 2;
	}
	
	public static int auto_vaz10_prestige() {
		return 60;
	}
	
	public static int auto_vaz10_add() {
		return 15;
	}
	
	public static int auto_priora_prestige() {
		return 80;
	}
	
	public static int auto_priora_add() {
		return 25;
	}
	
	public static int auto_ford_prestige() {
		return 250;
	}
	
	public static int auto_ford_add() {
		return 40;
	}
	
	public static int auto_mercedes_prestige() {
		return 1000;
	}
	
	public static int auto_mercedes_add() {
		return 80;
	}
	
	public static int auto_bentley_prestige() {
		return 5000;
	}
	
	public static int auto_bentley_add() {
		return 200;
	}

	public static int auto_gelicopter_prestige() {
		return 25000;
	}

	public static int auto_gelicopter_add() {
		return 1000;
	}

	public static int auto_rocket_prestige() {
		return 100000;
	}

	public static int auto_rocket_add() {
		return 5000;
	}

// Улучшения
	public static int up_wand_prestige() {
		return 1;
	}

	public static int up_light_prestige() {
		return 7;
	}

	public static int up_speaker_prestige() {
		return 5;
	}

	public static int up_radar_prestige() {
		return 6;
	}

	public static int up_video_prestige() {
		return 13;
	}

	public static int up_form_prestige() {
		return 50;
	}

	public static int up_orden_prestige() {
		return 85;
	}

	public static int up_uniform_prestige() {
		return 250;
	}

// Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты Зарплаты 
	public static int wage_stager() {
		return 1000;
	}

	public static int prestige_stager() {
		return 0;
	}

	public static int wage_serjant() {
		return 1500;
	}

	public static int prestige_serjant() {
		return 10;
	}

	public static int wage_patrol() {
		return 5000;
	}

	public static int prestige_patrol() {
		return 30;
	}

	public static int wage_regulator() {
		return 10000;
	}

	public static int prestige_regulator() {
		return 100;
	}

	public static int wage_zamkomrot() {
		return 50000;
	}

	public static int prestige_zamkomrot() {
		return 250;
	}

	public static int wage_komrot() {
		return 250000;
	}

	public static int prestige_komrot() {
		return 500;
	}

	public static int wage_prehead_local() {
		return 500000;
	}

	public static int prestige_prehead_local() {
		return 1000;
	}

	public static int wage_head_local() {
		return 750000;
	}

	public static int prestige_head_local() {
		return 2500;
	}

	public static int wage_prehead_region() {
		return 1500000;
	}

	public static int prestige_prehead_region() {
		return 5000;
	}

	public static int wage_head_region() {
		return 5000000;
	}

	public static int prestige_head_region() {
		return 10000;
	}

	public static int wage_prehead_rf() {
		return 10000000;
	}

	public static int prestige_prehead_rf() {
		return 20000;
	}

	public static int wage_head_rf() {
		return 25000000;
	}

	public static int prestige_head_rf() {
		return 50000;
	}

	/**
	 * 500000000 is twenty times wage_head_rf's 25000000.
	 */
	public static int wage_lord() {
		return 500000000;
	}

	public static int prestige_lord() {
		return 500000;
	}

// штрафбланки ШтрафБланки ШтрафБланки ШтрафБланки ШтрафБланки ШтрафБланки ШтрафБланки 

	// Штраф
	public static int blanks_penalty() {
		return 1;
	}

	public static int penalty_post_need() {
		return 0;
	}

	public static int blanks_alcotest() {
		return 2;
	}

	public static int alcotest_post_need() {
		return 2;
	}

	public static int blanks_lying() {
		return 3;
	}

	public static int lying_post_need() {
		return 4;
	}

	public static int blanks_dtp() {
		return 5;
	}

	public static int dtp_post_need() {
		return 5;
	}

	public static int blanks_rights_from() {
		return 3;
	}

	public static int blanks_rights_to() {
		return 7;
	}

	public static int rights_post_need() {
		return 7;
	}

	public static int blanks_check_from() {
		return 5;
	}

	public static int blanks_check_to() {
		return 10;
	}

	/**
	 * At 9, this is the highest post_need value in the group, while penalty needs 0.
	 */
	public static int check_post_need() {
		return 9;
	}
}
