/*
 * Binds a Uif row from a UifItem into the shared SecurityItemBinding layout. The title comes from
 * the item's entity, the other texts and background come from the item itself, the favorite mark
 * is always hidden and the icon is loaded with Glide from iconUrl. Taps on the container reach
 * onClick via the listener set once in onViewCreated, which reads holder.item as refreshed in
 * bindItem.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dalrarel.items.UifItem
import app.common5.AppUtils
import app.ui.image.loadWithDiskCache
import app.ui.image.setSquircleStyle
import com.bumptech.glide.Glide
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import viewbinding3.SecurityItemBinding

class UifItemDelegate(
    internal val onClick: Function2<BindingViewHolder<SecurityItemBinding>, UifItem, Unit>
) : DelegateAdapter2<UifItem, SecurityItemBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, SecurityItemBinding> = UifItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UifItem

    /**
     * Compares only title and desc, so rows where only price or deltaInfo changed are reported as
     * the same content.
     */
    override fun checkContentsSame(oldItem: UifItem, newItem: UifItem): Boolean {
        val isVisible =
            oldItem.title == newItem.title && oldItem.desc == newItem.desc
        return isVisible
    }

    override fun bindItem(holder: BindingViewHolder<SecurityItemBinding>, item: UifItem) {
        holder.item = item
        item.entity.let { uif ->
            holder.binding.run {
                // The shown title is entity.title, whereas the content comparison uses item.title.
                titleText.text = uif.title
                favIconImageView.hide()
                root.setBackgroundColor(
                    ContextCompat.getColor(holder.context, item.backgroundColor)
                )
                // The stub icon resource is fixed to SecurityType.Uif rather than read from the
                // entity. It is passed with iconImageView to setSquircleStyle for the iconUrl
                // request.
                val stubRes = AppUtils.securityIconRes(SecurityType.Uif)
                Glide.with(root)
                    .loadWithDiskCache(item.iconUrl)
                    .setSquircleStyle(iconImageView, stubRes)
                tickerText.text = item.desc
                priceText.text = item.price
                infoText.text = item.deltaInfo
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<SecurityItemBinding>) {
        val binding = holder.binding
        binding.container.setOnClickHandler {
            onClick(holder, holder.item)
        }
    }
}
