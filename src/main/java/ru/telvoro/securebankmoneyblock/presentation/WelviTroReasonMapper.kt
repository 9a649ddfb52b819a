/*
 * Converts a single reason entity, nested in the reason response, into the BlockReasonState reason
 * model.
 */
package ru.telvoro.securebankmoneyblock.presentation

import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroReasonResponseEntity
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState

interface WelviTroReasonMapper {
    fun mapReason(raw: WelviTroReasonResponseEntity.WelviTroReasonEntity): BlockReasonState.WelviTroReasonModel
}
