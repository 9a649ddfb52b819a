/*
 * Refinance details view state; conditions default to empty and end date to null, while
 * description and image URL must be given.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal data class RefinanceDetailsState(
    val detailsConditions: List<RefinDetailsConditionModel> = emptyList(),
    val fullDescription: String?,
    val dateEnd: String? = null,
    val imageUrl: String,
) : CoreViewState
