/*
 * Shows product propositions in a RecyclerView, one UiProductPropositionView per item, and
 * republishes open-button clicks as a flow. onCreateViewHolder wires each new view to
 * openButtonHandler, which launches a coroutine on the main-thread scope stateFlow to emit the
 * clicked model into eventFlow, and onBindViewHolder fills the view for a position.
 */
package app.coroutines7

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import app.resource.R

import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import ru.telvoro.ui.view.openproduct.UiProductPropositionView
import ru.telvoro.uiext.resourcesDpToPx

/**
 * Адаптер для предложения продукта
 */
class PropositionAdapter(
    val items: ArrayList<ProductPropositionModel>,
    val imageErrorPlaceholder: Int?
) : RecyclerView.Adapter<PropositionViewHolder>() {

    /**
     * This is a coroutine scope running on the main thread, not a flow.
     */
    val stateFlow = CoroutineScope(Dispatchers.Main)
    /**
     * With no replay or buffer, emit waits until current collectors take the value, and a value
     * emitted while nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<ProductPropositionModel>()

    // Publishes the proposition whose open button was clicked
    val openButtonHandler: (ProductPropositionModel) -> Unit = { model ->
        stateFlow.launch { eventFlow.emit(model) }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PropositionViewHolder, position: Int) {
        holder.propositionView.bindProposition(items[position])
        // The position is stored under the item_position key so code that holds the view can find
        // its index.
        holder.propositionView.setTag(R.id.item_position, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropositionViewHolder {
        val view = UiProductPropositionView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // 16dp is converted to pixels and truncated by toInt.
                bottomMargin = parent.context.resources.resourcesDpToPx(16f).toInt()
            }
            // The handler is set once per created view; it receives the model, so rebinding needs
            // no new handler.
            setOnOpenButtonClicked(openButtonHandler)
            setImageErrorPlaceholder(imageErrorPlaceholder)
        }

        return PropositionViewHolder(view)
    }
}
