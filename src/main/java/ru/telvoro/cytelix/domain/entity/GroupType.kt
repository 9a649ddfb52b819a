/*
 * Serializable enum naming three group kinds: transfers, cash withdrawal and unknown.
 */
package ru.telvoro.cytelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class GroupType {
    TRANSFERS,
    CASH_WITHDRAWAL,
    UNKNOWN
}
