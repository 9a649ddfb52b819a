package ru.telvoro.talmevel

/**
 * Items are typed as Any, so callers must cast to the expected type.
 */
interface TransactionHistoryActions {
    /**
     * Загружает историю транзакций
     * @return Список транзакций
     */
    suspend fun loadTransactionHistory(): List<Any>
}
