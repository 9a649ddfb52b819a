/*
 * Lets the user choose a loan amount and a term, each with its own seek bar, and publishes every
 * change as a UiOpenLoanParamsChangeActionModel. setLimits must run first: until limits is set,
 * selectedSum and selectedTerm are null and no change event is sent. The amount lives in an edit
 * text that the amount seek bar drives in steps of 1000, while the term seek bar's progress is an
 * offset from minTerm. Amount text edits and term moves both go through emitParamsChange, which
 * launches an emit on a main-thread scope into the shared flow behind paramsChangeActionFlow.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.BusinessPhoneHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import pelrara.PelraRaField
import pelrara.UiLoanLimitsModel
import pelrara.UiOpenLoanParamsChangeActionModel
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.amount.UiAmountTextView
import uikit.R
import app.ui.validation.NumericRangeValidator
import viewlookup.ViewLookup
import java.math.BigDecimal
import java.math.BigInteger

@Deprecated("to be replaced by privinia.presentation.component.LoanCalculationView")
class UiBusinessOpenPelraRaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UiBusinessOpenPelraRaView
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setLimits finishes. Every getter and listener below treats null as not configured
     * yet and does nothing.
     */
    internal var limits: UiLoanLimitsModel? = null

    internal val binding: BusinessPhoneHolder

    init {
        // Attaches the layout directly to this ConstraintLayout, so the lookups below search this
        // view itself.
        LayoutInflater.from(context).inflate(R.layout.ui_view_loan_config, this)

        // Throws with the resource name when the layout lacks a required child, so construction
        // fails rather than leaving the holder with missing views.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val amountEditText = ViewLookup.findChildViewById(R.id.amountEditText, this) as UiAmountEditText?
            ?: missingView(R.id.amountEditText)
        val amountLabelTextView = ViewLookup.findChildViewById(R.id.amountLabelTextView, this) as TextView?
            ?: missingView(R.id.amountLabelTextView)
        val amountSeekBar = ViewLookup.findChildViewById(R.id.amountSeekBar, this) as SeekBar?
            ?: missingView(R.id.amountSeekBar)
        val divider = ViewLookup.findChildViewById(R.id.divider_3, this)
            ?: missingView(R.id.divider_3)
        val leftAmount = ViewLookup.findChildViewById(R.id.leftAmount, this) as UiAmountTextView?
            ?: missingView(R.id.leftAmount)
        val loanDuration = ViewLookup.findChildViewById(R.id.loanDuration, this) as UiTextThumbSeekBar?
            ?: missingView(R.id.loanDuration)
        val loanDurationLeft = ViewLookup.findChildViewById(R.id.loanDurationLeft, this) as TextView?
            ?: missingView(R.id.loanDurationLeft)
        val loanDurationReadable = ViewLookup.findChildViewById(R.id.loanDurationReadable, this) as TextView?
            ?: missingView(R.id.loanDurationReadable)
        val loanDurationRight = ViewLookup.findChildViewById(R.id.loanDurationRight, this) as TextView?
            ?: missingView(R.id.loanDurationRight)
        val rightAmount = ViewLookup.findChildViewById(R.id.rightAmount, this) as UiAmountTextView?
            ?: missingView(R.id.rightAmount)
        // The space view is only checked for presence; it is not kept in the holder.
        ViewLookup.findChildViewById(R.id.space, this) as Space? ?: missingView(R.id.space)
        val tvLoanDuration = ViewLookup.findChildViewById(R.id.tvLoanDuration, this) as TextView?
            ?: missingView(R.id.tvLoanDuration)
        binding = BusinessPhoneHolder(
            this,
            amountEditText,
            amountLabelTextView,
            amountSeekBar,
            divider,
            leftAmount,
            loanDuration,
            loanDurationLeft,
            loanDurationReadable,
            loanDurationRight,
            rightAmount,
            tvLoanDuration
        )
    }

    /**
     * These property initializers run after the first init block, so binding is already set when
     * the listeners and the second init block use it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * value, and a value emitted with no collectors is dropped.
     */
    private val paramsChangeEvents =
        MutableSharedFlow<UiOpenLoanParamsChangeActionModel>()
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Any edit of the amount text reports AMOUNT as the changed field.
        override fun afterTextChanged(s: Editable?) {
            emitParamsChange(PelraRaField.AMOUNT)
        }
    }
    internal val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Movement before setLimits is ignored. Only user drags rewrite the amount, so
            // progress set from code in setLimits does not overwrite the amount set there.
            // Example: minAmount 50000 with progress 3 gives 53000.
            val minAmount = limits?.minAmount ?: return
            if (fromUser) {
                // One step of the amount seek bar is 1000
                binding.amountEditText.setAmount(
                    minAmount.add(BigDecimal(progress).multiply(BigDecimal(1000)))
                )
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }

    val paramsChangeActionFlow: Flow<UiOpenLoanParamsChangeActionModel> =
        if (isInEditMode) {
            flowOf(
                UiOpenLoanParamsChangeActionModel(
                    amount = BigDecimal.ZERO,
                    term = 0,
                    isActive = true,
                    changedParameter = PelraRaField.PERIOD
                )
            )
        } else {
            com.bumptech.glide.c_2.w(paramsChangeEvents.asSharedFlow(), 1000L)
        }

    val selectedSum: BigDecimal?
        get() = limits?.run {
            // The amount is read from the edit text only once limits exist; limits itself only
            // gates whether there is a result.
            BigDecimal(binding.amountEditText.getAmount())
        }

    val selectedTerm: Int?
        get() = limits?.run {
            // Progress counts from zero, so it is shifted by minTerm. Example: minTerm 6 with
            // progress 6 gives a 12-month term.
            binding.loanDuration.progress + minTerm
        }

    init {
        // Custom labels come only from XML attributes; without attributes, the layout's own texts
        // stay. defStyleRes is used only here, as the default style for these labels, and is not
        // passed to the superclass constructor.
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.UiBusinessOpenPelraRaView,
                0,
                defStyleRes
            )

            arr.getString(R.styleable.UiBusinessOpenPelraRaView_ui_sumLabel)?.also {
                binding.amountLabelTextView.text = it
            }

            arr.getString(R.styleable.UiBusinessOpenPelraRaView_ui_termLabel)?.also {
                binding.tvLoanDuration.text = it
            }

            arr.recycle()
        }

        // Reports PERIOD on every progress change, whether from the user or from code such as
        // setLimits.
        binding.loanDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                emitParamsChange(PelraRaField.PERIOD)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        binding.amountSeekBar.setOnSeekBarChangeListener(seekBarListener)
    }

    /**
     * The readable term is refreshed even when nothing is sent. An event goes out only when both
     * values exist, which is only after setLimits. Each call launches its own coroutine, so rapid
     * changes can leave several emits waiting on slow collectors.
     */
    internal fun emitParamsChange(field: PelraRaField) {
        val sum = selectedSum
        val term = selectedTerm
        setReadableTerm(term)
        if (sum != null && term != null) {
            scope.launch {
                paramsChangeEvents.emit(
                    UiOpenLoanParamsChangeActionModel(
                        sum,
                        term,
                        true,
                        field
                    )
                )
            }
        }
    }

    /**
     * Splits a month count into years and remaining months and leaves out a zero part. Example: 14
     * gives one year and then two months, 12 gives only the year, and 5 only the months. The
     * joining space is trimmed when a part is empty, and 0 or null give empty text.
     */
    private fun setReadableTerm(selectedTerm: Int?) {
        binding.loanDurationReadable.text = selectedTerm?.let {
            val years = it / 12
            val months = it % 12
            (if (years > 0) resources.getQuantityString(
                R.plurals.ui_plurals_year_non_breaking_space,
                years,
                years
            ) else "") + " " + (if (months > 0) resources.getQuantityString(
                R.plurals.ui_plurals_month_non_breaking_space,
                months,
                months
            ) else "")
        }?.trim() ?: ""
    }

    /**
     * Configures both seek bars, the edge labels and the amount validators, and selects the
     * maximum amount and term. limits is assigned only at the end, so change callbacks fired by
     * the setters here still see the previous limits. On the first call there are none, so
     * emitParamsChange sends nothing from these callbacks.
     */
    fun setLimits(newLimits: UiLoanLimitsModel) {
        val amountEditText = binding.amountEditText
        val amountSeekBar = binding.amountSeekBar
        val maxSeekerAmountTextView = binding.rightAmount
        val minSeekerAmountTextView = binding.leftAmount
        val durationSeekBar = binding.loanDuration

        val minAmount = newLimits.minAmount
        val minTerm = newLimits.minTerm
        val maxTerm = newLimits.maxTerm
        val maxAmount = newLimits.maxAmount

        // Zero is shown as a plain 0, and other values lose their trailing zeros, so 50000.00
        // appears as 50000 in the message.
        val minAmountText = (if (minAmount.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            minAmount.stripTrailingZeros()
        }).toPlainString()
        amountEditText.addValidator(
            NumericRangeValidator(
                1,
                minAmount.toDouble(),
                resources.getString(R.string.ui_loanconfigview_min_sum, minAmountText)
            )
        )
        val maxAmountText = (if (maxAmount.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            maxAmount.stripTrailingZeros()
        }).toPlainString()
        amountEditText.addValidator(
            NumericRangeValidator(
                0,
                maxAmount.toDouble(),
                resources.getString(R.string.ui_loanconfigview_max_sum, maxAmountText)
            )
        )
        minSeekerAmountTextView.setAmount(minAmount.toDouble())
        maxSeekerAmountTextView.setAmount(maxAmount.toDouble())

        // The term seek bar runs from 0 to maxTerm minus minTerm, and progress set to length
        // selects maxTerm. Example: terms 6 to 36 give a maximum of 30.
        val length = maxTerm - minTerm

        durationSeekBar.max = length
        durationSeekBar.minValue = minTerm
        durationSeekBar.progress = length

        // The PERIOD callback fired by the progress change computed its text from the previous
        // limits, or from none on the first call, so the readable term is set here from maxTerm.
        setReadableTerm(maxTerm)

        binding.loanDurationLeft.text = minTerm.toString()
        binding.loanDurationRight.text = maxTerm.toString()

        amountEditText.addTextChangedListener(textWatcher)
        amountEditText.setAmount(maxAmount)

        // Counts the 1000-unit steps between the limits, dropping any fractional step, to match
        // the seek bar listener's step. Example: 50000 to 500000 gives 450, and 50000 to 500500
        // also gives 450.
        val relativeAmount = maxAmount
            .subtract(minAmount)
            .divide(BigDecimal(1000))
            .toInt()
        amountSeekBar.max = relativeAmount
        // This progress matches the maximum amount just written to the edit text. The change is
        // not fromUser, so the amount listener leaves the amount alone.
        amountSeekBar.progress = relativeAmount
        binding.leftAmount.apply {
            setCurrency("\u20bd")
        }
        binding.rightAmount.apply {
            setCurrency("\u20bd")
        }
        this.limits = newLimits
    }
}
