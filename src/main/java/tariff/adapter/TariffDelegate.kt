/*
 * Binds tariff rows in a delegate adapter. The inflater reference creates the view binding through
 * TariffItemInflater, and bindItem copies the name, price and description into their text views.
 * It also passes isHitTariff to setShownState for the hit icon.
 */
package tariff.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.lanroria.databinding.LanroriaTariffItemBinding
import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.uiext.setShownState

class TariffDelegate : DelegateAdapter2<TariffModel, LanroriaTariffItemBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> LanroriaTariffItemBinding =
        TariffItemInflater::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        // Only TariffModel items are routed to this delegate; every other item type is left to
        // other delegates.
        return item is TariffModel
    }

    override fun bindItem(holder: BindingViewHolder<LanroriaTariffItemBinding>, entity: TariffModel): Unit = with(holder) {
        with(binding) {
            name.text = entity.name
            price.text = entity.price
            description.text = entity.description
            tariffHitIcon.setShownState(entity.isHitTariff)
        }
    }
}
