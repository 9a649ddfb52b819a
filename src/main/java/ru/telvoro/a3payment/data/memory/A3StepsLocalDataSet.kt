/*
 * Holds step entries in a ConcurrentHashMap keyed by String, with save and clear operations.
 */
package ru.telvoro.a3payment.data.memory

import java.util.concurrent.ConcurrentHashMap

interface A3StepsLocalDataSet {
    public val steps: ConcurrentHashMap<String, Any>

    public fun saveStep(actionClass: Any, action: String)

    public fun clearSteps()
}
