/*
 * Gives access to network, resources, logger and analytics, each as FeatureActions.
 */
package ru.telvoro.soldetra

import app.bridge3.FeatureActions

interface SoldeTraDependencies {

    fun getNetwork(): FeatureActions

    fun getResources(): FeatureActions

    fun getLogger(): FeatureActions

    fun getAnalytics(): FeatureActions
}
