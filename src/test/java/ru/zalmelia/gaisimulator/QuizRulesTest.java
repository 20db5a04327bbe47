/*
 * Fails the quiz three ways and checks the money after each. Each expected sum is the old money
 * plus 1000, less half of that total: for example 1000 + 1000 − 500 = 1500. It then empties the
 * "textes" store to check that the no button shows and, when tapped, fills in a question.
 */
package ru.zalmelia.gaisimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;

@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    Save save = new Save();
    Load load = new Load();

    CheckingActivity quiz() {
        save.boolVal("last_check_passed", false);
        return Robolectric.buildActivity(CheckingActivity.class).setup().get();
    }

    @Test
    public void aWrongAnswerTimeoutOrBackFinesHalfTheMoneyAndAMissingQuestionLoads() throws Exception {
        Launcher.launch();
        save.money(1000);

        CheckingActivity quiz = quiz();
        int right = new Load("textes").intVal("RIGHT_ANSWER_" + quiz.number);
        // This index table is shifted from the one in QuizTest: right answer 1 taps answer_2, 2
        // taps answer_3 and 3 taps answer_1, so every tap is a wrong answer.
        Play.click(quiz.findViewById(new int[]{0, R.id.answer_2, R.id.answer_3, R.id.answer_1}[right]));
        assertEquals(1000 + 1000 - 500, load.money());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        quiz = quiz();
        // Idling the main looper for 61 seconds lets the quiz timer run out with no answer given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(quiz.isFinishing());
        assertEquals(1500 + 1000 - 750, load.money());

        quiz = quiz();
        quiz.onBackPressed();
        assertEquals(1750 + 1000 - 875, load.money());

        new Save("textes").deleteAll();
        quiz = quiz();
        assertEquals(View.VISIBLE, quiz.button_no.getVisibility());
        Play.click(quiz.button_no);
        assertEquals(View.GONE, quiz.button_no.getVisibility());
        assertTrue(quiz.question.getText().length() >= 30);
    }
}
