/*
 * Holds a size, a background color and a content scale as an immutable ViennaIllustrationStyle
 * with data-class equality and copy.
 */
package app.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle

data class DefaultViennaIllustrationStyle(
    override val size: DpSize,
    override val backgroundColor: Color,
    override val contentScale: ContentScale
) : ViennaIllustrationStyle
