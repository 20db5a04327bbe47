/*
 * Deletes a fixed set of keys through one Save object created with the argument "data". The first
 * loop clears five keys for each question number from 1 through LoadTextes.QUESTIONS_AMOUNT, and
 * the second clears five numbered copies of 24 phrase keys.
 */
package ru.zalmelia.gaisimulator.tools;

/**
 * Это небольшой скрипт, который затирает не используемые данные.
 */
public class Clear {
    public static void start() {
        // Every delete below goes through this single Save instance.
        Save s = new Save("data");

        // Очистка задач
        for (int i = 1; i <= LoadTextes.QUESTIONS_AMOUNT; i++) {
            // For i = 2 this deletes TITLE_2, ANSWER_2_1, ANSWER_2_2, ANSWER_2_3 and
            // RIGHT_ANSWER_2. If QUESTIONS_AMOUNT is below 1, the loop body never runs.
            s.delete("TITLE_" + String.valueOf(i));
            s.delete("ANSWER_" + String.valueOf(i) + "_1");
            s.delete("ANSWER_" + String.valueOf(i) + "_2");
            s.delete("ANSWER_" + String.valueOf(i) + "_3");
            s.delete("RIGHT_ANSWER_" + String.valueOf(i));
        }

        // Очистка фраз повышения и жизни
        for (int i = 1; i < 6; i++) {
            // The bound i < 6 gives suffixes 1 to 5. With 8 frase_up_ prefixes and 16 frase_life_
            // prefixes, that is 24 deletions per pass and 120 in all.
            s.delete("frase_up_wand_" + String.valueOf(i));
            s.delete("frase_up_speaker_" + String.valueOf(i));
            s.delete("frase_up_radar_" + String.valueOf(i));
            s.delete("frase_up_light_" + String.valueOf(i));
            s.delete("frase_up_video_" + String.valueOf(i));
            s.delete("frase_up_form_" + String.valueOf(i));
            s.delete("frase_up_orden_" + String.valueOf(i));
            s.delete("frase_up_uniform_" + String.valueOf(i));

            s.delete("frase_life_trash_" + String.valueOf(i));
            s.delete("frase_life_buter_" + String.valueOf(i));
            s.delete("frase_life_stew_" + String.valueOf(i));
            s.delete("frase_life_pelmen_" + String.valueOf(i));
            s.delete("frase_life_cafe_" + String.valueOf(i));
            s.delete("frase_life_restaurant_" + String.valueOf(i));
            s.delete("frase_life_evacuate_" + String.valueOf(i));
            s.delete("frase_life_bush_" + String.valueOf(i));
            s.delete("frase_life_kick_" + String.valueOf(i));
            s.delete("frase_life_beer_" + String.valueOf(i));
            s.delete("frase_life_jam_" + String.valueOf(i));
            s.delete("frase_life_pursuit_" + String.valueOf(i));
            s.delete("frase_life_steel_" + String.valueOf(i));
            s.delete("frase_life_alco_" + String.valueOf(i));
            s.delete("frase_life_contest_" + String.valueOf(i));
            s.delete("frase_life_walk_" + String.valueOf(i));
        }
    }
}
