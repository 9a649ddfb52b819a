/*
 * The single-restriction screen's state is either Loading or Content wrapping one restriction.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.mvvm.CoreViewState

internal sealed class BraviTroRestrictionViewState : CoreViewState {
    data object Loading : BraviTroRestrictionViewState()

    /**
     * Content always holds one non-null restriction and has no empty form.
     */
    data class Content(
        val content: BraviTroRestriction
    ) : BraviTroRestrictionViewState()
}
