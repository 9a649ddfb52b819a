/*
 * Describes an image for a squircle cell with its own image colors type, optional accessibility
 * text and badge, and skeleton and enabled flags.
 */
package app.ui.colors

import androidx.compose.ui.graphics.painter.Painter
import app.squircle.compose.DefaultViennaSquircleImageColors
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge

data class SquircleImageModel(
    val image: Painter,
    val imageColors: DefaultViennaSquircleImageColors,
    val contentDescription: String? = null,
    val skeleton: Boolean = false,
    val enabled: Boolean = true,
    val badge: ViennaSquircleBadge? = null,
) : ViennaSquircleCellContents.ViennaSquircleModel
