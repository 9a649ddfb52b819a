package ru.telvoro.taldaza

import ru.telvoro.businessmodel.accruals.AccrualModel

/**
 * Интерфейс для работы с цифровым рублем
 *
 */
interface DrPayActions {
    /**
     * This returns no result, so the caller gets no success or failure value from the launch.
     */
    fun launchDrPay(accrual: AccrualModel)
}
