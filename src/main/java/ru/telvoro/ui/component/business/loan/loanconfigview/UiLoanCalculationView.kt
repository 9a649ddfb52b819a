/*
 * Lets the user choose a loan amount and term, each through a seek bar paired with an editable
 * field, and checks both against limits supplied from outside. Input is ignored until setLimits or
 * a state restore first runs rebindListeners. setLimits resets both values to the maxima, pushes
 * them to the widgets and emits INIT. After that, each seek bar drag, amount text change and term
 * value change updates selectedAmount or selectedTerm and emits RECALCULATE on
 * paramsChangeActionFlow. The amount and term setters redraw the error state. Saved state restores
 * the limits and both values, and the next setLimits call keeps them instead of resetting.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import compat.BundleHelper
import currency.Currency
import databinding.UiViewLoanCalculationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import pelrara.ParamsChangeModel
import pelrara.ParamsChangeType
import resources.R
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import java.math.BigDecimal

/**
 * @deprecated Используем дизайн-систему
 */
@Deprecated("Используем дизайн-систему")
class UiLoanCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UiLoanCalculationViewDefault
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here. It is public,
     * so callers can reach the inner widgets directly.
     */
    val binding = UiViewLoanCalculationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The input method service is looked up only on the first keyboard hide, not during
     * construction.
     */
    private val inputMethodManagerLazy =
        lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    private val inputMethodManager: InputMethodManager get() = inputMethodManagerLazy.value

    /**
     * All-zero limits until setLimits or a restore. With these limits any nonzero selection is
     * reported as out of range.
     */
    internal var limits: LimitsModel =
        LimitsModel(maxAmount = BigDecimal.ZERO, minAmount = BigDecimal.ZERO, maxTerm = 0, minTerm = 0)

    /**
     * Readable by callers but written only here. It may hold a value outside the limits: the error
     * UI reports it rather than clamping it.
     */
    var selectedAmount: BigDecimal = BigDecimal.ZERO
        /**
         * Every assignment validates against the current limits. Values below minAmount take
         * priority over values above maxAmount. The limits are truncated by toInt for the message,
         * so a minimum of 50000.50 is shown as 50000.
         */
        private set(amount) {
            field = amount
            val errorMessage: String? = when {
                selectedAmount < limits.minAmount -> resources.getString(
                    R.string.ui_loan_calc_invalid_amount_min_format,
                    NumberFormats.formatInt(limits.minAmount.toInt())
                )
                selectedAmount > limits.maxAmount -> resources.getString(
                    R.string.ui_loan_calc_invalid_amount_max_format,
                    NumberFormats.formatInt(limits.maxAmount.toInt())
                )
                else -> null
            }

            // On error the min/max labels fade out and the message fades in. The seek bar's
            // activated state marks the error, and the valid branch undoes each step.
            binding.apply {
                if (errorMessage != null) {
                    amountErrorTextView.text = errorMessage
                    leftAmount.fadeOut(150L)
                    rightAmount.fadeOut(150L)
                    amountErrorTextView.fadeIn()
                    setAmountSeekBarErrorState(true)
                } else {
                    leftAmount.fadeIn()
                    rightAmount.fadeIn()
                    amountErrorTextView.fadeOut(150L)
                    setAmountSeekBarErrorState(false)
                }
            }
        }

    var selectedTerm: Int = 0
        /**
         * Same validation as for the amount, but on whole months, with limits shown through
         * formatTerm's plural string.
         */
        private set(term) {
            field = term
            val errorMessage: String? = when {
                selectedTerm < limits.minTerm -> resources.getString(
                    R.string.ui_loan_calc_invalid_term_min_format,
                    formatTerm(limits.minTerm)
                )
                selectedTerm > limits.maxTerm -> resources.getString(
                    R.string.ui_loan_calc_invalid_term_max_format,
                    formatTerm(limits.maxTerm)
                )
                else -> null
            }

            binding.apply {
                if (errorMessage != null) {
                    termErrorTextView.text = errorMessage
                    termLeft.fadeOut(150L)
                    termRight.fadeOut(150L)
                    termErrorTextView.fadeIn()
                    setTermSeekBarErrorState(true)
                } else {
                    termLeft.fadeIn()
                    termRight.fadeIn()
                    termErrorTextView.fadeOut(150L)
                    setTermSeekBarErrorState(false)
                }
            }
        }

    /**
     * Main dispatcher, so emissions launched from widget callbacks are ordered with UI events.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * No replay and no buffer: with no active collector, an emitted event is dropped.
     */
    private val amountChannel = MutableSharedFlow<ParamsChangeModel>()
    private val termChannel = MutableSharedFlow<ParamsChangeModel>()
    private val actionChannel = MutableSharedFlow<ParamsChangeModel>()
    /**
     * Only amountChannel is exposed. Subscribers get INIT, RECALCULATE and START_TYPE_AMOUNT
     * events, each carrying this view. The layout editor gets an empty flow.
     */
    val paramsChangeActionFlow: Flow<ParamsChangeModel> =
        if (isInEditMode) emptyFlow() else amountChannel.asSharedFlow()

    /**
     * Resource restored to both edit icons whenever their field loses focus. It may be replaced by
     * the styled attribute.
     */
    private var editIconRes: Int = R.drawable.ui_icv_loan_calc_edit

    // Set after state restoration so that the next limits update keeps the restored values
    private var restorePending: Boolean = false

    private val amountTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Runs on every text change, including ones made in code while the watcher is attached. It
        // copies the field's Double amount into selectedAmount, moves the seek bar to match and
        // requests a recalculation.
        override fun afterTextChanged(s: Editable?) {
            selectedAmount = BigDecimal.valueOf(binding.amountEditText.amount)
            setAmountSeekBarProgress(selectedAmount)
            notifyParamsChanged(ParamsChangeType.RECALCULATE)
        }
    }

    internal val amountSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // Programmatic progress changes are ignored, so refreshSliders and
        // setAmountSeekBarProgress cannot loop back into here.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            // Each step is STEP_DIVISOR, so with min 50000, progress 3 gives 80000. The last step
            // can overshoot because the max is rounded up. For example, min 50000 and max 2505000
            // give max progress 246, and 50000 + 2460000 is capped to 2505000.
            val amount = limits.minAmount
                .add(BigDecimal(progress).multiply(STEP_DIVISOR))
                .min(limits.maxAmount)
            selectedAmount = amount
            binding.amountEditText.setAmount(amount)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        // Dragging updates the value continuously, but a recalculation is requested only once,
        // when the finger lifts.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            notifyParamsChanged(ParamsChangeType.RECALCULATE)
        }
    }

    private val termSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // One progress step is one month, so with minTerm 6, progress 10 selects 16.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            selectedTerm = limits.minTerm + progress
            binding.termPresentationEditText.value = selectedTerm
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            notifyParamsChanged(ParamsChangeType.RECALCULATE)
        }
    }

    /**
     * A typed term can be outside the limits. SeekBar clamps the progress into its range while
     * selectedTerm keeps the typed value and shows the error.
     */
    private val termValueListener = OnEditTextValueChangedListener { value ->
        selectedTerm = value
        binding.termSeekBar.progress = value - limits.minTerm
        notifyParamsChanged(ParamsChangeType.RECALCULATE)
    }

    init {
        // Styled attributes are read only when attrs is present, with defStyleRes as the fallback
        // style. The description is hidden when that attribute is absent.
        binding.apply {
            if (attrs != null) {
                val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.UiLoanCalculationView,
                    0,
                    defStyleRes
                )
                typedArray.getString(R.styleable.UiLoanCalculationView_loancalculation_amountLabel)?.let {
                    amountLabelTextView.text = it
                }
                typedArray.getString(R.styleable.UiLoanCalculationView_loancalculation_termLabel)?.let {
                    termLabelTextView.text = it
                }
                val description =
                    typedArray.getString(R.styleable.UiLoanCalculationView_loancalculation_amountDescription)
                if (description != null) {
                    descriptionTextView.text = description
                    descriptionTextView.show()
                } else {
                    descriptionTextView.hide()
                }
                editIconRes = typedArray.getResourceId(
                    R.styleable.UiLoanCalculationView_loancalculation_edit_img,
                    R.drawable.ui_icv_loan_calc_edit
                )
                amountEditImageView.setImageResource(editIconRes)
                termEditImageView.setImageResource(editIconRes)
                // Recycled only after all attributes are read.
                typedArray.recycle()
            }

            amountEditText.setFractionScale(1.0f)
            amountEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            leftAmount.setCurrency(Currency.RUBLE)
            rightAmount.setCurrency(Currency.RUBLE)
            termPresentationEditText.setPresentationDelegate(this@UiLoanCalculationView::formatTerm)

            // The icon is clickable only while the field is focused, where it acts as a clear
            // button. Unfocused, it just shows editIconRes.
            amountEditImageView.setOnClickListener { amountEditText.setText(null) }
            // Syncs the initial icon and seek bar state with focus. A seek bar is disabled while
            // its field is being typed into.
            setAmountClearEnabled(amountEditText.isFocused)
            setAmountSeekBarEnabled(!amountEditText.isFocused)
            amountEditText.setOnFocusChangeListener { _, hasFocus -> setFocusOfAmount(hasFocus) }

            termEditImageView.setOnClickListener { termPresentationEditText.setText(null) }
            setTermClearEnabled(termPresentationEditText.isFocused)
            setTermSeekBarEnabled(!termPresentationEditText.isFocused)
            termPresentationEditText.setOnFocusChangeListener { _, hasFocus -> setFocusOfTerm(hasFocus) }
            // Any editor action on the term field ends editing and is consumed.
            termPresentationEditText.setOnEditorActionListener { _, _, _ ->
                clearFocusAndHideKeyboard()
                true
            }
        }

        // Preview values for the layout editor
        if (isInEditMode) {
            // Listeners are never attached here, so the preview only draws the widgets.
            limits = LimitsModel(
                maxAmount = BigDecimal(2500000),
                minAmount = BigDecimal(50000),
                maxTerm = 72,
                minTerm = 6
            )
            selectedAmount = BigDecimal(2500000)
            selectedTerm = 72
            refreshSliders()
        }
    }

    /**
     * Toggles between the clear icon while typing and the configured edit icon otherwise.
     */
    private fun setAmountClearEnabled(isEnabled: Boolean) {
        with(binding.amountEditImageView) {
            this.isClickable = isEnabled
            this.setImageResource(if (isEnabled) R.drawable.ui_icv_loan_calc_clear else editIconRes)
        }
    }

    private fun setAmountSeekBarEnabled(isEnabled: Boolean) {
        binding.amountSeekBar.isEnabled = isEnabled
    }

    /**
     * The activated state marks the error, not enabled or pressed.
     */
    private fun setAmountSeekBarErrorState(hasError: Boolean) {
        binding.amountSeekBar.isActivated = hasError
    }

    /**
     * Exact matches with the limits map straight to the ends. This matters for the max, whose step
     * count is rounded up in refreshSliders. Other values truncate: with min 50000, an amount of
     * 85000 gives 3.5, then progress 3. Dividing by 10000 always terminates, so divide without a
     * scale does not throw.
     */
    private fun setAmountSeekBarProgress(amount: BigDecimal) {
        binding.apply {
            amountSeekBar.progress = when {
                amount.compareTo(limits.maxAmount) == 0 -> amountSeekBar.max
                amount.compareTo(limits.minAmount) == 0 -> 0

                else -> amount
                    .subtract(limits.minAmount)
                    .divide(STEP_DIVISOR)
                    .toInt()
            }
        }
    }

    private fun setTermClearEnabled(isEnabled: Boolean) {
        with(binding.termEditImageView) {
            this.isClickable = isEnabled
            this.setImageResource(if (isEnabled) R.drawable.ui_icv_loan_calc_clear else editIconRes)
        }
    }

    private fun setTermSeekBarEnabled(isEnabled: Boolean) {
        binding.termSeekBar.isEnabled = isEnabled
    }

    private fun setTermSeekBarErrorState(hasError: Boolean) {
        binding.termSeekBar.isActivated = hasError
    }

    /**
     * Uses a plural resource, so the month word agrees with the number.
     */
    private fun formatTerm(months: Int): String {
        return resources.getQuantityString(R.plurals.ui_plurals_month_non_breaking_space, months, months)
    }

    /**
     * A call after a restore only emits INIT and leaves the restored values untouched. Otherwise,
     * equal limits do nothing and emit nothing. Equality is data-class equality, and BigDecimal
     * equals is scale-sensitive, so 50000 and 50000.00 count as different. New limits select the
     * maximum amount and term.
     */
    fun setLimits(newLimits: LimitsModel) {
        if(restorePending) {
            restorePending = false
            notifyParamsChanged(ParamsChangeType.INIT)
            return
        }
        if (this.limits == newLimits) return
        this.limits = newLimits
        selectedAmount = newLimits.maxAmount
        selectedTerm = newLimits.maxTerm
        rebindListeners()
        notifyParamsChanged(ParamsChangeType.INIT)
    }

    /**
     * The payload is always null; only the view and the type vary.
     */
    private fun notifyParamsChanged(type: ParamsChangeType) {
        scope.launch {
            amountChannel.emit(
                ParamsChangeModel(
                    this@UiLoanCalculationView,
                    type,
                    null
                )
            )
        }
    }

    /**
     * The START_TYPE_TERM event goes to termChannel, which paramsChangeActionFlow does not expose.
     */
    private fun setFocusOfTerm(hasFocus: Boolean) {
        binding.apply {
            setTermClearEnabled(hasFocus)
            setTermSeekBarEnabled(!hasFocus)
            if (hasFocus) {
                scope.launch {
                    termChannel.emit(
                        ParamsChangeModel(this@UiLoanCalculationView, ParamsChangeType.START_TYPE_TERM, null)
                    )
                }
            }
            // A zero term is cleared on focus so typing does not start after the 0.
            if (hasFocus && termPresentationEditText.value == 0) {
                termPresentationEditText.setText(null)
            }
        }
    }

    /**
     * Gaining focus clears a zero amount. Losing focus with empty text writes "0" back, which the
     * attached watcher turns into a zero selectedAmount.
     */
    private fun setFocusOfAmount(hasFocus: Boolean) {
        binding.apply {
            setAmountClearEnabled(hasFocus)
            setAmountSeekBarEnabled(!hasFocus)
            if (hasFocus) {
                if (amountEditText.amount == 0.0) amountEditText.setText(null)
                scope.launch {
                    amountChannel.emit(
                        ParamsChangeModel(this@UiLoanCalculationView, ParamsChangeType.START_TYPE_AMOUNT, null)
                    )
                }
            } else if (amountEditText.text.isNullOrEmpty()) {
                amountEditText.setText("0")
            }
        }
    }

    /**
     * Clearing focus runs the focus listeners, which restore the edit icons and re-enable the seek
     * bars.
     */
    fun clearFocusAndHideKeyboard() {
        clearFocus()
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Listeners are detached while refreshSliders writes values in code. Otherwise the text
     * watcher would fire and emit RECALCULATE for a change the user did not make. This is also the
     * only place the listeners get attached.
     */
    private fun rebindListeners() {
        binding.apply {
            amountSeekBar.setOnSeekBarChangeListener(null)
            termSeekBar.setOnSeekBarChangeListener(null)
            amountEditText.removeTextChangedListener(amountTextWatcher)
            termPresentationEditText.setValueChangedListener(null)
            refreshSliders()
            amountSeekBar.setOnSeekBarChangeListener(amountSeekBarListener)
            termSeekBar.setOnSeekBarChangeListener(termSeekBarListener)
            amountEditText.addTextChangedListener(amountTextWatcher)
            termPresentationEditText.setValueChangedListener(termValueListener)
        }
    }

    /**
     * Each seek bar's max is set before its progress because SeekBar clamps progress to the
     * current max. For the amount, the range is rounded up to whole steps: 2455000 over 10000 is
     * 245.5, which gives 246.
     */
    private fun refreshSliders() {
        binding.apply {
            termSeekBar.max = limits.maxTerm - limits.minTerm
            termSeekBar.progress = selectedTerm - limits.minTerm
            termLeft.text = formatTerm(limits.minTerm)
            termRight.text = formatTerm(limits.maxTerm)
            termPresentationEditText.value = selectedTerm
            leftAmount.setAmount(limits.minAmount.toInt().toDouble())
            rightAmount.setAmount(limits.maxAmount.toInt().toDouble())
            amountEditText.setAmount(selectedAmount)
            amountSeekBar.max = (limits.maxAmount - limits.minAmount)
                .divide(STEP_DIVISOR)
                .setScale(0, BigDecimal.ROUND_UP)
                .toInt()
            setAmountSeekBarProgress(selectedAmount)
        }
    }

    /**
     * Limits are restored before the values, so the setters validate against them. A missing term
     * key reads as 0. Rebinding then pushes the values to the widgets, and the flag stops the next
     * setLimits from resetting them.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            BundleHelper.getParcelable(state, "super_state", Parcelable::class.java)?.let {
                super.onRestoreInstanceState(it)
            }
            BundleHelper.getParcelable(state, "limits", LimitsModel::class.java)?.let {
                limits = it
            }
            val restoredAmount: BigDecimal? = if (Build.VERSION.SDK_INT >= 33) {
                state.getSerializable("selected_amount", BigDecimal::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getSerializable("selected_amount") as? BigDecimal
            }
            restoredAmount?.let {
                selectedAmount = it
            }
            selectedTerm = state.getInt("selected_term")

            rebindListeners()
            restorePending = true
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The keys must match those read in onRestoreInstanceState. The amount is stored as
     * Serializable, and the limits as Parcelable.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        super.onSaveInstanceState()?.let {
            bundle.putParcelable("super_state", it)
        }
        bundle.putParcelable("limits", limits)
        bundle.putSerializable("selected_amount", selectedAmount)
        bundle.putInt("selected_term", selectedTerm)
        return bundle
    }

    companion object {
        /**
         * Amount granularity of one seek bar step, also used to convert amounts to progress and
         * back.
         */
        private val STEP_DIVISOR = BigDecimal(10_000)
    }

    @Parcelize
    data class SlidersState(
        val amount: BigDecimal,
        val term: Int
    ) : Parcelable

    /**
     * Compared as a whole in setLimits to skip redundant updates, and parcelled into the saved
     * state.
     */
    @Parcelize
    data class LimitsModel(
        val maxAmount: BigDecimal,
        val minAmount: BigDecimal,
        val maxTerm: Int,
        val minTerm: Int
    ) : Parcelable
}
