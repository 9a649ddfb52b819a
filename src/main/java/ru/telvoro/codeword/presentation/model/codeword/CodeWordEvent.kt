/*
 * User actions the code word screen sends as view events; object events carry no data, while hint
 * selection, custom hint confirmation and input changes carry their string.
 */
package ru.telvoro.codeword.presentation.model.codeword

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The interface is not sealed, so a when over these events needs an else branch.
 */
interface CodeWordEvent : CoreViewEvent {
    data object BackClick : CodeWordEvent
    data object SkipCodeWordHintClick : CodeWordEvent
    data object CodeWordHintClick : CodeWordEvent
    data object AddCustomCodeWordHintClick : CodeWordEvent
    data class CodeWordHintSelected(val hint: String) : CodeWordEvent
    data class CustomCodeWordHintConfirmed(val hint: String) : CodeWordEvent
    data class CodeWordInputValueChanged(val value: String) : CodeWordEvent
    data object PrimaryButtonClick : CodeWordEvent
    data object GoToMainClick : CodeWordEvent
}
