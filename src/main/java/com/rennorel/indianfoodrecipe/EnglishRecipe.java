/*
 * Shows one English recipe chosen by the integer "index" extra of the launching intent: ShowRecipe
 * maps that index to a raw text resource and an image, reads the text through DataStorage and
 * takes the title from the englishRecipes string array at the same position. onCreate must call
 * allocatememory before ShowRecipe, since ShowRecipe uses the views, storage and array it fills. A
 * banner ad and an interstitial are requested on creation, and the interstitial is shown on back
 * if it is ready. The options menu offers switching language, sharing a promotional text and
 * opening the store listing.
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

public class EnglishRecipe extends AppCompatActivity {

    TextView lbltitle;
    TextView lblcontent2;
    /**
     * Recipe titles from R.array.englishRecipes; its positions must line up with the switch cases
     * in ShowRecipe, because one index picks both the title and the text.
     */
    String[] RecipeList;
    /**
     * Built in allocatememory from the filename resource; ShowRecipe uses it only to turn a raw
     * resource id into the recipe text.
     */
    DataStorage storage;
    /**
     * Position of the recipe picked on the previous screen; set once in onCreate and read by
     * ShowRecipe.
     */
    int index;
    ImageView recipePhoto;
    Button btnshare;
    Button  btnback;
    /**
     * Holds this activity so code inside menu handlers can start activities against it.
     */
    Context ctx=this;
    private AdView adView2;
    /**
     * Requested once in onCreate and checked in onBackPressed; no new request is made here, so
     * back shows an ad only if that first request has completed.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated first so that allocatememory can find its views.
        setContentView(R.layout.english_recipe);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //-------------------------------Allocate memory to variable--------------------------------
        allocatememory();
        //-----------------------Add advertisement-----------------------------

        MobileAds.initialize(this, getResources().getString(R.string.AdMobAppId));

        // The banner comes from the layout by id and gets its own request, separate from the
        // interstitial.
        adView2= findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView2.loadAd(adRequest);

        MobileAds.initialize(this, getResources().getString(R.string.AdMobAppId));

        // The ad unit id is set before loadAd; loading runs in the background and its outcome is
        // only checked later, in onBackPressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMobUnitid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        //---------------------------------get value from privious form----------------------------------
        index = this.getIntent().getExtras().getInt("index");
        //------------------------------------------ show the recipe -------------------------------------
        ShowRecipe();

    }

    /**
     * Picks the text resource and photo with one switch on index, then reads the text and fills
     * both labels. Example: index 35 selects R.raw.gulabjamun and the gulabjamun image, and the
     * title becomes RecipeList[35]. Any index without a case falls to default, which shows the
     * applecake text with the launcher icon; the title step still reads RecipeList[index], so a
     * negative index or one at or beyond the array's length throws ArrayIndexOutOfBoundsException.
     */
    private void ShowRecipe() {
        // Assigned in every branch including default, which lets the compiler accept its use after
        // the switch.
        int FileId;
        // Cases run from 0 to 99 with no gaps; to add a recipe, add a case for the next number
        // with its raw text and image, and an entry at the same position in englishRecipes, or the
        // title and text will name different dishes.
        switch (index)
        {
            // Index 0 is also what getInt returns when the extras bundle exists but lacks the
            // "index" key, so that situation opens this first recipe.
            case 0:
                FileId=R.raw.buttercookies;
                recipePhoto.setImageResource(R.mipmap.buttercookies);
                break;
            case 1:
                FileId=R.raw.cardamomcookies;
                recipePhoto.setImageResource(R.mipmap.buttercardamomcookies);
                break;
            case 2:
                FileId=R.raw.chocolatechipcookies;
                recipePhoto.setImageResource(R.mipmap.chocolatechipcookies);
                break;
            case 3:
                FileId=R.raw.chocolatepretzels;
                recipePhoto.setImageResource(R.mipmap.chocolatepretzelscookie);
                break;
            case 4:
                FileId=R.raw.hazelnutcookies;
                recipePhoto.setImageResource(R.mipmap.hazelnutcookies);
                break;
            case 5:
                FileId=R.raw.oatcookiedelight;
                recipePhoto.setImageResource(R.mipmap.oatmealdelight);
                break;
            case 6:
                FileId=R.raw.raisinchocooatcookie;
                recipePhoto.setImageResource(R.mipmap.raisinchocolateoatmeal);
                break;
            case 7:
                FileId=R.raw.sesameseedcookie;
                recipePhoto.setImageResource(R.mipmap.sesameseedcookie);
                break;
            case 8:
                FileId=R.raw.applecake;
                recipePhoto.setImageResource(R.mipmap.applecake2);
                break;
            case 9:
                FileId=R.raw.bananachocolatecake;
                recipePhoto.setImageResource(R.mipmap.bananachocolatecake);
                break;
            case 10:
                FileId=R.raw.chocolateangelcake;
                recipePhoto.setImageResource(R.mipmap.chocolateangelcake);
                break;
            case 11:
                FileId=R.raw.chocolatecherrycake;
                recipePhoto.setImageResource(R.mipmap.chocolatecherrycake);
                break;
            case 12:
                FileId=R.raw.chocolatecoconutcake;
                recipePhoto.setImageResource(R.mipmap.coconutchocolatecake);
                break;
            case 13:
                FileId=R.raw.chocolatemochacake;
                recipePhoto.setImageResource(R.mipmap.mochacake);
                break;
            case 14:
                FileId=R.raw.chocolateswissroll;
                recipePhoto.setImageResource(R.mipmap.chocolateswissroll);
                break;
            case 15:
                FileId=R.raw.coconutcake;
                recipePhoto.setImageResource(R.mipmap.coconutcake);
                break;
            case 16:
                FileId=R.raw.coconutcupcake;
                recipePhoto.setImageResource(R.mipmap.coconutcupcakes);
                break;
            case 17:
                FileId=R.raw.egglesscake;
                recipePhoto.setImageResource(R.mipmap.egglesscake);
                break;
            case 18:
                FileId=R.raw.fudgecake;
                recipePhoto.setImageResource(R.mipmap.fudgecake);
                break;
            case 19:
                FileId=R.raw.honeycake;
                recipePhoto.setImageResource(R.mipmap.honeycake);
                break;
            case 20:
                FileId=R.raw.pineappleupsidedowncake;
                recipePhoto.setImageResource(R.mipmap.pineappleupsidedown);
                break;
            case 21:
                FileId=R.raw.poundcake;
                recipePhoto.setImageResource(R.mipmap.poundcake);
                break;
            case 22:
                FileId=R.raw.pumpkincake;
                recipePhoto.setImageResource(R.mipmap.pumpkincake);
                break;
            case 23:
                FileId=R.raw.strawberrycake;
                recipePhoto.setImageResource(R.mipmap.stawberrycake);
                break;
            case 24:
                FileId=R.raw.sugarlesscake;
                recipePhoto.setImageResource(R.mipmap.sugerlesscake);
                break;
            case 25:
                FileId=R.raw.sweetchocolatecake;
                recipePhoto.setImageResource(R.mipmap.sweetchocolatecake);
                break;
            // Example of the pairing: index 26 loads the badamkheer text and photo, so entry 26 of
            // englishRecipes must be that dish's title.
            case 26:
                FileId=R.raw.badamkheer;
                recipePhoto.setImageResource(R.mipmap.badamkheer);
                break;
            case 27:
                FileId=R.raw.besanburfi;
                recipePhoto.setImageResource(R.mipmap.besanburfi);
                break;
            case 28:
                FileId=R.raw.besanladoo;
                recipePhoto.setImageResource(R.mipmap.besanladoo);
                break;
            case 29:
                FileId=R.raw.basundi;
                recipePhoto.setImageResource(R.mipmap.basundi);
                break;
            case 30:
                FileId=R.raw.boondikaladdoo;
                recipePhoto.setImageResource(R.mipmap.boondiladdoo);
                break;
            case 31:
                FileId=R.raw.coconutburfi;
                recipePhoto.setImageResource(R.mipmap.coconutburfi);
                break;
            case 32:
                FileId=R.raw.doodhpak;
                recipePhoto.setImageResource(R.mipmap.doodhpak);
                break;
            case 33:
                FileId=R.raw.fruitkheer;
                recipePhoto.setImageResource(R.mipmap.fruitkheer);
                break;
            case 34:
                FileId=R.raw.carrothalwa;
                // Image and text resource names are chosen per case and do not always match, as
                // here with carrothalwa text and the gajarkahalwa image, so each pair must be kept
                // together by hand.
                recipePhoto.setImageResource(R.mipmap.gajarkahalwa);
                break;
            case 35:
                FileId=R.raw.gulabjamun;
                recipePhoto.setImageResource(R.mipmap.gulabjamun);
                break;
            case 36:
                FileId=R.raw.jalebi;
                recipePhoto.setImageResource(R.mipmap.jalebi);
                break;
            case 37:
                FileId=R.raw.kesarburfi;
                recipePhoto.setImageResource(R.mipmap.kesarburfi);
                break;
            case 38:
                FileId=R.raw.kulfi;
                recipePhoto.setImageResource(R.mipmap.kulfi);
                break;
            case 39:
                FileId=R.raw.laukihalwa;
                recipePhoto.setImageResource(R.mipmap.laukihalwa);
                break;
            case 40:
                FileId=R.raw.malpua;
                recipePhoto.setImageResource(R.mipmap.malpua);
                break;
            case 41:
                FileId=R.raw.mysorepak;
                recipePhoto.setImageResource(R.mipmap.mysorepak);
                break;
            case 42:
                FileId=R.raw.peda;
                recipePhoto.setImageResource(R.mipmap.peda);
                break;
            case 43:
                FileId=R.raw.puranpoli;
                recipePhoto.setImageResource(R.mipmap.puranpoli);
                break;
            case 44:
                FileId=R.raw.rabri;
                recipePhoto.setImageResource(R.mipmap.rabri);
                break;
            case 45:
                FileId=R.raw.shrikhand;
                recipePhoto.setImageResource(R.mipmap.srikhand);
                break;
            case 46:
                FileId=R.raw.milkburfi;
                recipePhoto.setImageResource(R.mipmap.milkburfi);
                break;
            case 47:
                FileId=R.raw.coconutladdoowithcondensedmilk;
                recipePhoto.setImageResource(R.mipmap.coconutladoo);
                break;
            case 48:
                FileId=R.raw.howtomakepaneer;
                recipePhoto.setImageResource(R.mipmap.paneer);
                break;
            case 49:
                FileId=R.raw.chillipanner;
                recipePhoto.setImageResource(R.mipmap.chillipaneer);
                break;
            case 50:
                FileId=R.raw.kadhaipaneer;
                recipePhoto.setImageResource(R.mipmap.kadhaipaneer);
                break;
            case 51:
                FileId=R.raw.matarpaneer;
                recipePhoto.setImageResource(R.mipmap.matarpaneer);
                break;
            case 52:
                FileId=R.raw.palakpaneer;
                recipePhoto.setImageResource(R.mipmap.palakpaneer);
                break;
            case 53:
                FileId=R.raw.paneerbhurji;
                recipePhoto.setImageResource(R.mipmap.paneerbhurji);
                break;
            case 54:
                FileId=R.raw.paneersandwich;
                recipePhoto.setImageResource(R.mipmap.paneersandwich);
                break;
            case 55:
                FileId=R.raw.paneerkofta;
                recipePhoto.setImageResource(R.mipmap.paneerkofta);
                break;
            case 56:
                FileId=R.raw.paneerkorma;
                recipePhoto.setImageResource(R.mipmap.paneerkorma);
                break;
            case 57:
                FileId=R.raw.paneermakhni;
                recipePhoto.setImageResource(R.mipmap.paneermakhani);
                break;
            case 58:
                FileId=R.raw.paneerpasanda;
                recipePhoto.setImageResource(R.mipmap.paneerpasanda);
                break;
            case 59:
                FileId=R.raw.shahipaneer;
                recipePhoto.setImageResource(R.mipmap.shahipaneer);
                break;
            case 60:
                FileId=R.raw.paneerpakora;
                recipePhoto.setImageResource(R.mipmap.paneerpakora);
                break;
            case 61:
                FileId=R.raw.paneertashkabab;
                recipePhoto.setImageResource(R.mipmap.paneertashkabab);
                break;
            case 62:
                FileId=R.raw.paneertikka;
                recipePhoto.setImageResource(R.mipmap.paneertikka);
                break;
            case 63:
                FileId=R.raw.paneerbaghebahar;
                recipePhoto.setImageResource(R.mipmap.paneerbaghebahar);
                break;
            case 64:
                FileId=R.raw.paneerparantha;
                recipePhoto.setImageResource(R.mipmap.paneerparatha);
                break;
            case 65:
                FileId=R.raw.chanardalna;
                recipePhoto.setImageResource(R.mipmap.chanardalna);
                break;
            case 66:
                FileId=R.raw.chanarbara;
                recipePhoto.setImageResource(R.mipmap.chanarbara);
                break;
            case 67:
                FileId=R.raw.aloopoha;
                recipePhoto.setImageResource(R.mipmap.aloopoha);
                break;
            case 68:
                FileId=R.raw.besankiroti;
                recipePhoto.setImageResource(R.mipmap.besankiroti);
                break;
            case 69:
                FileId=R.raw.gobhiparatha;
                recipePhoto.setImageResource(R.mipmap.gobhiparatha);
                break;
            case 70:
                FileId=R.raw.harimirchpakora;
                recipePhoto.setImageResource(R.mipmap.harimirchipakora);
                break;
            case 71:
                FileId=R.raw.ravauttapam;
                recipePhoto.setImageResource(R.mipmap.ravauttapam);
                break;
            case 72:
                FileId=R.raw.rawadosa;
                recipePhoto.setImageResource(R.mipmap.ravadosa);
                break;
            case 73:
                FileId=R.raw.paneerdosa;
                recipePhoto.setImageResource(R.mipmap.paneerdosa);
                break;
            case 74:
                FileId=R.raw.moongdalvada;
                recipePhoto.setImageResource(R.mipmap.moongdalvada);
                break;
            case 75:
                FileId=R.raw.missiroti;
                recipePhoto.setImageResource(R.mipmap.missiroti);
                break;
            case 76:
                FileId=R.raw.pavusal;
                recipePhoto.setImageResource(R.mipmap.pavusal);
                break;
            case 77:
                FileId=R.raw.pyazkikachori;
                recipePhoto.setImageResource(R.mipmap.pyazkikachori);
                break;
            case 78:
                FileId=R.raw.instantdhokla;
                recipePhoto.setImageResource(R.mipmap.instantdhokla);
                break;
            case 79:
                FileId=R.raw.plaindosa;
                recipePhoto.setImageResource(R.mipmap.plaindosa);
                break;
            case 80:
                FileId=R.raw.rawaidli;
                recipePhoto.setImageResource(R.mipmap.ravaidli);
                break;
            case 81:
                FileId=R.raw.stuffedidli;
                recipePhoto.setImageResource(R.mipmap.stuffedidli);
                break;
            case 82:
                FileId=R.raw.sabudanakhichdi;
                recipePhoto.setImageResource(R.mipmap.sabudanakhichdi);
                break;
            case 83:
                FileId=R.raw.thepla;
                recipePhoto.setImageResource(R.mipmap.thepla);
                break;
            case 84:
                FileId=R.raw.upma;
                recipePhoto.setImageResource(R.mipmap.upma);
                break;
            case 85:
                FileId=R.raw.vadasambhar;
                recipePhoto.setImageResource(R.mipmap.vadasambhar);
                break;
            case 86:
                FileId=R.raw.vermicelliupma;
                recipePhoto.setImageResource(R.mipmap.vermicelliupma);
                break;
            case 87:
                FileId=R.raw.oniondosa;
                recipePhoto.setImageResource(R.mipmap.oniondosa);
                break;
            case 88:
                FileId=R.raw.vegetableuthappam;
                recipePhoto.setImageResource(R.mipmap.vegetableuttapam);
                break;
            case 89:
                FileId=R.raw.onionuthappam;
                recipePhoto.setImageResource(R.mipmap.onionuthappam);
                break;
            case 90:
                FileId=R.raw.kajuuttapam;
                recipePhoto.setImageResource(R.mipmap.kajuuttapam);
                break;
            case 91:
                FileId=R.raw.friedrice;
                recipePhoto.setImageResource(R.mipmap.friedrice);
                break;
            case 92:
                FileId=R.raw.curdrice;
                recipePhoto.setImageResource(R.mipmap.curdrice);
                break;
            case 93:
                FileId=R.raw.ricekhichdi;
                recipePhoto.setImageResource(R.mipmap.ricekhichdi);
                break;
            case 94:
                FileId=R.raw.sambharrice;
                recipePhoto.setImageResource(R.mipmap.sambharrice);
                break;
            case 95:
                FileId=R.raw.jeerapulao;
                recipePhoto.setImageResource(R.mipmap.jeerarice);
                break;
            case 96:
                FileId=R.raw.kashmiripulao;
                recipePhoto.setImageResource(R.mipmap.kashmiripulao);
                break;
            case 97:
                FileId=R.raw.vegetablebiryani;
                recipePhoto.setImageResource(R.mipmap.vegetablebiryani);
                break;
            case 98:
                FileId=R.raw.hydrabadibiryani;
                recipePhoto.setImageResource(R.mipmap.hyderabadibiryani);
                break;

            case 99:
                FileId=R.raw.paneerbiryani;
                recipePhoto.setImageResource(R.mipmap.paneerbiryani);
                break;
            // Reached for any index outside 0 to 99; FileId still gets a real raw id so the read
            // below has a file, and the launcher icon stands in for a dish photo.
            default:
                FileId=R.raw.applecake;
                recipePhoto.setImageResource(R.mipmap.ic_launcher_round);
                break;

        }
        // Receives the raw resource id chosen above and returns the recipe as one string, which is
        // placed in the content label as is.
        String FileContent= storage.ReadFileFromApplication(FileId);
        lblcontent2.setText(FileContent);
        // The title is looked up by index on its own, after the switch, so the array order alone
        // decides which name appears above the text.
        lbltitle.setText(RecipeList[index]);
    }

    /**
     * Must run after setContentView, since findViewById only finds views once the layout is
     * inflated, and before ShowRecipe, which uses every field set here.
     */
    private void allocatememory() {
        storage= new DataStorage(getResources().getString(R.string.filename),this);
        recipePhoto=findViewById(R.id.recipePhoto);
        lbltitle=findViewById(R.id.lbltitle);
        lblcontent2=findViewById(R.id.lblcontent2);
        // Loaded from resources on each creation; its length bounds the index values that
        // ShowRecipe can take.
        RecipeList=getResources().getStringArray(R.array.englishRecipes);
    }

    /**
     * Returning true makes the inflated action_menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the selection consumed; any other id is passed to
        // the superclass.
        int id = item.getItemId();

        if (id == R.id.action_language){

            // Starts a new language screen on top of this one; this activity stays on the back
            // stack beneath it.
            Intent SwitchIntent=new Intent(ctx,ChooseLanguage.class);
            startActivity(SwitchIntent);
            return true;
        }

        if (id == R.id.action_share) {
            // Any exception thrown while building or launching the share is caught and dropped,
            // and the item still counts as handled.
            try {
                // Sends a fixed plain-text message with a subject; createChooser lets the user
                // pick among apps that accept text/plain.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Indian Food Recipes");
                // The message mixes English with Devanagari characters held in a Java Unicode
                // string; the link line is appended after it.
                String sAux = "\nIndian Food Recipes now available in English and हिन्दी \n\n To cook Yummy and Delicious Indian Dishes, Download this app now..!!  ";
                sAux = sAux + "\n\n https://goo.gl/dxAQCP\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch(Exception e) {

            }
            return true;
        }
        if (id==R.id.action_rateApp){
            // Opens the app's store listing through a view intent for its address.
            Intent AutomaticIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rennorel.indianfoodrecipe"));
            ctx.startActivity(AutomaticIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and by default finishes this activity, so the
        // interstitial, if its request from onCreate has completed, appears as the screen closes;
        // a load that has not finished is only logged.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

}
