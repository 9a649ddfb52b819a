/*
 * Commands for the order view; its single case, LaunchSignRequest, carries the SignRequestInput
 * needed to start a signing request.
 */
package ru.telvoro.daldevan.presentation.model.view

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

sealed class ViewOrderCommand : ViewCommand {


    data class LaunchSignRequest(
        val input: SignRequestInput
    ) : ViewOrderCommand()

}
