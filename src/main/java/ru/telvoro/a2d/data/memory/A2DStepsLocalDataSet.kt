/*
 * Store of step objects keyed by step id, with a separate cache map. Both getters return
 * ConcurrentHashMap, which rejects null keys and values.
 */
package ru.telvoro.a2d.data.memory

import java.util.concurrent.ConcurrentHashMap

interface A2DStepsLocalDataSet {

    fun getSteps(): ConcurrentHashMap<String, Any>

    fun getCachedSteps(): ConcurrentHashMap<String, Any>

    fun saveStep(dto: Any, stepId: String)

    fun updateStep(dto: Any, stepId: String)

    fun clearSteps()

    fun restoreSteps(schemeSteps: Map<String, Any>, stepsCache: Map<String, Any>)
}
