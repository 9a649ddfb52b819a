/*
 * Opens PIN change and exposes an untyped PIN state flow, with a reset.
 */
package ru.telvoro.ccdetails.di

import kotlinx.coroutines.flow.Flow

interface CardPinV2Actions {

    fun openPinChange(cardId: Long, fromScreen: String)

    fun getPinState(): Flow<*>

    fun resetPinState()
}
