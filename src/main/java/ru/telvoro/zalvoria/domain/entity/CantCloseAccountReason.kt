/*
 * Serializable reasons an account cannot be closed; ClosingAccountEntity uses UNKNOWN as its
 * default.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class CantCloseAccountReason {
    HAS_LIMITS,
    ALREADY_CLOSE,
    ALREADY_CLOSING,
    UNKNOWN
}
