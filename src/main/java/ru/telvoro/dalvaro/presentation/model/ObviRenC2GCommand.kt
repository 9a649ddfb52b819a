/*
 * Defines the one-off view commands for the C2G screen; its only command carries a sign-request
 * input used to launch signing.
 */
package ru.telvoro.dalvaro.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface ObviRenC2GCommand : ViewCommand {

    data class LaunchSignRequest(
        val input: SignRequestInput
    ) : ObviRenC2GCommand
}
