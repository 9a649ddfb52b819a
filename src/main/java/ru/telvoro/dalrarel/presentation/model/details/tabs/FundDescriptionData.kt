/*
 * Carries a fund description, broker messages keyed by string and the security info as one value;
 * being a data class, it gets value equality and copy.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.dalrarel.domain.entity.SecurityDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.businessmodel.broker.BrokerMessage

data class FundDescriptionData(
    val description: SecurityDescriptionEntity.FundDescriptionEntity,
    val messages: Map<String, BrokerMessage>,
    val securityInfo: SecurityInfoEntity,
)
