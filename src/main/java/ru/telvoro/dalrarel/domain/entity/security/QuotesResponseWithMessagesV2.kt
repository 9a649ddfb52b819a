/*
 * Bundles a quotes response with broker messages keyed by string, for kotlinx serialization.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * Serializing this class requires both QuotesResponsePolymorphV2 and BrokerMessage to be
 * serializable too.
 */
@Serializable
data class QuotesResponseWithMessagesV2(
    val response: QuotesResponsePolymorphV2,
    val messages: Map<String, BrokerMessage>
)
