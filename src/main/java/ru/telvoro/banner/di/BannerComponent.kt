/*
 * Supplies a preferences holder and the concrete banner API implementation to dependents.
 */
package ru.telvoro.banner.di

import app.banner5.BannerApiImpl
import app.prefs.PreferencesHolder

interface BannerComponent {
    fun getAnalytics(): PreferencesHolder

    fun getBannerApi(): BannerApiImpl
}
