/*
 * Serializable enum naming the kinds of operation, including an UNKNOWN entry.
 */
package ru.telvoro.cytelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class OperationType {
    PHONE_TRANSFER,
    TRANSFER_C2C,
    TRANSFER_BY_REQUISITES,
    CASH_WITHDRAWAL_REQUEST,
    UNKNOWN
}
