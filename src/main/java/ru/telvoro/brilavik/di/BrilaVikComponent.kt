/*
 * Lets a holder of this component obtain the feature's API, its navigation router, the feature
 * core and the external digital-ruble dependencies.
 */
package ru.telvoro.brilavik.di

import dependencies.DigitalRubleFeatureDependencies
import featurecore.GalveLixFeatureCore
import ru.telvoro.brilavik.BrilaVikApi
import ru.telvoro.brilavik.presentation.navigation.Router

interface BrilaVikComponent {
    fun getApi(): BrilaVikApi

    fun getRouter(): Router

    fun getFeatureCore(): GalveLixFeatureCore

    fun getFeatureDependencies(): DigitalRubleFeatureDependencies
}
