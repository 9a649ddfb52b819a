/*
 * Supplies the padding and chip spacing for a chip row through the style interface, and compares
 * by value, so two styles built from equal padding and equal spacing are equal and share a hash
 * code.
 */
package alrazo.tordalix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.tordaLix.ViennaTordaLixStyle

class DefaultTordaLixStyle(
    private val padding: PaddingValues,
    private val spacing: Dp,
) : ViennaTordaLixStyle {

    override val contentPadding: PaddingValues get() = padding

    /**
     * Gives the raw number inside the Dp, so 8.dp becomes 8f.
     */
    override val chipSpacing: Float get() = spacing.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTordaLixStyle) return false
        return padding == other.padding && spacing == other.spacing
    }

    override fun hashCode(): Int {
        // Combines both fields that equals checks, so equal styles always hash alike.
        return 31 * padding.hashCode() + spacing.hashCode()
    }

    override fun toString(): String {
        return "DefaultViennaTordaLixStyle(padding=$padding, spacing=${spacing})"
    }
}
