/*
 * SQLite store for categories and recipes, seeded on first creation with three categories and four
 * recipes. Reads go through cursors that are closed once every row has been turned into a
 * Categorie or Recipe. Recipe reads fetch only title and image, so filtering and sorting are done
 * in SQL through the arguments of getRecipes.
 */
package com.jaltatia.recipes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context) {
        super(context, "recipes", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categorie (name)");
        db.execSQL("CREATE TABLE recipe (title, image DEFAULT 'placeholder', categorie INTEGER, cost INTEGER, time INTEGER, difficulty INTEGER, favorite)");
        // A new table's rowids follow insertion order, so Starters is 1, Mains 2 and Desserts 3;
        // the seed recipes refer to these rowids.
        db.execSQL("INSERT INTO categorie VALUES (?), (?), (?)", new Object[]{"Starters", "Mains", "Desserts"});
        // Each array is title, categorie, cost, time, difficulty, favorite; image is left out so
        // it takes the 'placeholder' default.
        for (Object[] recipe : new Object[][]{{"Soup", 1, 4, 30, 1, 1}, {"Stew", 2, 12, 90, 2, 0}, {"Pie", 2, 10, 60, 3, 1}, {"Cake", 3, 8, 45, 2, 0}})
            db.execSQL("INSERT INTO recipe (title, categorie, cost, time, difficulty, favorite) VALUES (?, ?, ?, ?, ?, ?)", recipe);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Categorie> getListCategorie() {
        List<Categorie> list = new ArrayList<>();
        // The table declares no id column, so the implicit rowid serves as the category id.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT rowid, name FROM categorie", null);
        while (cursor.moveToNext())
            list.add(new Categorie(cursor.getInt(0), cursor.getString(1)));
        cursor.close();
        return list;
    }

    public List<Recipe> getAllRecipes() {
        return getRecipes(null, null, null);
    }

    public List<Recipe> getRecipes(String selection, String[] selectionArgs, String orderBy) {
        List<Recipe> list = new ArrayList<>();
        // With null selection, arguments and order, every row comes back in the table's default
        // order.
        Cursor cursor = getReadableDatabase().query("recipe", new String[]{"title", "image"}, selection, selectionArgs, null, null, orderBy);
        while (cursor.moveToNext())
            list.add(new Recipe(cursor.getString(0), cursor.getString(1)));
        cursor.close();
        return list;
    }

    public void addRecipe(ContentValues values) {
        getWritableDatabase().insert("recipe", null, values);
    }
}
