/*
 * Binds AccountActionItem rows into a composite adapter's view holders and passes each tap to
 * onItemClick with the row's entity. The diff callbacks decide how a change reaches the holder. A
 * changed loading flag produces the marker 100, which bindItemWithPayloads handles by fading the
 * skeleton and subtitle. Any other payload, or no payload, leads to a full bind through bind.
 */
package app.account.settings

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.databinding.BrimemexItemInfoAndSettingsBinding
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.setOnClickHandler

internal class ItemInfoAndSettingsDelegate(internal val onItemClick: (AccountActionEntity) -> Unit) :
    DelegateAdapter2<AccountActionItem, BrimemexItemInfoAndSettingsBinding>() {

    /**
     * Accepts every AccountActionItem subclass, so ChangeLimitItem, InsuranceStatusItem and
     * SbpItem all use this row layout.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is AccountActionItem

    override val inflater: Function3<LayoutInflater, ViewGroup?, Boolean, BrimemexItemInfoAndSettingsBinding> =
        ItemInfoAndSettingsInflater

    /**
     * Identity includes subtitle and loading flag, so a change to either makes the row count as a
     * different item.
     */
    override fun checkItemsSame(oldItem: AccountActionItem, newItem: AccountActionItem): Boolean =
        oldItem.iconRes == newItem.iconRes &&
                oldItem.subtitle == newItem.subtitle &&
                oldItem.isLoading == newItem.isLoading

    /**
     * Among rows with the same identity, only a different titleRes counts as changed contents.
     */
    override fun checkContentsSame(oldItem: AccountActionItem, newItem: AccountActionItem): Boolean =
        oldItem.titleRes == newItem.titleRes

    /**
     * Example: isLoading going from true to false gives 100, an animated update; any other change
     * passes the new item so it is rebound in full.
     */
    override fun createChangePayload(oldItem: AccountActionItem, newItem: AccountActionItem): Any? =
        if (oldItem.isLoading != newItem.isLoading) 100 else newItem

    override fun bindItem(
        holder: BindingViewHolder<BrimemexItemInfoAndSettingsBinding>,
        item: AccountActionItem
    ) {
        bind(holder, item)
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<BrimemexItemInfoAndSettingsBinding>, item: AccountActionItem, payloads: List<Any>) {
        // Payloads are applied in order, so several queued updates bind one after another.
        for (payload in payloads) {
            // The marker only animates visibility and refreshes the subtitle text and click
            // handler; icon and title keep their last full bind.
            if (payload == 100) {
                holder.binding.run {
                    if (item.isLoading) {
                        fadeIn(subTitleSkeleton)
                    } else {
                        fadeOut(subTitleSkeleton, 150L)
                    }

                    val subtitle = item.subtitle
                    // The subtitle fades out while loading or when it is null or blank, so a
                    // loaded item with "" shows no empty line.
                    if (item.isLoading || subtitle.isNullOrBlank()) {
                        fadeOut(itemSubTitle, 150L)
                    } else {
                        fadeIn(itemSubTitle)
                    }
                    itemSubTitle.text = subtitle.orEmpty()

                    // The tap handler is refreshed here too, so taps report this item's entity.
                    root.setOnClickHandler { onItemClick(item.entity) }
                }
            } else if (payload is AccountActionItem) {
                // Binds the item carried in the payload, which createChangePayload sets to the new
                // item.
                bind(holder, payload)
            } else {
                // Any unrecognised payload falls back to a full bind of the current item.
                bind(holder, item)
            }
        }
    }

    /**
     * Full bind used on first display and for non-marker payloads; it sets every view, so it does
     * not depend on earlier state.
     */
    fun bind(holder: BindingViewHolder<BrimemexItemInfoAndSettingsBinding>, item: AccountActionItem) {
        val binding = holder.binding
        with(binding) {
            itemIcon.setImageResource(item.iconRes)

            itemTitle.text = root.context.getString(item.titleRes)
            // Here the skeleton is toggled directly, with no fade as in the payload path.
            subTitleSkeleton.isVisible = item.isLoading
            val subtitle = item.subtitle
            itemSubTitle.text = subtitle.orEmpty()
            // INVISIBLE while loading keeps the subtitle's layout space; GONE when null or blank
            // removes it, e.g. a loaded item with " " shows only the title.
            val titleVisibility = when {
                item.isLoading -> View.INVISIBLE
                subtitle.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
            itemSubTitle.visibility = titleVisibility
            iconFrame.background = ContextCompat.getDrawable(
                root.context,
                R.drawable.dorvidor_details_bg_info_item_icon
            )
            // Here the click is set through the holder, while the payload path sets it on the root
            // view.
            holder.setClickListener { onItemClick(item.entity) }
        }
    }
}
