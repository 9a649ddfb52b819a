/*
 * Commands sent to the quote details main view; the sealed hierarchy lets handlers match every
 * case.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.core.mvvm.command.ViewCommand

sealed class QuoteDetailsMainViewCommand : ViewCommand {
    /**
     * Asks the view to open the security details tab of the given type.
     */
    data class OpenTab(
        val type: SecurityDetailsTabType
    ) : QuoteDetailsMainViewCommand()
}
