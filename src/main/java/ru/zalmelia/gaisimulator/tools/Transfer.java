/*
 * Moves saved game values between two key-value stores reached through Save and Load: one opened
 * with the name "data" and one opened with no name. Constructing a Transfer copies every listed
 * key from the "data" store into the unnamed one, and only afterwards removes those keys from
 * "data" and sets two check flags there. The static toText instead wipes the "data" store except
 * for the cheat and login texts, then rewrites the unnamed store's values in place. A version
 * number, which the caller passes and stored data can override, decides how prestige, money and
 * blanks are read and whether upgrade costs are doubled.
 */
package ru.zalmelia.gaisimulator.tools;

public class Transfer {

    /**
     * copy has to run before delete, because delete removes from "data" the very keys copy reads;
     * swapping the two calls would have copy read keys that are already gone.
     */
    public Transfer() {
        copy();
        delete();
    }

    /**
     * Touches only the "data" store and deletes the same keys that copy transfers, so a key added
     * to or dropped from one method should change in the other too.
     */
    void delete() {
        Save save = new Save("data");
        // The two flags are written to "data" before the removals, so they stay in that store
        // after the transfer.
        save.boolVal("dialog_checking_showed", false);
        save.boolVal("last_check_passed", true);

        save.delete("cheat_food");
        save.delete("cheat_cancel");
        save.delete("money");
        save.delete("food"); 
        save.delete("mood");
        save.delete("prestige");
        save.delete("day");
        save.delete("accomodation");
        save.delete("auto");
        save.delete("wand");
        save.delete("light");
        save.delete("speaker"); 
        save.delete("radar");
        save.delete("uniform");
        save.delete("video");
        save.delete("form");  
        save.delete("orden"); 
        save.delete("post");
        save.delete("add");
        save.delete("walk");
        save.delete("blanks");
        save.delete("wage");
        save.delete("all_days");
        save.delete("checking_passed");
        save.delete("pass_checking");
        save.delete("all_blanks");
        save.delete("all_money");
        save.delete("disq_amount");
        save.delete("evacuate_amount");
        save.delete("walk_amount");
        save.delete("halt_amount");
        save.delete("penalty_amount");
        save.delete("up_wand_cost");
        save.delete("up_light_cost");
        save.delete("up_speaker_cost");
        save.delete("up_radar_cost");
        save.delete("up_video_cost");
        save.delete("up_form_cost");
        save.delete("up_orden_cost");
        save.delete("up_uniform_cost");
        save.delete("up_refresh_cost");
    }

    /**
     * Reads each key from "data" with the typed Load getter and writes it under the same name into
     * the unnamed store with a matching typed setter, keeping its type: booleans for the cheat and
     * checking flags, a float for add, longs for money, all_blanks and all_money, and ints for the
     * rest.
     */
    void copy() {
        Save save = new Save();
        Load load = new Load("data");

        save.boolVal("cheat_food", load.boolVal("cheat_food"));
        save.boolVal("cheat_cancel", load.boolVal("cheat_cancel"));
        save.longValue("money", load.longValue("money"));
        save.intVal("food", load.intValue("food")); 
        save.intVal("mood", load.intValue("mood"));
        save.intValue("prestige", load.intValue("prestige"));
        save.intVal("day", load.intValue("day"));
        save.intVal("accomodation", load.intValue("accomodation"));
        save.intVal("auto", load.intValue("auto"));
        save.intVal("wand", load.intValue("wand"));
        save.intVal("light", load.intValue("light"));
        save.intVal("speaker", load.intValue("speaker")); 
        save.intVal("radar", load.intValue("radar"));
        save.intVal("uniform", load.intValue("uniform"));
        save.intVal("video", load.intValue("video"));
        save.intVal("form", load.intValue("form"));  
        save.intVal("orden", load.intValue("orden")); 
        save.intVal("post", load.intValue("post"));
        save.floatVal("add", load.floatVal("add"));
        save.intVal("walk", load.intValue("walk"));
        save.intValue("blanks", load.intValue("blanks"));
        save.intVal("wage", load.intValue("wage"));
        save.intVal("all_days", load.intValue("all_days"));
        save.intVal("checking_passed", load.intValue("checking_passed"));
        save.boolVal("pass_checking", load.boolVal("pass_checking"));
        save.longVal("all_blanks", load.longValue("all_blanks"));
        save.longVal("all_money", load.longValue("all_money"));
        save.intVal("disq_amount", load.intValue("disq_amount"));
        save.intVal("evacuate_amount", load.intValue("evacuate_amount"));
        save.intVal("walk_amount", load.intValue("walk_amount"));
        save.intVal("halt_amount", load.intValue("halt_amount"));
        save.intVal("penalty_amount", load.intValue("penalty_amount"));
        save.intVal("up_wand_cost", load.intValue("up_wand_cost"));
        save.intVal("up_light_cost", load.intValue("up_light_cost"));
        save.intVal("up_speaker_cost", load.intValue("up_speaker_cost"));
        save.intVal("up_radar_cost", load.intValue("up_radar_cost"));
        save.intVal("up_video_cost", load.intValue("up_video_cost"));
        save.intVal("up_form_cost", load.intValue("up_form_cost"));
        save.intVal("up_orden_cost", load.intValue("up_orden_cost"));
        save.intVal("up_uniform_cost", load.intValue("up_uniform_cost"));
        save.intVal("up_refresh_cost", load.intValue("up_refresh_cost"));
    }
    
    /**
     * The resulting version picks the path: 39 decodes prestige, money and blanks from hash texts
     * and doubles upgrade costs, 38 reads those three as plain numbers, and any other value writes
     * fixed defaults.
     */
    public static void toText(int version) {
        Save saveData = new Save("data");
        Load loadData = new Load("data");
        if (loadData.intValue("up_form_prestige") == 500) {
            version = 39;
        }
        
        // cheat and login are carried across the wipe; when a key is absent, the empty string from
        // here is what gets saved.
        String cheat = new String();
        if (loadData.exist("cheat"))
            cheat = loadData.text("cheat");
        
        String login = new String();
        if (loadData.exist("login"))
            login = loadData.text("login");
        
        // Runs only after the three values above were read from "data"; moving it earlier would
        // lose them.
        saveData.deleteAll();
        Load load = new Load();
        Save save = new Save();
        
        // Checked after the 39 override, so a present money key wins: with up_form_prestige at 500
        // and a money key, version becomes 38, prestige is read plainly and costs are not doubled.
        if (load.exist("money"))
            version = 38;
        
        save.text("cheat", cheat);
        save.text("login", login);
        save.boolVal("hasVisited", true);
        save.boolVal("show_ads", true);
        
        int up_wand_cost;
        int up_light_cost;
        int up_speaker_cost;
        int up_radar_cost;
        int up_video_cost;
        int up_form_cost;
        int up_orden_cost;
        int up_uniform_cost;
        int up_refresh_cost;
        
        // If any intValue read throws, the catch rereads all nine keys with intVal, including
        // those the try already read. Java's definite-assignment rule needs every variable set on
        // both paths.
        try {
            up_wand_cost = load.intValue("up_wand_cost");
            up_light_cost = load.intValue("up_light_cost");
            up_speaker_cost = load.intValue("up_speaker_cost");
            up_radar_cost = load.intValue("up_radar_cost");
            up_video_cost = load.intValue("up_video_cost");
            up_form_cost = load.intValue("up_form_cost");
            up_orden_cost = load.intValue("up_orden_cost");
            up_uniform_cost = load.intValue("up_uniform_cost");
            up_refresh_cost = load.intValue("up_refresh_cost");
        } catch (Exception e) {
            up_wand_cost = load.intVal("up_wand_cost");
            up_light_cost = load.intVal("up_light_cost");
            up_speaker_cost = load.intVal("up_speaker_cost");
            up_radar_cost = load.intVal("up_radar_cost");
            up_video_cost = load.intVal("up_video_cost");
            up_form_cost = load.intVal("up_form_cost");
            up_orden_cost = load.intVal("up_orden_cost");
            up_uniform_cost = load.intVal("up_uniform_cost");
            up_refresh_cost = load.intVal("up_refresh_cost");
        }
        
        // Each cost key is removed and then written back through intVal, so both read paths end in
        // the same kind of write.
        save.delete("up_wand_cost");
        save.delete("up_light_cost");
        save.delete("up_speaker_cost");
        save.delete("up_radar_cost");
        save.delete("up_video_cost");
        save.delete("up_form_cost");
        save.delete("up_orden_cost");
        save.delete("up_uniform_cost");
        save.delete("up_refresh_cost");
        
        // For example, a stored up_wand_cost of 120 becomes 240 under version 39 and stays 120
        // otherwise.
        int multiplier = 1;
        if (version == 39)
            multiplier = 2;
        
        save.intVal("up_wand_cost", up_wand_cost * multiplier);
        save.intVal("up_light_cost", up_light_cost * multiplier);
        save.intVal("up_speaker_cost", up_speaker_cost * multiplier);
        save.intVal("up_radar_cost", up_radar_cost * multiplier);
        save.intVal("up_video_cost", up_video_cost * multiplier);
        save.intVal("up_form_cost", up_form_cost * multiplier);
        save.intVal("up_orden_cost", up_orden_cost * multiplier);
        save.intVal("up_uniform_cost", up_uniform_cost * multiplier);
        save.intVal("up_refresh_cost", up_refresh_cost * multiplier);
        
        int food;
        int mood;
        int day;
        int accomodation;
        int post;
        int auto;
        int wand;
        int light;
        int speaker;
        int radar;
        int uniform;
        int video;
        int form;
        int orden;
        int walk;
        int wage;
        int all_days;
        int checking_passed;
        
        // Uses the same read, fall back, delete and rewrite pattern for eighteen int counters,
        // with no scaling.
        try {
            food = load.intValue("food");
            mood = load.intValue("mood");
            day = load.intValue("day");  
            accomodation = load.intValue("accomodation");  
            post = load.intValue("post");  
            auto = load.intValue("auto");  
            wand = load.intValue("wand");  
            light = load.intValue("light");  
            speaker = load.intValue("speaker");  
            radar = load.intValue("radar");  
            uniform = load.intValue("uniform");  
            video = load.intValue("video");  
            form = load.intValue("form");  
            orden = load.intValue("orden");  
            walk = load.intValue("walk");  
            wage = load.intValue("wage");  
            all_days = load.intValue("all_days");  
            checking_passed = load.intValue("checking_passed");
        } catch (Exception e) {
            food = load.intVal("food");
            mood = load.intVal("mood");
            day = load.intVal("day");  
            accomodation = load.intVal("accomodation");  
            post = load.intVal("post");  
            auto = load.intVal("auto");  
            wand = load.intVal("wand");  
            light = load.intVal("light");  
            speaker = load.intVal("speaker");  
            radar = load.intVal("radar");  
            uniform = load.intVal("uniform");  
            video = load.intVal("video");  
            form = load.intVal("form");  
            orden = load.intVal("orden");  
            walk = load.intVal("walk");  
            wage = load.intVal("wage");  
            all_days = load.intVal("all_days");  
            checking_passed = load.intVal("checking_passed");
        }
        
        save.delete("food");
        save.delete("mood");
        save.delete("day");
        save.delete("accomodation");
        save.delete("post");
        save.delete("auto");
        save.delete("wand");
        save.delete("light");
        save.delete("speaker");
        save.delete("radar");
        save.delete("uniform");
        save.delete("video");
        save.delete("form");
        save.delete("orden");
        save.delete("walk");
        save.delete("wage");
        save.delete("all_days");
        save.delete("checking_passed");
        
        save.intVal("food", food);
        save.intVal("mood", mood);
        save.intVal("day", day);  
        save.intVal("accomodation", accomodation);  
        save.intVal("post", post);  
        save.intVal("auto", auto);  
        save.intVal("wand", wand);  
        save.intVal("light", light);  
        save.intVal("speaker", speaker);  
        save.intVal("radar", radar);  
        save.intVal("uniform", uniform);  
        save.intVal("video", video);  
        save.intVal("form", form);  
        save.intVal("orden", orden);  
        save.intVal("walk", walk);  
        save.intVal("wage", wage);  
        save.intVal("all_days", all_days);  
        save.intVal("checking_passed", checking_passed);
        
        long all_blanks;
        long all_money;
        int disq_amount;
        int evacuate_amount;
        int walk_amount;
        int halt_amount;
        int penalty_amount;
        
        // Two long totals and five int counters follow the same pattern, with longValue falling
        // back to longVal for the longs.
        try {
            all_blanks = load.longValue("all_blanks");
            all_money = load.longValue("all_money");
            disq_amount = load.intValue("disq_amount");
            evacuate_amount = load.intValue("evacuate_amount");
            walk_amount = load.intValue("walk_amount");
            halt_amount = load.intValue("halt_amount");
            penalty_amount = load.intValue("penalty_amount");
        } catch (Exception e) {
            all_blanks = load.longVal("all_blanks");
            all_money = load.longVal("all_money");
            disq_amount = load.intVal("disq_amount");
            evacuate_amount = load.intVal("evacuate_amount");
            walk_amount = load.intVal("walk_amount");
            halt_amount = load.intVal("halt_amount");
            penalty_amount = load.intVal("penalty_amount");
        }
        
        save.delete("all_blanks");
        save.delete("all_money");
        save.delete("disq_amount");
        save.delete("evacuate_amount");
        save.delete("walk_amount");
        save.delete("halt_amount");
        save.delete("penalty_amount");
        
        save.longVal("all_blanks", all_blanks);
        save.longVal("all_money", all_money);
        save.intVal("disq_amount", disq_amount);
        save.intVal("evacuate_amount", evacuate_amount);
        save.intVal("walk_amount", walk_amount);
        save.intVal("halt_amount", halt_amount);
        save.intVal("penalty_amount", penalty_amount);
        
        // These defaults survive only when version is neither 38 nor 39. For example, a caller
        // passing 40, with no money key and up_form_prestige not 500, ends with prestige 0, money
        // 500 and blanks 0.
        int prestige = 0;
        long money = 500;
        int blanks = 0;
        
        if (version == 39) {
            // Under 39 the three values come from text keys decoded by oldRehasher and
            // oldRehasherLong; a malformed hash throws from here, after the "data" store was
            // already wiped.
            prestige = oldRehasher(load.text("prestige_hash"));
            money = oldRehasherLong(load.text("money_hash"));
            blanks = oldRehasher(load.text("blanks_hash"));
        } else if (version == 38) {
            prestige = load.intValue("prestige");
            money = load.longValue("money");
            blanks = load.intValue("blanks");
        }
        
        // The three keys are removed before the dedicated prestige, money and blanks setters write
        // them.
        save.delete("prestige");
        save.delete("money");
        save.delete("blanks");
        
        save.prestige(prestige);
        save.money(money);
        save.blanks(blanks);
    }
    
    // Each pair of decimal digits in the hash is a character code of the stored number's text
    static int oldRehasher(String hash) {
        String code = new String();
        String value = new String();
        
        // Steps two characters at a time and reads charAt(i + 1), so the hash must have even
        // length; an odd length throws StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < hash.length(); i += 2) {
            code = String.valueOf(hash.charAt(i)) + hash.charAt(i + 1);
            // Each pair is parsed as a decimal number and cast to a char. For example, "4950"
            // gives codes 49 and 50, which are '1' and '2', so value becomes "12". Two digits
            // cover codes 0 to 99, which include the digits 48 to 57 and the minus sign 45.
            value += (char) Integer.parseInt(code);
        }
        
        // An empty hash leaves value empty, and pairs that decode to non-digits make value
        // unparsable; either way Integer.parseInt throws NumberFormatException.
        return Integer.parseInt(value);
    }
    
    /**
     * Decodes the same way as oldRehasher but parses the text as a long, so money can exceed int
     * range. For example, "53484848" decodes to "5000" and returns 5000L; the same even-length and
     * parse failures apply.
     */
    static long oldRehasherLong(String hash) {
        String code = new String();
        String value = new String();
        
        for (int i = 0; i < hash.length(); i += 2) {
            code = String.valueOf(hash.charAt(i)) + hash.charAt(i + 1);
            value += (char) Integer.parseInt(code);
        }
        
        return Long.parseLong(value);
    }
    
}
