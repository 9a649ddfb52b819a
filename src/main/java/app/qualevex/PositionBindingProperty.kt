/*
 * Redraws an AssetView each time a new, different position model is assigned to this observable
 * property. afterChange fills in the title and the number string, formats the total value with the
 * currency symbol through the view's renderer, and loads the icon with Glide into a squircle using
 * a cross-fade. The model's profitability period chooses which price delta is shown, and the info
 * text is hidden when that delta's title is empty.
 */
package app.qualevex

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Context
import app.holder.FormatConfig
import app.tortania.transactions.WorkUtils.loadCached
import app.tortania.transactions.WorkUtils.loadIntoSquircle
import elrarix.ids.StyleIds
import qualevex.QualaNorString
import com.bumptech.glide.Glide
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.presentation.model.PositionModel
import ru.telvoro.qualanor.presentation.ui.customView.AssetView
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState

class PositionBindingProperty(
    private val view: AssetView,
    private val context: Context
) : ObservableProperty<PositionModel?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: PositionModel?, newValue: PositionModel?) {
        // Assigning null or an equal model leaves the view unchanged, so binding the same data
        // again does no work.
        if (newValue == null || oldValue == newValue) return
        with(view.binding) {
            titleText.text = newValue.title
            tickerText.text =
                context.getString(QualaNorString.qualanor_asset_number, newValue.number)
            val totalValue = with(view.renderer) {
                // The total value is turned into a BigDecimal through its string form before the
                // renderer formats it.
                format(newValue.totalValue.toString().toBigDecimal(), FormatConfig(newValue.currency?.symbol))
            }
            priceText.text = totalValue
            Glide.with(context)
                .loadCached(newValue.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .loadIntoSquircle(icon, StyleIds.ViennaSquircleDefaultSecurityIcon)

            val priceDelta = when (newValue.profitabilityPeriod) {
                ProfitabilityPeriod.ALL -> newValue.priceDeltaAll
                ProfitabilityPeriod.TODAY -> newValue.priceDeltaToday
            }
            infoText.text = priceDelta.title
            infoText.setShownState(priceDelta.title.isNotEmpty())
            // The favourite icon is hidden on every bind.
            favIcon.hide()
        }
    }

}
