/*
 * Interface exposing the balance settings view model to its consumers.
 */
package ru.telvoro.balanceV2.di

import balance.settings.presentation.BalanceSettingsViewModel

interface BalanceSettingsComponent {
    fun getBalanceSettingsDependencies(): BalanceSettingsViewModel
}
