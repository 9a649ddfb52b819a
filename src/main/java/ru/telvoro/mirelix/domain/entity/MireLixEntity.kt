/*
 * Serializable result that pairs a card-ownership flag with a list of operation groups.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MireLixEntity(
    val cardBelongsToAccountOwner: Boolean,
    val operationGroups: List<OperationGroupEntity>,
)
