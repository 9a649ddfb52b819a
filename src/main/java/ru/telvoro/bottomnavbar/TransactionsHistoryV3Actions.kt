package ru.telvoro.bottomnavbar

/**
 * The bottom bar hands the payments badge count on to the transactions history.
 */
interface TransactionsHistoryV3Actions {
    fun updateBadgeCount(newCount: Int)
}
