/*
 * Adapter delegate for LegalInfoButtonItem rows. It wires the button click once per created view
 * and, on each bind, applies the item's optional background color to the container.
 */
package ui.cells

import androidx.core.content.ContextCompat
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonLegalInfoButtonBinding
import ru.telvoro.uiext.setOnClickHandler

class LegalInfoButtonDelegate(
    val onClick: () -> Unit,
) : DelegateAdapter2<LegalInfoButtonItem, RcapitalcommonItemCommonLegalInfoButtonBinding>() {
    override val inflater = LegalInfoButtonBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is LegalInfoButtonItem

    override fun onViewCreated(holder: BindingViewHolder<RcapitalcommonItemCommonLegalInfoButtonBinding>): Unit = with(holder) {
        with(binding as RcapitalcommonItemCommonLegalInfoButtonBinding) {
            // Set at view creation rather than in bindItem, so each view holds one handler that
            // calls the same onClick for every item it later shows.
            legalInfoButton.setOnClickHandler { onClick() }
        }
    }

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonLegalInfoButtonBinding>, entity: LegalInfoButtonItem): Unit = with(holder) {
        with(binding as RcapitalcommonItemCommonLegalInfoButtonBinding) {
            // A null backgroundColorRes skips the call and leaves whatever background the
            // container already has; otherwise the color resource is resolved with
            // ContextCompat.getColor.
            entity.backgroundColorRes?.let {
                legalInfoButtonContainer.setBackgroundColor(
                    ContextCompat.getColor(context, it),
                )
            }
        }
    }
}
