/*
 * Applies a colour tint to a drawable and returns a tint-ready wrapper.
 */
package com.melnotra.gztq.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object UtilDrawable {

    fun tint(drawable: Drawable, color: Int, tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN):Drawable {
        // Mutating first stops the tint from spreading to other drawables that share this one's
        // constant state.
        drawable.mutate()
        DrawableCompat.setTintMode(drawable, tintMode)
        DrawableCompat.setTint(drawable, color)
        return DrawableCompat.wrap(drawable)
    }

}
