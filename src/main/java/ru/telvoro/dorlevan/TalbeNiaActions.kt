package ru.telvoro.dorlevan

import ru.telvoro.dorlevan.domain.entity.TransactionEntity

/**
 * The transaction passed to openPage is nullable, so implementations must handle null.
 */
interface TalbeNiaActions {
    /**
     * Открывает экран спора по операциям
     */
    fun openPage(transaction: TransactionEntity?)
}
