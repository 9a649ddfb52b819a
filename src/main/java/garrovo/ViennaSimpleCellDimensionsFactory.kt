package garrovo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle

/**
 * Фабрика для создания стандартных Dimensions для ViennaSimpleCell
 */
object ViennaSimpleCellDimensionsFactory {

    /**
     * Создаёт стандартные размеры для ячейки ViennaSimpleCell
     * 
     * @param titlePadding Внутренние отступы ячейки (по умолчанию 24.dp по горизонтали и 12.dp по вертикали)
     * @param leftTitleStyle Стиль левого заголовка
     * @param rightTitleStyle Стиль правого заголовка
     * @param leftDescriptionStyle Стиль левого описания
     * @param rightDescriptionStyle Стиль правого описания
     * @param titleDescriptionVerticalSpacing Вертикальный отступ между заголовком и описанием
     * @param secondaryContentMinWidth Минимальная ширина второстепенного контента
     * @param minHeight Минимальная высота ячейки
     * @return DefaultViennaSimpleCellDimensions с настроенными значениями
     */
    fun createDefaultDimensions(
        titlePadding: PaddingValues = PaddingValues(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        leftTitleStyle: TypographyStyle = TypographyStyle.B1_REGULAR,
        rightTitleStyle: TypographyStyle = leftTitleStyle,
        leftDescriptionStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
        rightDescriptionStyle: TypographyStyle = leftDescriptionStyle,
        titleDescriptionVerticalSpacing: Dp = 4.dp,
        secondaryContentMinWidth: Dp = 72.dp,
        minHeight: Dp = 64.dp
    ): DefaultViennaSimpleCellDimensions {
        // Values not exposed as parameters are fixed here: 12.dp between contents, a 24.dp right
        // icon with an 8.dp gap, B2_REGULAR errors 8.dp below, and a 48.dp right-side minimum
        // height. The right styles default to the left ones, so overriding only a left style
        // changes both sides.
        return DefaultViennaSimpleCellDimensions(
            paddings = titlePadding,
            contentsHorizontalSpacing = 12.dp,
            leftTitleStyle = leftTitleStyle,
            rightTitleStyle = rightTitleStyle,
            leftDescriptionStyle = leftDescriptionStyle,
            rightDescriptionStyle = rightDescriptionStyle,
            titleDescriptionVerticalSpacing = titleDescriptionVerticalSpacing,
            rightIconSize = 24.dp,
            rightIconSpacingLeft = 8.dp,
            errorStyle = TypographyStyle.B2_REGULAR,
            errorSpacingTop = 8.dp,
            secondaryContentMinWidth = secondaryContentMinWidth,
            minHeight = minHeight,
            rightSideMinHeight = 48.dp
        )
    }

    /**
     * Создаёт компактные размеры для ячейки ViennaSimpleCell
     */
    fun createCompactDimensions(
        titlePadding: PaddingValues = PaddingValues(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        leftTitleStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
        rightTitleStyle: TypographyStyle = leftTitleStyle,
        leftDescriptionStyle: TypographyStyle = TypographyStyle.B3_REGULAR,
        titleDescriptionVerticalSpacing: Dp = 4.dp,
        minHeight: Dp = 56.dp
    ): DefaultViennaSimpleCellDimensions {
        // Unlike the default set, this uses a 20.dp icon, B3_REGULAR errors 4.dp below, a 40.dp
        // right-side minimum and a fixed 72.dp secondary minimum width. rightDescriptionStyle
        // always equals leftDescriptionStyle, since there is no separate parameter for it.
        return DefaultViennaSimpleCellDimensions(
            paddings = titlePadding,
            contentsHorizontalSpacing = 12.dp,
            leftTitleStyle = leftTitleStyle,
            rightTitleStyle = rightTitleStyle,
            leftDescriptionStyle = leftDescriptionStyle,
            rightDescriptionStyle = leftDescriptionStyle,
            titleDescriptionVerticalSpacing = titleDescriptionVerticalSpacing,
            rightIconSize = 20.dp,
            rightIconSpacingLeft = 8.dp,
            errorStyle = TypographyStyle.B3_REGULAR,
            errorSpacingTop = 4.dp,
            secondaryContentMinWidth = 72.dp,
            minHeight = minHeight,
            rightSideMinHeight = 40.dp
        )
    }
}
