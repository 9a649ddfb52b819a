package ru.telvoro.pelbedex

import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import app.belvalio.ChangeTariffCoroutine

interface MessagesActions {
    /**
     * The result is typed Any?, so callers must cast it or ignore it.
     */
    fun showTariffMessage(message: BrokerMessageScreen.Tariff, coroutine: ChangeTariffCoroutine): Any?
}
