package ru.telvoro.securebankmoneyblock.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStage
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStatus

/**
 * State of the money block request: whether the block is created, and the stage it waits in.
 */
@Serializable
data class WelviTroStatusDto(
    val status: WelviTroStatus,
    val stage: WelviTroStage,
)
