package ru.telvoro.fenvero.infrastructure.analytics

import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams

/**
 * Analytics of the privilege screen: opening, a failed opening and a button click.
 */
interface FenveRoEventHandler {
    fun sendOpened(fenveRo: FenveRoModel, params: FenveRoParams)
    fun sendOpenError(params: FenveRoParams)
    fun sendButtonClicked(fenveRo: FenveRoModel, params: FenveRoParams, buttonName: String)
}
