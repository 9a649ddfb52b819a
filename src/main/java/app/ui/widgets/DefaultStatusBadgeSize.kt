package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize

/**
 * Each override returns one constructor value: height is height, width width, padding
 * strokeWidth and shape the border.
 */
data class DefaultStatusBadgeSize(
    private val height: Dp,
    private val width: Dp,
    private val strokeWidth: Dp,
    private val border: BorderStroke
) : ViennaStatusBadgeSize {

    override fun height(): Dp {
        return height
    }

    override fun width(): Dp {
        return width
    }

    override fun shape(): BorderStroke {
        return border
    }

    override fun padding(): Dp {
        return strokeWidth
    }

}
