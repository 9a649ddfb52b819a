/*
 * A loan calculator widget lets the user pick an amount and a term in months, each with a seek bar
 * or a text field, and flags values outside the current limits. The limits and the chosen values
 * are held in fields. Seek bar and text listeners turn user input into calls to setSelectedAmount
 * or setSelectedTerm, which store the value and swap the min/max captions for an error message.
 * refreshLimits pushes the limits and selections back into every view and must run after the
 * limits change, so the bars are rescaled. The state survives recreation through a Bundle holding
 * the superclass state, limits, amount and term.
 */
package ru.telvoro.privinia.presentation.ui.customview

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import bundles.BundleValues
import currency.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize
import app.loan.binding.LoanCalculationBinding
import app.openloan.resources.LoanCalculationViewStyleable
import app.openloan.resources.PriviNiaDrawables
import app.openloan.resources.PriviNiaLayouts
import app.openloan.resources.PriviNiaStrings
import app.openloan.resources.PriviNiaStyles
import app.openloan.resources.PriviNiaViewIds
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.formatInt
import app.resource.ids.PluralsIds
import viewlookup.ViewLookup

class LoanCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built during construction, before the init block runs, so init can already reach every child
     * view.
     */
    internal val binding: LoanCalculationBinding = bindViews(context)

    /**
     * The input method service is fetched only on first use, when clearInputFocus hides the
     * keyboard.
     */
    private val inputMethodManagerLazy = lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val inputMethodManager get() = inputMethodManagerLazy.value

    /**
     * The quantity is passed twice, once to choose the plural form and once as the format
     * argument, so 6 gives the resource's form for six with the number 6 put in.
     */
    internal val quantityFormatter: (Int, Int) -> String = { resId, quantity ->
        resources.getQuantityString(resId, quantity, quantity)
    }

    /**
     * After every edit it re-reads the parsed amount, validates it, then moves the amount bar to
     * match; the bar listener detaches this watcher while it writes text, so the two never feed
     * each other.
     */
    private val amountTextWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val amount = BigDecimal.valueOf(binding.amountEditText.amount)
                setSelectedAmount(amount)
                setAmountSeekBarProgress(amount)
            }
        }

    internal val amountSeekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in refreshLimits or setAmountSeekBarProgress, is
                // ignored here so it does not rewrite the text field.
                if (!fromUser) return
                // Progress counts AMOUNT_STEP steps above the minimum: with minimum 50,000,
                // progress 3 gives 80,000. The last step can overshoot when the range is not a
                // whole number of steps, so min caps the result at maxAmount.
                val amount = (limits.minAmount + AMOUNT_STEP * progress.toBigDecimal()).min(limits.maxAmount)
                // Detached while writing, so the watcher does not recompute progress from the
                // value this listener has just set.
                binding.amountEditText.removeTextChangedListener(amountTextWatcher)
                binding.amountEditText.setAmount(amount)
                binding.amountEditText.addTextChangedListener(amountTextWatcher)
                setSelectedAmount(amount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        }

    private val termSeekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // Progress is months above the minimum: with minTerm 6, progress 10 gives a term
                // of 16.
                val term = limits.minTerm + progress
                // The same detach, write, reattach order as the amount bar, so setting the value
                // does not reach setSelectedTerm a second time through the field.
                binding.termPresentationEditText.setValueChangedListener(null)
                binding.termPresentationEditText.value = term
                binding.termPresentationEditText.setValueChangedListener(termValueChangedListener)
                setSelectedTerm(term)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        }

    /**
     * Called by the term field when its value changes; it only records and validates the term and
     * does not move the bar.
     */
    private val termValueChangedListener: (Int) -> Unit = { setSelectedTerm(it) }

    /**
     * Every bound starts at zero; whoever changes this must call refreshLimits afterwards so the
     * bars get their new ranges.
     */
    private var limits = LimitsModel(
        maxTerm = 0,
        minTerm = 0,
        maxAmount = BigDecimal.ZERO,
        minAmount = BigDecimal.ZERO,
    )

    /**
     * Selected values may lie outside the limits: they are kept as entered and an error is shown
     * instead of clamping.
     */
    private var selectedAmount: BigDecimal = 0.toBigDecimal()
    private var selectedTerm = 0
    /**
     * The icon shown while a field is unfocused, kept so the focus handlers can switch back to it
     * from the clear icon.
     */
    private var editIconRes = PriviNiaDrawables.privinia_icv_loan_calc_edit

    init {
        // Attributes are read only when the view comes from XML; the default style fills in
        // whatever the XML leaves out.
        attrs?.let {
            with(
                context.obtainStyledAttributes(
                    it,
                    LoanCalculationViewStyleable.LoanCalculationView,
                    0,
                    PriviNiaStyles.LoanCalculationViewDefault
                )
            ) {
                // A label is replaced only when its attribute is set; otherwise the layout's own
                // text stays.
                getString(LoanCalculationViewStyleable.LoanCalculationView_loancalculation_amountLabel)
                    ?.let(binding.amountLabelTextView::setText)
                getString(LoanCalculationViewStyleable.LoanCalculationView_loancalculation_termLabel)
                    ?.let(binding.termLabelTextView::setText)

                editIconRes = getResourceId(
                    LoanCalculationViewStyleable.LoanCalculationView_loancalculation_edit_img,
                    PriviNiaDrawables.privinia_icv_loan_calc_edit
                )
                binding.amountEditImageView.setImageResource(editIconRes)
                binding.termEditImageView.setImageResource(editIconRes)

                // Releases the typed array; it must not be read after this.
                recycle()
            }
        }

        with(binding.amountEditText) {
            setFractionScale(1f)
            imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        binding.leftAmount.setCurrency(Currency.RUBLE)
        binding.rightAmount.setCurrency(Currency.RUBLE)

        // The term field shows its number through the month plural, so 12 appears with the month
        // word that fits 12.
        binding.termPresentationEditText.setPresentationDelegate {
            quantityFormatter(PluralsIds.ui_plurals_month_non_breaking_space, it)
        }

        // The image acts as a clear button, but it is clickable only while the field has focus,
        // see setAmountClearEnabled.
        binding.amountEditImageView.setOnClickListener {
            binding.amountEditText.text?.clear()
        }
        // The initial state comes from the current focus, because the focus listener fires only on
        // later changes.
        setAmountClearEnabled(binding.amountEditText.isFocused)
        setAmountSeekBarEnabled(!binding.amountEditText.isFocused)
        binding.amountEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, isFocused -> setAmountInputEnabled(isFocused) }

        binding.termEditImageView.setOnClickListener {
            binding.termPresentationEditText.text?.clear()
        }
        setTermClearEnabled(binding.termPresentationEditText.isFocused)
        setTermSeekBarEnabled(!binding.termPresentationEditText.isFocused)
        binding.termPresentationEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, isFocused -> setTermInputEnabled(isFocused) }
        // Returning false lets the default editor action handling run after focus is dropped.
        binding.termPresentationEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                clearInputFocus()
            }
            false
        }

        // Layout editor preview: the amount bar gets max 245, the term bar max 66, and both
        // selections sit at their maximum.
        if (isInEditMode) {
            limits = LimitsModel(
                maxTerm = 72,
                minTerm = 6,
                maxAmount = 2_500_000.toBigDecimal(),
                minAmount = 50_000.toBigDecimal(),
            )

            setSelectedAmount(2_500_000.toBigDecimal())
            setSelectedTerm(72)
            refreshLimits()
        }
    }

    private fun bindViews(context: Context): LoanCalculationBinding {
        // Inflated with this view as the parent, so the children are added directly and are found
        // by ID below.
        LayoutInflater.from(context).inflate(PriviNiaLayouts.privinia_view_loan_calculation, this)

        // Every child of the layout is required; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewLookup.findChildView(id, this) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        // The barrier is only checked for presence; it is not stored in the binding.
        requireChild<Barrier>(PriviNiaViewIds.amountBarrier)
        return LoanCalculationBinding(
            this,
            requireChild(PriviNiaViewIds.amountEditImageView),
            requireChild(PriviNiaViewIds.amountEditText),
            requireChild(PriviNiaViewIds.amountErrorTextView),
            requireChild(PriviNiaViewIds.amountLabelTextView),
            requireChild(PriviNiaViewIds.amountSeekBar),
            requireChild(PriviNiaViewIds.focusAbsorberView),
            requireChild(PriviNiaViewIds.leftAmount),
            requireChild(PriviNiaViewIds.rightAmount),
            requireChild(PriviNiaViewIds.termEditImageView),
            requireChild(PriviNiaViewIds.termErrorTextView),
            requireChild(PriviNiaViewIds.termLabelTextView),
            requireChild(PriviNiaViewIds.termLeft),
            requireChild(PriviNiaViewIds.termPresentationEditText),
            requireChild(PriviNiaViewIds.termRight),
            requireChild(PriviNiaViewIds.termSeekBar),
        )
    }

    /**
     * While focused, the icon becomes the clear drawable and takes clicks; otherwise it shows the
     * configured edit icon and ignores clicks.
     */
    private fun setAmountClearEnabled(isEnabled: Boolean) {
        with(binding.amountEditImageView) {
            isClickable = isEnabled
            setImageResource(
                if (isEnabled) {
                    PriviNiaDrawables.privinia_icv_loan_calc_clear
                } else {
                    editIconRes
                }
            )
        }
    }

    private fun setAmountSeekBarEnabled(isEnabled: Boolean) {
        binding.amountSeekBar.isEnabled = isEnabled
    }

    private fun setAmountSeekBarErrorState(isError: Boolean) {
        with(binding.amountSeekBar) {
            // The error is shown through the activated flag, so the bar's state-list drawables can
            // change its look.
            isActivated = isError
        }
    }

    /**
     * For 125,000 with minimum 50,000: 75,000 / 10,000 = 7.5, and toInt truncates this to 7. The
     * maximum maps straight to the bar's max, because refreshLimits may round the last step up.
     * compareTo is used because BigDecimal equals also compares scale, which would make 2500000
     * and 2500000.0 differ.
     */
    private fun setAmountSeekBarProgress(amount: BigDecimal) {
        // The bar counts steps of AMOUNT_STEP above the minimum amount.
        binding.amountSeekBar.progress = when {
            amount.compareTo(limits.maxAmount) == 0 -> binding.amountSeekBar.max
            amount.compareTo(limits.minAmount) == 0 -> 0
            else -> amount
                .minus(limits.minAmount)
                .divide(AMOUNT_STEP)
                .toInt()
        }
    }

    /**
     * The amount is stored even when out of range. The message quotes the bound truncated to a
     * whole number, and both limits are inclusive.
     */
    private fun setSelectedAmount(amount: BigDecimal) {
        selectedAmount = amount
        val amountErrorText = when {
            amount < limits.minAmount ->
                resources.getString(
                    PriviNiaStrings.privinia_loan_calc_invalid_amount_min_format,
                    limits.minAmount.toInt().formatInt()
                )
            amount > limits.maxAmount ->
                resources.getString(
                    PriviNiaStrings.privinia_loan_calc_invalid_amount_max_format,
                    limits.maxAmount.toInt().formatInt()
                )
            else ->
                null
        }
        with(binding) {
            // With no error, the captions fade in and the message fades out over 150 ms; otherwise
            // the message text is set before it fades in over the captions.
            when (amountErrorText) {
                null -> {
                    leftAmount.fadeIn()
                    rightAmount.fadeIn()
                    amountErrorTextView.fadeOut(150L)

                    setAmountSeekBarErrorState(false)
                }
                else -> {
                    amountErrorTextView.text = amountErrorText
                    leftAmount.fadeOut(150L)
                    rightAmount.fadeOut(150L)
                    amountErrorTextView.fadeIn()

                    setAmountSeekBarErrorState(true)
                }
            }
        }
    }

    /**
     * Mirrors setSelectedAmount for the term. The message gives the violated bound with its month
     * plural, for example the minimum 6 for a term of 3.
     */
    private fun setSelectedTerm(term: Int) {
        selectedTerm = term
        val termErrorText = when {
            limits.minTerm > term -> {
                resources.getString(
                    PriviNiaStrings.privinia_loan_calc_invalid_term_min_format,
                    quantityFormatter(
                        PluralsIds.ui_plurals_month_non_breaking_space,
                        limits.minTerm
                    )
                )
            }
            term > limits.maxTerm -> {
                resources.getString(
                    PriviNiaStrings.privinia_loan_calc_invalid_term_max_format,
                    quantityFormatter(
                        PluralsIds.ui_plurals_month_non_breaking_space,
                        limits.maxTerm
                    )
                )
            }
            else -> null
        }
        with(binding) {
            when (termErrorText) {
                null -> {
                    termLeft.fadeIn()
                    termRight.fadeIn()
                    termErrorTextView.fadeOut(150L)

                    setTermSeekBarErrorState(false)
                }
                else -> {
                    termErrorTextView.text = termErrorText
                    termLeft.fadeOut(150L)
                    termRight.fadeOut(150L)
                    termErrorTextView.fadeIn()

                    setTermSeekBarErrorState(true)
                }
            }
        }
    }

    private fun setTermClearEnabled(isEnabled: Boolean) {
        with(binding.termEditImageView) {
            isClickable = isEnabled
            setImageResource(
                if (isEnabled) {
                    PriviNiaDrawables.privinia_icv_loan_calc_clear
                } else {
                    editIconRes
                }
            )
        }
    }

    private fun setTermSeekBarEnabled(isEnabled: Boolean) {
        binding.termSeekBar.isEnabled = isEnabled
    }

    private fun setTermSeekBarErrorState(isError: Boolean) {
        with(binding.termSeekBar) {
            isActivated = isError
        }
    }

    /**
     * On focus, a zero amount empties the field so typing starts fresh; on losing focus an empty
     * field is set to "0" so it never stays blank.
     */
    private fun setAmountInputEnabled(isEnabled: Boolean) {
        with(binding) {
            setAmountClearEnabled(isEnabled)
            setAmountSeekBarEnabled(!isEnabled)

            when (isEnabled) {
                true -> {
                    if (amountEditText.amount == 0.0) {
                        amountEditText.text = null
                    }
                }
                false -> {
                    if (amountEditText.text.isNullOrEmpty()) {
                        amountEditText.setText("0")
                    }
                }
            }
        }
    }

    /**
     * Only gaining focus is handled: a zero term empties the field, but an empty term field is
     * left as it is when focus leaves.
     */
    private fun setTermInputEnabled(isEnabled: Boolean) {
        with(binding) {
            setTermClearEnabled(isEnabled)
            setTermSeekBarEnabled(!isEnabled)

            if (isEnabled && termPresentationEditText.value == 0) {
                termPresentationEditText.setText(null)
            }
        }
    }

    fun clearInputFocus() {
        with(binding) {
            // Clearing focus on the whole view drops it from whichever field holds it, which runs
            // the focus handlers, then the keyboard is hidden for this view's window.
            clearFocus()
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun refreshLimits() {
        with(binding) {
            // The max is set before the progress, since a progress bar clamps progress into its
            // current range: with terms 6 to 72 the max is 66, and a selected term of 12 gives
            // progress 6.
            termSeekBar.max = limits.maxTerm - limits.minTerm
            termSeekBar.progress = selectedTerm - limits.minTerm
            termLeft.text =
                quantityFormatter(PluralsIds.ui_plurals_month_non_breaking_space, limits.minTerm)
            termRight.text =
                quantityFormatter(PluralsIds.ui_plurals_month_non_breaking_space, limits.maxTerm)
            termPresentationEditText.value = selectedTerm

            // The boundary captions show the limits truncated to whole units.
            leftAmount.setAmount(limits.minAmount.toInt().toDouble())
            rightAmount.setAmount(limits.maxAmount.toInt().toDouble())
            amountEditText.setAmount(selectedAmount)

            // The step count is rounded up, so a range of 2,455,000 gives 245.5 and then 246. The
            // extra step is capped at maxAmount by the bar listener.
            amountSeekBar.max = limits.maxAmount
                .minus(limits.minAmount)
                .divide(AMOUNT_STEP)
                .setScale(0, RoundingMode.UP)
                .toInt()
            setAmountSeekBarProgress(selectedAmount)
        }
    }

    fun getSelectedAmount(): BigDecimal = selectedAmount

    fun getSelectedTerm(): Int = selectedTerm

    /**
     * Both bounds are inclusive: only values strictly below the minimum or above the maximum are
     * flagged.
     */
    @Parcelize
    data class LimitsModel(
        val maxAmount: BigDecimal,
        val minAmount: BigDecimal,
        val maxTerm: Int,
        val minTerm: Int
    ) : Parcelable

    /**
     * Only a Bundle made by onSaveInstanceState is unpacked here; any other state goes straight to
     * the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? Bundle
        if (savedState != null) {
            val saveState = BundleValues.getParcelable(savedState, KEY_SUPER_STATE, Parcelable::class.java)
            if (saveState != null) {
                super.onRestoreInstanceState(saveState)
            }

            // The limits are restored before the amount and term, so validation runs against the
            // restored bounds. getInt gives 0 when the term key is absent.
            BundleValues.getParcelable(savedState, KEY_LIMITS, LimitsModel::class.java)?.let { limits = it }
            (BundleValues.getSerializable(savedState, KEY_SELECTED_AMOUNT, BigDecimal::class.java) as? BigDecimal)
                ?.let { setSelectedAmount(it) }
            setSelectedTerm(savedState.getInt(KEY_SELECTED_TERM))

            // Listeners stay detached while the restored values are pushed into the views.
            binding.amountSeekBar.setOnSeekBarChangeListener(null)
            binding.termSeekBar.setOnSeekBarChangeListener(null)
            binding.amountEditText.removeTextChangedListener(amountTextWatcher)
            binding.termPresentationEditText.setValueChangedListener(null)

            // This writes progress and field values into the views while the listeners are
            // detached, so no handler reacts to them.
            refreshLimits()

            binding.amountSeekBar.setOnSeekBarChangeListener(amountSeekBarListener)
            binding.termSeekBar.setOnSeekBarChangeListener(termSeekBarListener)
            binding.amountEditText.addTextChangedListener(amountTextWatcher)
            binding.termPresentationEditText.setValueChangedListener(termValueChangedListener)
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * The superclass state is nested inside the Bundle, because the Bundle takes its place as the
     * returned state.
     */
    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply {
            super.onSaveInstanceState()?.let { putParcelable(KEY_SUPER_STATE, it) }
            putParcelable(KEY_LIMITS, limits)
            putSerializable(KEY_SELECTED_AMOUNT, selectedAmount)
            putInt(KEY_SELECTED_TERM, selectedTerm)
        }

    companion object {
        // Amount change per seek bar step.
        val AMOUNT_STEP: BigDecimal = BigDecimal(10000)

        /**
         * Each key is used by both onSaveInstanceState and onRestoreInstanceState, so the two must
         * stay in step.
         */
        private const val KEY_SUPER_STATE = "super_state"
        private const val KEY_LIMITS = "limits"
        private const val KEY_SELECTED_AMOUNT = "selected_amount"
        private const val KEY_SELECTED_TERM = "selected_term"
    }
}
