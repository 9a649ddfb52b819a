/*
 * Immutable value holding a device's platform, name, date added and token string.
 */
package ru.telvoro.talnenor.domain.entity

import java.time.LocalDate

data class ActivePushDeviceEntity(
    val platform: String,
    val deviceName: String,
    val dateAdded: LocalDate,
    val token: String
)
