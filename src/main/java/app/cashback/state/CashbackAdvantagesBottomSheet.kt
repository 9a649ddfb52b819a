/*
 * Content of the advantages bottom sheet as a CashbackAdvantagesBottomSheetState: a title, a
 * subscription flag and the AdvantageItem entries to show.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.AdvantageItem
import ru.telvoro.melrinex.presentation.state.CashbackAdvantagesBottomSheetState

data class CashbackAdvantagesBottomSheet(
    val title: String,
    val hasSubscription: Boolean,
    val advantageItems: List<AdvantageItem>,
) : CashbackAdvantagesBottomSheetState {
    /**
     * AdvantageTitle and AdvantageLinkItem entries in the list print as Title(...) and Item(...).
     */
    override fun toString(): String =
        "Data(title=$title, hasSubscription=$hasSubscription, advantageItems=$advantageItems)"
}
