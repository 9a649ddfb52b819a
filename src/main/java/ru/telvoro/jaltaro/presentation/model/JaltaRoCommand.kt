/*
 * Closed set of view commands; its one case carries the SignRequestInput used to launch creating a
 * sign request.
 */
package ru.telvoro.jaltaro.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface JaltaRoCommand : ViewCommand {
    data class LaunchCreateSignRequest(val input: SignRequestInput) : JaltaRoCommand
}
