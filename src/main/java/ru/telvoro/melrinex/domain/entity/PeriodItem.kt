package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Serializable, so renaming a property changes its key in the serialized form.
 */
@Serializable
data class PeriodItem(
    val cashbackAmount: Long,
    val period: Int,
    val year: Int,
    val status: Status
) {
    // Zero-based month index; falls back to 0 when period is not a month number.
    val monthNum: Int
        get() = if (period in 1..12) period - 1 else 0
}
