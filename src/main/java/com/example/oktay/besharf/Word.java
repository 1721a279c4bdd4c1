/*
 * Holds one word pair read from the "eng" and "tur" keys of a JSON object, and splits a word into
 * a list of one-character strings.
 */
package com.example.oktay.besharf;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Word {


  private String tur;

  private String eng;


  public Word(JSONObject jsonObject) {

    try {


      // Both keys must be present, or else a fixed fallback pair is set. If getString throws, the
      // exception is printed and both fields stay null.
      if (jsonObject.has("eng") && jsonObject.has("tur")) {
        setEng(jsonObject.getString("eng").trim());
        setTur(jsonObject.getString("tur").trim());
      }else {
        setEng("He");
        setTur("o");
      }

    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  public String getTur() {
    return tur;
  }

  public void setTur(String tur) {
    this.tur = tur;
  }

  public String getEng() {
    return eng;
  }

  public void setEng(String eng) {
    this.eng = eng;
  }

  public static List<String> stringToList(String word  ){
    word = word.trim();
    // For "ev", the word's length is 2. If split returns three elements, offset becomes 1, so
    // giden[1] and giden[2] are copied.
    String[] giden = word.split("");
    // split("") yields a leading empty element only on some runtimes
    int offset = giden.length > word.length() ? 1 : 0;
    List<String> yeni = new ArrayList<String>();
    for (int j = 0; j<word.length() ; j++){
      yeni.add(giden[j+offset]);
    }
    return yeni;
  }

}
