/*
 * Formats an amount field after each edit and reports numeric changes to listeners.
 * beforeTextChanged records the previous amount and resets the text colour to defaultColor, so
 * defaultColor must be assigned before the first edit. afterTextChanged normalizes the new text
 * and writes the formatted result back while detached. It then places the cursor, reattaches
 * itself and notifies listeners.
 */
package ru.telvoro.ui.view.amount

import android.content.res.ColorStateList
import android.text.Editable
import numbers.parseBigDecimal
import java.math.BigDecimal
import ru.telvoro.uiext.TextHelpers
import ru.telvoro.uiext.moveCursorSafely
import app.animation8.BaseTextWatcher

class AmountTextWatcher(
  private val currencyEditText: UiAmountEditText,
  private val amountEditText: UiAmountEditText
) : BaseTextWatcher() {
  lateinit var defaultColor: ColorStateList
  var amountListener: UiAmountEditText.OnAmountChangeListener? = null
  var amountBDListener: UiAmountEditText.OnBDAmountChangeListener? = null
  var amountTextListener: UiAmountEditText.OnAmountTextChangeListener? = null
  private var lastAmount: BigDecimal = BigDecimal.ZERO
  override fun afterTextChanged(s: Editable) {
    val amountSelection = amountEditText.selectionStart
    val normalizedAmount = TextHelpers.normalizeText(s)
    // Detaching before setText keeps the write-back from calling afterTextChanged again; it is
    // reattached after the cursor is placed.
    amountEditText.removeTextChangedListener(this)
    when {
      normalizedAmount.isNotEmpty() -> {
        amountEditText.setText(
          currencyEditText.formatAmount(
            normalizedAmount,
            currencyEditText.currencySymbol
          )
        )
        // && binds tighter than ||, so this is (text not "0" and cursor at 0) or cursor at or past
        // the end. Example: normalized "125" with selection 3 gives true.
        val cursorInStart =
          "0" != normalizedAmount && amountSelection == 0 || amountSelection >= normalizedAmount.length
        if (cursorInStart) {
          amountEditText.moveCursorSafely(
            if (currencyEditText.currencySymbol.isEmpty()) {
              amountEditText.length()
            } else {
              // Puts the cursor before the currency symbol and the one character preceding it.
              amountEditText.length() - currencyEditText.currencySymbol.length - 1
            }
          )
        } else {
          amountEditText.moveCursorSafely(amountSelection)
        }
      }
      else -> {
        amountEditText.setText("")
        amountEditText.setSelection(0)
      }
    }
    amountEditText.addTextChangedListener(this)
    val amount = if (normalizedAmount.isNotEmpty()) {
      normalizedAmount.toBigDecimalOrNull()
    } else {
      BigDecimal.ZERO
    }
    // compareTo ignores scale, so 1.0 after 1.00 fires nothing. Text that fails toBigDecimalOrNull
    // counts as zero here, and listeners receive 0.
    if ((amount ?: BigDecimal.ZERO).compareTo(lastAmount) != 0) {
      amountListener?.onAmountChanged(amount?.toDouble() ?: .0)
      amountBDListener?.onBDAmountChanged(amount ?: BigDecimal.ZERO)
    }
    // Fires on every edit, even when the numeric value is unchanged.
    amountTextListener?.onAmountTextChanged(normalizedAmount)
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    lastAmount = s.toString().parseBigDecimal()
    amountEditText.setTextColor(defaultColor)
  }
}
