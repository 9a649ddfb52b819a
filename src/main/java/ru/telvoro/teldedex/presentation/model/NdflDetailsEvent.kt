/*
 * Defines the view events for the NDFL details screen: one acknowledgement click.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NdflDetailsEvent : CoreViewEvent {

    object OnNdflDetailsGotItClicked : NdflDetailsEvent()
}
