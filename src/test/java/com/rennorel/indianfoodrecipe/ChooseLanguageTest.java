/*
 * Robolectric tests that start the app from the manifest's launcher intent and drive its start
 * screen: the two language buttons, the title list each one opens, the Back confirmation dialog
 * with its three buttons, and the interstitial ad's loaded state. launch and openList are static
 * so RecipeScreenTest can reach a recipe through the same path. The ad's state is read by
 * reflection on the activity's private field. Dialog clicks reach their listeners only once the
 * main looper has run, so every click goes through click().
 */
package com.rennorel.indianfoodrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageTest {
    /**
     * The store page address both this test and RecipeScreenTest expect in ACTION_VIEW intents.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.rennorel.indianfoodrecipe";

    /** Starts the app as a phone does: the launcher activity of the manifest. */
    static ChooseLanguage launch() {
        // Resolving the launcher from the package manager makes the test fail if the manifest
        // names another launcher activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rennorel.indianfoodrecipe");
        assertEquals(ChooseLanguage.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(ChooseLanguage.class, launcher).setup().get();
    }

    /** Clicks a language button and opens the list screen that it starts. */
    static ListView openList(int buttonId, Class<? extends Activity> expected) {
        ChooseLanguage start = launch();
        start.findViewById(buttonId).performClick();
        // Robolectric only records the intent; the list activity is built from that same intent
        // below, so its extras and component carry over.
        Intent started = shadowOf(start).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(expected, started).setup().get();
        return list.findViewById(R.id.lstrecipes);
    }

    @Test
    public void startShowsBothLanguagesAndRequestsTheInterstitial() throws Exception {
        ChooseLanguage start = launch();
        assertEquals("English", ((Button) start.findViewById(R.id.btnenglish)).getText().toString());
        assertEquals("हिन्दी", ((Button) start.findViewById(R.id.btnhindi)).getText().toString());
        // Passes only if the ad requested during start-up has been marked loaded by the end of
        // setup.
        assertTrue(interstitial(start).isLoaded());
    }

    static InterstitialAd interstitial(ChooseLanguage start) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the activity's field is renamed, failing
        // the test.
        Field ad = ChooseLanguage.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        return (InterstitialAd) ad.get(start);
    }

    @Test
    public void englishButtonListsTheEnglishTitles() {
        ListView list = openList(R.id.btnenglish, EnglishRecipesList.class);
        // Checking positions 0 and 99 confirms both ends of the 100-title array, in order.
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("Butter Cookies", list.getAdapter().getItem(0));
        assertEquals("Paneer Biryani", list.getAdapter().getItem(99));
    }

    @Test
    public void hindiButtonListsTheHindiTitles() {
        ListView list = openList(R.id.btnhindi, HindiRecipesList.class);
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("बटर कुकीज़", list.getAdapter().getItem(0));
        assertEquals("पनीर बिरयानी", list.getAdapter().getItem(99));
    }

    private static AlertDialog pressBack(ChooseLanguage start) {
        start.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, so each Back press gets a fresh
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The dialog hands a click on to its listener through the main looper. */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs the queued messages so the button's listener has finished before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeExitingAndEachButtonDoesItsPart() {
        ChooseLanguage start = launch();

        AlertDialog dialog = pressBack(start);
        assertEquals("Are you sure you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.mipmap.recipe_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(start.isFinishing());

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        // NO only dismisses: nothing is started and the activity keeps running.
        assertEquals(null, shadowOf(start).getNextStartedActivity());

        // The neutral button opens the store page but must not finish the start screen.
        click(pressBack(start), DialogInterface.BUTTON_NEUTRAL);
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertFalse(start.isFinishing());

        click(pressBack(start), DialogInterface.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialOnceItHasLoaded() throws Exception {
        ChooseLanguage start = launch();
        InterstitialAd ad = interstitial(start);

        click(pressBack(start), DialogInterface.BUTTON_NEGATIVE);
        // InterstitialAd.isLoaded turns false both when show() uses the ad and when loadAd drops
        // it, until the posted load completes.
        assertFalse("the ad loaded at start is shown, not dropped by a new load", ad.isLoaded());

        // This Back asks for the next ad, which arrives while the dialog is up: YES shows it.
        click(pressBack(start), DialogInterface.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
        assertFalse("the ad loaded since Back is shown, not dropped by a new load", ad.isLoaded());
    }
}
