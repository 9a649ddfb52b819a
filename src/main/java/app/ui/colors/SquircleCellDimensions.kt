/*
 * Holds every padding, spacing, size and text style a squircle cell layout reads, as a plain value
 * implementing the library's ViennaSquircleCellDimensions.
 */
package app.ui.colors

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

/**
 * As a data class it compares by value, so two instances built from equal sizes and styles are
 * equal and can be copied with single changes.
 */
data class DefaultViennaSquircleCellDimensions(
    override val paddings: PaddingValues,
    override val contentsHorizontalSpacing: Dp,
    override val leftTitleStyle: TypographyStyle,
    override val rightTitleStyle: TypographyStyle,
    override val leftDescriptionStyle: TypographyStyle,
    override val rightDescriptionStyle: TypographyStyle,
    override val titleDescriptionVerticalSpacing: Dp,
    override val rightIconSize: Dp,
    override val rightIconSpacingLeft: Dp,
    override val errorStyle: TypographyStyle,
    override val errorSpacingTop: Dp,
    override val secondaryContentMinWidth: Dp,
    override val minHeight: Dp = Dp.Unspecified,
    override val rightSideMinHeight: Dp,
    override val squircleDimension: ViennaSquircleDimensions,
    override val squircleSpacingRight: Dp,
) : ViennaSquircleCellDimensions
