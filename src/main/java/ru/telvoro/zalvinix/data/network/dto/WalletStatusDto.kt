/*
 * Serializable enum of the wallet states that network data can carry.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class WalletStatusDto {
    AWAITING_OPENING,
    AWAITING_ACCESS,
    ACTIVATED,
    BLOCKED,
    CLOSED,
    REVOKED,
    ACCESS_TERMINATION
}
