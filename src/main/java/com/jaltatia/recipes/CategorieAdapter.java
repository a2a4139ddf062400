/*
 * Shows categories in one-line rows, each displaying the category's toString result, its name.
 */
package com.jaltatia.recipes;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class CategorieAdapter extends ArrayAdapter<Categorie> {

    public CategorieAdapter(Context context, List<Categorie> categories) {
        super(context, android.R.layout.simple_list_item_1, categories);
    }
}
