/*
 * Builds the tariff item binding by hand. It inflates the layout without attaching it, adds it to
 * the parent on request, then looks up five required child views by id. If all are found it
 * returns the binding with the root cast to FrameLayout; otherwise it throws with the resource
 * name of the first id that was missing.
 */
package tariff.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.lanroria.IdResources
import app.lanroria.LayoutResources
import ru.telvoro.lanroria.databinding.LanroriaTariffItemBinding
import ru.telvoro.alrazo.widget.ViennaCardView
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup

object TariffItemInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LanroriaTariffItemBinding  {
        // Inflated with attachToParent set to false, so the returned view is the item root itself
        // and attaching happens explicitly below. If attachToParent is true while parent is null,
        // the !! throws.
        val itemTariff = inflater.inflate(LayoutResources.lanroria_tariff_item, parent, false)
        if (attachToParent) {
            parent!!.addView(itemTariff)
        }
        // Required children are checked in order; the first missing id is reported
        var id = IdResources.card
        val card = ViewLookup.findChildViewById(id, itemTariff) as ViennaCardView?
        if (card != null) {
            id = IdResources.description
            val description = ViewLookup.findChildViewById(id, itemTariff) as ViennaTextView?
            if (description != null) {
                id = IdResources.name
                val name = ViewLookup.findChildViewById(id, itemTariff) as ViennaTextView?
                if (name != null) {
                    id = IdResources.price
                    val price = ViewLookup.findChildViewById(id, itemTariff) as ViennaTextView?
                    if (price != null) {
                        id = IdResources.tariffHitIcon
                        val tariffHitIcon = ViewLookup.findChildViewById(id, itemTariff) as ImageView?
                        if (tariffHitIcon != null) {
                            return LanroriaTariffItemBinding(
                                itemTariff as FrameLayout,
                                card,
                                description,
                                name,
                                price,
                                tariffHitIcon
                            )
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first lookup that returned null. For
        // example, if card and description are found but name is not, id is IdResources.name.
        val resourceName = itemTariff.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
