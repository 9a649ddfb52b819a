/*
 * Sealed view command set whose single case asks the view to show an error snackbar with subtitle
 * text.
 */
package ru.telvoro.accountclose.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface AccountCloseCommand : ViewCommand {

    data class ShowErrorSnackbar(
        val subtitle: String,
    ) : AccountCloseCommand
}
