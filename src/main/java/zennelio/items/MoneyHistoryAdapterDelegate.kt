/*
 * Renders OperationMoney rows of a delegate-based list into the money history layout built by
 * MoneyHistoryBindingInflater. onViewCreated attaches one click listener per view holder. bindItem
 * then fills icons, texts and colors each time a holder is reused for another item. The listener
 * reads the holder's item when clicked, so it reports whichever entity was bound last.
 */
package zennelio.items

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import adapter.sticky.OperationMoney
import app.images.loadWithDiskCache
import app.images.setSquircleStyle
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.common5.setVisibilityIfNotBlank
import zennelio.ui.HistoryItemCallback
import com.bumptech.glide.Glide
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.databinding.ZennelioItemHistoryMoneyBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import androidx.core.content.ContextCompat

internal class MoneyHistoryAdapterDelegate(
    private val onClick: HistoryItemCallback
) : DelegateAdapter2<OperationMoney, ZennelioItemHistoryMoneyBinding>() {

    override val inflater = MoneyHistoryBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OperationMoney

    override fun bindItem(holder: BindingViewHolder<ZennelioItemHistoryMoneyBinding>, entity: OperationMoney): Unit = with(holder) {
        // Called first; the click listener set in onViewCreated reads the holder's item.
        bind(entity)
        with(binding) {
            val defaultIconStyle = entity.defaultIconStyle
            val operation = entity.operationHistory
            // The default style is applied unconditionally, so it remains as the fallback when
            // iconUrl is null.
            squircleImageView.setStyle(defaultIconStyle)
            val actionIconId = entity.rightBottomSquircleIcon
            // An explicit action icon takes priority over the canceled marker. A canceled
            // operation without one gets the error-tinted clear icon.
            if (actionIconId != null) {
                statusImageView.setImageDrawable(
                    context.getTintedDrawable(actionIconId, ViennaColorIds.vienna_text_and_icons_accent)
                )
                statusImageView.show()
            } else if (operation.status?.id == OperationHistoryStatusId.Canceled) {
                statusImageView.setImageDrawable(
                    context.getTintedDrawable(
                        ViennaIconIds.vienna_icon_clear_filled,
                        ViennaColorIds.vienna_text_and_icons_error
                    )
                )
                statusImageView.show()
            } else {
                // Hiding here resets a recycled view that showed a status icon for a previous
                // item.
                statusImageView.hide()
            }
            val iconUrl = entity.iconUrl
            if (iconUrl != null) {
                Glide.with(context)
                    .loadWithDiskCache(iconUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .setSquircleStyle(squircleImageView, defaultIconStyle)
            }
            titleTextView.text = operation.title
            statusTextView.text = entity.status
            priceTextView.text = entity.price
            // priceColor is used as a color resource ID and resolved against the view's context.
            priceTextView.setTextColor(ContextCompat.getColor(context, entity.priceColor))
            // Runs after all texts are assigned, so it evaluates this entity's values.
            setVisibilityIfNotBlank(titleTextView, priceTextView, statusTextView)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<ZennelioItemHistoryMoneyBinding>): Unit = with(holder) {
        binding.content.setOnClickListener { onClick.onItemClick(item) }
    }
}
