/*
 * A sealed result with four cases; only ChartLoadedState carries a value.
 */
package app.result2

import app.ixtario.ui.AppHelper

sealed class Result2 {
    companion object {
        val DEFAULT = AppHelper(21)
    }


    fun getOrNull(): Any? {
        return when (this) {
            ChartDataState -> null
            InfoLoading -> null
            is Failure -> null
            is ChartLoadedState<*> -> value
        }
    }


    /**
     * Only a loaded value is transformed, and an Exception from transform becomes a Failure; the
     * other cases pass through unchanged.
     */
    public inline fun <R> map(transform: (Any?) -> R): Result2 {
        return when (this) {
            ChartDataState -> ChartDataState
            InfoLoading -> InfoLoading
            is Failure -> Failure(reason)
            is ChartLoadedState<*> -> try {
                ChartLoadedState(transform(value))
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }
}
