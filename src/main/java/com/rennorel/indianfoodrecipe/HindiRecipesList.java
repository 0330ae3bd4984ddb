package com.rennorel.indianfoodrecipe;

/**
 * Lists the titles of R.array.hindiRecipes; a tap opens HindiRecipe with that position as its
 * "index" extra.
 */
public class HindiRecipesList extends EnglishRecipesList {
    public HindiRecipesList() {
        RecipeArray = R.array.hindiRecipes;
        RecipeScreen = HindiRecipe.class;
    }
}
