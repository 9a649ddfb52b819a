/*
 * Pairs a painter with an interaction source made for each instance. Equality and hash use both,
 * so two icons with the same painter are equal only if their interaction sources compare equal.
 */
package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.painter.Painter

class ViennaIcon(val painter: Painter) {
    val interactionSource: MutableInteractionSource = MutableInteractionSource()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ViennaIcon

        if (painter != other.painter) return false
        return interactionSource == other.interactionSource
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * (31 * result) + interactionSource.hashCode()
        result = 31 * result
        return result
    }
}
