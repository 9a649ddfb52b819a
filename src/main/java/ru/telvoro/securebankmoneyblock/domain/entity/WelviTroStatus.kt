/*
 * Serializable states for creation and deactivation, each in progress, finished or failed, plus
 * UNKNOWN.
 */
package ru.telvoro.securebankmoneyblock.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class WelviTroStatus {
    CREATING,
    CREATED,
    DEACTIVATING,
    DEACTIVATED,
    CREATION_ERROR,
    DEACTIVATION_ERROR,
    UNKNOWN,
}
