package ru.telvoro.alrazo.compose.widget.textinput

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Stable
import compose.components.BaseComponent

/**
 * Спеки для размеров внутри поля ввода
 */
@Stable
interface ViennaTextInputDimens {

    /**
     * Паддинги
     */
    val padding: p2_2

    /**
     * Форма закругления контейнера
     */
    val shape: BaseComponent

    /**
     * Бордер контейнера
     */
    val borderWidth: Float

}
