/*
 * Declares one required dependency: featureActions(), which returns a FeatureActionsImpl.
 */
package ru.telvoro.midanor

import app.bridge3.FeatureActionsImpl

interface LanraRaDependencies {
    fun featureActions(): FeatureActionsImpl
}
