/*
 * Defines the amount screen's view commands; the only one declared is Vibrate.
 */
package ru.telvoro.a2d.presentation.model.amount

import ru.telvoro.core.mvvm.command.ViewCommand

interface A2DAmountCommand : ViewCommand {
    object Vibrate : A2DAmountCommand
}
