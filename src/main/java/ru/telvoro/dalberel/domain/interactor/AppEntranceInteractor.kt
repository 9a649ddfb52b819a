package ru.telvoro.dalberel.domain.interactor

import ru.telvoro.businessmodel.broker.BrokerScreen

interface AppEntranceInteractor {
    /**
     * accountId is nullable, so a screen may open without one.
     */
    fun openBrokerScreen(brokerScreen: BrokerScreen, accountId: String?)
    fun onExit()
}
