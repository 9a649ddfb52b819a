package ru.telvoro.pelbedex.presentation.navigation

import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Callers pass only the investor type; the implementation picks the destination.
 */
interface Router {

    /**
     * Открывает тарифы брокера.
     * @param investorType тип инвестора
     */
    fun navigateToTariffs(investorType: InvestorType)

}
