package ru.telvoro.zalvinix

/**
 * Интерфейс действий истории транзакций для модуля ZalviNix.
 */
interface BrareLinActions {
    /**
     * Opens transaction history; takes no arguments.
     */
    fun openHistory()
}
