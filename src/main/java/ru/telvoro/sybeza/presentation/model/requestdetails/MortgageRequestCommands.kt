/*
 * One-off navigation commands for the mortgage request details screen: opening a draft in the
 * summary, or opening elaboration with the request details.
 */
package ru.telvoro.sybeza.presentation.model.requestdetails

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity

sealed class MortgageRequestCommands : ViewCommand{
    data class OpenDraftInSummary(val appNumber: String, val isRevision: Boolean) : MortgageRequestCommands()

    data class OpenElaborationScreen(
        val appNumber: String,
        val details: MortgageRequestDetailsEntity
    ) : MortgageRequestCommands()
}
