package com.viterbi.basecore;

import android.app.Activity;

/**
 * Stand-in for the maker's core SDK of com.viterbi.basecore, which is not served and is not rebuilt:
 * the pages hand it their activity, and it does nothing with it.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 c() {
        return INSTANCE;
    }

    public void j(Activity activity) {
    }
}
