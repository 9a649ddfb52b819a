/*
 * Wraps an amount input field in a ConstraintLayout and passes most IEditText calls to it, adding
 * a label, a commission line and a horizontal strip of quick sums. The constructor inflates the
 * layout, reads the styled attributes, creates the quick-sum adapter and applies colours.
 * onFinishInflate then applies the label, text size, focus colouring and required flag.
 * setQuickSums and setMaxAmount both rebuild the adapter contents through refreshQuickSums.
 * setCurrency stores the symbol that setCommission and the adapter use, so calling it before
 * setCommission lets the commission text show the currency.
 */
package ru.telvoro.ui.view.amount

import app.attachments.ui.AttachmentsAdapter2
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.ui.databinding.UiViewAmountEdittextWrapperBinding
import numbers.parseBigDecimal
import welnorio.ui.WelnoRioType
import welnorio.ui.UiWelnoRio
import ru.telvoro.ui.view.materialedittext.IEditText
import ru.telvoro.uiext.toFormattedString
import uikit.R
import app.resources8.ViennaColorIds
import java.math.BigDecimal

/**
 * Legacy-обертка для нового поля редактирования - [UiAmountEditText]
 *
 */
@Deprecated("Используем дизайн-систему")
class UiAmountEditTextWrapper(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet),
    IEditText {

    /**
     * Assigned once in init from the inflated child view; internal, so other code in the module
     * can reach the inner views directly.
     */
    internal val binding: UiViewAmountEdittextWrapperBinding

    /**
     * lateinit is safe for the public setters because init assigns it before the constructor
     * returns.
     */
    private lateinit var sumsAdapter: AttachmentsAdapter2<UiWelnoRio>

    /**
     * Remembered so that setCommission can put the symbol into its text; an empty string is used
     * while it is null.
     */
    private var currency: String? = null

    private var label: String? = null

    /**
     * Default of 22sp. It only survives when the view is built without an AttributeSet; otherwise
     * init overwrites it with the attribute or -1.
     */
    @Px
    private var textSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 22f, resources.displayMetrics
    )

    @Px
    private val maxTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 56f, resources.displayMetrics
    )

    /**
     * Passed to the inner field in onFinishInflate through setReuired.
     */
    private var required: Boolean = true

    @ColorInt
    private var textColor: Int = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)

    @ColorInt
    private var hintColor: Int = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)

    @ColorInt
    private var backgroundColor: Int = ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)

    @ColorInt
    private var errorColor: Int = ContextCompat.getColor(context, ViennaColorIds.vienna_background_error)

    /**
     * Own copy of the quick-sum items. setQuickSums replaces its contents, while refreshQuickSums
     * filters it into the adapter.
     */
    private val quickSums = mutableListOf<UiWelnoRio>()

    /**
     * -1 - лимитов не нашлось
     */
    private var maxAmount: Double = -1.0

    /**
     * Fixed at true, so the strip's visibility depends only on whether the list is empty.
     */
    private val quickSumsVisible: Boolean = true

    var welnoRioClick: (String) -> Unit = {}

    var welnoRioClickTyped: (UiWelnoRio) -> Unit = {}

    //------------------------------------------------------------------------------------------
    //
    //  Общая логика
    //
    //------------------------------------------------------------------------------------------

    init {
        // Inflated with attachToRoot false and then added by hand; inside apply, addView is the
        // wrapper's own method receiving the inflated root.
        val view = LayoutInflater.from(context).inflate(
            R.layout.ui_view_amount_edittext_wrapper, this, false).apply {
            addView(this)
        }

        binding = UiViewAmountEdittextWrapperBinding.bind(view)

        // Without an AttributeSet, none of these reads happen and every field keeps the
        // initialiser default above.
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.UiAmountEditTextWrapper
            )
            label = ta.getString(R.styleable.UiAmountEditTextWrapper_edta_label)
            // A missing textSize attribute yields -1, which makes onFinishInflate skip setting the
            // size and leaves the inner field's own size.
            textSize = ta.getDimension(
                R.styleable.UiAmountEditTextWrapper_edta_textSize,
                -1f
            )

            required = ta.getBoolean(R.styleable.UiAmountEditTextWrapper_edta_required, true)

            textColor = ta.getColor(
                R.styleable.UiAmountEditTextWrapper_edta_textColor,
                ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
            )
            hintColor = ta.getColor(
                R.styleable.UiAmountEditTextWrapper_edta_hintColor,
                ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)
            )
            backgroundColor = ta.getColor(
                R.styleable.UiAmountEditTextWrapper_edta_backgroundColor,
                ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
            )
            // The fallback here is the text-and-icons error colour, not the background error
            // colour used by the field initialiser.
            errorColor = ta.getColor(
                R.styleable.UiAmountEditTextWrapper_edta_errorTextColor,
                ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_error)
            )

            // Recycling the TypedArray must come after all reads from it.
            ta.recycle()
        }

        binding.quickSumsRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter gets the wrapper, the context and the inner edit text. Its currency and
        // attachments list are filled in later by setCurrency and refreshQuickSums.
        sumsAdapter = AttachmentsAdapter2(
            this,
            context,
            binding.amountEditText
        ).also {
            binding.quickSumsRecyclerView.adapter = it
        }

        // An empty field shows 0 as its hint until a caller sets another hint.
        setHint("0")

        setBackgroundColor(backgroundColor)
        binding.commisionTextView.setTextColor(textColor)
        binding.labelTextView.setTextColor(hintColor)

        binding.amountEditText.apply {
            setMetTextColor(textColor)
            // Helper text, such as the limits text from setLimits, uses the hint colour.
            helperTextColor = hintColor
            setMetHintTextColor(hintColor)
            setUnderlineColor(hintColor)
            setErrorColor(errorColor)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        label?.let {
            binding.labelTextView.text = it
        }
        // Only a positive size is applied, given in pixels because the attribute value was already
        // converted to px.
        if (textSize > 0) {
            binding.amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        binding.amountEditText.apply {
            // This listener sits on the inner field itself. A later call to the wrapper's
            // setOnFocusChangeListener replaces it and stops the label colour from following
            // focus.
            setOnFocusChangeListener { _, hasFocus ->
                binding.labelTextView.setTextColor(if (hasFocus) textColor else hintColor)
            }
            setReuired(required)
            // A click anywhere on the field moves focus into it, which also triggers the label
            // recolouring above.
            setOnClickListener {
                binding.amountEditText.requestFocus()
            }
        }
    }

    //------------------------------------------------------------------------------------------
    //
    //  Публичное API поля ввода суммы второго поколения [UiAmountEditText]
    //
    //------------------------------------------------------------------------------------------

    @Deprecated(
        message = "Используйте метод - getBDAmount()",
        replaceWith = ReplaceWith("getBDAmount()")
    )
    fun getAmount() = binding.amountEditText.getAmount()

    /**
     * Text is the inner field's BigDecimal amount turned into a string, not the formatted text on
     * screen.
     */
    override fun getText(): String = binding.amountEditText.getBDAmount().toString()

    @Deprecated(
        message = "Используйте метод setAmount(amount: BigDecimal)",
        replaceWith = ReplaceWith("setAmount()")
    )
    fun setAmount(amount: Double) {
        binding.amountEditText.setAmount(amount)
    }

    fun setAmount(amount: BigDecimal) {
        binding.amountEditText.setAmount(amount)
    }

    /**
     * Установка сообщения с размером комиссии
     * @param commission размер комиссии в валюте транзакции
     */
    fun setCommission(commission: Double) {
        // Only the sign decides the case. For example, 0.0 shows the no-commission text, 15.5 with
        // currency set to a symbol fills both arguments, and -1.0 hides the line. NaN matches no
        // branch and leaves the line as it was.
        when {
            commission == 0.0 -> {
                binding.commisionTextView.text =
                    context.getString(R.string.ui_amount_no_commission)
                binding.commisionTextView.visibility = View.VISIBLE
            }

            commission > 0 -> {
                binding.commisionTextView.text = context.getString(
                    R.string.ui_amount_commission_some,
                    commission,
                    currency ?: "")
                binding.commisionTextView.visibility = View.VISIBLE
            }

            commission < 0 -> {
                binding.commisionTextView.visibility = View.GONE
            }
        }
    }

    fun setCurrency(currencySymbol: String?) {
        binding.amountEditText.setCurrency(currencySymbol)
        currency = currencySymbol
        // The adapter needs a full notify because every visible quick sum may show the currency.
        sumsAdapter.currency = currency
        sumsAdapter.notifyDataSetChanged()
    }

    /**
     * Passes the state on so the inner edit text is enabled or disabled with the wrapper.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.amountEditText.isEnabled = enabled
    }

    fun setError(msg: String) {
        binding.amountEditText.error = msg
    }

    override fun setHelpText(text: String?) {
        binding.amountEditText.helperText = text;
    }

    override fun setHint(hint: String?) {
        binding.amountEditText.hint = hint
    }

    fun setLimits(minValue: Double, maxValue: Double, currencySymbol: String) {
        // A maximum of exactly 0.0 means no upper limit and only the lower bound is shown. Any
        // other value, including a negative one, uses the from-to text with both bounds.
        when (maxValue) {
            0.0 -> setHelpText(String.format(
                resources.getString(R.string.ui_amount_limits_from),
                minValue.toFormattedString(),
                currencySymbol
            ))

            else -> setHelpText(String.format(
                resources.getString(R.string.ui_amount_limits_from_to),
                minValue.toFormattedString(),
                currencySymbol,
                maxValue.toFormattedString(),
                currencySymbol
            ))
        }
    }


    fun setMaxAmount(value: Double?) {
        // Null or negative becomes 0.0. For example, setMaxAmount(null) gives 0.0 and
        // setMaxAmount(500.0) keeps 500.0.
        maxAmount = value?.takeIf { it >= 0 } ?: 0.0
        refreshQuickSums()
    }

    override fun setMaxCharacters(maxLength: Int) {
        binding.amountEditText.setMaxCharacters(maxLength)
    }

    /**
     * Установка интерфейса для слушания изменения значения
     */
    @Deprecated(
        message = "Используйте метод  - setOnBDAmountChangeListener(arg: UiAmountEditText.OnBDAmountChangeListener?)",
        replaceWith = ReplaceWith("setOnBDAmountChangeListener()")
    )
    fun setOnAmountChangeListener(amountChangeListener: UiAmountEditText.OnAmountChangeListener?) {
        binding.amountEditText.setAmountChangeListener(amountChangeListener)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // Replaces the inner field's current listener, including the one from onFinishInflate that
        // recolours the label.
        binding.amountEditText.onFocusChangeListener = l
    }

    fun setQuickSums(list: List<UiWelnoRio>) {
        quickSums.clear()
        quickSums.addAll(list)
        refreshQuickSums()
    }

    /**
     * Установка значения в поле ввода
     *
     * @param value введенные данные (!) - без форматирования
     */
    override fun setValue(value: String?) {
        // Null, empty or whitespace-only input clears the field. Other input is parsed straight to
        // BigDecimal, so it must be raw and not formatted.
        if (value.isNullOrBlank()) {
            binding.amountEditText.setText(null)
        } else {
            binding.amountEditText.setAmount(value.parseBigDecimal())
        }
    }

    //------------------------------------------------------------------------------------------
    //
    //  Быстрые суммы
    //
    //------------------------------------------------------------------------------------------

    private fun refreshQuickSums() {
        // Visibility is decided from the full list, before the filtering below removes items.
        binding.quickSumsRecyclerView.visibility = if (quickSums.isNotEmpty() && quickSumsVisible) VISIBLE else GONE
        // Сумма "Много" вычисляется динамически
        quickSums.firstOrNull { it.type == WelnoRioType.ALL }?.let { q ->
            val value = if (maxAmount >= 0) {
                // Once setMaxAmount has run, the ALL item takes the current maximum, for example
                // 500.0.
                maxAmount
            } else {
                // Before any setMaxAmount call, q.type is always ALL here, so the value becomes
                // -2.0.
                when (q.type) {
                    WelnoRioType.LAST -> -1.0
                    WelnoRioType.ALL -> -2.0
                    WelnoRioType.VALUE -> -3.0
                }
            }
            // Updates the item object held in the list, not a copy.
            q.value = value
        }

        sumsAdapter.attachments.apply {
            clear()

            quickSums.filterNot {
                // Items whose value equals their type's defaultAmount stay out of the adapter. An
                // ALL item left with a value matching its default is therefore not shown.
                it.value.compareTo(it.type.defaultAmount) == 0
            }.forEach {
                add(it)
            }
        }.also {
            sumsAdapter.notifyDataSetChanged()
        }
    }
}
