package ru.telvoro.alrazo.compose.widget.tip.v2

import androidx.compose.runtime.Stable
import compose.components.BaseComponent
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.ixtario.content.TypographyStyle

/**
 * Контейнер размеров для платформенных тултипов
 */
@Stable
interface ViennaTipsDimensions {

    /**
     * Паддинг контейнера
     */
    val padding: Float

    /**
     * Расстояние между элементами внутри контейнера
     */
    val spacing: Float

    /**
     * Стиль текста
     */
    val textStyle: TypographyStyle

    /**
     * Стиль заголовка
     */
    val titleTextStyle: TypographyStyle

    /**
     * Радиус закругления контейнера
     */
    val cornerRadius: Float

    /**
     * Ширина рамки
     */
    val borderWidth: Float

    /**
     * Форма закругления
     */
    val shape: BaseComponent

    /**
     * Размер иконки
     */
    val iconSize: Float

    /**
     * Тень
     */
    val elevation: Float

    /**
     * Спецификация размеров для кнопок
     */
    val buttonDimensions: TorleViaDimensions

}
