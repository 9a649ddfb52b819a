package ru.telvoro.productrenamev2.presentation.model

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalviTraEvent : CoreViewEvent {

    /**
     * Each edit delivers the whole input value, not only its text.
     */
    data class NameValueChanged(val value: w_2) : GalviTraEvent

    data object OnRenameButtonClick : GalviTraEvent
}
