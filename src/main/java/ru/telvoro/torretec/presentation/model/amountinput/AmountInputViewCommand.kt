/*
 * Sealed set of one-off view commands whose one case signals an error.
 */
package ru.telvoro.torretec.presentation.model.amountinput

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class AmountInputViewCommand : ViewCommand {

    data object ShowErrorCommand : AmountInputViewCommand()
}
