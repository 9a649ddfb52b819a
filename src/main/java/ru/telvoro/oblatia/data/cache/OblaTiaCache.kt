/*
 * Keeps broker messages per screen and notes per id, in the same map shapes RestApi returns.
 */
package ru.telvoro.oblatia.data.cache

import ru.telvoro.oblatia.data.network.dto.BriviNexMessageDto
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

internal interface OblaTiaCache {
    fun getMessages(screen: BrokerMessageScreen): Map<String, BrokerMessage>
    fun putMessages(screen: BrokerMessageScreen, messages: Map<String, BrokerMessage>)
    /**
     * Unlike getMessages, this returns null for an id with nothing stored, so callers can tell a
     * missing entry from an empty one.
     */
    fun getNotes(id: String): Map<String, BriviNexMessageDto>?
    fun putNotes(id: String, notes: LinkedHashMap<String, BriviNexMessageDto>)
}
