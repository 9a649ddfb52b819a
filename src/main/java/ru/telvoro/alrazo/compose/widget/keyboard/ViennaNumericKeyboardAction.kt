package ru.telvoro.alrazo.compose.widget.keyboard

import androidx.compose.runtime.Immutable

/**
 * Типизированные действия у кнопок Venna Numeric Keyboard.
 */
@Immutable
public interface ViennaNumericKeyboardAction {
    /**
     * Обработчик действия.
     * Вызывается при нажатии на кнопку.
     */
    public val onClick: () -> Unit
}
