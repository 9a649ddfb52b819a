package ru.telvoro.featuretoggle

import java.time.LocalDate

/**
 * A named flag whose full name and expiry are derived from group, key, flag type and date added.
 */
interface Toggle {
    val key: String
    val group: String
    val flagType: FlagType
    val dateAdded: LocalDate

    val fullName: String
        get() = "$group.$key"

    val expirationDate: LocalDate
        get() = if (flagType.getDuration().isInfinite()) {
            LocalDate.MAX
        } else {
            // Only whole days count: a 36-hour duration adds one day.
            dateAdded.plusDays(flagType.getDuration().inWholeDays)
        }
}
