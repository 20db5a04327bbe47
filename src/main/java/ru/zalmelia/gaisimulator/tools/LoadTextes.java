package ru.zalmelia.gaisimulator.tools;

public class LoadTextes {

    public static final int DATA_VERSION = 32;
    public static final int QUESTIONS_AMOUNT = 201;

    /**
     * Both setters write through this one Save, named "textes", which is created when the class is
     * first initialised.
     */
    static Save save = new Save("textes");

    /**
     * Keys run from frase_panel_1 to frase_panel_12 with no gaps. Texts may repeat, as 5, 11 and
     * 12 do, because only the keys have to differ.
     */
    public static void setFrasesPanel(){
        save.text("frase_panel_1", "Не тыкай в меня!");
        save.text("frase_panel_2", "Хватит тыкать в меня!!");
        save.text("frase_panel_3", "Я тебя не трогала, и ты меня не трогай!");
        save.text("frase_panel_4", "Что я тебе сделала?!");
        save.text("frase_panel_5", "Негодяй!");
        save.text("frase_panel_6", "Ну попросила же!");
        save.text("frase_panel_7", "Да сколько можно?!");
        save.text("frase_panel_8", "Отстань..");
        save.text("frase_panel_9", "Отстань по хорошему!");
        save.text("frase_panel_10", "Я ведь обижусь..");
        save.text("frase_panel_11", "Негодяй!");
        save.text("frase_panel_12", "Негодяй!");
    }


    /**
     * Eight upgrade groups, each with keys numbered 1 to 5. A new group should keep the
     * frase_up_<name>_<n> pattern and the same count.
     */
    public static void setFrasesBuy(){
        save.text("frase_up_wand_1", "Ещё длиннее!");
        save.text("frase_up_wand_2", "Ваш жезл вырос на 1 см!");
        save.text("frase_up_wand_3", "Такого крутого жезла нет ни у кого!");
        save.text("frase_up_wand_4", "Светящийся жезл.. мм, неплохо!");
        save.text("frase_up_wand_5", "Такой большой..:)");

        save.text("frase_up_speaker_1", "Теперь еще громче!");
        save.text("frase_up_speaker_2", "Громкоговоритель стал еще круче!");
        save.text("frase_up_speaker_3", "Теперь вы еще круче!");
        save.text("frase_up_speaker_4", "Вас слышат все!");
        save.text("frase_up_speaker_5", "Такой громкий..)");

        save.text("frase_up_radar_1", "Теперь еще четче");
        save.text("frase_up_radar_2", "-5 к погрешности!");
        save.text("frase_up_radar_3", "Теперь вы еще круче!");
        save.text("frase_up_radar_4", "Такой четкий..)");
        save.text("frase_up_radar_5", "Такого крутого радара нет ни у кого!");

        save.text("frase_up_light_1", "Ещё ярче!");
        save.text("frase_up_light_2", "Вы ослепительны!");
        save.text("frase_up_light_3", "Вас нельзя не заметить!");
        save.text("frase_up_light_4", "Мигалки-подмигалки:)");
        save.text("frase_up_light_5", "Модные ксеоновые мигалки!");

        save.text("frase_up_video_1", "Нарушения теперь в 4K формате!");
        save.text("frase_up_video_2", "Теперь вы еще круче!");
        save.text("frase_up_video_3", "Еще четче!");
        // The escape is the Cyrillic letter х, so the text reads "+2х".
        save.text("frase_up_video_4", "+2\u0445 к оптическому зуму!");
        save.text("frase_up_video_5", "Вам доступные винтажные фильтры для видеофиксации!");

        save.text("frase_up_form_1", "Все дырки зашиты!");
        save.text("frase_up_form_2", "Воротник сияет издалека!");
        save.text("frase_up_form_3", "Такого крутого прикида нет ни у кого!");
        save.text("frase_up_form_4", "Выглядит потрясающе!");
        save.text("frase_up_form_5", "И не придерешься!");

        save.text("frase_up_orden_1", "Но ведь не заслужили..");
        save.text("frase_up_orden_2", "Еще одна липа урашает вашу грудь!");
        save.text("frase_up_orden_3", "Орден феникса");
        save.text("frase_up_orden_4", "Орден за честность!");
        save.text("frase_up_orden_5", "За ваши заслуги перед ГАИ!");

        save.text("frase_up_uniform_1", "Теперь вы свой среди них!");
        save.text("frase_up_uniform_2", "Ничем не отличишь!");
        save.text("frase_up_uniform_3", "Истинный марсианин!");
        save.text("frase_up_uniform_4", "Вы так похожи на марсианина");
        save.text("frase_up_uniform_5", "Теперь вы свой среди них!");

    }



}
