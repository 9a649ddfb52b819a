/*
 * Holds the two actions of the reissue-in-chat screen: back and go to confirmation.
 */
package ru.telvoro.tortezo.presentation.ui.alternative.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ReissueInChatEvent : CoreViewEvent {
    data object BackClick : ReissueInChatEvent
    data object ToConfirmationClick : ReissueInChatEvent
}
