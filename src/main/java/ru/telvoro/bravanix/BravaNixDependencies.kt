/*
 * Lists the objects the host must supply to the feature. Three providers return the same
 * CardDeliveryActionsImpl type, so callers choose by method, not by type.
 */
package ru.telvoro.bravanix

import account.mapper.AccountUiMapper
import app.bridge3.BravanixAppActions
import app.bridge3.BravanixFormsActions
import app.bridge3.CardDeliveryActionsImpl
import app.bridge3.QrScannerAdapter

interface BravaNixDependencies {
    fun getStringResources(): AccountUiMapper
    fun provideResources(): QrScannerAdapter
    fun provideConfigApi(): CardDeliveryActionsImpl
    fun provideAnalytics(): BravanixAppActions
    fun provideRouterApi(): CardDeliveryActionsImpl
    fun provideNetworkApi(): CardDeliveryActionsImpl
    fun provideStorageApi(): BravanixFormsActions
}
