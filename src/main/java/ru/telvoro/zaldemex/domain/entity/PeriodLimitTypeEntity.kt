/*
 * Lists period types, daily and monthly plus UNKNOWN, for use with both kotlinx and Java
 * serialization.
 */
package ru.telvoro.zaldemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class PeriodLimitTypeEntity : java.io.Serializable {
    DAILY,
    MONTHLY,
    UNKNOWN;
}
