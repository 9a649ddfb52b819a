/*
 * Shows an amount as spannable text: truncated to fractionDigits, signed per SignMode, optionally
 * prefixed by startTextRes text, with separate spans for the integer part, fraction part and
 * appended currency. amountBD wins over the Double amount, and the view shows a placeholder when
 * both are null. Setters of amount, amountBD, currency, signMode and fractionDigits re-render at
 * once. spaceAfterSign, startTextRes and the style fields apply only at the next render.
 */
package ru.telvoro.ui.view.amount

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.telvoro.ui.span.UiStyledSpan
import app.resource.ids.AttrIds
import app.resource.ids.StyleableIds

@Deprecated("Используем дизайн-систему")
class UiAmountTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = AttrIds.ui_amountTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

  @Deprecated(
    "Юзаем amountBD",
    ReplaceWith("amountBD")
  )
  /**
   * Used only while amountBD is null.
   */
  var amount: Double? = 0.0
    set(value) {
      field = value
      updateText()
    }

  var amountBD: BigDecimal? = null
    set(value) {
      field = value
      updateText()
    }

  /**
   * Read only in WITH_SIGN formatting; changing it does not re-render.
   */
  var spaceAfterSign: Boolean = false

  var currency: String? = null
    set(value) {
      field = value
      updateText()
    }

  // Written directly during construction so that no text is rendered there
  private var currentSignMode: SignMode = SignMode.NEGATIVE

  var signMode: SignMode
    get() = currentSignMode
    set(value) {
      currentSignMode = value
      updateText()
    }

  @StringRes
  var startTextRes = 0
  private val integerSize: Int
  private val fractionSize: Int
  private val currencySize: Int

  @StyleRes
  var integerStyle: Int = 0

  @StyleRes
  var fractionStyle: Int = 0

  @StyleRes
  var currencyStyle: Int = 0

  // Written directly during construction so that no text is rendered there
  private var currentFractionDigits: Int = 2

  var fractionDigits: Int
    get() = currentFractionDigits
    set(value) {
      currentFractionDigits = value
      decimalFormat.minimumFractionDigits = value
      decimalFormat.maximumFractionDigits = value
      updateText()
    }

  /**
   * Shared and mutated by formatAmount. Values are already truncated by setScale before
   * formatting, so FLOOR has no extra digits to round.
   */
  private val decimalFormat = DecimalFormat().apply { roundingMode = RoundingMode.FLOOR }

  private val spannableText = SpannableStringBuilder()

  init {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.UiAmountTextView)
      // sign_mode is an ordinal into SignMode.entries (0 NONE, 1 NEGATIVE, 2 WITH_SIGN); a value
      // outside 0..2 throws.
      currentSignMode = SignMode.entries[typedArray.getInt(StyleableIds.UiAmountTextView_sign_mode, SignMode.NEGATIVE.ordinal)]
      // Sizes missing from attributes fall back to the view's text size in pixels.
      val defaultSize = textSize.toInt()
      integerSize = typedArray.getDimensionPixelSize(StyleableIds.UiAmountTextView_integer_size, defaultSize)
      fractionSize = typedArray.getDimensionPixelSize(StyleableIds.UiAmountTextView_fraction_size, defaultSize)
      currencySize = typedArray.getDimensionPixelSize(StyleableIds.UiAmountTextView_currency_size, defaultSize)
      startTextRes = typedArray.getResourceId(StyleableIds.UiAmountTextView_startText, 0)
      integerStyle = typedArray.getResourceId(StyleableIds.UiAmountTextView_integerStyle, 0)
      fractionStyle = typedArray.getResourceId(StyleableIds.UiAmountTextView_fractionStyle, 0)
      currencyStyle = typedArray.getResourceId(StyleableIds.UiAmountTextView_currencyStyle, 0)
      val digits = typedArray.getInteger(StyleableIds.UiAmountTextView_fraction_digits, 2)
      decimalFormat.minimumFractionDigits = digits
      decimalFormat.maximumFractionDigits = digits
      currentFractionDigits = digits

      typedArray.recycle()
    } else {
      // Without attributes currentFractionDigits keeps its initial 2, matching the format set
      // below.
      currencySize = textSize.toInt()
      fractionSize = currencySize
      integerSize = fractionSize
      decimalFormat.minimumFractionDigits = 2
      decimalFormat.maximumFractionDigits = 2
    }
  }

  /**
   * Both prefixes are reset first because decimalFormat is shared, so a "+" left over from a
   * previous WITH_SIGN call would otherwise leak into the next one. Zero never gets a sign.
   */
  private fun formatAmount(decimal: BigDecimal): String {
    decimalFormat.positivePrefix = ""
    decimalFormat.negativePrefix = ""
    return when (signMode) {
      SignMode.NONE -> decimalFormat.format(decimal.abs())
      SignMode.NEGATIVE -> {
        decimalFormat.negativePrefix = "-"
        decimalFormat.format(decimal)
      }
      SignMode.WITH_SIGN -> {
        when {
          decimal > BigDecimal.ZERO -> decimalFormat.positivePrefix = if (spaceAfterSign) "+ " else "+"
          // The spaced variant uses a different minus character from the unspaced "-".
          decimal < BigDecimal.ZERO -> decimalFormat.negativePrefix = if (spaceAfterSign) "− " else "-"
          decimal.compareTo(BigDecimal.ZERO) == 0 -> {
            decimalFormat.positivePrefix = ""
            decimalFormat.negativePrefix = ""
          }
        }
        decimalFormat.format(decimal)
      }
    }
  }

  private fun updateText() {
    spannableText.clear()
    // The Double goes through toString, so 0.1 becomes 0.10 rather than its binary expansion.
    // setScale DOWN truncates: 12.349 with 2 digits gives 12.34.
    val amountToFormat = amountBD?.setScale(fractionDigits, RoundingMode.DOWN)?.let { formatAmount(it) }
      ?: amount?.let {
        (amount.toString()
          .let(::BigDecimal).setScale(fractionDigits, RoundingMode.DOWN).let(::formatAmount))
      }
    if (amountToFormat == null) {
      // Spans are skipped and spannableText stays cleared.
      text = "– –"
      return
    }
    val preparedText = when {
      startTextRes > 0 -> StringBuilder(resources.getString(startTextRes)).append(' ').append(amountToFormat).toString()
      else -> amountToFormat
    }
    spannableText.append(preparedText)
    // The integer span covers everything except the last fractionDigits characters, including the
    // start text, sign and separator. Example: "1 234.56" (length 8, 2 digits) gives integer 0..6
    // and fraction 6..8.
    applySpan(integerStyle, integerSize, 0, preparedText.length - fractionDigits)
    applySpan(fractionStyle, fractionSize, preparedText.length - fractionDigits, preparedText.length)
    currency?.let {
      spannableText.append(" ").append(it)
      // The span starts one character earlier to include the separating space.
      applySpan(currencyStyle, currencySize, spannableText.length - it.length - 1, spannableText.length)
    }
    text = spannableText
  }

  private fun applySpan(
    style: Int,
    size: Int,
    start: Int,
    end: Int
  ) {
    // Style 0 applies only the size; any other style applies UiStyledSpan and ignores size.
    when (style) {
      0 -> spannableText.setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      else -> spannableText.setSpan(UiStyledSpan(context, style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  /**
   * Declaration order must match the sign_mode attribute ordinals.
   */
  enum class SignMode {
    NONE, NEGATIVE, WITH_SIGN
  }
}
