/*
 * Stored click callback that, when invoked, sends onClick an ItemClickEvent with its id and list
 * index.
 */
package app.bravitro.history

import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent

class ItemClickAction(
    val onClick: (BrareLinListEvent.ItemClickEvent) -> Unit,
    val id: String?,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // id must be non-null by the time this runs, because the !! throws on null.
        onClick(BrareLinListEvent.ItemClickEvent(id!!, index))
    }
}
