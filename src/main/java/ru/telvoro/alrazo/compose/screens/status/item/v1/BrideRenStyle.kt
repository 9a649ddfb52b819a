package ru.telvoro.alrazo.compose.screens.status.item.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.ixtario.content.TypographyStyle

/**
 * Описание стиля результата
 */
@Stable
interface BrideRenStyle {
    /**
     * Заголовок
     */
    val titleTextStyle: TypographyStyle

    /**
     * Цвет заголовка
     */
    val titleTextColor: Color

    /**
     * Подзаголовок
     */
    val subtitleTextStyle: TypographyStyle

    /**
     * Цвет подзаголовка
     */
    val subtitleTextColor: Color

    /**
     * Размер иконки
     */
    val iconSize: Dp

    /**
     * Радиус скругления элемента
     */
    val cornerRadius: Dp

    /**
     * Отступы контента от границ
     */
    val contentPadding: PaddingValues

    /**
     * Межоступ контента
     */
    val spacing: Dp

    /**
     * Стиль кнопки
     */
    val buttonAppearance: TorleViaAppearance

    /**
     * Размеры кнопки
     */
    val buttonDimensions: TorleViaDimensions
}
