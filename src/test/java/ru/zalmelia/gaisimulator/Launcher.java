package ru.zalmelia.gaisimulator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: runs the launcher activity, lets its thread finish, follows the
 * intent it starts to the main screen, prints what that screen shows and saves a screenshot.
 * Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** Starts SplashScreen as the launcher does and lets its thread finish. */
    static SplashScreen splash() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Field thread = SplashScreen.class.getDeclaredField("splashTread");
        thread.setAccessible(true);
        ((Thread) thread.get(splash)).join();
        return splash;
    }

    /** Starts the game as the launcher does and returns the main screen it opens. */
    static MainActivity launch() throws Exception {
        Intent next = shadowOf(splash()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        System.out.println("Деньги: " + MainActivity.money_now.getText()
                + "  " + MainActivity.day_now.getText()
                + "  Престиж: " + MainActivity.prestige_now.getText()
                + "  Еда: " + MainActivity.food_now.getText()
                + "  Настроение: " + MainActivity.mood_now.getText()
                + "  Бланки: " + MainActivity.blanks_now.getText()
                + "  " + MainActivity.message.getText());
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
