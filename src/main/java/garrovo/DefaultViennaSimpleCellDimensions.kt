package garrovo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import app.ixtario.content.TypographyStyle

/**
 * Стандартные размеры для ViennaSimpleCell
 */
data class DefaultViennaSimpleCellDimensions(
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
    override val minHeight: Dp,
    override val rightSideMinHeight: Dp,
) : ViennaSimpleCellDimensions
