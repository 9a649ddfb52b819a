package ru.telvoro.alrazo.compose.widget.textinput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import compose.components.FixedSizeType

/**
 * Спеки для размеров внутри поля ввода
 */
@Stable
interface ViennaTextInputDimens {

    /**
     * Паддинги
     */
    val padding: PaddingValues

    /**
     * Размер ведущей иконки
     */
    val leadingIconType: FixedSizeType

    /**
     * Отступ между ведущей иконкой и текстом
     */
    val leadingIconSpacing: Dp

}
