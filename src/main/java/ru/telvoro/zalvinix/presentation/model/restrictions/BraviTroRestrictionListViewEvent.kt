/*
 * Events from the restriction list screen; a click carries the chosen restriction.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class BraviTroRestrictionListViewEvent : CoreViewEvent {
    /**
     * As a data class, two clicks on equal restrictions compare equal.
     */
    data class RestrictionItemClicked(val restriction: BraviTroRestriction) : BraviTroRestrictionListViewEvent()
}
