/*
 * Holds request-details screen state: a loading flag and the rows to render, either skeleton
 * placeholders or name-value content.
 */
package ru.telvoro.brarelin.presentation.model.requestdetails

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RequestDetailsState(
    val isLoading: Boolean,
    val items: List<RequestDetailItem>,
) : CoreViewState {
    companion object {
        /**
         * Preset state with isLoading true and three skeleton rows as placeholders.
         */
        val loading: RequestDetailsState = RequestDetailsState(
            isLoading = true,
            items = listOf(RequestDetailItem.SkeletonItem, RequestDetailItem.SkeletonItem, RequestDetailItem.SkeletonItem),
        )
    }
}
