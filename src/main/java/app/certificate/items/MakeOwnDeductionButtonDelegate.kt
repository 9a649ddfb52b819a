/*
 * Renders the BringCertificateEmptyItem entry as one cancel button inflated by
 * MakeOwnDeductionButtonInflater. This delegate's only work is attaching a click listener with
 * code 26. It overrides no binding step, so nothing from the item is copied to the view.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import click.ClickDispatcher
import iiahowtotypeb.ClickListener
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsItemIiaHowToTypeBMakeYourOwnDeductionButtonBinding

class MakeOwnDeductionButtonDelegate(
    val onClick: ClickListener
) : DelegateAdapter2<BringCertificateEmptyItem, RcapitalstrategyoperationsItemIiaHowToTypeBMakeYourOwnDeductionButtonBinding>() {

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalstrategyoperationsItemIiaHowToTypeBMakeYourOwnDeductionButtonBinding> = MakeOwnDeductionButtonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is BringCertificateEmptyItem

    override fun onViewCreated(vh: BindingViewHolder<RcapitalstrategyoperationsItemIiaHowToTypeBMakeYourOwnDeductionButtonBinding>) {
        // The listener is set once at creation, so a recycled holder keeps the same one.
        vh.binding.cancelButton.setOnClickListener(ClickDispatcher(this, 26))
    }
}
