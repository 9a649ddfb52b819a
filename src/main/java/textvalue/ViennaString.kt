/*
 * Wraps a plain String as a ViennaCharSequence with no line limit.
 */
package textvalue

import ru.telvoro.alrazo.compose.widget.text.ViennaCharSequence

data class ViennaString(val value: String) : ViennaCharSequence {
    override val maxLines: Int = Int.MAX_VALUE

    /**
     * Only value is compared, since maxLines is the same constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViennaString
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode() * 31 + maxLines

    override fun toString(): String = "ViennaString(value='$value', maxLines=$maxLines)"

    companion object {
        /**
         * Shared instance; any other ViennaString with the same value compares equal to it.
         */
        val EMPTY = ViennaString(value = "")
    }
}
