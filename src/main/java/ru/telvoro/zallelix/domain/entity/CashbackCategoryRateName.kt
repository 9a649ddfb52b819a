/*
 * Serializable cashback rate names, including an UNKNOWN value used as the rate default.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class CashbackCategoryRateName {
    BASIC,
    SUBSCRIPTION,
    UNKNOWN
}
