/*
 * Declares the dependencies the module obtains from its host, one getter per area; eight of the
 * ten getters return the same BankHistoryActionsAdapter type, while storage returns a
 * DependencyProvider and cards return CashbackFaqActions.
 */
package ru.telvoro.melrinex

import app.bridge3.BankHistoryActionsAdapter
import app.bridge3.CashbackFaqActions
import app.bridge3.DependencyProvider

interface MelriNexDependencies {

    fun getPreferencesApi(): BankHistoryActionsAdapter

    fun getLoggerApi(): BankHistoryActionsAdapter

    fun getNavigationApi(): BankHistoryActionsAdapter

    fun getCashbackApi(): BankHistoryActionsAdapter

    fun getAnalyticsApi(): BankHistoryActionsAdapter

    fun getAuthApi(): BankHistoryActionsAdapter

    fun getStorageApi(): DependencyProvider

    fun getDeviceApi(): BankHistoryActionsAdapter

    fun getProfileApi(): BankHistoryActionsAdapter

    fun getCardApi(): CashbackFaqActions
}
