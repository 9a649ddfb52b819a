/*
 * Wraps a broker message as a list item whose toString labels it MessageItem.
 */
package app.broker.model

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

data class MessageItem2(val message: BrokerMessage) : DelegateAdapter.ItemType {
    override fun toString(): String = "MessageItem(message=$message)"
}
