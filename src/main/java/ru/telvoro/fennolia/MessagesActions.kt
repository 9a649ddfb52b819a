/*
 * Suspending hook that shows a broker message screen, passed as errorScreen.
 */
package ru.telvoro.fennolia

import ru.telvoro.businessmodel.broker.BrokerMessageScreen

public interface MessagesActions {
    public suspend fun showBrokerMessage(errorScreen: BrokerMessageScreen)
}
