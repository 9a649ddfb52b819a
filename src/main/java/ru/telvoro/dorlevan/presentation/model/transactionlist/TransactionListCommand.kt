package ru.telvoro.dorlevan.presentation.model.transactionlist

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Represent commands for transaction list view
 * @see ViewCommand
 */
sealed interface TransactionListCommand : ViewCommand {

    /**
     * Command for scroll to first item
     */
    object ScrollToStart : TransactionListCommand
}
