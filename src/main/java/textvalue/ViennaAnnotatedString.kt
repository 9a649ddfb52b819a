/*
 * Wraps an AnnotatedString as a ViennaCharSequence with no line limit.
 */
package textvalue

import androidx.compose.ui.text.AnnotatedString
import ru.telvoro.alrazo.compose.widget.text.ViennaCharSequence

data class ViennaAnnotatedString(val value: AnnotatedString) : ViennaCharSequence {
    override val maxLines: Int = Int.MAX_VALUE

    /**
     * Only value is compared, since maxLines is the same constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViennaAnnotatedString
        return value == other.value
    }

    /**
     * Int arithmetic wraps on overflow, so adding Int.MAX_VALUE stays consistent with equals.
     */
    override fun hashCode(): Int = value.hashCode() * 31 + maxLines

    override fun toString(): String = "ViennaAnnotatedString(value=$value, maxLines=$maxLines)"
}
