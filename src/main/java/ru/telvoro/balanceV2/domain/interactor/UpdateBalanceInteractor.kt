/*
 * Starts a balance update and exposes a flow for observing its state.
 */
package ru.telvoro.balanceV2.domain.interactor

import app.flow.Flow2

interface UpdateBalanceInteractor {

    fun refresh()

    fun getUpdateState(): Flow2<Unit>
}
