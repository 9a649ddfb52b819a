/*
 * Binds PositionModel items to the asset row, using the shared AssetItemBindingInflater for
 * inflation. bindItem puts the model into the row's view and sets a click handler that passes that
 * model to onAssetClick. For diffing, two items count as the same contents when their classCode
 * and instrumentCode match. createChangePayload returns the new model, and bindItemWithPayloads
 * rebinds the row from that payload.
 */
package app.qualanor

import app.analytics6.PortfolioClickHandler
import app.qualanor.views.FrameAssetBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.qualanor.presentation.model.PositionModel
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

// A class `AssetDelegate` extends `BindingDelegateAdapter`, focusing on item-specific handling in an adapter context.
class AssetDelegate(
    val onAssetClick: PortfolioClickHandler
) : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FrameAssetBinding = AssetItemBindingInflater.inflater

    override fun isForViewType(item: ItemType): Boolean = item is PositionModel

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FrameAssetBinding = inflater

    override fun bindItem(
        viewHolder: BindingViewHolder<*>,
        item: ItemType
    ) {
        // Cast the item to PositionModel and handle its binding and interactions
        val assetItem = item as PositionModel
        (viewHolder.binding as FrameAssetBinding).assetView.apply {
            security = assetItem
            // The listener captures this exact model, so each rebind must replace it or clicks
            // would report a stale position.
            setOnClickListener { onAssetClick(assetItem) }
        }
    }

    override fun checkContentsSame(
        oldItem: ItemType,
        newItem: ItemType
    ): Boolean {
        // Compares classCode and instrumentCode for the 'oldItem' and 'newItem'
        val marketPositionOld = oldItem as PositionModel
        val marketPositionNew = newItem as PositionModel
        // Only the two codes are compared, so a change in any other PositionModel field still
        // counts as the same contents here.
        return marketPositionOld.classCode == marketPositionNew.classCode &&
                marketPositionOld.instrumentCode == marketPositionNew.instrumentCode
    }

    override fun createChangePayload(
        oldItem: ItemType,
        newItem: ItemType
    ): Any? {
        // The casts throw ClassCastException if either item is not a PositionModel; otherwise the
        // new model itself becomes the payload.
        oldItem as PositionModel
        return newItem as PositionModel
    }

    override fun bindItemWithPayloads(
        viewHolder: BindingViewHolder<*>,
        item: ItemType,
        payloads: List<Any>
    ) {
        val assetItem = item as PositionModel
        // Only the first payload is examined: with an empty list, or a first payload that is not a
        // PositionModel, firstOrNull yields null and nothing is rebound.
        payloads.map {
            it as? PositionModel
        }.firstOrNull()?.let { asset ->
            (viewHolder.binding as FrameAssetBinding).assetView.apply {
                security = asset
                setOnClickListener { onAssetClick(asset) }
            }
        }
    }
}
