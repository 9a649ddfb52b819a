/*
 * Closed set of commands the view model sends to the fragment; its only command carries an error
 * message text to show.
 */
package ru.telvoro.gartero.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Команды в фрагмент.
 */
internal sealed class GarteRoViewCommand: ViewCommand {

    data class ShowErrorMessage(val text: String): GarteRoViewCommand()
}
