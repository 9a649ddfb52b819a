/*
 * Four getters, named for dispatchers, translations, logging and analytics, all return the same
 * FeatureActionsHub2 type.
 */
package ru.telvoro.meldalia

import app.bridge3.FeatureActionsHub2

interface MeldaLiaDependencies {
    fun getDispatcherProvider(): FeatureActionsHub2
    fun getTranslations(): FeatureActionsHub2
    fun getLogger(): FeatureActionsHub2
    fun getAnalytics(): FeatureActionsHub2
}
