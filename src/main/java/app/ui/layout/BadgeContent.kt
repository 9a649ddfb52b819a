/*
 * Describes a badge for a cell's right side: its text and state plus a fixed size with 8 padding
 * on every side and 8 dp rounded corners, aligned to the top. Equality and hash compare text,
 * state, size and alignment.
 */
package app.ui.layout

import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import alrazo.badge.BadgeState
import alrazo.badge.DefaultViennaBadgeSize
import alrazo.badge.sizeWithTextStyle

internal class BadgeContent(val text: String, val state: BadgeState) : GarroVoRightSideContent {
    /**
     * Created anew for each instance and included in equals, so two badges match only if their
     * separately built sizes compare equal.
     */
    val size: DefaultViennaBadgeSize = sizeWithTextStyle(paddingValues = p2_2(8f, 8f, 8f, 8f), clipRoundedShape = RoundedCornerShape(8.dp))
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeContent) return false

        // The left icon is always null on both sides
        return text == other.text && state == other.state && size == other.size &&
            verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        // Combines fields with the usual 31 multiplier in the order text, state, an empty slot,
        // size, then alignment.
        var result = text.hashCode()
        result = 31 * result + state.hashCode()
        // The always-null left icon contributes 0
        result = 31 * result
        result = 31 * result + size.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Badge(text='$text', state=$state, iconLeft=null, size=$size, verticalAlignment=$verticalAlignment)"
    }
}
