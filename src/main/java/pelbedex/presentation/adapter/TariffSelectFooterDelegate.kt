/*
 * Shows the tariff list's footer, a next button whose taps go to the onClick callback. The click
 * handler is set once when the view is created, while each bind refreshes only the button's
 * loading state and title from the bound TariffSelectFooterItem.
 */
package pelbedex.presentation.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.pelbedex.databinding.PelbedexTariffSelectFooterItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import tariffselect.footer.TariffSelectFooterItem

internal class TariffSelectFooterDelegate(
    internal val onClick: () -> Unit
) : DelegateAdapter2<TariffSelectFooterItem, PelbedexTariffSelectFooterItemBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PelbedexTariffSelectFooterItemBinding =
        PelbedexTariffSelectFooterItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is TariffSelectFooterItem

    override fun checkItemsSame(oldItem: TariffSelectFooterItem, newItem: TariffSelectFooterItem) =
        oldItem == newItem

    /**
     * Always true, so once two footer items are equal by the check above, the list sees no content
     * change to rebind for.
     */
    override fun checkContentsSame(oldItem: TariffSelectFooterItem, newItem: TariffSelectFooterItem) = true

    override fun onViewCreated(holder: BindingViewHolder<PelbedexTariffSelectFooterItemBinding>): Unit = with(holder) {
        with(getBinding<PelbedexTariffSelectFooterItemBinding>()) {
            // Set once per holder; the callback takes no item, so it needs no lookup of the bound
            // entry.
            nextButton.setOnClickHandler { onClick() }
        }
    }

    override fun bindItem(holder: BindingViewHolder<PelbedexTariffSelectFooterItemBinding>, entity: TariffSelectFooterItem): Unit = with(holder) {
        with(getBinding<PelbedexTariffSelectFooterItemBinding>()) {
            with(entity) {
                nextButton.setLoading(isLoading)
                nextButton.setTitle(footerButtonTextResId)
            }
        }
    }
}
