/*
 * Converts dp to whole pixels by rounding dp × density; for example, 3 dp at density 1.5 gives
 * 4.5, which rounds to 5.
 */
package com.prilania.musicedit.utils;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
