/*
 * Contract for reading the balance value and its visibility mode, loading or refreshing the
 * balance, and observing its state as a flow.
 */
package ru.telvoro.balanceV2.domain.interactor

import app.flow.Flow2
import ru.telvoro.balanceV2.domain.entity.BalanceVisibilityEntity

interface BalanceInteractor {
    fun getVisibility(): BalanceVisibilityEntity

    fun getBalance(): Double?

    suspend fun loadBalance(): Any?

    fun getBalanceState(): Flow2<Unit>

    fun getVisibilitySettings(): BalanceVisibilityEntity

    fun refreshBalance()
}
