package ru.telvoro.alrazo.compose.widget.tip.v2

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Контейнер стиля и способы его отрисовки
 */
@Stable
interface ViennaTipsAppearance {

    /**
     * Цвет рамки
     */
    val borderColor: Long

    /**
     * Цвет фона
     */
    val backgroundColor: Long

    /**
     * Цвет текста
     */
    val textColor: Long

    /**
     * Максимальное количество отрисовываемых строк
     */
    val maxLines: Int

    /**
     * Стиль первой кнопки
     */
    val primaryButtonAppearance: TorleViaAppearance

    /**
     * Стиль второй кнопки
     */
    val secondaryButtonAppearance: TorleViaAppearance

}
