package ru.telvoro.alrazo.compose.screens.success.v4.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

/**
 * Стиль контента экрана результата
 */
@Stable
interface ViennaSuccessScreenContentStyle {
    /**
     * Отступ контента от границ
     */
    val bottomSpacing: Dp

    /**
     * Скругление элементов контента
     */
    val topCornersRounding: Dp

    val backgroundColor: Color

    /**
     * Appearance and dimensions come in separate pairs for the first and second buttons.
     */
    val firstButtonAppearance: TorleViaAppearance

    val firstButtonDimensions: TorleViaDimensions

    val secondButtonAppearance: TorleViaAppearance

    val secondButtonDimensions: TorleViaDimensions

    val buttonsPaddings: PaddingValues

    /**
     * Отступ между элементами контента
     */
    val buttonsSpacing: Dp

    /**
     * Styles the suggest callout that the content model carries as its description.
     */
    val calroRiaStyle: ViennaCalroRiaStyle
}
