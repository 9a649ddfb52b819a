package ru.telvoro.sybeza.data.cache

import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity

/**
 * Кэш данных о работе и доходах заёмщика.
 */
interface BorrowerWorkIncomesCache {

    /**
     * Сохранить данные о работе и доходах для указанной заявки.
     *
     * @param appNumber Номер заявки.
     * @param workIncomes Данные о работе и доходах.
     */
    fun saveWorkIncomes(
        appNumber: String,
        workIncomes: List<MortgageBorrowerWorkIncomeEntity>?
    )
}
