/*
 * Declares twelve getters that hand out collaborators; eight of them return the same
 * LoanDependencies type, so the compiler cannot tell the deal, loan, offer, directory, draft,
 * config, cache and user repositories apart.
 */
package ru.telvoro.sybeza

import bridge.ApiClient
import app.bridge3.FilePickerActionsImpl
import app.bridge3.LoanDependencies
import app.bridge3.SybeZaEvreZoAdapter
import bridge.WebViewBridge

/**
 * Зависимости для SybeZa
 */
interface SybeZaDependencies {
    /**
     * Returns the concrete FilePickerActionsImpl class rather than an interface type.
     */
    fun getTelemetry(): FilePickerActionsImpl
    fun getPassportRepository(): WebViewBridge
    fun getDealRepository(): LoanDependencies
    fun getLoanRepository(): LoanDependencies
    fun getOfferRepository(): LoanDependencies
    fun getDirectoryRepository(): LoanDependencies
    fun getDraftRepository(): LoanDependencies
    fun getApiClient(): ApiClient
    fun getConfigRepository(): LoanDependencies
    fun getCacheRepository(): LoanDependencies
    fun getSmartIdRepository(): SybeZaEvreZoAdapter
    fun getUserRepository(): LoanDependencies
}
