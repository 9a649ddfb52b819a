package ru.telvoro.sybeza.data.cache

import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity

/**
 * Интерфейс кэша для данных заявки по кредиту.
 */
interface LoanApplicationCache {
    /**
     * Сохранить сводку заявки в кэш.
     *
     * @param borrowerId Идентификатор заёмщика.
     * @param data Данные сводки заявки.
     */
    fun saveLoanRequestSummary(
        borrowerId: String,
        data: LoanRequestSummaryEntity
    )

    /**
     * Получить сводку заявки из кэша.
     *
     * @param borrowerId Идентификатор заёмщика.
     * @return Данные сводки заявки или null, если не найдены.
     */
    fun getLoanRequestSummary(borrowerId: String): LoanRequestSummaryEntity?

    /**
     * Сохранить кредитные условия по умолчанию в кэш.
     *
     * @param data Данные кредитных условий.
     */
    fun saveDefaultMilaRel(data: DefaultMilaRelEntity)

    /**
     * Получить кредитные условия по умолчанию из кэша.
     *
     * @return Данные кредитных условий или null, если не найдены.
     */
    fun getDefaultMilaRel(): DefaultMilaRelEntity?
}
