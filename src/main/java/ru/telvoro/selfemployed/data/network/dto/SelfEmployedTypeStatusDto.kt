/*
 * Serializable set of the six status values a status reply can carry.
 */
package ru.telvoro.selfemployed.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class SelfEmployedTypeStatusDto {
    NEW, CONFIRMED, REGISTRATION,
    BINDING, ACTIVE, REGISTRATION_FAILED
}
