/*
 * Binds a security row from a SecurityItem into the shared SecurityItemBinding layout and reports
 * taps on the container to onClick. Texts come from the item and its security, and the background
 * comes from the item's color resource. The icon is either a themed strategy drawable or a Glide
 * load of iconUrl. The tap listener is set once in onViewCreated and reads holder.item, which
 * bindItem refreshes on every bind.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dalrarel.DalraRelDrawables
import app.dalrarel.items.SecurityItem
import app.common5.AppUtils
import app.ui.image.loadWithDiskCache
import app.ui.image.setSquircleStyle
import com.bumptech.glide.Glide
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import viewbinding3.SecurityItemBinding

class SecurityItemDelegate(
    internal val onClick: Function2<BindingViewHolder<SecurityItemBinding>, SecurityItem, Unit>
) : DelegateAdapter2<SecurityItem, SecurityItemBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, SecurityItemBinding> = SecurityItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is SecurityItem

    /**
     * Only title and desc are compared, so a change limited to price, deltaInfo, favorite state,
     * icon or background counts as the same content.
     */
    override fun checkContentsSame(oldItem: SecurityItem, newItem: SecurityItem): Boolean {
        val isVisible =
            oldItem.title == newItem.title && oldItem.desc == newItem.desc
        return isVisible
    }

    override fun bindItem(
        holder: BindingViewHolder<SecurityItemBinding>,
        item: SecurityItem
    ) {
        holder.item = item
        item.security.let { security ->
            holder.binding.run {
                // The shown title is security.shortName, while the content comparison uses
                // item.title.
                titleText.text = security.shortName
                favIconImageView.setShownState(security.favorite)
                root.setBackgroundColor(
                    ContextCompat.getColor(holder.context, item.backgroundColor)
                )
                // Strategy securities use a fixed themed icon. The !! throws if the theme does not
                // resolve that drawable.
                if (security.isStrategyTm) {
                    iconImageView.setIcon(
                        holder.context.getThemeDrawable(DalraRelDrawables.dalrarel_icv_cylafen_strategy_tm
                        )!!
                    )
                } else {
                    // stubRes depends only on security.type and is passed with iconImageView to
                    // setSquircleStyle for the disk-cached Glide request on iconUrl.
                    val stubRes = AppUtils.securityIconRes(security.type)
                    Glide.with(root)
                        .loadWithDiskCache(item.iconUrl)
                        .setSquircleStyle(iconImageView, stubRes)
                }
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
