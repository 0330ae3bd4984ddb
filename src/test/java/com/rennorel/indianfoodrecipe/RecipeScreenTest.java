package com.rennorel.indianfoodrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreenTest {

    /** From the start screen: a language button, then the title at position in its list. */
    private static Activity openRecipe(int buttonId, Class<? extends Activity> listScreen, int position,
                                       Class<? extends Activity> recipeScreen) {
        // Going through the start screen and list tests the real tap path, not just the recipe
        // screen.
        ListView list = ChooseLanguageTest.openList(buttonId, listScreen);
        // Passing position as the id too mirrors an ArrayAdapter, whose item id is its position.
        list.performItemClick(null, position, position);
        // The list view was inflated in the list activity, so its context is that activity and its
        // shadow holds the queued intent.
        Intent started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(recipeScreen.getName(), started.getComponent().getClassName());
        // The default -1 makes a missing "index" extra fail instead of reading as position 0.
        assertEquals(position, started.getIntExtra("index", -1));
        return Robolectric.buildActivity(recipeScreen, started).setup().get();
    }

    /**
     * The raw array holds both screens so the menu and Back tests run each check on English and
     * Hindi alike.
     */
    private static final Class<? extends Activity>[] SCREENS = new Class[] {EnglishRecipe.class, HindiRecipe.class};

    private static Activity recipe(Class<? extends Activity> screen, int index) {
        // Builds a recipe screen directly with only an "index" extra, skipping the start and list
        // screens.
        return Robolectric.buildActivity(screen, new Intent().putExtra("index", index)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int photo(Activity screen) {
        // Photos are compared by the resource id the drawable was created from, not by pixels.
        return shadowOf(((ImageView) screen.findViewById(R.id.recipePhoto)).getDrawable()).getCreatedFromResId();
    }

    private static String raw(Activity screen, int id) throws IOException {
        try (InputStream in = screen.getResources().openRawResource(id)) {
            // Reads the raw resource whole as UTF-8, so comparing it with the label requires the
            // screen to keep every character and line break.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void englishTitleOpensItsRecipe() throws IOException {
        Activity screen = openRecipe(R.id.btnenglish, EnglishRecipesList.class, 8, EnglishRecipe.class);
        assertEquals("Apple Cake", text(screen, R.id.lbltitle));
        assertEquals(raw(screen, R.raw.applecake), text(screen, R.id.lblcontent2));
        // A blank line before "Method:" proves the line breaks of the raw text survive into the
        // label.
        assertTrue(text(screen, R.id.lblcontent2).contains("\n\nMethod:\n1. "));
        assertEquals(R.mipmap.applecake2, photo(screen));
        assertNotNull((AdView) screen.findViewById(R.id.adView));
    }

    @Test
    public void hindiTitleOpensItsRecipe() throws IOException {
        Activity screen = openRecipe(R.id.btnhindi, HindiRecipesList.class, 99, HindiRecipe.class);
        assertEquals("पनीर बिरयानी", text(screen, R.id.lbltitle));
        assertEquals(raw(screen, R.raw.paneerbiryanih), text(screen, R.id.lblcontent2));
        assertTrue(text(screen, R.id.lblcontent2).startsWith("सामग्री: "));
        assertEquals(R.mipmap.paneerbiryani, photo(screen));
        assertNotNull((AdView) screen.findViewById(R.id.adView2));
    }

    /** Every switch case has its own title, text in the screen's language and photo. */
    @Test
    public void everyIndexShowsItsOwnTitleTextAndPhoto() {
        check(EnglishRecipe.class, R.array.englishRecipes, "Method:");
        check(HindiRecipe.class, R.array.hindiRecipes, "विधि:");
    }

    private static void check(Class<? extends Activity> screenClass, int titles, String heading) {
        Set<String> texts = new HashSet<>();
        Set<Integer> photos = new HashSet<>();
        String[] titleList = RuntimeEnvironment.getApplication().getResources().getStringArray(titles);
        // The loop below fixes 100 indexes, so the title count is checked first against that
        // bound.
        assertEquals(100, titleList.length);
        for (int i = 0; i < 100; i++) {
            Activity screen = recipe(screenClass, i);
            assertEquals(titleList[i], text(screen, R.id.lbltitle));
            assertTrue(screenClass + " " + i, text(screen, R.id.lblcontent2).contains(heading));
            // Set.add returns false for a duplicate, so two indexes sharing text or photo fail
            // with the screen class and index in the message.
            assertTrue(screenClass + " " + i, texts.add(text(screen, R.id.lblcontent2)));
            assertTrue(screenClass + " " + i, photos.add(photo(screen)));
        }
    }

    /** Picks a menu item as a user does and returns the screen that it starts. */
    private static Intent menu(Activity screen, int item) {
        // The PopupMenu serves only as a source of an empty Menu for the activity to inflate its
        // options into.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.lbltitle)).getMenu();
        assertTrue(screen.onCreateOptionsMenu(menu));
        // true means the activity handled the item; the intent it started is then taken from its
        // shadow, null if none.
        assertTrue(screen.onOptionsItemSelected(menu.findItem(item)));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void menuLanguageOpensTheStartScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Any valid index works here; 3 is used for every menu and Back check.
            Intent started = menu(recipe(screen, 3), R.id.action_language);
            assertEquals(ChooseLanguage.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void menuShareOffersThePromotionalText() {
        for (Class<? extends Activity> screen : SCREENS) {
            Intent chooser = menu(recipe(screen, 3), R.id.action_share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The share action wraps an ACTION_SEND intent in a chooser, so the text is read from
            // the inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // Only fragments of the message are checked, so the rest of its wording can change
            // without failing.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("available in English and हिन्दी"));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://goo.gl/dxAQCP"));
        }
    }

    @Test
    public void menuRateOpensTheStorePage() {
        for (Class<? extends Activity> screen : SCREENS) {
            Intent rate = menu(recipe(screen, 3), R.id.action_rateApp);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(ChooseLanguageTest.STORE, rate.getDataString());
        }
    }

    @Test
    public void backFinishesTheRecipeScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity recipe = recipe(screen, 3);
            recipe.onBackPressed();
            // isFinishing shows Back closed the recipe screen rather than showing a dialog as the
            // start screen does.
            assertTrue(recipe.isFinishing());
        }
    }
}
