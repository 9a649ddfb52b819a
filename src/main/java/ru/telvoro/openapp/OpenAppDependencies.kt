/*
 * Declares the router and analytics dependencies, both typed as FeatureActionsImpl.
 */
package ru.telvoro.openapp

import app.bridge3.FeatureActionsImpl

interface OpenAppDependencies {
    val router: FeatureActionsImpl
    val analytics: FeatureActionsImpl
}
