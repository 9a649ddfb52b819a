/*
 * Loads and saves balance settings, toggles products by id, and exposes settings state as a
 * mutable flow.
 */
package ru.telvoro.balanceV2.domain.interactor.balancesettings

import app.flow.MutableStateFlow2
import ru.telvoro.balanceV2.domain.entity.ProductId

interface BalanceSettingsInteractor {

    fun getSettingsState(): MutableStateFlow2<Unit>

    suspend fun loadSettings(): Any?

    suspend fun saveSettings(): Any?

    fun toggleProduct(productId: ProductId)
}
