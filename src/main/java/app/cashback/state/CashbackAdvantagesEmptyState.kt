package app.cashback.state

import ru.telvoro.melrinex.presentation.state.CashbackAdvantagesBottomSheetState

/**
 * The advantages sheet when there are no advantages to list; the sheet shows its empty card.
 */
object CashbackAdvantagesEmptyState : CashbackAdvantagesBottomSheetState {
    override fun toString(): String = "Empty"
}
