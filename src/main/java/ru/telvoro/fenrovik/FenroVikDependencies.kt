/*
 * Dependencies the feature receives from its host; every getter here returns the same
 * FeatureActionsImpl type.
 */
package ru.telvoro.fenrovik

import app.bridge3.FeatureActionsImpl

/**
 * Зависимости фичи открытия расчетного счета.
 */
interface FenroVikDependencies {

    fun getFlowRouter(): FeatureActionsImpl

    fun getImageLoader(): FeatureActionsImpl

    fun getLogger(): FeatureActionsImpl

    fun getHttpClient(): FeatureActionsImpl

    fun getExecutor(): FeatureActionsImpl
}
