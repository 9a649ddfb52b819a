package ui.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.typography.TextStyles

/**
 * Предустановленные размеры [ViennaDefaultsCellTitleSize].
 */
object CellTitleSizeDefaults {

    /**
     * Стандартный размер.
     *
     * [paddings] - внешние отступы (см. [ViennaDefaultsCellTitleSize.paddings]).
     * [titlesStyle] - тип шрифта заголовка (см. [ViennaDefaultsCellTitleSize.titlesStyle]).
     * [subtitleStyle] - тип шрифта подзаголовка (см. [ViennaDefaultsCellTitleSize.subtitlesStyle]).
     * [titleSubtitleVerticalSpacing] - вертикальный отступ между заголовком и подзаголовком.
     */
    fun standardSize(
        paddings: PaddingValues = PaddingValues(
            start = 16.dp,
            top = 20.dp,
            end = 16.dp,
            bottom = 12.dp
        ),
        titlesStyle: TextStyle = TextStyles.title,
        subtitleStyle: TextStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing: Dp = 12.dp
    ) = ViennaDefaultsCellTitleSize(
        paddings = paddings,
        contentsHorizontalSpacing = 12.dp,
        titlesStyle = titlesStyle,
        subtitlesStyle = subtitleStyle,
        rightLabelStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing = titleSubtitleVerticalSpacing,
        rightIconSize = 24.dp,
        leftSideSpacingTop = 0.dp,
        rightIconSpacingTop = 4.dp,
        rightLabelSpacingTop = 6.dp,
        rightMiniButtonSpacingTop = 0.dp,
        isSkeletonSubtitleEnabled = true,
        rightCircleButtonVerticalOffset = (-2).dp,
        subtitleMinHeight = 0.dp,
        unPrioritizedSideMinWidth = 72.dp
    )

    /**
     * Компактный размер.
     *
     * [paddings] - внешние отступы (см. [ViennaDefaultsCellTitleSize.paddings]).
     * [titlesStyle] - тип шрифта заголовка (см. [ViennaDefaultsCellTitleSize.titlesStyle]).
     * [subtitleStyle] - тип шрифта подзаголовка (см. [ViennaDefaultsCellTitleSize.subtitlesStyle]).
     * [titleSubtitleVerticalSpacing] - вертикальный отступ между заголовком и подзаголовком.
     */
    fun compactSize(
        paddings: PaddingValues = PaddingValues(16.dp, 20.dp, 16.dp, 12.dp),
        titlesStyle: TextStyle = TextStyles.caption,
        subtitleStyle: TextStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing: Dp = 4.dp
    ) = ViennaDefaultsCellTitleSize(
        paddings = paddings,
        contentsHorizontalSpacing = 12.dp,
        titlesStyle = titlesStyle,
        subtitlesStyle = subtitleStyle,
        rightLabelStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing = titleSubtitleVerticalSpacing,
        rightIconSize = 24.dp,
        leftSideSpacingTop = 0.dp,
        rightIconSpacingTop = 4.dp,
        rightLabelSpacingTop = 6.dp,
        rightMiniButtonSpacingTop = 0.dp,
        isSkeletonSubtitleEnabled = true,
        rightCircleButtonVerticalOffset = (-6).dp,
        subtitleMinHeight = 0.dp,
        unPrioritizedSideMinWidth = 72.dp
    )

    /**
     * Минималистичный размер.
     *
     * [paddings] - внешние отступы (см. [ViennaDefaultsCellTitleSize.paddings]).
     */
    fun minimalSize(
        paddings: PaddingValues = PaddingValues(16.dp, 20.dp, 16.dp, 12.dp)
    ) = ViennaDefaultsCellTitleSize(
        paddings = paddings,
        contentsHorizontalSpacing = 12.dp,
        titlesStyle = TextStyles.bodyLarge,
        subtitlesStyle = TextStyles.label1,
        rightLabelStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing = 8.dp,
        rightIconSize = 24.dp,
        leftSideSpacingTop = 0.dp,
        rightIconSpacingTop = 7.dp,
        rightLabelSpacingTop = 11.dp,
        rightMiniButtonSpacingTop = 6.dp,
        isSkeletonSubtitleEnabled = true,
        rightCircleButtonVerticalOffset = (-4).dp,
        subtitleMinHeight = 0.dp,
        unPrioritizedSideMinWidth = 72.dp
    )

    /**
     * Размер без скелетона подзаголовка, с заданной минимальной высотой подзаголовка.
     *
     * [paddings] - внешние отступы (см. [ViennaDefaultsCellTitleSize.paddings]).
     * [titlesStyle] - тип шрифта заголовка (см. [ViennaDefaultsCellTitleSize.titlesStyle]).
     */
    fun skeletonSize(
        paddings: PaddingValues = PaddingValues(16.dp, 20.dp, 16.dp, 12.dp),
        titlesStyle: TextStyle = TextStyles.plainTitle
    ) = ViennaDefaultsCellTitleSize(
        paddings = paddings,
        contentsHorizontalSpacing = 12.dp,
        titlesStyle = titlesStyle,
        subtitlesStyle = TextStyles.label2,
        rightLabelStyle = TextStyles.label2,
        titleSubtitleVerticalSpacing = 4.dp,
        rightIconSize = 24.dp,
        leftSideSpacingTop = 6.dp,
        rightIconSpacingTop = 4.dp,
        rightLabelSpacingTop = 6.dp,
        rightMiniButtonSpacingTop = 0.dp,
        isSkeletonSubtitleEnabled = false,
        rightCircleButtonVerticalOffset = (-10).dp,
        subtitleMinHeight = 22.dp,
        unPrioritizedSideMinWidth = 72.dp
    )

    /**
     * Плоский размер.
     *
     * [paddings] - внешние отступы (см. [ViennaDefaultsCellTitleSize.paddings]).
     */
    fun plainSize(
        paddings: PaddingValues = PaddingValues(16.dp, 20.dp, 16.dp, 12.dp)
    ) = ViennaDefaultsCellTitleSize(
        paddings = paddings,
        contentsHorizontalSpacing = 12.dp,
        titlesStyle = TextStyles.plainTitle,
        subtitlesStyle = TextStyles.label1,
        rightLabelStyle = TextStyles.label1,
        titleSubtitleVerticalSpacing = 4.dp,
        rightIconSize = 24.dp,
        leftSideSpacingTop = 0.dp,
        rightIconSpacingTop = 0.dp,
        rightLabelSpacingTop = 2.dp,
        rightMiniButtonSpacingTop = 0.dp,
        isSkeletonSubtitleEnabled = true,
        rightCircleButtonVerticalOffset = (-8).dp,
        subtitleMinHeight = 0.dp,
        unPrioritizedSideMinWidth = 72.dp
    )

}
