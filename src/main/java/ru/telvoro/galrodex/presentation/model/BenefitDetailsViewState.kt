/*
 * Screen state is exactly one of loading, error or data; only Data carries the title, optional
 * subtitle and the detail items to render.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface BenefitDetailsViewState : CoreViewState {

    data object Loading: BenefitDetailsViewState

    data object Error: BenefitDetailsViewState

    data class Data(
        val title: String,
        val subtitle: String?,
        val details: StableList<BenefitDetailModel>
    ) : BenefitDetailsViewState
}
