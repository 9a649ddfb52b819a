package app.graphics

import androidx.compose.ui.graphics.Color

/** Builds Compose colours, in their packed `long` form, from ARGB values. */
object ColorFactory {

    /** The packed colour of the ARGB value [argb] (values above Int.MAX_VALUE given as long). */
    @JvmStatic
    fun fromArgbLong(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour of the ARGB value [argb]. */
    @JvmStatic
    fun fromArgbInt(argb: Int): Long = Color(argb).value.toLong()

    /** Same as [fromArgbLong]. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = fromArgbLong(argb)
}
