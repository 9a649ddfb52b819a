/*
 * Wraps a list of operation actions in one kotlinx serializable object.
 */
package ru.telvoro.evrilio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationActionsEntity(
    val actions: List<OperationActionEntity>
)
