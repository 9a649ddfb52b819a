/*
 * One-shot view commands for the SMS view: report an error or hide the keyboard.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class SmsViewCommand: ViewCommand {
    data object Error : SmsViewCommand()
    data object HideKeyboard : SmsViewCommand()
}
