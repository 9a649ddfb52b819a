/*
 * Defines one-shot view commands; the only one shows an error snackbar.
 */
package ru.telvoro.selfemployed.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface SelfEmployedCommand : ViewCommand {
    data object ShowErrorSnackbar : SelfEmployedCommand
}
