/*
 * Static switch; the test sets it to obtain a right-to-left layout.
 */
package com.jaltatia.recipes;

public class SettingsApp {

    public static boolean supportRTL;
}
