/*
 * Serializable cashback category kinds, with UNKNOWN listed alongside PARTNER and COMMON.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class CashbackCategoryType {
    PARTNER,
    COMMON,
    UNKNOWN
}
