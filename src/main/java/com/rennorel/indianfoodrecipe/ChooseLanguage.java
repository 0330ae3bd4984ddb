/*
 * Shows the first screen, where one of two buttons opens the English or the Hindi recipe list, and
 * turns the back key into an exit confirmation. onCreate inflates the layout, then allocateMemory
 * looks up the buttons before setEvents attaches their listeners, so that order must hold. An
 * interstitial ad is created and requested once in onCreate and kept in mInterstitialAd, which
 * IsFinish reuses on every back press.
 */
package com.rennorel.indianfoodrecipe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ChooseLanguage extends AppCompatActivity {
    Button btnenglish;
    Button btnhindi;
    Intent intent;
    Intent SwitchIntent;
    /**
     * Captured at construction as this activity; the click listeners use it because inside an
     * anonymous listener this means the listener, and the dialog builder uses it as well.
     */
    Context ctx = this;
    DataStorage storage;
    /**
     * Created in onCreate; IsFinish calls methods on it directly, so back handling relies on
     * onCreate having run first.
     */
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_language);

        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //-------------------------------Allocate memory to variable--------------------------------
        allocateMemory();

        // The ads library is initialized with the app id resource before the interstitial is
        // built; the ad unit id is then set ahead of loadAd, since a request needs it.
        MobileAds.initialize(this, getResources().getString(R.string.AdMobAppId));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMobUnitid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //----------------------------------call events method---------------------------------------
        setEvents();
    }

    private void setEvents() {
        // ----------------------------------set onclick listner for English button------------------
        btnenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ctx, EnglishRecipesList.class);
                startActivity(intent);

            }
        });

        // ----------------------------------set onclick listner for Hindi button------------------
        btnhindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ctx, HindiRecipesList.class);
                startActivity(intent);
            }
        });

    }

    private void allocateMemory() {
        btnenglish=findViewById(R.id.btnenglish);
        btnhindi=findViewById(R.id.btnhindi);

        storage = new DataStorage(getResources().getString(R.string.sharedprefname),ctx);

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen by itself; the dialog decides, and dismissing it leaves the
        // screen open.
        IsFinish("Are you sure you want to exit?");
    }

    public void IsFinish(String alertmessage) {
        // Loading is asynchronous, so a request started here normally finishes after the check
        // below; an ad appears at this point only if an earlier request, from onCreate or a
        // previous back press, has already completed.
        if (!mInterstitialAd.isLoaded()) mInterstitialAd.loadAd(new AdRequest.Builder().build());
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // One listener serves all three dialog buttons and switches on which; the No button has no
        // case, so tapping it only dismisses the dialog.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // finishAffinity closes this activity and those beneath it in the task
                        // with the same affinity; the ad is then shown if loaded, and finish is
                        // called on this activity too.
                        finishAffinity();
                        if (!mInterstitialAd.isLoaded()) mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        // Opens the app's store listing with a view intent; the dialog closes and
                        // the app keeps running.
                        Intent AutomaticIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rennorel.indianfoodrecipe"));
                        ctx.startActivity(AutomaticIntent);
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(alertmessage)
                .setTitle("Indian Food Recipes").setIcon(R.mipmap.recipe_icon).setPositiveButton("YES", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).setNeutralButton("RATE US", dialogClickListener)
                .show();
    }

}
