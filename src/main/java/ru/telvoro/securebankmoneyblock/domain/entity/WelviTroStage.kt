/*
 * Serializable stage values; kotlinx.serialization encodes each by its constant name.
 */
package ru.telvoro.securebankmoneyblock.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class WelviTroStage {
    WAITING_FOR_REASON,
    WAITING_FOR_TRANSACTIONS,
    DONE,
    UNKNOWN
}
