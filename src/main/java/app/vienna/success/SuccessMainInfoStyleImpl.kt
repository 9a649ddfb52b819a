/*
 * Data class that supplies the dimensions, paddings, colors, text styles and line limits for the
 * success screen main info block.
 */
package app.vienna.success

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoStyle
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.ixtario.content.TypographyStyle

/**
 * squircleColors has no override, so it sits outside ViennaSuccessScreenMainInfoStyle and can't be
 * reached through that type. Only titleMaxLines has a default, which is 3. Because it comes before
 * descriptionMaxLines, a caller who omits it has to pass the later arguments by name.
 */
data class SuccessMainInfoStyleImpl(
    override val containerPaddingTop: Dp,
    override val containerMaxHeight: Dp,
    override val containerPaddingBottom: Dp,
    override val squircleDimensions: ViennaSquircleDimensions,
    val squircleColors: ViennaSquircleColors,
    override val squirclePaddings: PaddingValues,
    override val sumTextStyle: TypographyStyle,
    override val sumTextColor: Color,
    override val sumPaddings: PaddingValues,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val titlePaddings: PaddingValues,
    override val descriptionTextStyle: TypographyStyle,
    override val descriptionTextColor: Color,
    override val descriptionPaddings: PaddingValues,
    override val labelButtonsContainerStyle: ViennaLabelButtonsContainerStyle,
    override val sumMaxLines: Int,
    override val titleMaxLines: Int = 3,
    override val descriptionMaxLines: Int,
) : ViennaSuccessScreenMainInfoStyle
