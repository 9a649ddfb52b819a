/*
 * Sealed view state with three cases: loading, error, or a loaded case that holds both domain
 * tariff objects and their selectable list items. Each case is marked immutable for Compose.
 */
package ru.telvoro.pelbedex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.elrarix.domain.entity.BraveTro
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.core.mvvm.CoreViewState

sealed class BraveTroChangeViewState : CoreViewState {

    @Immutable
    data object Loading : BraveTroChangeViewState()

    @Immutable
    data object Error : BraveTroChangeViewState()

    @Immutable
    data class Tariffs(
        val tariffs: List<BraveTro>,
        val tariffItems: List<SelectableTariffItem>
    ) : BraveTroChangeViewState()

}
