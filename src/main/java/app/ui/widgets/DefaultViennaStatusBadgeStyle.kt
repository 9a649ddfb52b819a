/*
 * Supplies a status badge with colors, an icon and a visibility flag that are all fixed at
 * construction. The two composable state methods pick the enabled or disabled color and hold it in
 * remembered Compose state. The icon wraps the given painter in a ResourcePainter, and visibility
 * mirrors isCustom. Equality and hashing cover the same constructor values plus the always-empty
 * content description, so two instances built from equal inputs compare equal.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.bundle.ResourcePainter
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeStyle

class DefaultViennaStatusBadgeStyle(
    private val iconColor: Color,
    private val backgroundColor: Color,
    private val disabledIconColor: Color,
    private val disabledColor: Color,
    private val painter: Painter,
    private val isCustom: Boolean
) : ViennaStatusBadgeStyle {

    @Composable
    override fun backgroundState(isEnabled: Boolean): MutableState<Color> {
        // Enabled picks iconColor and disabled picks disabledIconColor; backgroundColor and
        // disabledColor are not read by this method.
        val color = if (isEnabled) iconColor else disabledIconColor
        // The MutableState is created once for this call site and then overwritten on every
        // recomposition, so callers keep the same state object while its value follows isEnabled.
        return remember { mutableStateOf(color) }.apply { value = color }
    }

    /**
     * Built once when the style is constructed, not on each composition.
     */
    override val icon: BasePainter? = ResourcePainter(painter)

    override val isVisible: Boolean
        get() = isCustom

    override val contentDescription: String
        get() = ""

    @Composable
    override fun textState(isEnabled: Boolean): MutableState<Color> {
        // Enabled picks backgroundColor and disabled picks disabledColor, refreshed the same way
        // as in backgroundState.
        val color = if (isEnabled) backgroundColor else disabledColor
        return remember { mutableStateOf(color) }.apply { value = color }
    }

    /**
     * All constructor values are compared. The content description is always empty here, so that
     * term never decides the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViennaStatusBadgeStyle) return false
        return iconColor == other.iconColor &&
            backgroundColor == other.backgroundColor &&
            disabledIconColor == other.disabledIconColor &&
            disabledColor == other.disabledColor &&
            painter == other.painter &&
            contentDescription == other.contentDescription &&
            isCustom == other.isCustom
    }

    override fun hashCode(): Int {
        // Folds the same values that equals compares, multiplying by 31 at each step, so styles
        // that are equal get equal hashes.
        var result = iconColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + isCustom.hashCode()
        return result
    }

    /**
     * The contentDescription text is empty, matching contentDescription.
     */
    override fun toString(): String {
        return "DefaultViennaStatusBadgeStyle(iconColor=$iconColor, backgroundColor=$backgroundColor, " +
            "disabledIconColor=$disabledIconColor, disabledColor=$disabledColor, painter=$painter, " +
            "contentDescription=, isCustom=$isCustom)"
    }
}
