/*
 * Adapter item for the widget that pairs a display state with an optional entity. The companion
 * turns a raw status string into one of the sealed states, so callers can map status text straight
 * to what the widget shows.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sylefen.domain.entity.SyleFenEntity

data class SyleFenWidgetModel(
    val widgetState: WidgetState,
    val syleFenEntity: SyleFenEntity? = null
) : DelegateAdapter.ItemType {

    /**
     * Shimmer has no string in getWidgetStateByStr, so it can only be created directly and never
     * comes from a status value.
     */
    sealed class WidgetState {
        internal object Shimmer : WidgetState()
        internal object NeedRequest : WidgetState()
        internal object InvalidPassport : WidgetState()
        internal object InProgress : WidgetState()
        internal object Actual : WidgetState()
        internal object Failed : WidgetState()
        internal object Error : WidgetState()
        internal object NotActual : WidgetState()
    }

    companion object {
        // Maps the status string to a widget state; unknown or null values give Error
        internal fun getWidgetStateByStr(str: String?): WidgetState {
            // Matching is exact and case-sensitive, so "actual" or " ACTUAL" fall through to
            // Error.
            return when (str) {
                "NEED_REQUEST" -> WidgetState.NeedRequest
                "IN_PROGRESS" -> WidgetState.InProgress
                "INVALID_PASSPORT" -> WidgetState.InvalidPassport
                "NOT_ACTUAL" -> WidgetState.NotActual
                "ACTUAL" -> WidgetState.Actual
                "FAILED" -> WidgetState.Failed
                else -> WidgetState.Error
            }
        }
    }
}
