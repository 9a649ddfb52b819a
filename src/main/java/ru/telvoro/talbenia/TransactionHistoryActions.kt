package ru.telvoro.talbenia

import androidx.fragment.app.g0_2
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

/**
 * Takes a single InputTransactionEntity, unlike the list-based mappers.
 */
interface TransactionHistoryActions {
    /**
     * Создание фрагмента истории операций
     * @param entity Входные параметры для фрагмента
     */
    fun createTransactionHistoryFragment(entity: InputTransactionEntity): g0_2
}
