/*
 * Serializable enum of the five stages a history request can pass through.
 */
package ru.telvoro.brarelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable enum class HistoryRequestStatusEntity {
    INIT, PROCESSING, COMPLETED, REJECTED, ERROR
}
