package com.jaltatia.recipes;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

public class NewRecipeActivity extends AppCompatActivity {

    private final DataBaseHelper mDBHelper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recipe);
        ((Spinner) findViewById(R.id.categorie)).setAdapter(new CategorieAdapter(this, mDBHelper.getListCategorie()));
    }

    /**
     * Fields are checked in the order title, cost, time, difficulty. At the first empty one, it is
     * marked and nothing is saved.
     */
    public void save(View view) {
        ContentValues values = new ContentValues();
        values.put("categorie", ((Categorie) ((Spinner) findViewById(R.id.categorie)).getSelectedItem()).getId());
        for (int id : new int[]{R.id.title, R.id.cost, R.id.time, R.id.difficulty}) {
            EditText field = (EditText) findViewById(id);
            if (field.length() == 0) {
                field.setError("Required");
                return;
            }
            // The view id's entry name is used as the column name, so these ids must match recipe
            // columns.
            values.put(getResources().getResourceEntryName(id), field.getText().toString());
        }
        mDBHelper.addRecipe(values);
        // Tells the starting activity that a row was added.
        setResult(RESULT_OK);
        finish();
    }
}
