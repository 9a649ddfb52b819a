/*
 * Forwards each BigDecimal amount the field reports to the owning PriceDelegate's onPriceChange.
 */
package app.amountinput

import java.math.BigDecimal
import ru.telvoro.ui.view.amount.UiAmountEditText

internal class PriceAmountListener(
  private val owner: PriceDelegate,
) : UiAmountEditText.OnBDAmountChangeListener {
  override fun onBDAmountChanged(amount: BigDecimal) {
    owner.onPriceChange.invoke(amount)
  }
}
