/*
 * View commands for this screen: one carries a phone number to set, the other carries the input
 * for launching sign-request creation.
 */
package ru.telvoro.brilavik.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface BrilaVikCommand : ViewCommand {

    data class SetPhoneNumber(
        val number: String
    ) : BrilaVikCommand

    data class LaunchCreateSignRequest(
        val input: SignRequestInput
    ) : BrilaVikCommand

}
