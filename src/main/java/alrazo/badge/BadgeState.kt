package alrazo.badge

import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState

/**
 * A badge's colours as its callers give them: the fill, the text and the icon tint. ViennaBadge
 * fills the badge with [contentColor], writes the text in [borderColor] and tints the icon with
 * [backgroundColor], so each colour is handed on under that member.
 */
class BadgeState(backgroundColor: Color, textColor: Color, iconColor: Color) : ViennaBadgeState {
    override val contentColor: Color = backgroundColor
    override val borderColor: Color = textColor
    override val backgroundColor: Color = iconColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeState) return false
        return contentColor == other.contentColor && borderColor == other.borderColor &&
            backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String =
        "BadgeState(backgroundColor=$contentColor, textColor=$borderColor, iconColor=$backgroundColor)"
}
