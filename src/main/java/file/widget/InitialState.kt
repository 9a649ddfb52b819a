/*
 * Initial tile state with hint text and an optional icon; equality and hashing both compare the
 * two fields.
 */
package file.widget

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

class InitialState(
    val text: String,
    val icon: Painter?,
): ViennaFileState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InitialState
        if (text != other.text) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null icon counts as 0, so text with hash h and no icon gives 31 * h.
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
