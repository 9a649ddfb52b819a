/*
 * Parses the blockMoney response, mapping its JSON "await" field onto the integer property
 * awaitSeconds.
 */
package ru.telvoro.securebankmoneyblock.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelviTroResultDto(
    @SerialName("await")
    val awaitSeconds: Int
)
