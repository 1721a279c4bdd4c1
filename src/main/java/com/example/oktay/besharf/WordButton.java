/*
 * A letter tile in the lower row that, when clicked, moves its letter into the middle layout as a
 * separate upper button. Clicking that upper button puts the letter back. The static highButtons
 * list is shared by every tile and keeps the chosen letters in click order. After each move up,
 * ustSozcuk joins those letters and compares them with the secret string. On a match it sets
 * Constant.pass, empties the middle layout and clears the list.
 */
package com.example.oktay.besharf;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class WordButton  extends Button {
    private String letter;
    /**
     * 0 while the letter sits in the lower row, 1 while it is shown in the middle layout.
     */
    private int layoutId =0;
    /**
     * One upper button per tile, reused each time this tile's letter moves up.
     */
    private Button highButton;
    private static List<Button>  highButtons;
    private static Typeface roboTypeface;
    private static boolean passed;
    MainActivity context;
    int buttonSize;


    public WordButton(final MainActivity context  ) {
        super(context);
        this.setBackgroundResource(R.drawable.alt);
        this.setTextAppearance(context, android.R.style.TextAppearance_Large);
        this.setGravity(Gravity.CENTER);
        this.context = context;
        // Created once, then shared by all tiles, so letters from every tile land in one list.
        if (highButtons == null){
            highButtons = new ArrayList<Button>();
        }
        if (roboTypeface== null){
            roboTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/robom.ttf");
        }
        this.setTypeface(roboTypeface);
        // Every new tile resets the shared flag.
        passed = false;
        highButton = new Button(context);
        // One row of tiles must fit the width, and the result is capped at a sixth of the height.
        // Width 1080 with a 6-letter secret gives 180, and height 960 caps it at 160. An empty
        // secret string makes this divide by zero.
        buttonSize = Constant.getWidth() / Constant.getSecretString().length() ;

        int maxSize = Constant.getHeight() / 6 ;
        if (buttonSize > maxSize){
            buttonSize = maxSize;
        }
        highButton.setTypeface(roboTypeface);



        final LinearLayout.LayoutParams ust_param = new LinearLayout.LayoutParams(buttonSize, buttonSize );

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (layoutId ==0) {
                    //0 alt layout daysa 1 ust layout da demek
                    highButton.setText(letter.toUpperCase());
                    highButton.setTextAppearance(context, R.style.boldText);
                    highButton.setGravity(Gravity.CENTER);
                    highButton.setBackgroundResource(R.drawable.alt);
                    // The letter is added before ustSozcuk runs, so the check includes it.
                    highButtons.add(highButton);

                    SoundManeger.play(R.raw.c20);

                    setLetter("");
                    setLayoutId(1);
                    context.getOrtaLayout().addView(highButton, ust_param);

                    System.out.println(" secret " +  Constant.getSecretString()) ;
                    // The ustSozcuk call runs the win check, not just the printout.
                    System.out.println(" üst "+ ustSozcuk()) ;

                    WordButton.this.setClickable(false);
                    WordButton.this.setBackgroundResource(R.drawable.alt_yuvarlak_back);
                    // This listener is set again on every move up.
                    highButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoundManeger.play(R.raw.c28);

                            // Removing the entry shifts the letters picked after it one place
                            // left.
                            highButtons.remove(highButtons.indexOf(highButton));
                            MainActivity.setClickCounter(0);
                            // The upper button's text is already upper-case, so the tile gets back
                            // the same letter.
                            setLetter(highButton.getText().toString());
                            setBackgroundResource(R.drawable.alt);
                             layoutId = 0;
                            setClickable(true);
                            context.getOrtaLayout().removeView(highButton);



                        }
                    }
                    );

                }

            }
        });

    }

    public static Typeface getRoboTypeface() {
        return roboTypeface;
    }

    public static List<Button> getHighButtons() {
        return highButtons;
    }

    public String ustSozcuk(){
        String sStr = "";
        for(Button button : highButtons){
            sStr += button.getText().toString();
        }
        // The check ignores case. A win sets the flag, clears the middle views and plays a sound.
        // It also empties the shared list so the next round starts clean.
        if (sStr.toUpperCase().equalsIgnoreCase(Constant.getSecretString())){
            Constant.pass = true;
            context.getOrtaLayout().removeAllViews();

            SoundManeger.play(R.raw.c26);

            passed=true;
            highButtons.clear();
            System.gc();
        }else{
            passed = false;
            // This second test compares the lower-case forms. It performs the same win handling
            // and shows a toast, but plays no sound.
            if ( sStr.toLowerCase().equalsIgnoreCase(Constant.getSecretString().toLowerCase())){
                Toast.makeText(Constant.getActivity(),"Doğru 2",Toast.LENGTH_SHORT).show();

                Constant.pass = true;
                context.getOrtaLayout().removeAllViews();


                passed=true;
                highButtons.clear();
                System.gc();

            }

        }

        // The joined text is returned even after a win has cleared the list.
        return sStr;
    }


    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    /**
     * The stored letter and the visible text are always upper-case. Passing an empty string blanks
     * the tile.
     */
    public void setLetter(String text){
        letter = text.toUpperCase();
        this.setText(text.toUpperCase());
    }



}
