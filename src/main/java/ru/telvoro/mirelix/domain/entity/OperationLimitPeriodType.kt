/*
 * Period a limit covers; UNKNOWN is the entity's default.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class OperationLimitPeriodType {
    DAY,
    MONTH,
    UNKNOWN
}
