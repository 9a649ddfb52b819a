/*
 * Inflates the tariff list's header layout for any EmptyFooterItem entry and binds no data into
 * it.
 */
package pelbedex.presentation.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.pelbedex.databinding.PelbedexTariffSelectHeaderItemBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import tariffselect.footer.EmptyFooterItem

internal class TariffSelectHeaderDelegate :
    DelegateAdapter2<EmptyFooterItem, PelbedexTariffSelectHeaderItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PelbedexTariffSelectHeaderItemBinding =
        PelbedexTariffSelectHeaderItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is EmptyFooterItem

    /**
     * Both checks return true, so any two such entries count as the same item with equal content
     * and the header is never rebound for a change.
     */
    override fun checkItemsSame(oldItem: EmptyFooterItem, newItem: EmptyFooterItem) = true

    override fun checkContentsSame(oldItem: EmptyFooterItem, newItem: EmptyFooterItem) = true
}
