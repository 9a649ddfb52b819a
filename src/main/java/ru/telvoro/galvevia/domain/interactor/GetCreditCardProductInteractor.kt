package ru.telvoro.galvevia.domain.interactor

import qo.g_2
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Получение информации о кредитных предложениях
 */
interface GetCreditCardProductInteractor {
    /**
     * Получить информацию
     */
    fun getCreditCardProduct(): g_2<List<CreditCardProductEntity>>

    /**
     * Обновить информацию
     */
    fun refresh()
}
