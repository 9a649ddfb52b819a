package ru.telvoro.galvevia.domain.repo

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.domain.entity.OneClickEndDates
import ru.telvoro.galvevia.domain.entity.ProcessingVariablesEntity
import io.reactivex.Single

/**
 * Репозиторий информации о продуктах (предложениях)
 */
interface CreditCardProductRepository {
    /**
     * Получить информацию по предодобренным картам (дата окончания предложения)
     */
    fun getOneClickEndDates(): Single<OneClickEndDates>

    /**
     * Get the list of credit card products. One-click end dates and processing variables come from
     * separate methods.
     */
    fun getCreditCardProduct(): Single<List<CreditCardProductEntity>>

    /**
     * Получить переменные процессинга
     */
    fun getProcessingVariables(): Single<ProcessingVariablesEntity>
}
