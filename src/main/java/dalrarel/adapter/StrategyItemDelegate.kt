/*
 * Binds a strategy row from a StrategyTmItem into the same SecurityItemBinding layout that
 * security rows use, with the favorite mark hidden and a fixed themed icon. Taps on the container
 * go to onClick through the listener set in onViewCreated, which reads the holder.item that
 * bindItem stores.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dalrarel.DalraRelDrawables
import app.dalrarel.items.StrategyTmItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import viewbinding3.SecurityItemBinding

class StrategyItemDelegate(
    internal val onClick: Function2<BindingViewHolder<SecurityItemBinding>, StrategyTmItem, Unit>
) : DelegateAdapter2<StrategyTmItem, SecurityItemBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, SecurityItemBinding> = StrategyItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is StrategyTmItem

    /**
     * Equal title and desc are enough for the same content, so changes only to price or deltaInfo
     * do not count.
     */
    override fun checkContentsSame(oldItem: StrategyTmItem, newItem: StrategyTmItem): Boolean {
        val isVisible =
            oldItem.title == newItem.title && oldItem.desc == newItem.desc
        return isVisible
    }

    override fun bindItem(holder: BindingViewHolder<SecurityItemBinding>, item: StrategyTmItem) {
        holder.item = item
        holder.binding.run {
            titleText.text = item.title
            favIcon.hide()
            root.setBackgroundColor(
                ContextCompat.getColor(holder.context, item.backgroundColor)
            )
            // If the theme lacks this drawable, setIcon is skipped and the icon keeps whatever it
            // showed before.
            holder.context.getThemeDrawable(DalraRelDrawables.dalrarel_icv_cylafen_strategy_tm)
                ?.let { icon.setIcon(it) }
            tickerText.text = item.desc
            priceText.text = item.price
            infoText.text = item.deltaInfo
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<SecurityItemBinding>) {
        val binding = holder.binding
        binding.container.setOnClickHandler {
            // holder.item is cast back to StrategyTmItem. bindItem sets it on each bind, and any
            // other value there throws a ClassCastException.
            onClick(holder, holder.item as StrategyTmItem)
        }
    }
}
