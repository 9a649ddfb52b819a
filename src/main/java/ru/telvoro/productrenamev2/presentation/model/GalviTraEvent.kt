/*
 * Defines the screen's user events: a new value of the name field and a tap on the rename button.
 */
package ru.telvoro.productrenamev2.presentation.model

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalviTraEvent : CoreViewEvent {

    data class NameValueChanged(val value: TextFieldValue) : GalviTraEvent

    data object OnRenameButtonClick : GalviTraEvent
}
