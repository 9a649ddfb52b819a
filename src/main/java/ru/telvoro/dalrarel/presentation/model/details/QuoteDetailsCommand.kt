/*
 * One-off view commands for the quote details screen, holding only ExpandScreen.
 */
package ru.telvoro.dalrarel.presentation.model.details

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class QuoteDetailsCommand : ViewCommand {

    /**
     * Развернуть экран
     */
    data object ExpandScreen : QuoteDetailsCommand()
}
