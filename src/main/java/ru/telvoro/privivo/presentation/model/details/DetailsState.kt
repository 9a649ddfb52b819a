/*
 * Wraps the details model as view state that Compose treats as immutable.
 */
package ru.telvoro.privivo.presentation.model.details

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class DetailsState(
    val model: DetailsModel
) : CoreViewState
