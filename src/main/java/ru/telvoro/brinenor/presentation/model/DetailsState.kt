/*
 * Models order details as one of four states: loading, no data, loaded details with a cancelable
 * flag, or a failure holding its Throwable.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.brinenor.domain.entity.BrokerOrderDetailsEntity

sealed class DetailsState {
    data object Loading : DetailsState()
    data object NoData : DetailsState()
    data class Details(
        val cancelable: Boolean,
        val value: BrokerOrderDetailsEntity
    ) : DetailsState()

    data class Error(val reason: Throwable) : DetailsState()
}
