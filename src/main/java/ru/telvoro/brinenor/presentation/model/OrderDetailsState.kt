/*
 * Holds the view state of one order's detail screen, with a nullable order id.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.elrarix.domain.entity.OperationType
import ru.telvoro.core.mvvm.CoreViewState

data class OrderDetailsState(
    val id: String?,
    val iconUrl: String,
    val operationType: OperationType,
    val details: DetailsState,
) : CoreViewState
