/*
 * Defines the closed set of immutable rows shown on a details screen: an activated or blocked
 * header with amount, info and update texts, a row of info buttons, restriction actions and
 * account actions.
 */
package ru.telvoro.zalvinix.presentation.model

import collections.StableList
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType

/**
 * Being sealed, it lets a when over its variants be exhaustive without an else branch, as the key
 * property relies on.
 */
sealed interface BraviTroDetailItem {

    /**
     * Differs from BlockedHeader only by actionButtons; the arrest and balance texts may be null.
     */
    data class ActivatedHeader(
        val amountText: String,
        val braviTroInfoText: String,
        val updateTimeText: String,
        val actionButtons: StableList<HeaderActionButton>,
        val arrestAmountText: String?,
        val currentBalanceText: String?,
    ) : BraviTroDetailItem

    data class BlockedHeader(
        val amountText: String,
        val braviTroInfoText: String,
        val updateTimeText: String,
        val arrestAmountText: String?,
        val currentBalanceText: String?,
    ) : BraviTroDetailItem

    data class InfoButtons(
        val items: StableList<InfoButton>,
    ) : BraviTroDetailItem

    /**
     * The restriction type defaults to null when not given.
     */
    data class RestrictionActions(
        val items: StableList<BraviTroRestriction>,
        val restrictedType: RestrictedType? = null,
    ) : BraviTroDetailItem

    data class AccountActions(
        val items: StableList<ActionButton>,
    ) : BraviTroDetailItem
}
