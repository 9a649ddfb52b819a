/*
 * One-off view commands for the portfolio screen; the single one shows an error snackbar.
 */
package ru.telvoro.qualanor.presentation.model.portfolio

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class PortfolioV2Commands : ViewCommand {
    data class ShowSnackbarError(val errorText: String) : PortfolioV2Commands()
}
