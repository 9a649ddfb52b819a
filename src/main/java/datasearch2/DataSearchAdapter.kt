/*
 * Shows data-search results in a RecyclerView with two row kinds, chosen by each item's viewType.
 * Type 0 inflates a title and subtitle row handled by SearchItemViewHolder, and type 1 inflates an
 * address-details cell handled by AddressDetailViewHolder. Both holders keep a reference to the
 * adapter so that their bind and click logic can reach it, for example to read searchType.
 */
package datasearch2

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.broker.bindings.MultiViewBinding
import app.lanroria.IdResources
import app.lanroria.LayoutResources
import bindings.CounterpartyItemBinding
import datasearch.DataSearchViewModel
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

internal class DataSearchAdapter(
    val viewModel: DataSearchViewModel,
    val searchType: DataSearchInputModel.DataSearchType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount, getItemViewType and onBindViewHolder read this list directly, and every item's
     * viewType must be 0 or 1, or onCreateViewHolder fails with "ViewType not found".
     */
    var items: List<DataSearchItem> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * The cast holds because onCreateViewHolder returns only subclasses of DataSearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DataSearchViewHolder).bind(
            items[position]
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.lanroria_data_search_item, parent, false)
                // Id of the child view that is looked up; reported if it is missing
                var missingId = IdResources.subtitle
                val subtitle = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
                if (subtitle != null) {
                    // Switching the id before the second lookup makes the exception name title
                    // when subtitle was found but title was not.
                    missingId = IdResources.title
                    val title = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
                    if (title != null) {
                        return SearchItemViewHolder(
                            adapter = this,
                            binding = CounterpartyItemBinding(view as LinearLayout, subtitle, title, 6)
                        )
                    }
                }
                // Reached only when either lookup returned null, and getResourceName turns the
                // numeric id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.lanroria_data_search_address_details_item, parent, false)
                    ?: throw NullPointerException("rootView")
                // The layout root must itself be a ViennaIconDetailCell, because it is passed as
                // both container and view and AddressDetailViewHolder casts both to that type.
                val cell = view as ViennaIconDetailCell
                AddressDetailViewHolder(
                    adapter = this,
                    binding = MultiViewBinding(6, cell, cell)
                )
            }

            else -> error("ViewType not found")
        }
    }
}
