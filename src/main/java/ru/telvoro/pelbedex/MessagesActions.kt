/*
 * Contract with one suspending call that takes a Tariff screen message and returns Any?.
 */
package ru.telvoro.pelbedex

import ru.telvoro.businessmodel.broker.BrokerMessageScreen

interface MessagesActions {
    suspend fun showTariffMessage(message: BrokerMessageScreen.Tariff): Any?
}
