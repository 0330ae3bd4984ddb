/*
 * Shows a portrait list of recipe titles read from a string-array resource and, on a tap, starts a
 * recipe screen with the tapped position as its "index" int extra. The array and the screen class
 * are plain fields, so a subclass constructor such as HindiRecipesList's can replace them: field
 * initializers run before that constructor body, and onCreate reads them only later. onCreate
 * inflates the layout, then binds the list to the array, then attaches the tap listener.
 */
package com.rennorel.indianfoodrecipe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the titles of R.array.englishRecipes; a tap opens EnglishRecipe with that position as
 * its "index" extra. HindiRecipesList reuses it with the Hindi array and screen.
 */
public class EnglishRecipesList extends AppCompatActivity {
    ListView lstrecipes;
    String[] RecipeList;
    /**
     * Reassigned by a subclass constructor; read only in allocateMemory and the tap listener, both
     * after construction.
     */
    int RecipeArray = R.array.englishRecipes;
    Class<?> RecipeScreen = EnglishRecipe.class;
    Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipes_list);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //-------------------------------Allocate memory to variable--------------------------------
        allocateMemory();

        //----------------------------------call events method---------------------------------------
        setEvents();
    }

    /**
     * Must run after setContentView, or findViewById returns null, and before setEvents, which
     * uses lstrecipes.
     */
    private void allocateMemory() {
        lstrecipes = findViewById(R.id.lstrecipes);
        // Adapter positions equal array indexes, so position 0 is the first title of the array.
        RecipeList = getResources().getStringArray(RecipeArray);
        lstrecipes.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, RecipeList));
    }

    private void setEvents() {
        lstrecipes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ctx, RecipeScreen);
                // The recipe screen is given only this position, so its order must match the order
                // of the title array.
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
    }
}
