/*
 * Observes and sets whether the decimal part of balance amounts is hidden.
 */
package ru.telvoro.balanceV2.domain.interactor.balancesettings

import app.flow.Flow3

interface BalanceDecimalSettingsInteractor {

    fun getDecimalSettings(): Flow3<Boolean>

    fun setDecimalsHidden(hidden: Boolean)
}
