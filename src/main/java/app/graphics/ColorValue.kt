package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour in its packed form (the `long` value of a [Color]), boxed as compiled code boxes
 * it, with helpers over packed colours: alpha changes, channels and the readable form used in
 * `toString`.
 */
class ColorValue(@JvmField val value: Long) {

    /** The boxed colour as a Compose [Color]. */
    val packed: Color get() = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    companion object {

        /** Compose's stability flag of this class: stable. */
        @JvmField
        val stable: Int = 0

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

        /** The alpha of [color], from 0 to 1. */
        @JvmStatic
        fun alpha(color: Color): Float = color.alpha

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
}
