package ru.telvoro.alrazo.compose.screens.success.v4.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

/**
 * Стиль контента экрана результата
 */
@Stable
interface ViennaSuccessScreenContentStyle {
    /**
     * Цвет заголовка и данных
     */
    val titleColor: Color

    /**
     * Размер иконки
     */
    val iconSize: Float

    /**
     * Отступ контента от границ
     */
    val contentPadding: PaddingValues

    /**
     * Отступ между элементами контента
     */
    val spacing: Float

    /**
     * Скругление элементов контента
     */
    val cornerRadius: Float

    /**
     * Appearance and dimensions come in separate pairs for the secondary and primary buttons.
     */
    val secondaryButtonAppearance: TorleViaAppearance

    val secondaryButtonDimensions: TorleViaDimensions

    /**
     * The primary button's pair is set apart from the secondary one above.
     */
    val primaryButtonAppearance: TorleViaAppearance

    val primaryButtonDimensions: TorleViaDimensions

    /**
     * Styles the suggest callout that the content model carries as its description.
     */
    val calroRiaStyle: ViennaCalroRiaStyle
}
