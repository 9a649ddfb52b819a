package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Helpers over colours kept in their packed form (the `long` value of a Compose [Color]), as
 * compiled code passes them: alpha changes, channels and the readable form used in `toString`.
 */
object ColorValue {

    /** The packed value of [Color.Unspecified]. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** Same as [UNSPECIFIED]. */
    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    private fun color(value: Long): Color = Color(value.toULong())

    /** [value] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(value: Long, alpha: Float): Long = color(value).copy(alpha = alpha).value.toLong()

    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    @JvmName("withAlphaColor")
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** The red channel of [value], from 0 to 1. */
    @JvmStatic
    fun red(value: Long): Float = color(value).red

    /** The green channel of [value], from 0 to 1. */
    @JvmStatic
    fun green(value: Long): Float = color(value).green

    /** The blue channel of [value], from 0 to 1. */
    @JvmStatic
    fun blue(value: Long): Float = color(value).blue

    /** The readable form of [value], as [Color.toString] writes it. */
    @JvmStatic
    fun format(value: Long): String = color(value).toString()

    /** Same as [format]. */
    @JvmStatic
    fun asString(value: Long): String = format(value)

    /** Same as [format]. */
    @JvmStatic
    fun toColorString(value: Long): String = format(value)

    /** Same as [format]. */
    @JvmStatic
    fun describe(value: Long): String = format(value)
}
