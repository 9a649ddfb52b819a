/*
 * Renders a MarketPositionMoneyValueModel as a money row. bindItem routes row clicks to onClick
 * with the model and formats the planned value and the optional locked amount with the currency
 * symbol. It also shows the short name and loads the icon through Glide with a disk cache, a
 * crossfade and a squircle style. One MoneyFormatter instance serves every bind.
 */
package app.qualanor

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics6.PortfolioClickHandler
import app.qualanor.views.MoneyItemBinding
import app.holder.ComposeHelpers
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.images.loading.loadWithDiskCache
import app.images.loading.setSquircleStyle
import elrarix.ids.StyleIds
import com.bumptech.glide.Glide
import ru.telvoro.qualanor.presentation.model.MarketPositionMoneyValueModel
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.setShownState

// Implements a delegate for displaying a MarketPositionMoneyValueModel item as a money row with an icon.
class MoneyDelegate(
    val onClick: PortfolioClickHandler
) : ViewBindingDelegateAdapter() {

    /**
     * Created once per delegate and reused for every row it binds.
     */
    private val formatter = MoneyFormatter(ComposeHelpers())

    override fun isForViewType(it: ItemType): Boolean = it is MarketPositionMoneyValueModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> MoneyItemBinding = MoneyItemBindingInflater.inflater

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MoneyItemBinding = inflater

    override fun bindItem(
        viewHolder: BindingViewHolder<*>,
        item: ItemType
    ) {
        val model = item as MarketPositionMoneyValueModel
        val binding = viewHolder.binding as MoneyItemBinding

        binding.layout.setOnClickListener { onClick(model) }

        // One config is shared by both amounts, so price and locked value show the same currency
        // symbol.
        val formatConfig = FormatConfig(model.value.currency.symbol)
        binding.priceTextView.text = formatter.format(
            model.value.plannedAssetsValue,
            formatConfig
        )
        binding.titleTextView.text = model.value.shortName

        binding.lockedMoneyTextView.apply {
            // When plannedValueLocked is null the view is hidden and its text is left untouched,
            // so a recycled row keeps the previous item's text while hidden.
            setShownState(model.value.plannedValueLocked != null)
            model.value.plannedValueLocked?.let {
                text = formatter.format(it, formatConfig)
            }
        }

        // Glide is scoped to the holder's context.
        val glide = Glide.with(viewHolder.context)
        val requestOptions = glide
            .loadWithDiskCache(model.value.iconURL)
            .transition(DrawableTransitionOptions.withCrossFade())

        requestOptions.setSquircleStyle(
            binding.iconImageView,
            StyleIds.ViennaSquircleDefaultCurrencyIcon
        )
    }
}
