/*
 * Forwards every message action to ModuleBridge.oblaTiaApi and adds no logic of its own.
 */
package app.bridge3

import android.widget.TextView
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class OblaTiaActionsImpl : MessagesActions {

    override fun bindMessage(textView: TextView, brokerMessage: BrokerMessage) {
        ModuleBridge.oblaTiaApi.bindMessage(textView, brokerMessage)
    }

    /**
     * Suspends until the API answers; a null screen is forwarded as it is, and a null result comes
     * back unchanged.
     */
    override suspend fun loadMessage(screen: BrokerMessageScreen?): BrokerMessage? {
        return ModuleBridge.oblaTiaApi.loadMessage(screen)
    }

    override fun formatMessage(message: BrokerMessage): CharSequence {
        return ModuleBridge.oblaTiaApi.formatMessage(message)
    }
}
