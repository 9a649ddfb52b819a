/*
 * Delegate for IconItem rows. On bind it loads the item's icon URL through Glide with disk caching
 * and applies it to the squircle with the item's default style. When a holder is created, it
 * attaches a click handler to the squircle.
 */
package brinenor.adapter

import app.imageloading.loadWithDiskCache
import app.imageloading.setSquircleStyle
import app.items.IconItem
import qualetra.calculation.ScreenStateMapper
import com.bumptech.glide.Glide
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsIconBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler

class BrineNorIconDelegate : DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsIconBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is IconItem
    }

    override fun bindingInflater() = BrineNorIconBindingInflater

    override fun bindItem(holder: BindingViewHolder<BrinenorItemHistoryDetailsIconBinding>, item: DelegateAdapter.ItemType) {
        val data = item as IconItem

        with(holder.binding) {
            val request = Glide.with(root)
                    .loadWithDiskCache(data.iconUrl)
                    .transition(sc.d_2.e())
            // setSquircleStyle receives both the target squircle and the default icon style
            // resource from the item.
            request.setSquircleStyle(iconSquircle, data.defaultIconStyleRes)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<BrinenorItemHistoryDetailsIconBinding>) {
        // Setting the handler here rather than in bindItem avoids reattaching it on every bind.
        val squircleView = holder.binding.iconSquircle

        // The handler is built from this delegate instance.
        squircleView.setOnClickHandler(ScreenStateMapper(this))
    }
}
