/*
 * Exposes the module's objects to callers: the SynoNiaApi card-order API, a Router, and getters
 * returning AddressViewModel, IntervalsViewModel and CardFormAnalytics.
 */
package ru.telvoro.synonia.di

import addresscard.suggest.AddressViewModel
import addresscard.suggest.IntervalsViewModel
import analytics13.CardFormAnalytics
import ru.telvoro.synonia.SynoNiaApi
import ru.telvoro.synonia.presentation.navigation.Router

interface SynoNiaComponent {
    fun getCardOrderApi(): SynoNiaApi
    fun getRouter(): Router
    fun getFeatureApi(): AddressViewModel
    fun getSettingsApi(): IntervalsViewModel
    fun getStorageApi(): CardFormAnalytics
}
