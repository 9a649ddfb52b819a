/*
 * Commands sent to the view: one starts sign-request creation with a prepared input, the other
 * sets the destination position.
 */
package ru.telvoro.galvelix.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface BraviTroSignRequestCommand : ViewCommand {

    data class LaunchCreateSignRequest(
        val input: SignRequestInput
    ) : BraviTroSignRequestCommand

    data class UpdateDstPositionStateCommand(
        val position: Int
    ) : BraviTroSignRequestCommand
}
