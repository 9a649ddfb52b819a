package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize

/**
 * Each override returns one constructor value: height is statusBadgeSize, width customIconSize,
 * padding iconSize and shape the border.
 */
internal data class DefaultViennaStatusBadgeSize(
    private val statusBadgeSize: Dp,
    private val iconSize: Dp,
    private val customIconSize: Dp,
    private val border: BorderStroke
) : ViennaStatusBadgeSize {

    override fun height(): Dp {
        return statusBadgeSize
    }

    override fun width(): Dp {
        return customIconSize
    }

    override fun shape(): BorderStroke {
        return border
    }

    override fun padding(): Dp {
        return iconSize
    }

}
