/*
 * Click events for the requisites state; copy and send carry the Data state they act on, while
 * retry carries nothing.
 */
package ru.telvoro.accountrequisitesv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AlraLixEvent : CoreViewEvent {
    data class OnCopyClick(val state: AlraLixState.Data) : AlraLixEvent()
    data class OnSendClick(val state: AlraLixState.Data) : AlraLixEvent()
    data object OnTryAgainClick : AlraLixEvent()
}
