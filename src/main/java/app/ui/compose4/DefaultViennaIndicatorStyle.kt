/*
 * Holds the values of a ViennaIndicatorStyle as constructor properties, so equality, hashCode and
 * copy come from the data class.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import app.ixtario.content.TypographyStyle

/**
 * Each property only stores the passed value; nothing is validated or derived.
 */
data class DefaultViennaIndicatorStyle(
    override val minSize: Size,
    override val backgroundColor: Color,
    override val border: BorderStroke,
    override val textStyle: TypographyStyle,
    override val textColor: Color,
    override val textPaddings: p2_2,
    override val simpleBadgeOffset: p2_2
) : ViennaIndicatorStyle
