/*
 * Lists eleven getters the feature expects from its host; nine return BiometricAuthActionsImpl,
 * getResourceProvider returns BannerDependenciesImpl and getCryptoProvider returns
 * DadataActionsImpl, so the return type alone does not tell the getters apart.
 */
package ru.telvoro.valnovia.di

import bridge.BannerDependenciesImpl
import app.bridge3.BiometricAuthActionsImpl
import bridge.DadataActionsImpl

/**
 * Зависимости для Биометрической авторизации.
 */
interface ValnoViaDependencies {
    fun getNetworkProvider(): BiometricAuthActionsImpl

    fun getDispatcherProvider(): BiometricAuthActionsImpl

    fun getSecureStorage(): BiometricAuthActionsImpl
    fun getPreferences(): BiometricAuthActionsImpl
    fun getStorageProvider(): BiometricAuthActionsImpl

    fun getResourceProvider(): BannerDependenciesImpl

    fun getTimeProvider(): BiometricAuthActionsImpl

    fun getDeviceInfo(): BiometricAuthActionsImpl

    fun getLogger(): BiometricAuthActionsImpl

    fun getCryptoProvider(): DadataActionsImpl

    fun getConfigProvider(): BiometricAuthActionsImpl
}
