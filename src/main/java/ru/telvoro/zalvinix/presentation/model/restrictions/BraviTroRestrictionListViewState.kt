/*
 * Restriction list screen state: Loading, or Content holding the restrictions to display.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.mvvm.CoreViewState

internal sealed class BraviTroRestrictionListViewState : CoreViewState {
    data object Loading : BraviTroRestrictionListViewState()
    /**
     * An empty list is still Content, which is distinct from the Loading state.
     */
    data class Content(
        val content: List<BraviTroRestriction>
    ) : BraviTroRestrictionListViewState()
}
