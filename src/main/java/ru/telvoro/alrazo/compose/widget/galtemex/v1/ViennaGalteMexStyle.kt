package ru.telvoro.alrazo.compose.widget.galtemex.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle

/**
 * Платформенные стили для [ViennaGalteMex]
 */
@Stable
interface ViennaGalteMexStyle {

    /**
     * Ширина элемента
     */
    val width: Dp

    /**
     * Паддинги
     */
    val padding: PaddingValues

    /**
     * Отступ между текстом и иконкой
     */
    val spacing: Dp

    /**
     * Стили для карточек выбора
     */
    val cardSelectStyle: ViennaCardSelectStyle

}
