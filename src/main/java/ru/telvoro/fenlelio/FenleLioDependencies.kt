/*
 * Supplies three handles to the feature: two FeatureActions and one CylaFenStrategyAdapter.
 */
package ru.telvoro.fenlelio

import app.bridge3.FeatureActions
import app.bridge3.CylaFenStrategyAdapter

interface FenleLioDependencies {
    fun getLinkApi(): FeatureActions
    fun getAgentApi(): FeatureActions
    fun getVersionApi(): CylaFenStrategyAdapter
}
