/*
 * Models the user input of a single-field screen: going back, continuing, and each edit carrying
 * the new text.
 */
package ru.telvoro.sybeza.presentation.model.singleinputscreen

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SingleInputScreenEvent : CoreViewEvent {
    data object BackClicked : SingleInputScreenEvent()

    data object ContinueClicked : SingleInputScreenEvent()

    data class ValueChanged(val value: String) : SingleInputScreenEvent()
}
