/*
 * Interface that hands out the balance feature's shared objects: API and preferences
 * implementations, router, repository and the balance update and decimal settings interactors.
 */
package ru.telvoro.balanceV2.di

import app.balance.BalanceApiImpl
import balance.preferences.BalancePreferencesImpl
import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.domain.repo.BalanceRepo
import ru.telvoro.balanceV2.presentation.navigation.Router

interface BalanceComponent {

    fun getCoreDependencies(): BalanceApiImpl

    fun getRouter(): Router

    fun getBalanceRepo(): BalanceRepo

    fun getBalanceDecimalSettingsInteractor(): BalanceDecimalSettingsInteractor

    /**
     * Returns the concrete preferences implementation instead of an interface type.
     */
    fun getTrackingDependencies(): BalancePreferencesImpl

    fun getUpdateBalanceInteractor(): UpdateBalanceInteractor
}
