package ui.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize

/**
 * Размеры для компонента строки с заголовком.
 *
 * [paddings] - внешние отступы.
 * [contentsHorizontalSpacing] - горизонтальный отступ между левой и правой частью строки.
 * [titlesStyle] - тип шрифта заголовка.
 * [subtitlesStyle] - тип шрифта подзаголовка.
 * [rightLabelStyle] - тип шрифта правого текста (в рамках строки), см. [Label].
 * [titleSubtitleVerticalSpacing] - вертикальный отступ между заголовком и подзаголовком на левой стороне строки.
 * [rightIconSize] - размер правой иконки (в рамках строки), см. [Icon].
 * [leftSideSpacingTop] - вертикальный отступ левой части строки, влияет на положение заголовков.
 * [rightIconSpacingTop] - вертикальный отступ правой иконки слота в рамках строки.
 * [rightLabelSpacingTop] - вертикальный отступ правого текста в строке.
 * [rightMiniButtonSpacingTop] - вертикальный отступ правой мини-кнопки в строке.
 * [isSkeletonSubtitleEnabled] - использовать ли скелетон вместо подзаголовка.
 * [rightCircleButtonVerticalOffset] - вертикальное смещение правой кнопки-круга.
 * [subtitleMinHeight] - минимальная высота подзаголовка.
 * [isRightSideWidthPrioritized] - приоритезировать ли ширину правой части строки.
 * Может использоваться, чтобы правая часть не сжималась, даже при очень длинном содержимом левой части строки.
 * [unPrioritizedSideMinWidth] - минимальная ширина, оставляемая непроритизированной стороне строки.
 */
data class ViennaDefaultsCellTitleSize(
    override val paddings: PaddingValues,
    override val contentsHorizontalSpacing: Dp,
    override val titlesStyle: TextStyle,
    override val subtitlesStyle: TextStyle,
    override val rightLabelStyle: TextStyle,
    override val titleSubtitleVerticalSpacing: Dp,
    override val rightIconSize: Dp,
    override val leftSideSpacingTop: Dp,
    override val rightIconSpacingTop: Dp,
    override val rightLabelSpacingTop: Dp,
    override val rightMiniButtonSpacingTop: Dp,
    override val isSkeletonSubtitleEnabled: Boolean,
    override val rightCircleButtonVerticalOffset: Dp,
    override val subtitleMinHeight: Dp,
    override val isRightSideWidthPrioritized: Boolean = true,
    override val unPrioritizedSideMinWidth: Dp
) : GarroVoTitleSize
