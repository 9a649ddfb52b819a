package ru.telvoro.prideno

import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity

/**
 * Entry point of the module for starting a payment; params must not be null.
 */
public interface PrideNoApi {
    /**
     * Запустить процесс оплаты
     * @param params объект с информацией для оплаты
     */
    public fun startPayment(
        params: PrideNoParamsEntity
    )
}
