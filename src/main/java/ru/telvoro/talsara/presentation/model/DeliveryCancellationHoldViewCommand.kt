/*
 * Defines a sealed view command type whose only case is a payload-free object.
 */
package ru.telvoro.talsara.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface DeliveryCancellationHoldViewCommand : ViewCommand {
    data object SetRescheduleActionAsResult : DeliveryCancellationHoldViewCommand
}
