/*
 * Defines the view event carrying the chosen residence name as plain text.
 */
package ru.telvoro.valnovia.presentation.model.belririo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelriRioEvent : CoreViewEvent {

    data class OnBelriRioSelected(val belriRio: String) : BelriRioEvent
}
