/*
 * Lists Dadata addresses in a RecyclerView. Each row is inflated from the suggestion view's item
 * layout and shows the address's toString text. A row's click goes through a
 * DispatchingClickListener built with code 5, the owning suggestion view and the tapped address.
 * Callers fill the public items list directly, and nothing here calls notify after a change.
 */
package app.suggestions2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calculator3.TorreTecIds
import app.sylefen.bindings.DispatchingClickListener
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.businessmodel.dadata.Dadata

class AddressSuggestionsAdapter(
    internal val suggestionView: TorreTecAddressSuggestionView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Dadata.Address> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AddressSuggestionViewHolder;
        // any other holder type would throw ClassCastException.
        holder as AddressSuggestionViewHolder
        val item = items[position]
        holder.containerView.findViewById<TextView>(TorreTecIds.suggestionItem).text =
            item.toString()
        holder.itemView.setOnClickListener(
            DispatchingClickListener(
                5,
                holder.adapter.suggestionView,
                item
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        val view = inflater.inflate(
            suggestionView.itemLayoutRes,
            parent,
            false
        )
        return AddressSuggestionViewHolder(
            adapter = this@AddressSuggestionsAdapter,
            containerView = view
        )
    }
}
