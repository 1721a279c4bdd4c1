/*
 * Robolectric tests that start MainActivity and drive it through tile clicks. They expect the
 * first word in words.json to have the clue "book" and the letters of "KITAP", and the second to
 * have the clue "pen". Helper methods read the clue, list the lower row's letters in sorted order,
 * spell a word by clicking tiles, and ask the shadow SoundPool whether a sound played.
 */
package com.example.oktay.besharf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private LinearLayout orta;
    private LinearLayout alt;

    @Before
    public void start() {
        // setup runs the lifecycle through onCreate, so the first word is already dealt.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        orta = activity.getOrtaLayout();
        alt = activity.findViewById(R.id.altLayout);
    }

    private String clue() {
        return ((TextView) activity.findViewById(R.id.clue)).getText().toString();
    }

    private String sortedLetters() {
        char[] letters = new char[alt.getChildCount()];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = ((Button) alt.getChildAt(i)).getText().charAt(0);
        }
        Arrays.sort(letters);
        return new String(letters);
    }

    private void spell(String word) {
        for (char c : word.toCharArray()) {
            int i = 0;
            // Finds the first lower tile that still shows the letter. Emptied tiles show "", so
            // they are skipped. If no tile holds the letter, the search runs past the last child.
            while (!((Button) alt.getChildAt(i)).getText().toString().equals("" + c)) {
                i++;
            }
            alt.getChildAt(i).performClick();
        }
    }

    private boolean played(int resId) {
        return shadowOf(SoundManeger.soundPool).wasResourcePlayed(resId);
    }

    @Test
    public void startShowsFirstWord() {
        assertEquals("book", clue());
        assertEquals("AIKPT", sortedLetters());
        assertEquals(0, orta.getChildCount());
    }

    @Test
    public void tapMovesLetterUp() {
        Button tile = (Button) alt.getChildAt(0);
        String letter = tile.getText().toString();
        tile.performClick();
        assertEquals(letter, ((Button) orta.getChildAt(0)).getText().toString());
        assertEquals("", tile.getText().toString());
        assertFalse(tile.isClickable());
        assertTrue(played(R.raw.c20));
    }

    @Test
    public void tapOnUpperCopyGivesLetterBack() {
        Button tile = (Button) alt.getChildAt(0);
        String letter = tile.getText().toString();
        tile.performClick();
        orta.getChildAt(0).performClick();
        assertEquals(0, orta.getChildCount());
        assertEquals(letter, tile.getText().toString());
        assertTrue(tile.isClickable());
        assertTrue(played(R.raw.c28));
    }

    @Test
    public void spellingTheSecretDealsNextWord() {
        spell("PATIK");
        // This runs any deal that was posted. A word with the right letters in the wrong order
        // must leave the round unchanged, with all five letters still in the upper row.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Constant.pass);
        assertEquals("book", clue());
        assertEquals(5, orta.getChildCount());
        // Clicking the first upper copy each time gives the letters back one by one until the row
        // is empty.
        while (orta.getChildCount() > 0) {
            orta.getChildAt(0).performClick();
        }

        spell("KITAP");
        assertTrue(played(R.raw.c26));
        assertEquals(0, orta.getChildCount());
        // The upper row is already empty, but the clue changes only once the posted deal runs on
        // the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pen", clue());
        assertEquals("AEKLM", sortedLetters());
    }

    @Test
    public void wordRules() throws Exception {
        // A missing "tur" or "eng" field falls back to the default values asserted here, and
        // stringToList trims the outer spaces before splitting the text into single letters.
        assertEquals("o", new Word(new JSONObject("{\"tur\": \"kedi\"}")).getTur());
        assertEquals("He", new Word(new JSONObject("{\"eng\": \"cat\"}")).getEng());
        assertEquals(Arrays.asList("k", "e", "d", "i"), Word.stringToList(" kedi "));
    }
}
