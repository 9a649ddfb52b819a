/*
 * Animates an image's scale to mark selection, and tints its drawable from a color resource.
 */
package ru.telvoro.brivilix3.framework.extension

import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Animates both axes linearly over 150 ms, to 0.9 when selected and back to 1.0 when not; nothing
 * happens while scaleX and scaleY differ.
 */
internal fun ImageView.scaleAnimated(selected: Boolean) {
    // Не важно, на какую ось смотреть, главное, что они равны.
    if (this.scaleX == this.scaleY) {
        val scale = if (selected) 0.9f else 1.0f
        this.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(150)
            .setInterpolator(LinearInterpolator())
            .start()
    }
}

internal fun ImageView.tintDrawable(@ColorRes colorRes: Int) {
    // A ColorStateList keeps any state-dependent colors defined in the resource.
    val tint = ContextCompat.getColorStateList(context, colorRes)
    this.imageTintList = tint
}
