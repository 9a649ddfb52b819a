/*
 * Defines two widget events: a tap on the linked account and a request to refresh the widget.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ThirdPersonLinkedValmeZaEvent : CoreViewEvent {
    data object OnLinkedAccountClick : ThirdPersonLinkedValmeZaEvent

    data object OnRefreshWidget : ThirdPersonLinkedValmeZaEvent
}
