/*
 * A sealed CoreViewEvent type whose only case is a back-button click with no data.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface StatusEvent : CoreViewEvent {

    data object BtnBackClicked : StatusEvent
}
