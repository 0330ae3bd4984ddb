/*
 * Shows one Hindi recipe in a portrait screen, picked by an int index that the launching intent
 * supplies. onCreate sets the layout and binds views and resources through allocatememory. It then
 * loads a banner ad and an interstitial ad, and calls ShowRecipe. ShowRecipe maps the index to a
 * raw text resource and an image, reads the text through DataStorage, and takes the title from the
 * hindiRecipes string array at the same index. The options menu switches language, shares a text
 * message or opens the app's store page, and the back key tries to show the preloaded
 * interstitial.
 */
package com.rennorel.indianfoodrecipe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HindiRecipe extends AppCompatActivity {

    /**
     * Banner ad view from the layout; onCreate loads it once.
     */
    private AdView adView2;
    /**
     * Set to the activity itself; it is the Context for the language-switch intent and for
     * starting the rate-app view.
     */
    Context ctx = this;
    /**
     * Built in allocatememory with the name from the filename string resource; ShowRecipe reads
     * each recipe's text through it.
     */
    DataStorage storage;
    /**
     * Views that ShowRecipe fills; allocatememory binds them, so they stay null until it has run.
     */
    ImageView recipePhoto;
    TextView lbltitle, lblcontent2;
    /**
     * Titles from the hindiRecipes array, read at the same index as the switch in ShowRecipe, so
     * the array order has to follow the case order.
     */
    String[] RecipeList;
    /**
     * Position of the recipe, taken from the intent's "index" extra; 0 to 99 picks a specific
     * recipe file.
     */
    int index;
    Button btnshare, btnback;
    /**
     * Full-screen ad created and loaded in onCreate; onBackPressed shows it only once loading has
     * finished.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before allocatememory, or its findViewById calls return null.
        setContentView(R.layout.hindi_recipe);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binds views, DataStorage and the title array; must run before ShowRecipe, which uses
        // every one of them.
        allocatememory();

        // Initialises the Mobile Ads SDK with the app id from resources before any ad request is
        // made.
        MobileAds.initialize(this, getResources().getString(R.string.AdMobAppId));

        adView2 = findViewById(R.id.adView2);
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously; the recipe is shown whether or not the ad load
        // succeeds.
        adView2.loadAd(adRequest);


        //Load Interstitial Ads
        MobileAds.initialize(this, getResources().getString(R.string.AdMobAppId));
        // Created here so it can load while the user reads the recipe; onBackPressed checks
        // isLoaded before showing it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMobUnitid));
        // Loading starts at once; completion is checked later through isLoaded rather than a
        // listener.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getExtras returns null when the intent carries no extras, which would throw here.
        // Bundle.getInt returns 0 for a missing key, so an absent "index" shows the first recipe.
        index = getIntent().getExtras().getInt("index");
        ShowRecipe();

    }

    /**
     * Chooses the raw text resource and the photo for index through one switch, then fills the
     * content and title views. For example, index 34 sets R.raw.carrothalwah and
     * R.mipmap.gajarkahalwa, and the title becomes RecipeList[34].
     */
    private void ShowRecipe() {
        // Assigned on every branch, including default, so the read after the switch always has a
        // value.
        int FileId;
        // Lookup table: each case sets FileId and the photo, then breaks. Adding a recipe means
        // adding a case here and an entry at the same position in hindiRecipes.
        switch (index) {

            case 0:
                FileId = R.raw.buttercookiesh;
                recipePhoto.setImageResource(R.mipmap.buttercookies);
                break;
            case 1:
                FileId = R.raw.cardamomcookiesh;
                recipePhoto.setImageResource(R.mipmap.buttercardamomcookies);
                break;
            case 2:
                FileId = R.raw.chocolatechipcookiesh;
                recipePhoto.setImageResource(R.mipmap.chocolatechipcookies);
                break;
            case 3:
                FileId = R.raw.chocolatepretzelsh;
                recipePhoto.setImageResource(R.mipmap.chocolatepretzelscookie);
                break;
            case 4:
                FileId = R.raw.hazelnutcookiesh;
                recipePhoto.setImageResource(R.mipmap.hazelnutcookies);
                break;
            case 5:
                FileId = R.raw.oatcookiedelighth;
                recipePhoto.setImageResource(R.mipmap.oatmealdelight);
                break;
            case 6:
                FileId = R.raw.raisinchocolatecookieh;
                recipePhoto.setImageResource(R.mipmap.raisinchocolateoatmeal);
                break;
            case 7:
                FileId = R.raw.sesameseedcookieh;
                recipePhoto.setImageResource(R.mipmap.sesameseedcookie);
                break;
            case 8:
                FileId = R.raw.applecakeh;
                recipePhoto.setImageResource(R.mipmap.applecake2);
                break;
            case 9:
                FileId = R.raw.bananachocolatecakeh;
                recipePhoto.setImageResource(R.mipmap.bananachocolatecake);
                break;
            case 10:
                FileId = R.raw.chocolateangelcakeh;
                recipePhoto.setImageResource(R.mipmap.chocolateangelcake);
                break;
            case 11:
                FileId = R.raw.chocolatecherrycakeh;
                recipePhoto.setImageResource(R.mipmap.chocolatecherrycake);
                break;
            case 12:
                FileId = R.raw.chocolatecoconutcakeh;
                recipePhoto.setImageResource(R.mipmap.coconutchocolatecake);
                break;
            case 13:
                FileId = R.raw.chocolatemochacakeh;
                recipePhoto.setImageResource(R.mipmap.mochacake);
                break;
            case 14:
                FileId = R.raw.chocolateswissrollh;
                recipePhoto.setImageResource(R.mipmap.chocolateswissroll);
                break;
            case 15:
                FileId = R.raw.coconutcakeh;
                recipePhoto.setImageResource(R.mipmap.coconutcake);
                break;
            case 16:
                FileId = R.raw.coconutcupcakeh;
                recipePhoto.setImageResource(R.mipmap.coconutcupcakes);
                break;
            case 17:
                FileId = R.raw.egglesscakeh;
                recipePhoto.setImageResource(R.mipmap.egglesscake);
                break;
            case 18:
                FileId = R.raw.fudgecakeh;
                recipePhoto.setImageResource(R.mipmap.fudgecake);
                break;
            case 19:
                FileId = R.raw.honeycakeh;
                recipePhoto.setImageResource(R.mipmap.honeycake);
                break;
            case 20:
                FileId = R.raw.pineappleupsidedowncakeh;
                recipePhoto.setImageResource(R.mipmap.pineappleupsidedown);
                break;
            case 21:
                FileId = R.raw.poundcakeh;
                recipePhoto.setImageResource(R.mipmap.poundcake);
                break;
            case 22:
                FileId = R.raw.pumpkincakeh;
                recipePhoto.setImageResource(R.mipmap.pumpkincake);
                break;
            case 23:
                FileId = R.raw.strawberrycakeh;
                recipePhoto.setImageResource(R.mipmap.stawberrycake);
                break;
            case 24:
                FileId = R.raw.sugarlesscakeh;
                recipePhoto.setImageResource(R.mipmap.sugerlesscake);
                break;
            case 25:
                FileId = R.raw.sweetchocolatecakeh;
                recipePhoto.setImageResource(R.mipmap.sweetchocolatecake);
                break;
            case 26:
                FileId = R.raw.badamkheerh;
                recipePhoto.setImageResource(R.mipmap.badamkheer);
                break;
            case 27:
                FileId = R.raw.besanburfih;
                recipePhoto.setImageResource(R.mipmap.besanburfi);
                break;
            case 28:
                FileId = R.raw.besanladooh;
                recipePhoto.setImageResource(R.mipmap.besanladoo);
                break;
            case 29:
                FileId = R.raw.basundih;
                recipePhoto.setImageResource(R.mipmap.basundi);
                break;
            case 30:
                FileId = R.raw.boondikaladdooh;
                recipePhoto.setImageResource(R.mipmap.boondiladdoo);
                break;
            case 31:
                FileId = R.raw.coconutburfih;
                recipePhoto.setImageResource(R.mipmap.coconutburfi);
                break;
            case 32:
                FileId = R.raw.doodhpakh;
                recipePhoto.setImageResource(R.mipmap.doodhpak);
                break;
            case 33:
                FileId = R.raw.fruitkheerh;
                recipePhoto.setImageResource(R.mipmap.fruitkheer);
                break;
            case 34:
                FileId = R.raw.carrothalwah;
                recipePhoto.setImageResource(R.mipmap.gajarkahalwa);
                break;
            case 35:
                FileId = R.raw.gulabjamunh;
                recipePhoto.setImageResource(R.mipmap.gulabjamun);
                break;
            case 36:
                FileId = R.raw.jalebih;
                recipePhoto.setImageResource(R.mipmap.jalebi);
                break;
            case 37:
                FileId = R.raw.kesarburfih;
                recipePhoto.setImageResource(R.mipmap.kesarburfi);
                break;
            case 38:
                FileId = R.raw.kulfih;
                recipePhoto.setImageResource(R.mipmap.kulfi);
                break;
            case 39:
                FileId = R.raw.laukihalwah;
                recipePhoto.setImageResource(R.mipmap.laukihalwa);
                break;
            case 40:
                FileId = R.raw.malpuah;
                recipePhoto.setImageResource(R.mipmap.malpua);
                break;
            case 41:
                FileId = R.raw.mysorepakh;
                recipePhoto.setImageResource(R.mipmap.mysorepak);
                break;
            case 42:
                FileId = R.raw.pedah;
                recipePhoto.setImageResource(R.mipmap.peda);
                break;
            case 43:
                FileId = R.raw.puranpolih;
                recipePhoto.setImageResource(R.mipmap.puranpoli);
                break;
            case 44:
                FileId = R.raw.rabrih;
                recipePhoto.setImageResource(R.mipmap.rabri);
                break;
            case 45:
                FileId = R.raw.shrikhandh;
                recipePhoto.setImageResource(R.mipmap.srikhand);
                break;
            case 46:
                FileId = R.raw.milkburfih;
                recipePhoto.setImageResource(R.mipmap.milkburfi);
                break;
            case 47:
                FileId = R.raw.coconutladdoowithcondensedmilkh;
                recipePhoto.setImageResource(R.mipmap.coconutladoo);
                break;
            case 48:
                FileId = R.raw.howtomakepaneerh;
                recipePhoto.setImageResource(R.mipmap.paneer);
                break;
            case 49:
                FileId = R.raw.chillipannerh;
                recipePhoto.setImageResource(R.mipmap.chillipaneer);
                break;
            case 50:
                FileId = R.raw.kadhaipaneerh;
                recipePhoto.setImageResource(R.mipmap.kadhaipaneer);
                break;
            case 51:
                FileId = R.raw.matarpaneerh;
                recipePhoto.setImageResource(R.mipmap.matarpaneer);
                break;
            case 52:
                FileId = R.raw.palakpaneerh;
                recipePhoto.setImageResource(R.mipmap.palakpaneer);
                break;
            case 53:
                FileId = R.raw.paneerbhurjih;
                recipePhoto.setImageResource(R.mipmap.paneerbhurji);
                break;
            case 54:
                FileId = R.raw.paneersandwichh;
                recipePhoto.setImageResource(R.mipmap.paneersandwich);
                break;
            case 55:
                FileId = R.raw.paneerkoftah;
                recipePhoto.setImageResource(R.mipmap.paneerkofta);
                break;
            case 56:
                FileId = R.raw.paneerkormah;
                recipePhoto.setImageResource(R.mipmap.paneerkorma);
                break;
            case 57:
                FileId = R.raw.paneermakhnih;
                recipePhoto.setImageResource(R.mipmap.paneermakhani);
                break;
            case 58:
                FileId = R.raw.paneerpasandah;
                recipePhoto.setImageResource(R.mipmap.paneerpasanda);
                break;
            case 59:
                FileId = R.raw.shahipaneerh;
                recipePhoto.setImageResource(R.mipmap.shahipaneer);
                break;
            case 60:
                FileId = R.raw.paneerpakorah;
                recipePhoto.setImageResource(R.mipmap.paneerpakora);
                break;
            case 61:
                FileId = R.raw.paneertashkababh;
                recipePhoto.setImageResource(R.mipmap.paneertashkabab);
                break;
            case 62:
                FileId = R.raw.paneertikkah;
                recipePhoto.setImageResource(R.mipmap.paneertikka);
                break;
            case 63:
                FileId = R.raw.paneerbaghebaharh;
                recipePhoto.setImageResource(R.mipmap.paneerbaghebahar);
                break;
            case 64:
                FileId = R.raw.paneerparanthah;
                recipePhoto.setImageResource(R.mipmap.paneerparatha);
                break;
            case 65:
                FileId = R.raw.chanardalnah;
                recipePhoto.setImageResource(R.mipmap.chanardalna);
                break;
            case 66:
                FileId = R.raw.chanarbarah;
                recipePhoto.setImageResource(R.mipmap.chanarbara);
                break;
            case 67:
                FileId = R.raw.aloopohah;
                recipePhoto.setImageResource(R.mipmap.aloopoha);
                break;
            case 68:
                FileId = R.raw.besankirotih;
                recipePhoto.setImageResource(R.mipmap.besankiroti);
                break;
            case 69:
                FileId = R.raw.gobhiparathah;
                recipePhoto.setImageResource(R.mipmap.gobhiparatha);
                break;
            case 70:
                FileId = R.raw.harimirchpakorah;
                recipePhoto.setImageResource(R.mipmap.harimirchipakora);
                break;
            case 71:
                FileId = R.raw.ravauttapamh;
                recipePhoto.setImageResource(R.mipmap.ravauttapam);
                break;
            case 72:
                FileId = R.raw.rawadosah;
                recipePhoto.setImageResource(R.mipmap.ravadosa);
                break;
            case 73:
                FileId = R.raw.paneerdosah;
                recipePhoto.setImageResource(R.mipmap.paneerdosa);
                break;
            case 74:
                FileId = R.raw.moongdalvadah;
                recipePhoto.setImageResource(R.mipmap.moongdalvada);
                break;
            case 75:
                FileId = R.raw.missirotih;
                recipePhoto.setImageResource(R.mipmap.missiroti);
                break;
            case 76:
                FileId = R.raw.pavusalh;
                recipePhoto.setImageResource(R.mipmap.pavusal);
                break;
            case 77:
                FileId = R.raw.pyazkikachorih;
                recipePhoto.setImageResource(R.mipmap.pyazkikachori);
                break;
            case 78:
                FileId = R.raw.instantdhoklah;
                recipePhoto.setImageResource(R.mipmap.instantdhokla);
                break;
            case 79:
                FileId = R.raw.plaindosah;
                recipePhoto.setImageResource(R.mipmap.plaindosa);
                break;
            case 80:
                FileId = R.raw.rawaidlih;
                recipePhoto.setImageResource(R.mipmap.ravaidli);
                break;
            case 81:
                FileId = R.raw.stuffedidlih;
                recipePhoto.setImageResource(R.mipmap.stuffedidli);
                break;
            case 82:
                FileId = R.raw.sabudanakhichdih;
                recipePhoto.setImageResource(R.mipmap.sabudanakhichdi);
                break;
            case 83:
                FileId = R.raw.theplah;
                recipePhoto.setImageResource(R.mipmap.thepla);
                break;
            case 84:
                FileId = R.raw.upmah;
                recipePhoto.setImageResource(R.mipmap.upma);
                break;
            case 85:
                FileId = R.raw.vadasambharh;
                recipePhoto.setImageResource(R.mipmap.vadasambhar);
                break;
            case 86:
                FileId = R.raw.vermicelliupmah;
                recipePhoto.setImageResource(R.mipmap.vermicelliupma);
                break;
            case 87:
                FileId = R.raw.oniondosah;
                recipePhoto.setImageResource(R.mipmap.oniondosa);
                break;
            case 88:
                FileId = R.raw.vegetableuthappamh;
                recipePhoto.setImageResource(R.mipmap.vegetableuttapam);
                break;
            case 89:
                FileId = R.raw.onionuthappamh;
                recipePhoto.setImageResource(R.mipmap.onionuthappam);
                break;
            case 90:
                FileId = R.raw.kajuuttapamh;
                recipePhoto.setImageResource(R.mipmap.kajuuttapam);
                break;
            case 91:
                FileId = R.raw.friedriceh;
                recipePhoto.setImageResource(R.mipmap.friedrice);
                break;
            case 92:
                FileId = R.raw.curdriceh;
                recipePhoto.setImageResource(R.mipmap.curdrice);
                break;
            case 93:
                FileId = R.raw.ricekhichdih;
                recipePhoto.setImageResource(R.mipmap.ricekhichdi);
                break;
            case 94:
                FileId = R.raw.sambharriceh;
                recipePhoto.setImageResource(R.mipmap.sambharrice);
                break;
            case 95:
                FileId = R.raw.jeerapulaoh;
                recipePhoto.setImageResource(R.mipmap.jeerarice);
                break;
            case 96:
                FileId = R.raw.kashmiripulaoh;
                recipePhoto.setImageResource(R.mipmap.kashmiripulao);
                break;
            case 97:
                FileId = R.raw.vegetablebiryanih;
                recipePhoto.setImageResource(R.mipmap.vegetablebiryani);
                break;
            case 98:
                FileId = R.raw.hydrabadibiryanih;
                recipePhoto.setImageResource(R.mipmap.hyderabadibiryani);
                break;
            case 99:
                FileId = R.raw.paneerbiryanih;
                recipePhoto.setImageResource(R.mipmap.paneerbiryani);
                break;

            // Any index outside 0 to 99 falls back to the same text file as case 8, with the
            // launcher icon as the photo.
            default:
                FileId = R.raw.applecakeh;
                recipePhoto.setImageResource(R.mipmap.ic_launcher_round);
        }
        // One read after the switch serves every branch; FileId is a raw resource id handed to
        // DataStorage.
        String FileContent = storage.ReadFileFromApplication(FileId);
        // The string DataStorage returns is shown unchanged in the content label.
        lblcontent2.setText(FileContent);
        // The title uses the same index, so index must also be a valid position in the
        // hindiRecipes array, or this line throws ArrayIndexOutOfBoundsException.
        lbltitle.setText(RecipeList[index]);
    }

    /**
     * Looks up the views and loads the resources that ShowRecipe depends on. Must be called after
     * setContentView, since findViewById searches the inflated layout.
     */
    private void allocatememory() {
        // DataStorage receives the file name from the filename string resource and this activity
        // as its context.
        storage = new DataStorage(getResources().getString(R.string.filename), this);
        recipePhoto = findViewById(R.id.recipePhoto);
        lbltitle = findViewById(R.id.lbltitle);
        lblcontent2 = findViewById(R.id.lblcontent2);
        // Titles in the display order that the switch cases in ShowRecipe follow.
        RecipeList = getResources().getStringArray(R.array.hindiRecipes);
    }

    /**
     * Inflates action_menu; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    /**
     * Handles three menu actions and returns true for each of them; any other item goes to the
     * superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_language) {
            // Opens ChooseLanguage on top of this activity; this one is not finished, so pressing
            // back comes back to it.
            Intent SwitchIntent = new Intent(ctx, ChooseLanguage.class);
            startActivity(SwitchIntent);

        } else if (id == R.id.action_share) {

            try {
                // Builds a plain-text ACTION_SEND intent with a subject and a promotional message
                // that contains the app link, then shows a chooser so the user picks the target
                // app.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Indian Food Recipes");
                String sAux = "\nIndian Food Recipes now available in English and हिन्दी \n\n To cook Yummy and Delicious Indian Dishes, Download this app now..!!  ";
                sAux = sAux + "\n\n https://goo.gl/dxAQCP\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // Any exception while building or launching the share is caught and ignored, and
                // the item still counts as handled.
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
            }
        } else if (id == R.id.action_rateApp) {
            // Opens the app's store page through ACTION_VIEW; the system resolves which installed
            // app handles the URL.
            Intent AutomaticIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.rennorel.indianfoodrecipe"));
            ctx.startActivity(AutomaticIntent);
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Reached only by the three handled items.
        return true;
    }

    /**
     * Runs the default back handling first, which normally finishes this activity, then shows the
     * interstitial if it has finished loading.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // If the ad has not loaded, only a debug message is logged, no ad is shown, and back
            // navigation has already happened.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


}
