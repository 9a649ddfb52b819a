/*
 * Sealed marker for view commands; implementations must share this package and module.
 */
package ru.telvoro.carddetailsv2.presentation.ui.telronia.model

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface TelroNiaCommands : ViewCommand
