/*
 * Defines the one-off commands the order-creation screen model sends to its view: start a sign
 * request with given input, or set a phone number.
 */
package ru.telvoro.daldevan.presentation.model.create

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.mvvm.command.ViewCommand

sealed class CreateOrderCommand : ViewCommand {

    data class LaunchSignRequest(val input: SignRequestInput) : CreateOrderCommand()
    data class SetPhoneNumber(val phoneNumber: String) : CreateOrderCommand()
}
