package ru.telvoro.galvevia.domain.repo

import app.rx.operators.h_2
import app.rx.operators.n_2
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
    fun getOneClickEndDates(): h_2<OneClickEndDates>

    /**
     * Get the list of credit card products. One-click end dates and processing variables come from
     * separate methods.
     */
    fun getCreditCardProduct(): Single<List<CreditCardProductEntity>>

    /**
     * Получить переменные процессинга
     */
    fun getProcessingVariables(): n_2<ProcessingVariablesEntity>
}
