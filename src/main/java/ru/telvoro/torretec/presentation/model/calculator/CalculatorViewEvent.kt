/*
 * Lists the user actions a calculator screen reports: pressing a keyboard key, tapping erase, and
 * tapping done.
 */
package ru.telvoro.torretec.presentation.model.calculator

import app.keyboard.KeyboardKey
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CalculatorViewEvent : CoreViewEvent {

    data class KeyboardClick(val key: KeyboardKey) : CalculatorViewEvent()
    object EraseClicked : CalculatorViewEvent()
    object OnDoneButtonClicked : CalculatorViewEvent()
}
