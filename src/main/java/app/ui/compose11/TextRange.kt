package app.ui.compose11

/**
 * A text range packed into one Long: start in the high 32 bits, end in the low 32 bits. The
 * companion reads packed values directly, so callers that keep the Long need no instance.
 */
class TextRange(val packedValue: Long) {

    companion object {
        /** The empty range 0..0. */
        const val EMPTY: Long = 0L

        /** The range a lookup returns when it found nothing: the same 0..0 as [EMPTY]. */
        const val Unspecified: Long = 0L

        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean = packedValue == Unspecified

        @JvmStatic
        fun getStart(packedValue: Long): Int = (packedValue shr 32).toInt()

        @JvmStatic
        fun getEnd(packedValue: Long): Int = (packedValue and 0xffffffffL).toInt()

        @JvmStatic
        fun start(packedValue: Long): Int = getStart(packedValue)

        @JvmStatic
        fun isCollapsed(packedValue: Long): Boolean = getStart(packedValue) == getEnd(packedValue)
    }
}
