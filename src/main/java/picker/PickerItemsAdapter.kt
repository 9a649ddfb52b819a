/*
 * Shows picker items in a RecyclerView, handing view creation and binding to a UiItemPickerAdapter
 * and attaching a click listener that carries the bound item.
 */
package picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coroutines5.FeatureLambdaDispatcher
import app.sylefen.bindings.DispatchingClickListener
import ru.telvoro.uiv2.picker.UiItemPickerAdapter

class PickerItemsAdapter(
    var items: List<Any>,
    val adapter: UiItemPickerAdapter,
    val onItemPick: FeatureLambdaDispatcher,
    val selected: Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        val isSelected = item == selected

        adapter.bindViewHolder(holder, item, position)

        // Each bind installs a new listener, replacing the one left on a recycled view, so a click
        // reports the item currently bound.
        holder.itemView.setOnClickListener(DispatchingClickListener(16, item, this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = adapter.onCreateViewHolder(parent)
}
