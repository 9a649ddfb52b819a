/*
 * Events of the dialog detail screen: three argument-free navigation targets, the typed input
 * text, and accepting or declining a signature.
 */
package ru.telvoro.torsanix.presentation.model.dialogdetail

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DialogDetailViewEvent: CoreViewEvent {

    data object GoToMain: DialogDetailViewEvent()

    data object GoToChat: DialogDetailViewEvent()

    data object Back: DialogDetailViewEvent()

    data class UserInput(val userInput: String): DialogDetailViewEvent()

    /**
     * Accept and decline each carry the message id they answer.
     */
    data class SignAccept(val messageId: Long): DialogDetailViewEvent()

    data class SignDecline(val messageId: Long): DialogDetailViewEvent()
}
