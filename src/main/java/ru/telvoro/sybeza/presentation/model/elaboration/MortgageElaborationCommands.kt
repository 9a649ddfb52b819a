/*
 * Sealed set of one-off view commands; its single case opens request details for the carried
 * MortgageRequestEntity.
 */
package ru.telvoro.sybeza.presentation.model.elaboration

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

sealed class MortgageElaborationCommands : ViewCommand {
    data class OpenRequestDetailsScreen(val requestEntity: MortgageRequestEntity) : MortgageElaborationCommands()
}
