/*
 * Defines the closed set of user actions on the code word screen, so a handler's when over
 * CodeWordEvent can be exhaustive.
 */
package ru.telvoro.garronia.presentation.model.codeword

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CodeWordEvent : CoreViewEvent {
    /**
     * Holds the whole current input text rather than a single typed character.
     */
    data class CodeWordInputValueChanged(val value: String) : CodeWordEvent
    data object BackClick : CodeWordEvent
    data object PrimaryButtonClick : CodeWordEvent
    data object SecondaryButtonClick : CodeWordEvent
    data object BottomScreenPrimaryButtonClick : CodeWordEvent
}
