package app.ui.compose4

import androidx.compose.foundation.layout.p2_2
import app.compose6.y_2
import i3.e_2
import j3.s_2
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import app.ixtario.content.TypographyStyle

/**
 * Carries fixed values for every ViennaIndicatorStyle property; as a data class, two instances
 * with equal values are equal.
 */
data class DefaultViennaIndicatorStyle(
    override val minSize: e_2,
    override val backgroundColor: s_2,
    override val border: y_2,
    override val textStyle: TypographyStyle,
    override val textColor: s_2,
    override val textPaddings: p2_2,
    override val simpleBadgeOffset: p2_2
) : ViennaIndicatorStyle
