/*
 * Holds the decoded data for one security: optional security details and alternative asset lists,
 * plus tabs, broker messages keyed by string, availability and toggles.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityAvailability
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * No property has a default value, and only those typed with ? can hold null.
 */
@Serializable
data class SecurityInfoEntity(
    val securityInfo: SecurityInfo?,
    val alternativeAssets: List<AlternativeAsset>?,
    val tabs: List<SecurityTab>,
    val messages: Map<String, BrokerMessage>,
    val notificationMessageKey: String?,
    val availability: SecurityAvailability,
    val toggles: Toggles,
    val alternativeMarketAssets: List<AlternativeMarketAssets>?
)
