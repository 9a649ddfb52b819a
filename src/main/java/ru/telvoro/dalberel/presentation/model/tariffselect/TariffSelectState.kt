/*
 * Screen state for tariff selection: a load in progress, a failed load, or a loaded list, and only
 * the Tariffs case carries data.
 */
package ru.telvoro.dalberel.presentation.model.tariffselect

import androidx.annotation.StringRes
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.core.mvvm.CoreViewState

sealed class TariffSelectState: CoreViewState {
    data object Loading: TariffSelectState()
    data object Error: TariffSelectState()
    /**
     * footerButtonTextResId has no default and must be a string resource id; the flags default to
     * no confirmation running and initial state true.
     */
    data class Tariffs(
        val tariffs: List<SelectableTariffItem>,
        val isConfirmationInProgress: Boolean = false,
        val isInitialState: Boolean = true,
        @StringRes val footerButtonTextResId: Int
    ): TariffSelectState()
}
