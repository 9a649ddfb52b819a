/*
 * Adapter delegate for SecurityDetailItem rows. It builds each row with
 * SecurityDetailItemInflater, and on bind it fills the title and the value, colours the value,
 * decides whether the details icon shows, and sets the background. The icon's click handler is
 * attached once per view and reports the item that bindItem last stored on the holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dalrarel.items

import android.view.View
import app.dalrarel.items.SecurityDetailItem
import app.common5.bindScaledClickWithUi
import extensions.isNotNullOrEmpty
import app.feature.di.UiHelpers
import app.ui.binding2.DalrarelItemSecurityDetailBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

/** Binds a SecurityDetailItem to the SecurityDetailItemInflater layout. */
internal class SecurityDetailItemDelegate(
    internal val onDetailsClick: (DelegateAdapter.ItemType) -> Unit,
) : DelegateAdapter2<SecurityDetailItem, DalrarelItemSecurityDetailBinding>() {

    override val inflater = SecurityDetailItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SecurityDetailItem

    override fun bindItem(holder: BindingViewHolder<DalrarelItemSecurityDetailBinding>, item: SecurityDetailItem) {
        // Kept on the holder so the details click from onViewCreated can report the currently
        // bound item.
        holder.item = item
        val binding = holder.binding as DalrarelItemSecurityDetailBinding
        binding.root.run {
            binding.titleTextView.text = item.title
            binding.valueTextView.run {
                text = item.value
                UiHelpers.setTextColorRes(this, item.valueColorResId)
            }
            // The icon shows when the hint description is not null or empty, or when
            // averagePriceHint is true. For example, a null description with averagePriceHint
            // false sets it to GONE, which also frees its layout space.
            binding.detailsIcon.visibility =
                if (item.detailsHintDescription.isNotNullOrEmpty() || item.averagePriceHint)
                    View.VISIBLE
                else
                    View.GONE
            val backgroundDrawableRes = item.backgroundDrawableRes
            // A null value clears the background explicitly, so a recycled row does not keep the
            // drawable of an earlier item.
            if (backgroundDrawableRes == null) {
                background = null
            } else {
                setBackgroundResource(backgroundDrawableRes)
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<DalrarelItemSecurityDetailBinding>) {
        val binding = holder.binding as DalrarelItemSecurityDetailBinding
        binding.detailsIcon.bindScaledClickWithUi {
            // holder.item is read at click time, so the callback gets the item most recently bound
            // to this holder, not the one present when the view was created.
            onDetailsClick(holder.item)
        }
    }
}
