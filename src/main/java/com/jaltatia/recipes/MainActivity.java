/*
 * Hosts the navigation drawer, switches between the recipe grid and the category list fragments,
 * and rebuilds the shown recipes from the database whenever a filter or the search text changes.
 * The filter state lives in public static fields shared with the button views and fragments, so
 * updateList always reads whatever was set last. updateList needs recipesAdapter to be assigned
 * before it runs.
 */
package com.jaltatia.recipes;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {

    public static final int ADD_RECIPE_ACTIVITY = 1;
    public static NavigationView navigationView;
    public static GridView gridView;
    public static List<Recipe> recipes;
    public static RecipesAdapter recipesAdapter;
    public static boolean search;
    public static int CategorieId;
    /**
     * '0' means a filter is off; for likeFilter '1' keeps favourites only, for the others '1'
     * sorts ascending and '2' descending.
     */
    public static char likeFilter, costFilter, timeFilter, difficultyFilter;
    public static String textForFiltering;
    public static Context activityContext;
    private final DataBaseHelper mDBHelper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.activity_main_drawer);
        navigationView.setNavigationItemSelectedListener(this);
        // Selecting the recipes entry at startup makes the grid fragment the first screen.
        onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_recipes));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // search is true only for the recipes entry; invalidateOptionsMenu then rebuilds the menu
        // so the search action is visible only on that screen.
        search = item.getItemId() == R.id.nav_recipes;
        invalidateOptionsMenu();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragementMain, search ? new MainListActivity() : new CategorieFragment()).commit();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setOnQueryTextListener(this);
        menu.add("Search").setActionView(searchView).setVisible(search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        textForFiltering = newText;
        updateList();
        return true;
    }

    public DataBaseHelper retrieveDBInstance() {
        return mDBHelper;
    }

    public void cleanImageCache() {
        RecipesAdapter.imageCache.clear();
    }

    public void updateList() {
        recipesAdapter.clear();
        // Numbered parameters are reused: a CategorieId of 0 drops the category test and a
        // likeFilter of '0' drops the favourite test, while instr keeps titles containing the
        // search text, ignoring case. For example, costFilter '2' with the other sorts at '0'
        // orders by "cost DESC, rowid".
        recipesAdapter.addAll(mDBHelper.getRecipes("(?1 = '0' OR categorie = ?1) AND (?2 = '0' OR favorite) AND instr(lower(title), lower(?3))",
                new String[]{"" + CategorieId, "" + likeFilter, textForFiltering},
                orderBy("cost", costFilter) + orderBy("time", timeFilter) + orderBy("difficulty", difficultyFilter) + "rowid"));
    }

    /**
     * Each fragment ends in a comma, so rowid always closes the ORDER BY as the final tiebreaker.
     */
    private static String orderBy(String column, char filter) {
        return filter == '0' ? "" : column + (filter == '1' ? " ASC, " : " DESC, ");
    }
}
