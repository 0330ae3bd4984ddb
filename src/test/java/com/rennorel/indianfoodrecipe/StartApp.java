package com.rennorel.indianfoodrecipe;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone does, with Robolectric in the phone's place: the launcher activity
 * is created, started, resumed and made visible, and what its screen shows is printed. Not a
 * test; the default test run leaves it out (README: how to start the app).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rennorel.indianfoodrecipe");
        ChooseLanguage screen = Robolectric.buildActivity(ChooseLanguage.class, launcher).setup().visible().get();
        System.out.println("Started " + launcher.getComponent().getClassName() + ": "
                + screen.getTitle());
        System.out.println("  [" + ((Button) screen.findViewById(R.id.btnenglish)).getText() + "]");
        System.out.println("  [" + ((Button) screen.findViewById(R.id.btnhindi)).getText() + "]");
    }
}
