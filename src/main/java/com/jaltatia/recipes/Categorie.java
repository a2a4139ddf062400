/*
 * Immutable category with a numeric id; toString gives the name, so adapters display it.
 */
package com.jaltatia.recipes;

public class Categorie {

    private final int id;
    private final String name;

    public Categorie(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
