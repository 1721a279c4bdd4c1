/*
 * Runs one round of the word game. onCreate records the screen size and the activity in Constant,
 * loads the sounds, and reads every word from the words.json asset. deal shows a word's clue and
 * puts that word's letters, shuffled, as tiles in the lower row. Tapping the tiles builds an
 * attempt in the upper row. When Constant.pass is set and a view leaves the upper row, the
 * activity moves on to the next word in a cycle and deals it.
 */
package com.example.oktay.besharf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity implements ViewGroup.OnHierarchyChangeListener {
    private static int clickCounter;
    private final List<Word> words = new ArrayList<>();
    private int wordIndex;
    private TextView clue;
    private LinearLayout ortaLayout;
    private LinearLayout altLayout;

    public static void setClickCounter(int clickCounter) {
        MainActivity.clickCounter = clickCounter;
    }

    public LinearLayout getOrtaLayout() {
        return ortaLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        clue = findViewById(R.id.clue);
        ortaLayout = findViewById(R.id.ortaLayout);
        altLayout = findViewById(R.id.altLayout);
        Constant.setActivity(this);
        Constant.setWidth(getResources().getDisplayMetrics().widthPixels);
        Constant.setHeight(getResources().getDisplayMetrics().heightPixels);
        SoundManeger.load(this);
        // If the asset is missing or any entry is not valid JSON, the error is rethrown unchecked,
        // so the activity fails to start instead of running with a partial word list.
        try (InputStream in = getAssets().open("words.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                words.add(new Word(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The listener is attached before the first deal, so views removed by deal also reach
        // onChildViewRemoved. They only start a new word when pass is set.
        ortaLayout.setOnHierarchyChangeListener(this);
        deal();
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // A win empties the upper row from inside ustSozcuk: deal the next word after it.
        if (Constant.pass) {
            Constant.pass = false;
            // The index wraps around. With three words, index 2 goes back to 0.
            wordIndex = (wordIndex + 1) % words.size();
            // deal is posted rather than called directly because it removes every view from
            // ortaLayout, and this callback is still running inside a removal from that same
            // layout.
            ortaLayout.post(this::deal);
        }
    }

    private void deal() {
        Word word = words.get(wordIndex);
        Constant.setSecretString(word.getTur());
        clue.setText(word.getEng());
        ortaLayout.removeAllViews();
        // The list is null until a WordButton has created it, as on the very first deal.
        if (WordButton.getHighButtons() != null) {
            WordButton.getHighButtons().clear();
        }
        altLayout.removeAllViews();
        List<String> letters = Word.stringToList(word.getTur());
        Collections.shuffle(letters);
        for (String letter : letters) {
            WordButton button = new WordButton(this);
            button.setLetter(letter);
            // Each tile is added as a square with buttonSize for both width and height.
            altLayout.addView(button, button.buttonSize, button.buttonSize);
        }
    }
}
