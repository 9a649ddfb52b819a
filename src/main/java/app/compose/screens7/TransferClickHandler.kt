/*
 * Handles two inputs on the transfer screen, chosen by the constructor mode: a click that starts a
 * transfer between the selected source and destination cards, and a fast-sum choice. Each selected
 * position comes from getCount on the recipient actions with a CollectorHelper keyed by that
 * card's id, and it indexes into the matching adapter's items.
 */
package app.compose.screens7

import android.view.View
import c2c.Ids
import ru.telvoro.c2cv2.presentation.model.transfer.TransferCardModel
import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment
import text.selection.CollectorHelper

class TransferClickHandler(
    private val fragment: TransferFragment,
    private val mode: Int,
) : (Any) -> Unit {

    // Mode 0 receives the clicked view, any other mode the selected fast sum.
    override fun invoke(
        value: Any,
    ) {
        when (mode) {
            0 -> {
                // The cast only checks the type: the view is not used further, and a value that is
                // not a View throws ClassCastException.
                value as View
                val sourceItem = (fragment.sourceCardsAdapter
                    ?: throw IllegalArgumentException("Required value was null."))
                    .items[fragment.torreTecActions.getRecipientActions()
                    .getCount(CollectorHelper(fragment, Ids.sourceCard, 1))]
                val destinationItem = (fragment.destinationCardsAdapter
                    ?: throw IllegalArgumentException("Required value was null."))
                    .items[fragment.torreTecActions.getRecipientActions()
                    .getCount(CollectorHelper(fragment, Ids.destinationCard, 1))]
                // Both items must be TransferCardModel, or the casts throw; only their ids go into
                // the event.
                fragment.viewModel.handleEvent(
                    event = TransferEvent.TransferClick(
                        (sourceItem as TransferCardModel).id,
                        (destinationItem as TransferCardModel).id,
                    )
                )
            }
            else -> {
                // Any mode other than 0 expects an Int here; another type throws
                // ClassCastException.
                val intValue = value as Int
                fragment.viewModel.handleEvent(
                    TransferEvent.FastSumItemClicked(
                        intValue,
                    )
                )
            }
        }
    }
}
