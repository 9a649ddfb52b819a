/*
 * Declares what the phone-recognition feature takes from outside: two FeatureActionsProvider
 * getters and one PhoneEvreZoAdapter getter.
 */
package ru.telvoro.lansadex

import app.bridge3.FeatureActionsProvider
import app.bridge3.PhoneEvreZoAdapter

/**
 * Зависимости фича-модуля распознавания телефона.
 */
interface LansaDexDependencies {

    fun getNetworkApi(): FeatureActionsProvider

    fun getAnalyticsApi(): FeatureActionsProvider

    fun getResourceProvider(): PhoneEvreZoAdapter
}
