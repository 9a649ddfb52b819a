/*
 * Defines the one one-off command a calculator view can receive: vibrate on an error.
 */
package ru.telvoro.torretec.presentation.model.calculator

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class CalculatorViewCommand : ViewCommand {
    object VibrateOnError : CalculatorViewCommand()
}
