package ru.telvoro.ui.view.amount

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import app.resource.ids.AttrIds
import app.resource.ids.StringIds
import app.resource.ids.StyleableIds
import ui.input.RegexInputFilter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import numbers.parseBigDecimal
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.uiext.moveCursorSafely
import ru.telvoro.uiext.normalizeText
import app.ui.validation.RegexValidator

/**
 * Поле для ввода суммы
 *
 * @property amount сумма
 * @property currencySymbol символ валюты
 * @property textWatcher обзервер, реагирующий на изменение текста в строке ввода
 * @property fractionScale коэффициент пропорций меньшей части от большей при разделении на целочисленную и дробную части
 * @property isRequired признак того, что поле не может быть пустым
 */
@Deprecated(message = "Используем дизайн-систему")
@SuppressLint("UiComponentWithoutStyle")
class UiAmountEditText : UiFormEditText {

    private val amountValidator = RegexValidator(
        context.getString(StringIds.ui_amount_invalid_format),
        AMOUNT_REGEX,
        RegexValidator.MODE_NORMAL_TEXT
    )

    private val textWatcher = AmountTextWatcher(this, this)
    /**
     * The fractional part and the currency are drawn at this fraction of the text size.
     */
    private var fractionScale = 0.38f

    private var currencyColor: Int? = null

    var currencySymbol = "₽"

    var useDefaultSpans = true

    var useDefaultLengthFilter = true
        set(value) {
            // Any change reapplies the filters. Setting it to false removes every input filter on
            // the view, because setFilters replaces the whole array.
            field = value

            applyFilters()
        }

    private var maxFractionSize: Int = 2

    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs, AttrIds.ui_amountEditTextStyle) {
        if (isInEditMode) {
            floatingLabelText = resources.getString(StringIds.ui_amount_sum)
        }

        if (attrs != null) {
            // TYPE_NULL serves as the "not set" default, so a resolved color equal to it is
            // treated as no currency color.
            context.obtainStyledAttributes(attrs, StyleableIds.UiAmountEditText).apply {
                getColor(
                    StyleableIds.UiAmountEditText_ui_currencyColor,
                    TypedValue.TYPE_NULL
                ).let { if (it == TypedValue.TYPE_NULL) null else it }
                    ?.let { currencyColor = it }

                recycle()
            }
        }
    }

    private fun applyFilters() {
        val filters = if (useDefaultLengthFilter) {
            arrayOf<InputFilter>(RegexInputFilter(MAX_LENGTH, maxFractionSize))
        } else {
            arrayOf<InputFilter>()
        }
        setFilters(filters)
    }

    override fun validate(): Boolean {
        val valid = super.validate()
        addValidator(amountValidator)
        return valid
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyFilters()
        addValidator(amountValidator)
        // Taken after inflation, so colors set in XML become the defaults the watcher restores.
        textWatcher.defaultColor = textColors
        addTextChangedListener(textWatcher)
        imeOptions = EditorInfo.IME_ACTION_DONE
        // Setting the key listener also resets the input type. The raw input type is therefore set
        // after it, keeping a numeric decimal keyboard while space, comma and dot are still
        // accepted.
        keyListener = DigitsKeyListener.getInstance("1234567890 ,.")
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    @Deprecated(
        message = "Используйте метод - getBDAmount()",
        replaceWith = ReplaceWith("getBDAmount()")
    )
    /**
     * Goes through Double, so large amounts or long fractions can lose precision.
     */
    val amount: Double
        get() = text.toString().parseBigDecimal().toDouble()

    fun getAmountNullable(): BigDecimal? {
        // Empty text gives null instead of a parsed value.
        return if (text.isNullOrEmpty()) null else getBDAmount()
    }

    fun getBDAmount(): BigDecimal = text.toString().parseBigDecimal()

    /**
     * Входящая сумма
     *
     * @param amount сумма
     */
    fun setAmount(amount: BigDecimal) = amount.let {
        // Truncates toward zero to maxFractionSize digits, so 12.349 becomes 12.34, never 12.35.
        val scaled = it.setScale(maxFractionSize, BigDecimal.ROUND_DOWN)
        // compareTo ignores scale, so a zero of any scale, such as 0.00, is shown as plain 0.
        val noZeros = if (scaled.compareTo(BigDecimal.ZERO) == 0) {
            0.toBigDecimal()
        } else {
            scaled.stripTrailingZeros()
        }
        // With an empty symbol the text ends in a space and shows no currency.
        setText(formatAmount(noZeros.toPlainString(), ""))
    }

    @Deprecated(
        message = "Используйте метод - setAmount(amount: BigDecimal)",
        replaceWith = ReplaceWith("setAmount()")
    )
    fun setAmount(amount: Double) {
        // Double.toBigDecimal goes through the decimal string, so 0.1 stays 0.1 rather than its
        // binary expansion.
        amount
            .toBigDecimal()
            .let {
                this.setAmount(it)
            }
    }

    /**
     * Устанавливает слушатель, который дергается только в случае валидного значения
     *
     * @param amountChangeListener - слушатель
     */
    @Deprecated(
        message = "Используйте метод - setBDAmountChangeListener(amountChangeListener: " +
                "OnBDAmountChangeListener?)",
        replaceWith = ReplaceWith("setAmountChangeListener()")
    )
    fun setAmountChangeListener(amountChangeListener: OnAmountChangeListener?) {
        textWatcher.amountListener = amountChangeListener
    }

    /**
     * Устанавливает слушатель, который дергается ввсегда по факту изменения значения в поле ввода
     *
     * @param amountChangeNullableListener - слушатель
     */
    fun setAmountTextChangeListener(amountChangeNullableListener: OnAmountTextChangeListener) {
        textWatcher.amountTextListener = amountChangeNullableListener
    }

    fun setBDAmountChangeListener(amountChangeListener: OnBDAmountChangeListener?) {
        textWatcher.amountBDListener = amountChangeListener
    }

    /**
     * Устанавливает валюту
     *
     * @param currencySymbol Наименование валюты
     */
    fun setCurrency(currencySymbol: String?) {
        this.currencySymbol = currencySymbol ?: "₽"
        reformatText()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (errorText == null) {
            setTextColor(textWatcher.defaultColor)
            return
        }
        setTextColor(errorColor)
    }

    /**
     * @param scale set font's scaling for the fractional part of the amount
     */
    fun setFractionScale(scale: Float) {
        fractionScale = scale
        reformatText()
    }

    /**
     * @param size set max value of the input's fractional part
     */
    fun setMaxFractionSize(size: Int?) {
        // Re-enabling the filter already reapplies the filters through its setter, even when the
        // size turns out unchanged.
        useDefaultLengthFilter = true

        val validSize = size ?: DEFAULT_MAX_FRACTION_SIZE

        if (validSize == maxFractionSize) {
            return
        }

        maxFractionSize = validSize

        applyFilters()
        reformatText()
    }

    /**
     * @param isRequired set the field to be obligatory
     */
    fun setReuired(isRequired: Boolean) {
        required = isRequired
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Incoming text is formatted only in the layout preview, with a fixed ruble symbol. At
        // runtime the text is set as given.
        if (isInEditMode && !text.isNullOrEmpty()) {
            super.setText(formatAmount(normalizeText(text), "₽"), type)
        } else {
            super.setText(text, type)
        }
    }

    fun formatAmount(amount: String, symbol: String): SpannableStringBuilder {
        // Either a dot or a comma counts as a decimal mark.
        val isDecimal = amount.contains(".") || amount.contains(",")
        val spanScalableText = RelativeSizeSpan(if (isInEditMode) AMOUNT_FRACTION_SCALE else fractionScale)


        val ssb = SpannableStringBuilder()
        // Unparseable input, including an empty string, falls back to zero.
        val amountBD: BigDecimal = try {
            BigDecimal(amount)
        } catch (e: NumberFormatException) {
            // если какая-то хуйня в строке лежит, то просято дефолтное значение
            BigDecimal(DEFAULT_VALUE.toString())
        }
        val absoluteAmountBD = amountBD.abs()
        val fractionBD = amountBD.remainder(BigDecimal.ONE)

        // The displayed separator follows the default locale, not the character that was typed.
        val separator = (NumberFormat.getInstance() as DecimalFormat)
            .decimalFormatSymbols
            .decimalSeparator
        val wholeStringBefore = if (amount.isNotEmpty()) {
            formatDecimal(
                absoluteAmountBD,
                decimals = 0,
                minDecimals = 0,
                maxDecimals = 0,
                preferRussian = false
            )
                .also { ssb.append(it) }
        } else "".apply { }

        // добавляем разделитель(если была запятая по какой-то причине) и не вводили дробную часть
        if (isDecimal && fractionBD.toDouble() == 0.0 && !amount.contains(".0")) {
            // For example, "12." shows as the whole part, separator, space and symbol, so a
            // separator just typed is kept.
            ssb.append(separator)
        }

        // Checking for ".0" keeps a typed zero fraction, so "12.0" shows fraction "0". Likewise
        // "12.05" shows "05", because "0." is cut from "0.05".
        if (fractionBD.toDouble() != 0.0 || amount.contains(".0")) {
            // добавляем разделитель и дробную часть
            val fraction = fractionBD.toString().replace("0.", "")
            ssb.append(separator)
                .append(fraction)
                .append(" ")
                .append(symbol)
            // The extra 2 covers the separator and the space, so the span runs from the separator
            // to the end. For fraction "5" and "₽" it spans four characters.
            if (useDefaultSpans) {
                // задаем стиль для дробной части
                ssb.setSpan(
                    spanScalableText,
                    wholeStringBefore.length,
                    wholeStringBefore.length + 2 + fraction.length + symbol.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (fractionScale < 1f) {
                    ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        wholeStringBefore.length,
                        wholeStringBefore.length + 2 + fraction.length + symbol.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            ssb.append(" ").append(symbol)
            if (useDefaultSpans) {
                // The space, and the separator when one was typed, precede the symbol.
                val positionOfSeparator = if (isDecimal) 2 else 1
                ssb.setSpan(
                    spanScalableText,
                    wholeStringBefore.length,
                    wholeStringBefore.length + positionOfSeparator + symbol.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (fractionScale < 1f) {
                    ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        wholeStringBefore.length,
                        wholeStringBefore.length + positionOfSeparator + symbol.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Colors only the last character: the symbol's last character, or the trailing space when
        // the symbol is empty.
        currencyColor?.let {
            ssb.setSpan(
                ForegroundColorSpan(it),
                ssb.length - 1, ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return ssb
    }

    /**
     * Переформатирует введённый текст с текущими валютой и масштабом дробной части
     */
    fun reformatText() {
        // Skipped for empty text, which would otherwise become a space and the symbol.
        if (text.isNullOrEmpty()) return

        val selectionPosition = selectionStart
        // Detached so that rewriting the text here does not reach the watcher and its listeners.
        removeTextChangedListener(textWatcher)
        val normalized = text?.let { normalizeText(it) }
            .orEmpty()
        text = formatAmount(normalized, currencySymbol)
        // Puts the cursor back at the position it had before the rewrite.
        moveCursorSafely(selectionPosition)
        addTextChangedListener(textWatcher)
    }

    /**
     * Обратный вызов для отображения ввода в поле ввода для проверки суммы. Этот слушатель дергается тогда и только тогда,
     * когда сумма в поле ввода валидная: её длина > 0 и она парсится.
     */
    interface OnAmountChangeListener {
        fun onAmountChanged(amount: Double)
    }

    /**
     * Обратный вызов для отображения ввода в поле ввода для проверки суммы. Этот слушатель дергается тогда и только тогда,
     * когда сумма в поле ввода валидная: её длина > 0 и она парсится.
     */
    interface OnBDAmountChangeListener {
        fun onBDAmountChanged(amount: BigDecimal?)
    }

    /**
     * обратный вызов для отображения ввода сумма. Этот слушатель дергается всегда при изменении значения в поле ввода.
     */
    fun interface OnAmountTextChangeListener {
        fun onAmountTextChanged(text: String)
    }

    private companion object {

        const val MAX_LENGTH = 9
        const val DEFAULT_VALUE = 0
        const val DEFAULT_MAX_FRACTION_SIZE = 2
        const val AMOUNT_FRACTION_SCALE = 0.38f
        /**
         * Digits, an optional dot, then up to two fractional digits.
         */
        const val AMOUNT_REGEX = "\\d+\\.?\\d{0,2}"
    }
}
