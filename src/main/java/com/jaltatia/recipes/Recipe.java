/*
 * Immutable recipe holding the title and drawable name; toString yields the title.
 */
package com.jaltatia.recipes;

public class Recipe {

    public final String title, image;

    public Recipe(String title, String image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public String toString() {
        return title;
    }
}
