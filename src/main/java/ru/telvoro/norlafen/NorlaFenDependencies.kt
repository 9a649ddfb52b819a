/*
 * Supplies eight feature getters that all return the same EldaDexActionsAdapter type, one each for
 * base, chart, goals, operations, PDF, network, config and amplitude.
 */
package ru.telvoro.norlafen

import app.history.EldaDexActionsAdapter

interface NorlaFenDependencies {

    fun getBaseFeature(): EldaDexActionsAdapter

    fun getChartFeature(): EldaDexActionsAdapter

    fun getGoalsFeature(): EldaDexActionsAdapter

    fun getOperationsFeature(): EldaDexActionsAdapter

    fun getPdfFeature(): EldaDexActionsAdapter

    fun getNetworkFeature(): EldaDexActionsAdapter

    fun getConfigFeature(): EldaDexActionsAdapter

    fun getAmplitudeFeature(): EldaDexActionsAdapter
}
