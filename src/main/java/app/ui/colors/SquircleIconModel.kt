/*
 * Describes an icon for a squircle cell: painter, colors, optional accessibility text and badge,
 * and skeleton and enabled flags, enabled by default.
 */
package app.ui.colors

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

data class SquircleIconModel(
    val icon: Painter,
    val colors: ViennaSquircleColors,
    val contentDescription: String? = null,
    val skeleton: Boolean = false,
    val enabled: Boolean = true,
    val badge: ViennaSquircleBadge? = null,
) : ViennaSquircleCellContents.ViennaSquircleModel
