/*
 * Shows at most three suggestions from the public list, one row each, using a fixed item layout.
 * An address suggestion puts its suggest text in the single item view. An organization suggestion
 * hides that view and shows separate name and address views instead. Each row's click goes through
 * a DispatchingClickListener built with code 6, the holder and the suggestion.
 */
package app.suggestions2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calculator3.TorreTecLayouts
import app.sylefen.bindings.DispatchingClickListener
import app.presentation.MultiActionFunction
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class SuggestionsAdapter(
    private val onClickListener: MultiActionFunction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemLayoutRes: Int = TorreTecLayouts.torretec_item_suggestion
    private val maxItems = 3
    val suggestions = ArrayList<SuggestionModel>()

    override fun getItemCount(): Int {
        // Caps the row count: five suggestions give 3 rows and two give 2, so items past index 2
        // are never bound.
        return if (suggestions.size > maxItems) maxItems else suggestions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SuggestionViewHolder

        val suggestion = suggestions[position]

        val nameTextView = holder.suggestionItemTextView
        // A domain model of any other type matches no branch, so that row's views are left as they
        // were.
        when (suggestion.domainModel) {
            is Dadata.Address -> nameTextView.text = suggestion.suggest
            is Dadata.Organization -> {
                nameTextView.hide()
                // The !! throws NullPointerException if the layout has no name or address view, so
                // organization rows need a layout that has both.
                val nameTV = holder.nameTextView!!
                nameTV.show()
                nameTV.text = (suggestion.domainModel as Dadata.Organization).name
                val addressTV = holder.addressTextView!!
                addressTV.show()
                // An organization without an address sets the text to null, which a TextView shows
                // as empty.
                addressTV.text = (suggestion.domainModel as Dadata.Organization).address?.value
            }
        }

        holder.itemView.setOnClickListener(
            DispatchingClickListener(6, holder, suggestion)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            itemLayoutRes,
            parent,
            false
        )
        return SuggestionViewHolder(view, onClickListener)
    }
}
