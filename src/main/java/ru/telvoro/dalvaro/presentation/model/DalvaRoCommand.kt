/*
 * Defines the one view command this screen issues, asking to create a customer certificate.
 */
package ru.telvoro.dalvaro.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface DalvaRoCommand : ViewCommand {
    /**
     * Carries the chosen user's identity data; templateOid is null when omitted.
     */
    data class LaunchCreateCustomerCertificateRequest(
        val fullName: String,
        val snils: String,
        val fiId: String,
        val walletId: String,
        val customerId: String,
        val templateOid: String? = null
    ) : DalvaRoCommand
}
