/*
 * Defines one-off view commands for this flow; its only command carries the SignRequestInput
 * needed to launch sign-request creation.
 */
package ru.telvoro.digitalrublec2b.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface BraviTroC2BCommand : ViewCommand {
    data class LaunchCreateSignRequest(
        val input: SignRequestInput
    ) : BraviTroC2BCommand
}
