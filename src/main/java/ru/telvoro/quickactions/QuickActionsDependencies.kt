/*
 * Gives the QuickActions feature one FeatureActionsProvider for each kind of action it can reach:
 * A2A, Amplitude, config, deeplink, Me2Me, QR scanner and ValnoDex.
 */
package ru.telvoro.quickactions

import app.bridge3.FeatureActionsProvider

/**
 * Расшаренные зависимости фичи QuickActions.
 */
interface QuickActionsDependencies {
    fun getA2aActionsProvider(): FeatureActionsProvider

    fun getAmplitudeActionsProvider(): FeatureActionsProvider

    fun getConfigActionsProvider(): FeatureActionsProvider

    fun getDeeplinkActionsProvider(): FeatureActionsProvider

    fun getMe2MeActionsProvider(): FeatureActionsProvider

    fun getQrScannerActionsProvider(): FeatureActionsProvider

    fun getValnoDexActionsProvider(): FeatureActionsProvider
}
