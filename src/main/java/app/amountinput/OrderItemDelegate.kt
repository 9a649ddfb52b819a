/*
 * Binds an order entry to a security card: icon, title, ticker, an amount or share count, a status
 * icon beside the price and the order time. Clicks on the card container pass the holder's current
 * item to onClick, which bindItem keeps up to date on every bind.
 */
package app.amountinput

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.view.isVisible
import app.brinenor.ui2.OrdersFragmentLambda
import app.galrivex.DrawableRes2
import app.galrivex.StringRes2
import app.capture.formatTimeOfDay
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import elrarix.ids.StringIds
import com.bumptech.glide.Glide
import imageloading.loadWithDiskCache
import imageloading.setSquircleStyle
import java.time.LocalDateTime
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.brinenor.presentation.model.OrdersItemType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import securityicons.securityIconRes
import url.UrlBuilder
import viewbinding3.SecurityItemBinding

/**
 * Делегат, отображающий карточку заявки.
 */
class OrderItemDelegate(
    private val priceFormatter: MoneyFormatter,
    private val iconUrlProvider: UrlBuilder,
    private val onClick: OrdersFragmentLambda,
) : ViewBindingDelegateAdapter() {

    override val inflater = SecurityItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is OrdersItemType.OrderItem

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as OrdersItemType.OrderItem
        holder.item = item
        with(holder.binding as SecurityItemBinding) {
            val context = holder.context
            val securityIconResId = item.securityType.securityIconRes
            // Loads the icon from the built URL with disk caching and a cross-fade; the
            // security-type icon resource is passed to the squircle styling together with the
            // target view.
            Glide.with(context)
                .loadWithDiskCache(iconUrlProvider.buildUrl(item.iconURL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .setSquircleStyle(iconImageView, securityIconResId)
            titleText.text = item.title
            tickerText.text = item.subtitle

            val pieceSymbol = context.getString(StringRes2.brinenor_pcs_symbol)
            val cost = item.cost
            val countShare = item.countShare
            // Cost wins over countShare; a count is formatted with the pieces symbol instead of a
            // currency, and with neither the price shows a dash placeholder.
            when {
                cost != null -> {
                    priceText.text = priceFormatter.format(cost.value, FormatConfig(cost.currency.symbol))
                }

                countShare != null -> {
                    priceText.text = priceFormatter.format(countShare, FormatConfig(pieceSymbol))
                }

                else -> {
                    priceText.text = "– –"
                }
            }
            // The status icon goes in the right slot, and 0 in a slot means no drawable, so
            // OrderStatus.All shows none. Because this when is used as an argument it must be
            // exhaustive, so its branches cover every OrderStatus.
            priceText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                when (item.operationStatus) {
                    OrderStatus.PartlyFilled, OrderStatus.Active -> {
                        DrawableRes2.brinenor_icv_status_wait
                    }
                    OrderStatus.All -> {
                        0
                    }

                    OrderStatus.Filled -> {
                        DrawableRes2.brinenor_icv_status_done
                    }

                    OrderStatus.Canceled -> {
                        DrawableRes2.brinenor_icv_status_closed
                    }
                },
                0
            )
            // orderDateTime must parse as an ISO local date-time for its time of day to go into
            // the StringIds.elrarix_msk string; any exception, for example from a bare date
            // without a time, falls back to the raw value.
            infoText.text = try {
                context.getString(
                    StringIds.elrarix_msk,
                    LocalDateTime.parse(item.orderDateTime).formatTimeOfDay(),
                )
            } catch (e: Exception) {
                item.orderDateTime
            }
            // The favourite icon is never shown on this card.
            favIconImageView.isVisible = false

        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        with(holder.binding as SecurityItemBinding) {
            container.setOnClickHandler { onClick.invoke(holder.item) }
        }
    }
}
