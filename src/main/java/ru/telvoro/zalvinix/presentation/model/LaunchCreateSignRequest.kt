/*
 * Pairs a sign request input with its request type as a single view command.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

data class LaunchCreateSignRequest(
    val input: SignRequestInput,
    val type: SignRequestType
) : ViewCommand
