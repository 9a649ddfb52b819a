/*
 * Binds StrategyItem rows. bindItem stores the item on the view holder and fills in the title,
 * outline, return figure, period label, background and image. onViewCreated makes the container
 * pass clicks to the injected ScreenLambda along with the holder. Because the holder's item field
 * holds the last bound item, the handler sees the current row's data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package portfolio.openiia

import actions2.ScreenLambda
import app.investments.res.StringRes2
import com.bumptech.glide.Glide
import ru.telvoro.businessmodel.cylafen.strategy.DynamicsType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler
import sc.ImageLoaderOptions
import viewbinding2.StrategyBinding
import androidx.core.content.ContextCompat

class StrategyDelegate(
    private val onClick: ScreenLambda
) : DelegateAdapter2<DelegateAdapter.ItemType, StrategyBinding>() {

    override val inflater = StrategyInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is StrategyItem

    override fun bindItem(viewHolder: BindingViewHolder<StrategyBinding>, item: DelegateAdapter.ItemType) {
        item as StrategyItem

        // Kept on the holder so the container click set in onViewCreated can reach the item
        // currently bound.
        viewHolder.item = item

        with(viewHolder.binding) {
            root.setBackgroundColor(ContextCompat.getColor(viewHolder.context, item.backgroundColorRes!!))
            titleTextView.text = item.title
            subtitleTextView.text = item.outline
            profitabilityView.setProfitability(
                marker = "#marker#\u00A0#relative#%",
                relative = item.dynamics
            )
            profitabilityPeriodTextView.text = viewHolder.context.getString(
                when (item.dynamicsType) {
                    DynamicsType.RealYear -> StringRes2.privoria_portfolio_open_iia_real_year
                    DynamicsType.RealThreeYears -> StringRes2.privoria_portfolio_open_iia_real_three_years
                    DynamicsType.ForecastYear -> StringRes2.privoria_portfolio_open_iia_forecast_year
                    DynamicsType.ForecastThreeYears -> StringRes2.privoria_portfolio_open_iia_forecast_three_years
                }
            )
            with(viewHolder.context) {
                Glide.with(this)
                    .load(item.imageUrl)
                    .H(ImageLoaderOptions.create())
                    .into(img)
            }
        }
    }

    override fun onViewCreated(viewHolder: BindingViewHolder<StrategyBinding>) {
        val vb = viewHolder.binding
        vb.container.setOnClickHandler { onClick(viewHolder) }
    }
}
