/*
 * Builds the recipe grid screen and puts its views and state into static fields that other classes
 * use. onCreateView inflates the layout, stores the sort arrow images, the grid and four
 * LikeButtonView filter buttons, loads every recipe from the database into MainActivity.recipes
 * and sets up a RecipesAdapter on the grid. It also resets the like, cost, time and difficulty
 * filters to '0' and clears the text filter. A floating button opens NewRecipeActivity for a
 * result. onResume calls MainActivity.updateList first and only then sets CategorieId back to 0,
 * so that call still sees a category picked in CategorieFragment.
 */
package com.jaltatia.recipes;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltatia.recipes.ButtonAnimation.LikeButtonView;
import com.melnykov.fab.FloatingActionButton;

public class MainListActivity extends Fragment {

    /**
     * Static and reassigned on each onCreateView, so they always point at the most recently
     * inflated layout.
     */
    public static ImageView difficultyDownwardArrow, difficultyUpwardArrow, costDownwardArrow, costUpwardArrow, timeDownwardArrow, timeUpwardArrow;
    public static LikeButtonView recipeLikeButtonView;
    public static LikeButtonView recipeCostButtonView;
    public static LikeButtonView recipeDifficultyButtonView;
    public static LikeButtonView recipeTimeButtonView;
    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public MainListActivity() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.activity_main_list, container, false);

        if(SettingsApp.supportRTL)
            forceRTLIfSupported();

        difficultyDownwardArrow = (ImageView) v.findViewById(R.id.difficultyDownwardArrow);
        difficultyUpwardArrow = (ImageView) v.findViewById(R.id.difficultyUpwardArrow);
        costDownwardArrow = (ImageView) v.findViewById(R.id.costDownwardArrow);
        costUpwardArrow = (ImageView) v.findViewById(R.id.costUpwardArrow);
        timeDownwardArrow = (ImageView) v.findViewById(R.id.timeDownwardArrow);
        timeUpwardArrow = (ImageView) v.findViewById(R.id.timeUpwardArrow);

        // The grid is stored on MainActivity, so code there can reach it while this fragment is
        // showing.
        MainActivity.gridView = (GridView) v.findViewById(R.id.gridView);

        // The fixed 10-pixel spacing and the inside-overlay scrollbar are applied only in
        // left-to-right mode.
        if(!SettingsApp.supportRTL) {
            MainActivity.gridView.setHorizontalSpacing(10);
            MainActivity.gridView.setVerticalSpacing(10);
            MainActivity.gridView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        }

        ((MainActivity)getActivity()).cleanImageCache();

        // Each time the view is created, the shared recipe list is replaced with the full set of
        // recipes from the database.
        MainActivity.recipes = ((MainActivity)getActivity()).retrieveDBInstance().getAllRecipes();

        MainActivity.recipesAdapter = new RecipesAdapter(getContext(), MainActivity.recipes, getActivity());
        MainActivity.gridView.setAdapter(MainActivity.recipesAdapter);

        final FloatingActionButton fab = (FloatingActionButton) v.findViewById(R.id.fab);
        // Ties the floating button to the grid's scrolling.
        fab.attachToListView(MainActivity.gridView);
        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewRecipeActivity.class);
                // Started from the fragment, so the result with request code ADD_RECIPE_ACTIVITY
                // comes back to this fragment.
                startActivityForResult(intent, MainActivity.ADD_RECIPE_ACTIVITY);
                // Called after startActivityForResult so that the bottom-up animation applies to
                // the launch that was just started.
                getActivity().overridePendingTransition(R.anim.bottom_up,R.anim.hold);
            }
        });


        recipeLikeButtonView = (LikeButtonView) v.findViewById(R.id.recipeLikeButtonView);
        recipeCostButtonView = (LikeButtonView) v.findViewById(R.id.recipeCostButtonView);
        recipeDifficultyButtonView = (LikeButtonView) v.findViewById(R.id.recipeDifficultyButtonView);
        recipeTimeButtonView = (LikeButtonView) v.findViewById(R.id.recipeTimeButtonView);
        // Each button is given its layout name before init runs below.
        recipeLikeButtonView.setLayoutName("view_like_button_main_list_activity");
        recipeCostButtonView.setLayoutName("view_cost_button");
        recipeTimeButtonView.setLayoutName("view_time_button");
        recipeDifficultyButtonView.setLayoutName("view_difficulty_button");


        recipeLikeButtonView.init();
        recipeCostButtonView.init();
        recipeDifficultyButtonView.init();
        recipeTimeButtonView.init();

        // '0' is the starting value for all four filters each time the view is built.
        MainActivity.likeFilter = '0';
        MainActivity.costFilter = '0';
        MainActivity.timeFilter = '0';
        MainActivity.difficultyFilter = '0';
        MainActivity.textForFiltering = "";

        MainActivity.activityContext = getContext();

        return v;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public void onResume() {
        ((MainActivity)getActivity()).updateList();

        if(MainActivity.CategorieId != 0){
            MainActivity.CategorieId = 0;
        }

        super.onResume();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adds no handling of its own.
        return super.onOptionsItemSelected(item);
    }
}
