/*
 * Declares the accessors the module uses to obtain each external API it depends on, returning
 * bridge types shared across several accessors.
 */
package ru.telvoro.zalvinix

import bridge.DigitalRubleActionsImpl
import app.bridge3.BraviTroDependencies
import app.bridge3.ZalviNixConfigActions
import app.bridge3.BraviTroNetworkActionsImpl
import app.bridge3.BraviTroSdkActionsImpl
import app.bridge3.MainNavActions

interface ZalviNixDependencies {
    fun getWalletInfoApi(): BraviTroDependencies
    fun getAccountApi(): MainNavActions
    fun getTransferApi(): BraviTroNetworkActionsImpl
    fun getReplenishmentApi(): BraviTroDependencies
    fun getHistoryApi(): ZalviNixConfigActions
    /**
     * This and seven other accessors return DigitalRubleActionsImpl, and five return
     * BraviTroDependencies, so callers cannot tell APIs apart by return type alone.
     */
    fun getSellingApi(): DigitalRubleActionsImpl
    fun getRequisitesApi(): DigitalRubleActionsImpl
    fun getNotificationsApi(): DigitalRubleActionsImpl
    fun getSyviTorApi(): DigitalRubleActionsImpl
    fun getC2cApi(): DigitalRubleActionsImpl
    fun getPasswordApi(): BraviTroDependencies
    fun getQrScannerApi(): DigitalRubleActionsImpl
    fun getCacheApi(): DigitalRubleActionsImpl
    fun getUnreadCountApi(): DigitalRubleActionsImpl
    fun getSdkApi(): BraviTroDependencies
    fun getAppApi(): BraviTroDependencies
    fun getNetworkApi(): BraviTroSdkActionsImpl
}
