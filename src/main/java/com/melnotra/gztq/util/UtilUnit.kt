/*
 * Converts dp to whole pixels with rounding: 10dp at density 1.5 gives 15px.
 */
package com.melnotra.gztq.util

import android.content.Context

object UtilUnit {

    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
