/*
 * Renders OperationTrade rows of a delegate-based list into the order card layout supplied by
 * HistoryItemInflater, and tells list diffing how to compare two trade items. bindItem fills the
 * icon, canceled marker and texts each time a holder is reused. onViewCreated installs a single
 * click listener that reports the holder's current item.
 */
package zennelio.items

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.telvoro.compositeadapter.DelegateAdapter2
import adapter.sticky.OperationTrade
import app.images.loadWithDiskCache
import app.images.setSquircleStyle
import app.common5.setVisibilityIfNotBlank
import zennelio.ui.HistoryItemCallback
import com.bumptech.glide.Glide
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.databinding.ZennelioItemHistoryOrderCardBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setShownState
import androidx.core.content.ContextCompat

internal class OperationHistoryAdapterDelegate(
    private val onClick: HistoryItemCallback
) : DelegateAdapter2<OperationTrade, ZennelioItemHistoryOrderCardBinding>() {

    override val inflater = HistoryItemInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OperationTrade

    /**
     * Two items count as the same entry only when they are equal as whole objects.
     */
    override fun checkItemsSame(oldItem: OperationTrade, newItem: OperationTrade): Boolean {
        return (oldItem as OperationTrade) == (newItem as OperationTrade)
    }

    /**
     * Contents count as unchanged whenever the two operations share an id, regardless of other
     * fields.
     */
    override fun checkContentsSame(oldItem: OperationTrade, newItem: OperationTrade): Boolean {
        return (oldItem as OperationTrade).operationHistory.id ==
                (newItem as OperationTrade).operationHistory.id
    }

    override fun bindItem(holder: BindingViewHolder<ZennelioItemHistoryOrderCardBinding>, entity: OperationTrade): Unit = with(holder) {
        bind(entity)
        with(binding) {
            val icon = entity.iconUrl
            val defaultIconStyle = entity.defaultIconStyle
            val operation = entity.operationHistory
            // Without an icon URL the squircle only gets the default style.
            if (icon != null) {
                Glide.with(context)
                    .loadWithDiskCache(icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .setSquircleStyle(imageView, defaultIconStyle)
            } else {
                imageView.setStyle(defaultIconStyle)
            }
            // Shown only for canceled operations and hidden otherwise, which also resets the state
            // of a recycled view.
            statusImageView.setShownState(operation.status?.id == OperationHistoryStatusId.Canceled)
            titleTextView.text = operation.title
            subtitleTextView.text = operation.subTitle
            priceTextView.text = entity.price
            priceTextView.setTextColor(ContextCompat.getColor(context, entity.priceColor))
            statusTextView.text = entity.status
            // Called after every text is assigned, so it checks this entity's values.
            setVisibilityIfNotBlank(titleTextView, subtitleTextView, priceTextView, statusTextView)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<ZennelioItemHistoryOrderCardBinding>): Unit = with(holder) {
        binding.content.setOnClickListener { onClick.onItemClick(item) }
    }
}
