/*
 * Static fields that every class in the game reads and writes. They hold the display size in
 * pixels, the word the player must spell, the running activity, and a flag that marks a correct
 * spelling. MainActivity fills them in when it starts.
 */
package com.example.oktay.besharf;

import android.app.Activity;

/** The game's shared state: the screen size, the word to guess and whether it was guessed. */
public class Constant {
    /**
     * MainActivity's onChildViewRemoved reads this flag and resets it to false, so each win deals
     * only one new word.
     */
    public static boolean pass;
    private static int width;
    private static int height;
    private static String secretString;
    /**
     * MainActivity stores itself here during onCreate.
     */
    private static Activity activity;

    public static int getWidth() {
        return width;
    }

    public static void setWidth(int width) {
        Constant.width = width;
    }

    public static int getHeight() {
        return height;
    }

    public static void setHeight(int height) {
        Constant.height = height;
    }

    public static String getSecretString() {
        return secretString;
    }

    public static void setSecretString(String secretString) {
        Constant.secretString = secretString;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        Constant.activity = activity;
    }
}
