/*
 * View command that carries a chosen confirmation type code and its title back to the previous
 * screen.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode

data class BackToPreviousScreenWithResultCommand(
    val confirmationTypeCode: ConfirmationTypeCode,
    val title: String,
): ViewCommand
