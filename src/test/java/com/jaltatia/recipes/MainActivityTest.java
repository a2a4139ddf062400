/*
 * Robolectric tests that drive the real activity against the seeded database and check the static
 * recipes list after each action.
 */
package com.jaltatia.recipes;

import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.jaltatia.recipes.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Clicks the view, then returns the current recipe titles as text.
     */
    private String tap(int id) {
        activity.findViewById(id).performClick();
        return recipes.toString();
    }

    @Test
    public void startsOnTheGrid() {
        assertEquals("[Soup, Stew, Pie, Cake]", recipes.toString());
        assertNotNull(((TextView) gridView.getChildAt(0)).getCompoundDrawables()[1]);
    }

    @Test
    public void categoriesAreRtlAndFilter() {
        SettingsApp.supportRTL = true;
        navigationView.getMenu().performIdentifierAction(R.id.nav_categories, 0);
        idleMainLooper();
        // The flag is static, so it is reset at once to keep it from leaking into other tests.
        SettingsApp.supportRTL = false;
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        ((ListView) activity.findViewById(R.id.listView)).performItemClick(null, 1, 0);
        idleMainLooper();
        // Item 1 is Mains, id 2, whose recipes are Stew and Pie.
        assertEquals("[Stew, Pie]", recipes.toString());
    }

    @Test
    public void buttonsAndSearchFilter() {
        // Ascending cost gives Soup 4, Cake 8, Pie 10, Stew 12; a second tap reverses it.
        assertEquals("[Soup, Cake, Pie, Stew]", tap(R.id.recipeCostButtonView));
        assertEquals("[Stew, Pie, Cake, Soup]", tap(R.id.recipeCostButtonView));
        assertEquals(View.VISIBLE, MainListActivity.costDownwardArrow.getVisibility());
        // Favourites are Soup and Pie, still in descending cost, so Pie (10) comes first.
        assertEquals("[Pie, Soup]", tap(R.id.recipeLikeButtonView));
        ((EditText) activity.findViewById(R.id.search_src_text)).setText("SOUP");
        assertEquals("[Soup]", recipes.toString());
    }

    @Test
    public void formAddsARecipe() {
        tap(R.id.fab);
        NewRecipeActivity form = Robolectric.buildActivity(NewRecipeActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // save is tried before each field is filled, so the form can finish only after all four
        // hold values.
        for (int id : new int[]{R.id.cost, R.id.time, R.id.difficulty, R.id.title}) {
            form.save(null);
            ((EditText) form.findViewById(id)).setText("5");
        }
        form.save(null);
        assertTrue(form.isFinishing());
        activity.updateList();
        // The new row takes the highest rowid, so it is listed last.
        assertEquals("[Soup, Stew, Pie, Cake, 5]", recipes.toString());
    }
}
