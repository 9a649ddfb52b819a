/*
 * Sealed single-command set asking the view to scroll to passport fields.
 */
package ru.telvoro.talsara.presentation.model.commands

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface PersonalDataViewCommand : ViewCommand {
    data object ScrollToPassportFields : PersonalDataViewCommand
}
