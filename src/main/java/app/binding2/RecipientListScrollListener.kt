/*
 * Forwards scroll updates from the recipient list to the screen's view model: on each onScrolled
 * call it reads a position from the LinearLayoutManager and sends it, wrapped in ItemPosition, as
 * a PositionChanged event.
 */
package app.binding2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.limits.ItemPosition
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientEvent
import ru.telvoro.torretec.presentation.ui.fragment.TransferSenderRecipientFragment

class RecipientListScrollListener(private val fragment: TransferSenderRecipientFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val position = layoutManager.d1()
            // If the layout manager is not a LinearLayoutManager or the position is NO_POSITION
            // (-1), nothing is sent.
            if (position != RecyclerView.NO_POSITION) {
                fragment.viewModel.value.sendEvent(TransferSenderRecipientEvent.PositionChanged(ItemPosition(position)))
            }
        }
    }
}
