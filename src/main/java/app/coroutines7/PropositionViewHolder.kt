package app.coroutines7

import androidx.recyclerview.widget.RecyclerView

import ru.telvoro.ui.view.openproduct.UiProductPropositionView

/**
 * Holds one UiProductPropositionView as the item view for PropositionAdapter.
 */
class PropositionViewHolder(
    val propositionView: UiProductPropositionView
) : RecyclerView.ViewHolder(propositionView)
