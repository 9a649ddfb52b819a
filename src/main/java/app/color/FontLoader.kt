package app.color

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource as a [Typeface].
 */
object FontLoader {
    /** The font of [fontResId], or null when it can't be loaded. */
    fun loadFont(context: Context, @FontRes fontResId: Int): Typeface? =
        ResourcesCompat.getFont(context, fontResId)
}
