package com.seltaro.fitness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): launches SplashActivity against the stand-in club server as a new user, then
 * signs in through the login screen as -Dstart.user / -Dstart.password (a seed member by default).
 * For each screen reached it prints the activity, the fragment and the text on screen, and saves a
 * PNG under target/. Not a test of its own: run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ClubTestCase {

    @Test
    public void start() throws Exception {
        Activity login = launchApp();
        show(login, "start-login");
        type(login.findViewById(R.id.username), System.getProperty("start.user", "anna"));
        type(login.findViewById(R.id.password), System.getProperty("start.password", "Secret123"));
        click(login.findViewById(R.id.login));
        show(next(login), "start-home");
    }

    private static void show(Activity activity, String name) throws Exception {
        Fragment fragment = activity instanceof FragmentActivity ? shown(activity) : null;
        System.out.println("\n=== Screen: " + activity.getClass().getSimpleName()
                + (fragment == null ? "" : " > " + fragment.getClass().getSimpleName()));
        System.out.println(screenText(activity));
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + png.getAbsolutePath() + ")");
    }
}
