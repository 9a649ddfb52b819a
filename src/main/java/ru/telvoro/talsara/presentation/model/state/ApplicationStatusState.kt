/*
 * Screen states for an application status view: loading, a loaded status, no applications, or a
 * failed load.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel

sealed interface ApplicationStatusState : CoreViewState {

    data object Loading : ApplicationStatusState

    /**
     * The primary-button loader flag defaults to false, so callers set it only while an action
     * runs.
     */
    data class Status(
        val isRefreshing: Boolean,
        val model: ApplicationStatusModel,
        val calendarState: CalendarState,
        val isRefreshingEnabled: Boolean,
        val isPrimaryButtonLoaderActive: Boolean = false,
    ) : ApplicationStatusState {
        /**
         * Holds exactly one of three calendar states: Available, Unavailable or Added.
         */
        sealed interface CalendarState {
            data object Available : CalendarState
            data object Unavailable : CalendarState
            data object Added : CalendarState
        }
    }

    data object NoApplications : ApplicationStatusState

    /**
     * The button loader defaults to hidden when this failure state is first built.
     */
    data class UnableLoadStatus(
        val isBtnLoaderVisible: Boolean = false,
    ) : ApplicationStatusState
}
