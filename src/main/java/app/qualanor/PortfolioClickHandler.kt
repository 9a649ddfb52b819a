/*
 * Handles taps for PortfolioHeaderDelegate by reading the holder's item at tap time and, per
 * actionId, calling one of the owner's callbacks; a null item triggers nothing.
 */
package app.qualanor

import android.view.View
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.compositeadapter.BindingViewHolder

class PortfolioClickHandler(
  val owner: PortfolioHeaderDelegate,
  val holder: BindingViewHolder<*>,
  val actionId: Int
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    when (actionId) {
      0 -> {
        val infoItem = holder.item as AggregatedProductModel.ProductModel?
        if (infoItem?.currencySwitchEnabled == true) {
          owner.onChangeCurrencyClick.invoke()
        }
      }

      1 -> {
        val infoItem = holder.item as AggregatedProductModel.ProductModel?
        if (infoItem != null) {
          owner.onInfoClick.invoke(infoItem.profitabilityPeriod)
        }
      }

      else -> {
        val infoItem = holder.item as AggregatedProductModel.ProductModel?
        val investorType = infoItem?.investorType
        if (investorType != null) {
          owner.onPrimaryButtonClick.invoke()
        }
      }
    }
  }
  
}
