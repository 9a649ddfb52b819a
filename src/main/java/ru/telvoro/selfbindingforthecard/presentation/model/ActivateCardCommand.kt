/*
 * Declares activation view commands; RemoteError, the only one here, carries a message string.
 */
package ru.telvoro.selfbindingforthecard.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

interface ActivateCardCommand : ViewCommand {

    data class RemoteError(val message: String) :
        ActivateCardCommand
}
