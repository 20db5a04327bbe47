/*
 * Goes from the main screen's penalty button, through its confirm dialog, into the quiz, answers
 * correctly and checks the payout. The quiz is built from the very intent MainActivity sent. Data
 * is saved by hand first, so the quiz reads day 150 and 60 blanks from the store.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.zalmelia.gaisimulator.tools.Data;
import ru.zalmelia.gaisimulator.tools.Load;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void theRightAnswerPaysTheWageAndThirtyPercentAndTurnsBlanksIntoPrestige() throws Exception {
        MainActivity main = Launcher.launch();
        Data.save_day(150);
        Data.save_blanks(60);
        Play.click(PageOfficial.button_penalty);
        shadowOf(main).clearNextStartedActivities();
        Play.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent quizStart = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckingActivity.class.getName(), quizStart.getComponent().getClassName());
        // MainActivity.onPause keeps Data in the "save" store when the quiz covers it.
        Data.save();

        CheckingActivity quiz = Robolectric.buildActivity(CheckingActivity.class, quizStart).setup().get();
        // The question text must begin with its number, for example "№7. " for question 7.
        assertTrue(quiz.question.getText().toString().startsWith("№" + quiz.number + ". "));
        assertEquals(View.GONE, quiz.button_no.getVisibility());
        int right = new Load("textes").intVal("RIGHT_ANSWER_" + quiz.number);
        // answer_n is the button for right answer n. Index 0 is unused because answers are counted
        // from 1.
        Play.click(quiz.findViewById(new int[]{0, R.id.answer_1, R.id.answer_2, R.id.answer_3}[right]));

        assertTrue(quiz.isFinishing());
        Load load = new Load();
        // The expected money is the 500 a launch leaves plus 1300 from the right answer.
        assertEquals(500 + 1300, load.money());
        assertEquals(2, load.prestige());
        assertEquals(0, load.blanks());
        assertEquals(61, load.longVal("all_blanks"));
    }
}
