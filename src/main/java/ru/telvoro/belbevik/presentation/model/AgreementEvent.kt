/*
 * User events from the agreement screen: reload and done. Each is a data object with no payload.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AgreementEvent : CoreViewEvent {

    data object OnReloadClicked : AgreementEvent()

    data object OnDoneClicked : AgreementEvent()

}
