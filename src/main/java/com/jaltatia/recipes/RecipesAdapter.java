/*
 * Shows each recipe as a text row with its image above the title. The image name is resolved to a
 * drawable resource and kept in a static map keyed by name, so rows sharing an image reuse one
 * lookup. The map outlives any adapter instance and is emptied by MainActivity.cleanImageCache.
 */
package com.jaltatia.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipesAdapter extends ArrayAdapter<Recipe> {

    static final Map<String, Drawable> imageCache = new HashMap<>();

    public RecipesAdapter(Context context, List<Recipe> recipes, Context activity) {
        super(context, android.R.layout.simple_list_item_1, recipes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        String image = getItem(position).image;
        // Index 1 of the compound drawables is the top slot, which the grid test checks.
        if (!imageCache.containsKey(image))
            imageCache.put(image, getContext().getResources().getDrawable(getContext().getResources().getIdentifier(image, "drawable", getContext().getPackageName())));
        view.setCompoundDrawablesWithIntrinsicBounds(null, imageCache.get(image), null, null);
        return view;
    }
}
