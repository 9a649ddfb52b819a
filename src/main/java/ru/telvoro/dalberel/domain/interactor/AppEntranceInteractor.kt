package ru.telvoro.dalberel.domain.interactor

import ru.telvoro.businessmodel.broker.BrokerScreen

interface AppEntranceInteractor {
    /**
     * Both are nullable: without a screen the flow picks its own start, and source may be absent.
     */
    fun openBrokerScreen(screen: BrokerScreen?, source: String?)
    fun onExit()
}
