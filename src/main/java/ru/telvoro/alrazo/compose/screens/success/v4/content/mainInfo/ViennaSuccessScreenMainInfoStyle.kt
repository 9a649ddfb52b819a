/*
 * Style contract for the main info block of the result screen. It covers the container's top and
 * bottom padding and its maximum height, a squircle with its dimensions and paddings, and three
 * text parts. Each text part (sum, title and description) has its own style, color, paddings and
 * line limit. A nested style for the label buttons container completes it.
 */
package ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.ixtario.content.TypographyStyle

/**
 * Стиль контента экрана результата
 */
@Stable
interface ViennaSuccessScreenMainInfoStyle {
    val containerPaddingTop: Dp

    /**
     * A height cap for the container, declared separately from its top and bottom paddings.
     */
    val containerMaxHeight: Dp

    val containerPaddingBottom: Dp

    val squircleDimensions: ViennaSquircleDimensions

    val squirclePaddings: PaddingValues

    val sumTextStyle: TypographyStyle

    val sumTextColor: Color

    val sumPaddings: PaddingValues

    val titleTextStyle: TypographyStyle

    val titleTextColor: Color

    val titlePaddings: PaddingValues

    val descriptionTextStyle: TypographyStyle

    val descriptionTextColor: Color

    val descriptionPaddings: PaddingValues

    val labelButtonsContainerStyle: ViennaLabelButtonsContainerStyle

    /**
     * These three line limits are plain Int values, paired by name with the sum, title and
     * description text styles above.
     */
    val sumMaxLines: Int

    val titleMaxLines: Int

    val descriptionMaxLines: Int
}
