/*
 * Loads three raw sounds into one SoundPool and plays them by their resource id. load must run
 * before play, because play uses the pool that load creates.
 */
package com.example.oktay.besharf;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** Plays the game's short sounds by their raw resource id. */
public class SoundManeger {
    static SoundPool soundPool;
    private static final SparseIntArray soundIds = new SparseIntArray();

    public static void load(Context context) {
        soundPool = new SoundPool.Builder().build();
        for (int resId : new int[] {R.raw.c20, R.raw.c26, R.raw.c28}) {
            // Maps each resource id to the sample id the pool returns, so callers never handle
            // pool ids.
            soundIds.put(resId, soundPool.load(context, resId, 1));
        }
    }

    public static void play(int resId) {
        // Plays once, with no loop, at full volume on both channels and at normal rate. An id that
        // was never loaded looks up 0.
        soundPool.play(soundIds.get(resId), 1, 1, 1, 0, 1);
    }
}
