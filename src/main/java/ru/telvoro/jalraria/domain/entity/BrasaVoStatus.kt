/*
 * Serializable set of six account states, including UNKNOWN.
 */
package ru.telvoro.jalraria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public enum class BrasaVoStatus {

    OPENED,
    CLOSED,
    OPENING,
    PART_OPENED,
    NOT_OPENED,

    UNKNOWN
}
