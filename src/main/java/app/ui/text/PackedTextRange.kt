package app.ui.text

import kotlin.math.abs

/**
 * Reads a text range packed into one Long as Compose's TextRange packs it: start in the high 32
 * bits, end in the low 32 bits.
 */
object PackedTextRange {

    /** The number of characters the range covers, whichever of start and end comes first. */
    fun length(packed: Long): Int = abs((packed and 0xFFFFFFFFL).toInt() - (packed shr 32).toInt())
}
