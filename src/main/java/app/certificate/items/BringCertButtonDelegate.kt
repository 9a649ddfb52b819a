/*
 * Renders a list item that holds a single secondary button. The view comes from
 * BringCertButtonInflater, and the click listener is attached once when the holder is created.
 * Each bind only copies the item's loading flag onto the button. For diffing, equal items count as
 * the same entry and are never reported as changed.
 */
package app.certificate.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import click.ClickDispatcher
import iiahowtotypeb.ClickListener
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding

class BringCertButtonDelegate(
    val onClick: ClickListener
) : DelegateAdapter2<BringCertificateButtonItem, RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding>() {

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding> = BringCertButtonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is BringCertificateButtonItem

    override fun onViewCreated(vh: BindingViewHolder<RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding>) {
        // The listener is attached once per view holder, not on every bind. The dispatcher gets
        // this delegate and the fixed code 25.
        vh.binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 25))
    }

    override fun bindItem(vh: BindingViewHolder<RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding>, item: BringCertificateButtonItem) {
        vh.binding.secondaryButton.setLoading(item.isLoading)
    }

    override fun checkItemsSame(oldItem: BringCertificateButtonItem, newItem: BringCertificateButtonItem): Boolean = oldItem == newItem

    /**
     * Items count as the same only when they are equal, so contents are always reported unchanged.
     */
    override fun checkContentsSame(oldItem: BringCertificateButtonItem, newItem: BringCertificateButtonItem): Boolean = true
}
