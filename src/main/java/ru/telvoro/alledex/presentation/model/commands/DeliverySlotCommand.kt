/*
 * Sealed ViewCommand family whose only member, Error, carries a message string.
 */
package ru.telvoro.alledex.presentation.model.commands

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface DeliverySlotCommand : ViewCommand {
  data class Error(val message: String) : DeliverySlotCommand
}
