package ru.telvoro.jaltaro

import app.norromex.BraviTroDependencies
import app.bridge3.DrCbrpmActionsStub

/**
 * Интерфейс для обнаружения зависимостей
 */
interface JaltaRoDependencies {
    fun getNavigator(): DrCbrpmActionsStub
    /**
     * Logger, resource provider and feature flags all share the BraviTroDependencies return
     * type.
     */
    fun getLogger(): BraviTroDependencies
    fun getAnalytics(): DrDetailsActions
    fun getResourceProvider(): BraviTroDependencies
    fun getFeatureFlags(): BraviTroDependencies
}
