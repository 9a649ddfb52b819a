/*
 * Commands sent to the amount screen's view, here a vibration request.
 */
package ru.telvoro.a3payment.presentation.model.amount

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface A3AmountCommand : ViewCommand {

    object Vibrate : A3AmountCommand

}
