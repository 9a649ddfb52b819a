/*
 * Shows address suggestions in a RecyclerView, one row per entry of items. Each row displays the
 * address value text and passes the tapped address to onClick.
 */
package app.paf.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paf.res.LayoutIds
import app.paf.res.ViewIds
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaTextView

internal class AddressAdapter(internal val onClick: (Dadata.Address) -> Unit) : RecyclerView.Adapter<AddressViewHolder>() {

    private val layoutRes = LayoutIds.paf_position_item

    /**
     * Callers fill this public list directly. Nothing here notifies the adapter, so changes appear
     * only after the caller triggers a RecyclerView notify call.
     */
    val items = ArrayList<Dadata.Address>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = items[position]
        holder.containerView.run {
            findViewById<ViennaTextView>(ViewIds.positionNameTextView).text = address.value

            // The click handler is reset on every bind, so a recycled row reports the address it
            // currently shows, not the one it showed before.
            setOnClickHandler { onClick(address) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return AddressViewHolder(view)
    }
}
