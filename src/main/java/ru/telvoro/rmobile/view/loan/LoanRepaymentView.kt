/*
 * A custom form for repaying a loan early, either in full or in part, where a partial repayment
 * lowers the payment or shortens the term. Outside code pushes data in through the public setters
 * and the companion's apply functions. Each setter stores its value in a shared field and then
 * calls the update methods, which rebuild view visibility and button state from those fields. User
 * input goes back out through PublishSubjects, which are exposed only as hidden EventStreams. The
 * views are bound in onFinishInflate, so that must run before any setter, and setLoan must run
 * before early-part parameters are shown, because updateEarlyPartViews reads the loan.
 */
package ru.telvoro.rmobile.view.loan

import app.validation.AmountValidator2
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.EsiaSuccessContinuation
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import click.ClickDispatcher
import io.reactivex.subjects.PublishSubject
import welnorio.ui.UiWelnoRio
import streams.EventStream
import app.legacy.LegacyComponents
import repayment.R
import app.loanrepayment.listeners.LoanRepaymentActionLambda
import app.loanrepayment.listeners.LoanRepaymentCheckedListener
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayError
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayErrorMessage
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayParams
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.amount.UiAmountEditTextWrapper
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaLink
import app.tasks2.DispatchTask
import app.ui.validation.NumericRangeValidator

/**
 * The form is built from a ConstraintLayout, and the amount wrapper reports edits back to it
 * through the OnAmountChangeListener interface.
 */
class LoanRepaymentView : ConstraintLayout, UiAmountEditText.OnAmountChangeListener {

    /**
     * Each subject below is exposed to subscribers only through a matching hide() getter, so
     * outside code can listen but cannot push values.
     */
    val amountChangedSubject = PublishSubject.create<Double>()
    val emailSubject = PublishSubject.create<String>()
    val repayTypeSubject = PublishSubject.create<Int>()
    val sendClickSubject = PublishSubject.create<Any>()
    val printDraftClickSubject = PublishSubject.create<Any>()
    val sendEmailSubject = PublishSubject.create<Boolean>()
    val paymentScheduleClickSubject = PublishSubject.create<LoanEarlyPartRepayParams>()


    /**
     * setLoan emits the account currency here, and the companion's needUpdateQuickSumsObservable
     * reads it through the private getter below.
     */
    val quickSumsUpdateSubject = PublishSubject.create<Currency>()
    private val onNeedUpdateQuickSumsObservable: EventStream<Currency>
        get() = quickSumsUpdateSubject.hide()


    /**
     * Holds one of the three companion constants. It starts as the partial payment-change mode,
     * which matches no early-part parameters being shown yet.
     */
    private var repayType = REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE
    /**
     * Only counts in full mode, where isSendEnabled becomes false and the no-money row is shown.
     */
    private var noMoneyError = false
    private var earlyPartError = false
    /**
     * Set to true only by setErrorEarlyPartRepay and reset by setLoanEarlyPartRepay. While it is
     * true, updateSendButtonState keeps the send button disabled in both modes.
     */
    private var earlyPartLoaded = false
    /**
     * Checked only by updateSendButtonState in full mode.
     */
    private var fullRepayAllowed = true
    private var printDraftVisible = false

    /**
     * Used as the blocking error message for partial mode in updateRepayTypeViews.
     */
    private var earlyPartErrorMessage: String? = null
    /**
     * Used as the blocking error message for full mode. In updateRepayTypeViews it is overwritten
     * whenever earlyRepay is a LoanEarlyRepayErrorMessage.
     */
    private var repayErrorMessage: String? = null
    /**
     * Its runtime subtype chooses which full-repayment rows updateRepayTypeViews shows.
     */
    private var earlyRepay: LoanEarlyRepay? = null

    /**
     * Read by updateEarlyPartViews and showCspRepayment, so setLoan has to be called before either
     * one reaches code that touches the loan.
     */
    private lateinit var loan: Loan
    /**
     * Cleared on every repayment-type change by onRepayTypeButtonChecked. The early-part section
     * then stays hidden until new parameters are applied.
     */
    internal var earlyPartRepayParams: LoanEarlyPartRepayParams? = null

    //region Views
    private lateinit var repayTypeGroup: RadioGroup
    private lateinit var paymentTypeGroup: RadioGroup

    private lateinit var divider1: View
    private lateinit var paymentChangeButton: RadioButton
    private lateinit var periodChangeButton: RadioButton

    private lateinit var earlyRepayAmountView: UiAmountTextView
    private lateinit var earlyRepayDateView: TextView

    private lateinit var earlyRepayAmountLabel: TextView
    private lateinit var earlyRepayDateLabel: TextView

    private lateinit var infoView1: TextView

    private lateinit var divider2: View

    private lateinit var logoView: ImageView
    private lateinit var accountNameView: TextView
    private lateinit var accountInfoView: TextView

    private lateinit var amountView: UiAmountTextView
    private lateinit var amountEditWrapper: UiAmountEditTextWrapper

    private lateinit var divider4: View

    private lateinit var noCommissionView: View

    private lateinit var divider5: View

    private lateinit var noMoneyErrorView: View

    private lateinit var divider6: View
    private lateinit var infoView2: TextView

    /**
     * Internal rather than private, so code outside this class in the module can read whether the
     * switch is checked.
     */
    internal lateinit var sendEmailSwitch: Switch

    private lateinit var divider7: View

    private lateinit var emailEdit: UiFormEditText

    private lateinit var messageErrorView: TextView
    private lateinit var errorIcon: ImageView

    private lateinit var sendButton: TorleVia
    private lateinit var printDraftLink: ViennaLink
    private lateinit var printDraftLayout: LinearLayout

    private lateinit var earlyPartLayout: LinearLayout
    private lateinit var earlyPartDateLayout: ConstraintLayout
    private lateinit var earlyNextPaymentAmountLayout: ConstraintLayout
    private lateinit var earlyPartLastDateLayout: ConstraintLayout
    private lateinit var earlyPartAmountLayout: ConstraintLayout
    private lateinit var paymentScheduleLayout: ConstraintLayout

    private lateinit var earlyPartDateTextView: TextView

    private lateinit var earlyPartNextPaymentAmountView: UiAmountTextView
    private lateinit var earlyPartNextPaymentInfoView: TextView

    private lateinit var earlyPartLastDateView: TextView

    private lateinit var earlyPartAmountBeforeView: UiAmountTextView
    private lateinit var earlyPartAmountAfterView: UiAmountTextView

    private lateinit var divider9: View

    private lateinit var paymentScheduleDivider: View

    private lateinit var repaymentComposeView: ComposeView

    private lateinit var debtLayout: ConstraintLayout
    private lateinit var debtAmountView: UiAmountTextView
    private lateinit var percentAmountView: UiAmountTextView

    //endregion


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    val amountChangedObservable: EventStream<Double>
        get() = amountChangedSubject.hide()

    val clickPaymentScheduleObservable: EventStream<LoanEarlyPartRepayParams>
        get() = paymentScheduleClickSubject.hide()

    val emailObservable: EventStream<String>
        get() = emailSubject.hide()

    val printDraftLinkClickObservable: EventStream<Any>
        get() = printDraftClickSubject.hide()

    val repayTypeChangedObservable: EventStream<Int>
        get() = repayTypeSubject.hide()

    val sendClickObservable: EventStream<Any>
        get() = sendClickSubject.hide()

    val sendEmailObservable: EventStream<Boolean>
        get() = sendEmailSubject.hide()

    /**
     * Binds every view field by id, then wires the listeners. Every setter and update method uses
     * these fields, so they only work after inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        repayTypeGroup = findViewById(R.id.rg_repay_type)
        paymentTypeGroup = findViewById(R.id.rg_payment_type)

        divider1 = findViewById(R.id.view_divider_1)
        paymentChangeButton = findViewById(R.id.rb_payment_change)
        periodChangeButton = findViewById(R.id.rb_period_change)

        earlyRepayAmountView = findViewById(R.id.tv_early_repay_amount)
        earlyRepayDateView = findViewById(R.id.tv_early_repay_date)

        earlyRepayAmountLabel = findViewById(R.id.tv_early_repay_amount_label)
        earlyRepayDateLabel = findViewById(R.id.tv_early_repay_date_label)

        infoView1 = findViewById(R.id.tv_info_1)
        divider2 = findViewById(R.id.view_divider_2)

        logoView = findViewById(R.id.img_logo)
        accountNameView = findViewById(R.id.tv_account_name)
        accountInfoView = findViewById(R.id.tv_account_info)
        amountView = findViewById(R.id.atv_amount)

        amountEditWrapper = findViewById(R.id.et_amount)

        divider4 = findViewById(R.id.view_divider_4)
        noCommissionView = findViewById(R.id.tv_no_commission)
        divider5 = findViewById(R.id.view_divider_5)
        noMoneyErrorView = findViewById(R.id.tv_no_money_error)
        divider6 = findViewById(R.id.view_divider_6)
        infoView2 = findViewById(R.id.tv_info_2)

        sendEmailSwitch = findViewById(R.id.sw_send_email)
        divider7 = findViewById(R.id.view_divider_7)
        emailEdit = findViewById(R.id.et_email)

        messageErrorView = findViewById(R.id.tv_message_error)
        errorIcon = findViewById(R.id.iv_error)

        sendButton = findViewById(R.id.btn_send)
        printDraftLink = findViewById(R.id.printDraftLink)
        printDraftLayout = findViewById(R.id.printDraftLayout)

        earlyPartLayout = findViewById(R.id.earlyPartLayout)
        earlyPartDateLayout = findViewById(R.id.earlyPartDateLayout)
        earlyNextPaymentAmountLayout = findViewById(R.id.earlyNextPaymentAmountLayout)
        earlyPartLastDateLayout = findViewById(R.id.earlyPartLastDateLayout)
        earlyPartAmountLayout = findViewById(R.id.earlyPartAmountLayout)
        paymentScheduleLayout = findViewById(R.id.paymentScheduleLayout)

        earlyPartDateTextView = findViewById(R.id.earlyPartDateTextView)

        earlyPartNextPaymentAmountView = findViewById(R.id.earlyPartNextPaymentAmountValue)
        earlyPartNextPaymentInfoView = findViewById(R.id.earlyPartNextPaymentInfoTextView)

        earlyPartLastDateView = findViewById(R.id.earlyPartLastDateDateTextView)

        earlyPartAmountBeforeView = findViewById(R.id.earlyPartAmountBeforeAmountTextView)
        earlyPartAmountAfterView = findViewById(R.id.earlyPartAmountAfterAmountTextView)

        divider9 = findViewById(R.id.view_divider_9)

        paymentScheduleDivider = findViewById(R.id.dividerPaymentScheduleView)

        repaymentComposeView = findViewById(R.id.earlyPartRepaymentComposeView)

        debtLayout = findViewById(R.id.debtLayout)
        debtAmountView = findViewById(R.id.debtAmountTextView)
        percentAmountView = findViewById(R.id.percentAmountTextView)

        // These two buttons are needed only for wiring, so they stay local. setRepaymentType picks
        // between them by id.
        val partialButton = findViewById<RadioButton>(R.id.rb_partial)
        val fullButton = findViewById<RadioButton>(R.id.rb_full)

        // The switch gets a listener built with argument 0. The four repayment radio buttons below
        // all get the same one built with argument 1.
        sendEmailSwitch.setOnCheckedChangeListener(LoanRepaymentCheckedListener(this, 0))

        partialButton.setOnCheckedChangeListener(LoanRepaymentCheckedListener(this, 1))
        fullButton.setOnCheckedChangeListener(LoanRepaymentCheckedListener(this, 1))

        paymentChangeButton.setOnCheckedChangeListener(LoanRepaymentCheckedListener(this, 1))
        periodChangeButton.setOnCheckedChangeListener(LoanRepaymentCheckedListener(this, 1))

        // Amount edits arrive in onAmountChanged, which refreshes the send button and forwards the
        // value to amountChangedSubject.
        amountEditWrapper.setOnAmountChangeListener(this)
        // The wrapper is given a zero commission.
        amountEditWrapper.setCommission(0.0)

        emailEdit.addTextChangedListener(EsiaSuccessContinuation(this, 3))

        // Tapping the schedule row goes through a ClickDispatcher built with argument 5. The
        // paymentScheduleClickSubject above carries LoanEarlyPartRepayParams to its subscribers.
        paymentScheduleLayout .setOnClickListener(ClickDispatcher(this, 5))
        sendButton.setOnClickHandler(LoanRepaymentActionLambda(this, 1))
        printDraftLink.setOnClickHandler(LoanRepaymentActionLambda(this, 2))
    }

    /**
     * The text is set at once. The task is posted to the switch's message queue, so it runs on the
     * UI thread after the current work finishes.
     */
    fun setEmail(email: String) {
        emailEdit.setText(email)

        sendEmailSwitch.post(DispatchTask(23, this, email))
    }

    /**
     * The message only appears in full mode. There, a non-empty message hides the send button and
     * shows the error row.
     */
    fun setError(message: String) {
        repayErrorMessage = message
        updateRepayTypeViews()
    }

    /**
     * Fills the source-account block and sets up amount validation from the loan. Call it before
     * any early-part parameters are applied.
     */
    fun setLoan(loan: Loan) {
        this.loan = loan

        // The period-change option is offered only when the loan's termFlex flag is set.
        periodChangeButton.visibility = if (loan.termFlex) VISIBLE else GONE

        val account = loan.account

        amountView.setAmount(account.balance)
        amountView.setCurrency(account.currency.symbol)

        quickSumsUpdateSubject.onNext(account.currency)

        amountEditWrapper.setCurrency(account.currency.symbol)

        // A null balance becomes 0.0. The range validator then only accepts 0, so no positive
        // amount can pass it.
        val maxAmount = account.balance ?: 0.0
        // leftDebt is passed as the lower bound to AmountValidator2, together with the app's
        // shared validator config.
        val minAmount = loan.leftDebt.toDouble()

        amountEditWrapper.setMaxAmount(maxAmount)
        (amountEditWrapper.binding.amountEditText as UiAmountEditText).addValidator(NumericRangeValidator(0, maxAmount, resources.getString(R.string.error_account_balance)))
        (amountEditWrapper.binding.amountEditText as UiAmountEditText).addValidator(AmountValidator2(minAmount, LegacyComponents.INSTANCE.legacyAppComponent.amountValidatorConfig()))

        accountInfoView.setText(account.maskedCba)
        accountNameView.setText(account.generateName(LoanRepaymentActionLambda(this, 0)))
        logoView.setImageDrawable(context.getThemeDrawable(account.drawable))
    }

    fun setNoMoneyError(noMoneyError: Boolean) {
        this.noMoneyError = noMoneyError
        updateRepayTypeViews()
    }

    fun setRepayType(repayType: Int) {
        this.repayType = repayType
        updateRepayTypeViews()
    }

    /**
     * Any value other than the full-payment constant checks the partial button. Checking a button
     * fires its change listener, which updates the repayment type.
     */
    fun setRepaymentType(type: Int) {
        repayTypeGroup.check(
                if (type == REPAYMENT_TYPE_FULL_PAYMENT)
                    R.id.rb_full
                else
                    R.id.rb_partial)
    }

    private fun setEarlyPartNextPaymentInfoText(@StringRes infoResId: Int) {
        earlyPartNextPaymentInfoView.setText(infoResId)
    }

    /**
     * The early-part request is marked as finished. Error code 0 shows the server message and
     * keeps earlyPartError false. Any other code hides the message rows and info text and sets
     * earlyPartError, which hides infoView2 and disables sending in partial mode.
     */
    private fun setErrorEarlyPartRepay(error: LoanEarlyPartRepayError) {
        earlyPartLoaded = true

        if (error.code == 0) {
            earlyPartErrorMessage = error.message

            messageErrorView.text = earlyPartErrorMessage
            messageErrorView.visibility = VISIBLE
            errorIcon.visibility = VISIBLE

            earlyPartError = false
        } else {
            messageErrorView.visibility = GONE
            errorIcon.visibility = GONE
            infoView2.visibility = GONE

            earlyPartError = true
        }

        // Every view group is refreshed, because the two flags feed the type views, the send
        // button, the early-part rows and the info text.
        updateRepayTypeViews()
        updateSendButtonState()
        updateEarlyPartViews()
        updateInfoMessageVisibility()
    }

    /**
     * New parameters reset both flags to false, so the info text becomes visible again. The send
     * button state is left as it was.
     */
    private fun setLoanEarlyPartRepay(earlyPartRepayParams: LoanEarlyPartRepayParams) {
        earlyPartLoaded = false
        earlyPartError = false

        this.earlyPartRepayParams = earlyPartRepayParams

        updateEarlyPartViews()
        updateInfoMessageVisibility()
    }

    /**
     * Saving the result and then refreshing the type views lets a full-mode screen switch between
     * amount/date rows and an error text.
     */
    private fun setLoanEarlyRepay(earlyRepay: LoanEarlyRepay) {
        this.earlyRepay = earlyRepay

        updateRepayTypeViews()
        updateSendButtonState()
    }

    /**
     * The print-draft row appears only when updateSendButtonState also finds sending allowed.
     */
    private fun setPrintDraftVisible(visible: Boolean) {
        printDraftVisible = visible

        updateSendButtonState()
    }

    private fun setQuickSums(quickSums: List<UiWelnoRio>) {
        amountEditWrapper.setQuickSums(quickSums)
    }

    /**
     * Hides every early-part row, the Compose area and the debt block. It is used when there are
     * no parameters and when the amount becomes zero.
     */
    fun hideAllEarlyPartViews() {
        repaymentComposeView.visibility = GONE

        earlyPartLayout.visibility = GONE

        divider9.visibility = GONE

        paymentScheduleLayout.visibility = GONE
        paymentScheduleDivider.visibility = GONE

        earlyPartLastDateLayout.visibility = GONE
        earlyPartAmountLayout.visibility = GONE

        earlyPartDateLayout.visibility = GONE
        earlyNextPaymentAmountLayout.visibility = GONE

        debtLayout.visibility = GONE
    }

    /**
     * Rebuilds the visible rows for the current mode and picks the blocking error message. Full
     * mode uses repayErrorMessage and partial mode uses earlyPartErrorMessage. When that message
     * is non-empty, the send button is hidden and the message with its icon is shown instead.
     */
    fun updateRepayTypeViews() {
        val errorMessage: String?

        if (repayType == REPAYMENT_TYPE_FULL_PAYMENT) {
            noCommissionView.visibility = VISIBLE
            divider5.visibility = VISIBLE

            paymentTypeGroup.visibility = GONE
            amountEditWrapper.visibility = GONE

            sendEmailSwitch.visibility = GONE

            emailEdit.visibility = GONE

            divider1.visibility = GONE
            divider2.visibility = GONE

            divider4.visibility = VISIBLE

            divider6.visibility = GONE
            divider7.visibility = GONE

            infoView2.setText(R.string.loan_repayment_info_full_2)

            noMoneyErrorView.visibility = if (noMoneyError) VISIBLE else GONE

            // The property is a mutable var, so Kotlin cannot smart-cast it after the is check.
            // That is why the explicit cast is used.
            if (earlyRepay is LoanEarlyRepayParams) {
                val earlyRepayParams = (earlyRepay as LoanEarlyRepayParams?)!!

                infoView1.visibility = GONE

                earlyRepayAmountView.visibility = VISIBLE
                earlyRepayDateView.visibility = VISIBLE

                earlyRepayAmountLabel.visibility = VISIBLE
                earlyRepayDateLabel.visibility = VISIBLE

                earlyRepayAmountView.setAmount(earlyRepayParams.amount.toDouble())
                earlyRepayAmountView.setCurrency(earlyRepayParams.currency.symbol)

                earlyRepayDateView.text = DateFormats.longDateFormat.format(earlyRepayParams.date)
            } else if (earlyRepay is LoanEarlyRepayErrorMessage) {
                // The server's message replaces any value set through setError. It is then used as
                // the blocking message below.
                repayErrorMessage = (earlyRepay as LoanEarlyRepayErrorMessage?)!!.message
                infoView1.text = repayErrorMessage

                infoView1.visibility = VISIBLE

                earlyRepayAmountView.visibility = GONE
                earlyRepayDateView.visibility = GONE

                earlyRepayAmountLabel.visibility = GONE
                earlyRepayDateLabel.visibility = GONE
            } else {
                infoView1.visibility = GONE

                earlyRepayAmountView.visibility = GONE
                earlyRepayDateView.visibility = GONE

                earlyRepayAmountLabel.visibility = GONE
                earlyRepayDateLabel.visibility = GONE
            }

            errorMessage = repayErrorMessage
        } else {
            noCommissionView.visibility = GONE
            divider5.visibility = GONE

            paymentTypeGroup.visibility = VISIBLE

            // Only the sub-type radio button is set here. Setting isChecked fires that button's
            // listener.
            if (repayType == REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE) {
                paymentChangeButton.isChecked = true
            } else {
                periodChangeButton.isChecked = true

            }

            amountEditWrapper.visibility = VISIBLE

            noMoneyErrorView.visibility = GONE

            sendEmailSwitch.visibility = VISIBLE

            // The email field and its divider follow the switch state, so they are shown only when
            // a receipt email was requested.
            emailEdit.visibility = if (sendEmailSwitch.isChecked) VISIBLE else GONE

            divider7.visibility = if (sendEmailSwitch.isChecked) VISIBLE else GONE

            divider1.visibility = VISIBLE
            divider2.visibility = VISIBLE

            divider4.visibility = GONE

            divider6.visibility = VISIBLE

            infoView1.visibility = GONE

            infoView2.setText(R.string.loan_repayment_info_partial)

            earlyRepayAmountView.visibility = GONE
            earlyRepayDateView.visibility = GONE

            earlyRepayAmountLabel.visibility = GONE
            earlyRepayDateLabel.visibility = GONE

            errorMessage = earlyPartErrorMessage
        }

        // TextUtils.isEmpty treats both null and "" as empty. A missing message therefore keeps
        // the send button visible.
        if (TextUtils.isEmpty(errorMessage)) {
            sendButton.visibility = VISIBLE

            messageErrorView.visibility = GONE
            errorIcon.visibility = GONE
        } else {
            sendButton.visibility = GONE

            messageErrorView.text = errorMessage
            messageErrorView.visibility = VISIBLE
            errorIcon.visibility = VISIBLE
        }
    }

    /**
     * Shows the detail rows for the current partial sub-type, but only when parameters are
     * present. Loans marked isCsp hand off to showCspRepayment instead. Full mode, or null
     * parameters, hides the whole section.
     */
    fun updateEarlyPartViews() {
        if (repayType == REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE && earlyPartRepayParams != null) {
            if (loan.isCsp) {
                showCspRepayment()

                return
            }

            val monthlyPayment = earlyPartRepayParams!!.loanProperties.monthlyPayment
            val nextPaymentAmount = earlyPartRepayParams!!.loanProperties.nextPaymentAmount

            earlyPartLayout.visibility = VISIBLE

            paymentScheduleDivider.visibility = VISIBLE
            paymentScheduleLayout.visibility = VISIBLE

            divider9.visibility = VISIBLE

            earlyPartDateLayout.visibility = VISIBLE
            earlyPartLastDateLayout.visibility = GONE

            earlyPartAmountLayout.visibility = VISIBLE
            // The next-payment row appears only when it differs from the monthly payment. For
            // example, 10000 and 10000 hide the row, while 10000 and 8000 show it.
            earlyNextPaymentAmountLayout.visibility = if (monthlyPayment.amount == nextPaymentAmount.amount) GONE else VISIBLE

            earlyPartDateTextView.text = DateFormats.dateFormat.format(earlyPartRepayParams!!.repaymentProperties.repaymentDate)

            earlyPartAmountBeforeView.setAmount(monthlyPayment.amount)
            earlyPartAmountBeforeView.setCurrency(monthlyPayment.currency.symbol)

            // The after value is the monthly payment minus loan.pay. For example, 10000 − 3000
            // shows 7000. Its currency symbol comes from the loan, while the before value's symbol
            // comes from monthlyPayment.
            earlyPartAmountAfterView.setAmount(monthlyPayment.amount - loan.pay.toDouble())
            earlyPartAmountAfterView.setCurrency(loan.currency.symbol)

            earlyPartNextPaymentAmountView.setAmount(nextPaymentAmount.amount)
            earlyPartNextPaymentAmountView.setCurrency(nextPaymentAmount.currency.symbol)

            updateDebtInfo()
        } else if (repayType == REPAYMENT_TYPE_PARTIAL_PERIOD_CHANGE && earlyPartRepayParams != null) {
            if (loan.isCsp) {
                showCspRepayment()

                return
            }

            earlyPartLayout.visibility = VISIBLE

            paymentScheduleDivider.visibility = VISIBLE
            paymentScheduleLayout.visibility = VISIBLE

            divider9.visibility = VISIBLE

            earlyPartDateLayout.visibility = VISIBLE
            earlyPartLastDateLayout.visibility = VISIBLE

            earlyPartAmountLayout.visibility = GONE
            earlyNextPaymentAmountLayout.visibility = GONE

            earlyPartDateTextView.text = DateFormats.dateFormat.format(earlyPartRepayParams!!.repaymentProperties.repaymentDate)

            earlyPartLastDateView.text = DateFormats.dateFormat.format(earlyPartRepayParams!!.loanProperties.closingDate)

            updateDebtInfo()
        } else {
            hideAllEarlyPartViews()
        }
    }

    /**
     * Full mode always shows infoView2. In partial mode the error row and icon are shown only
     * after an early-part result with earlyPartError false, and infoView2 is hidden only while
     * earlyPartError is set.
     */
    fun updateInfoMessageVisibility() {
        if (repayType == REPAYMENT_TYPE_FULL_PAYMENT) {
            infoView2.visibility = VISIBLE

            return
        }

        if (earlyPartLoaded && !earlyPartError) {
            messageErrorView.visibility = VISIBLE
            errorIcon.visibility = VISIBLE
        } else {
            messageErrorView.visibility = GONE
            errorIcon.visibility = GONE
        }

        infoView2.visibility = if (earlyPartError) GONE else VISIBLE
    }

    /**
     * Combines the mode-specific conditions with isSendEnabled. In full mode, enabled needs
     * earlyPartLoaded false and fullRepayAllowed true. In partial mode it also needs no early-part
     * error and a valid amount.
     */
    fun updateSendButtonState() {
        val enabled = if (repayType == REPAYMENT_TYPE_FULL_PAYMENT) {
            !earlyPartLoaded && fullRepayAllowed
        } else {
            !earlyPartError && !earlyPartLoaded && (amountEditWrapper.binding.amountEditText as UiAmountEditText).isAmountValid
        }

        sendButton.isEnabled = isSendEnabled && enabled

        // The print-draft row follows the same combined condition as the send button, plus
        // printDraftVisible.
        if (isSendEnabled && enabled && printDraftVisible) {
            printDraftLayout.visibility = VISIBLE
        } else {
            printDraftLayout.visibility = GONE
        }
    }

    /**
     * Full mode only needs noMoneyError to be false. Partial mode needs a positive amount and,
     * when the email switch is on, a passing emailEdit.validate().
     */
    val isSendEnabled: Boolean
        get() = if (repayType == REPAYMENT_TYPE_FULL_PAYMENT) {
            !noMoneyError
        } else {
            amountEditWrapper.amount > 0 && (!sendEmailSwitch.isChecked || emailEdit.validate())
        }

    /**
     * Uses !! on earlyPartRepayParams, so it may only run while parameters are set. Inside this
     * class it is called only from the non-null branches of updateEarlyPartViews.
     */
    fun updateDebtInfo() {
        debtLayout.visibility = VISIBLE

        debtAmountView.setAmount(earlyPartRepayParams!!.loanProperties.outstandingAmount.amount)
        debtAmountView.setCurrency(earlyPartRepayParams!!.loanProperties.outstandingAmount.currency.symbol)

        percentAmountView.setAmount(earlyPartRepayParams!!.loanProperties.interestAmount.amount)
        percentAmountView.setCurrency(earlyPartRepayParams!!.loanProperties.interestAmount.currency.symbol)
    }

    /**
     * For isCsp loans the detail content is drawn by a composer into the ComposeView. It receives
     * the loan, the parameters and the current repayType, while the schedule row and dividers stay
     * visible.
     */
    fun showCspRepayment() {
        paymentScheduleDivider.visibility = VISIBLE
        repaymentComposeView.visibility = VISIBLE
        paymentScheduleLayout.visibility = VISIBLE

        divider9.visibility = VISIBLE

        LegacyComponents.INSTANCE.legacyUserComponent2
                .earlyPartRepaymentComposer()
                .setContent(repaymentComposeView, loan, earlyPartRepayParams, repayType)
    }

    //region Listeners
    override fun onAmountChanged(amount: Double) {
        // The send button is refreshed first, because isSendEnabled depends on the new amount
        // being positive.
        updateSendButtonState()

        // A zero amount hides the early-part details.
        if (amount == 0.0) {
            hideAllEarlyPartViews()
        }

        // Emitted after the views are updated, so subscribers see the amount the form now shows.
        amountChangedSubject.onNext(amount)
    }

    companion object {

        /**
         * The three mode constants are only ever compared for equality with repayType. Their
         * values just need to be distinct.
         */
        private val REPAYMENT_TYPE_FULL_PAYMENT = 0x1a

        private val REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE = 0x1b
        private val REPAYMENT_TYPE_PARTIAL_PERIOD_CHANGE = 0x1c

        @JvmStatic
        fun applyEarlyPartNextPaymentInfoText(view: LoanRepaymentView, @StringRes infoResId: Int) {
            view.setEarlyPartNextPaymentInfoText(infoResId)
        }

        @JvmStatic
        fun applyErrorEarlyPartRepay(view: LoanRepaymentView, error: LoanEarlyPartRepayError) {
            view.setErrorEarlyPartRepay(error)
        }

        @JvmStatic
        fun applyLoanEarlyPartRepay(view: LoanRepaymentView, params: LoanEarlyPartRepayParams) {
            view.setLoanEarlyPartRepay(params)
        }

        @JvmStatic
        fun applyLoanEarlyRepay(view: LoanRepaymentView, earlyRepay: LoanEarlyRepay) {
            view.setLoanEarlyRepay(earlyRepay)
        }

        @JvmStatic
        fun applyPrintDraftVisible(view: LoanRepaymentView, visible: Boolean) {
            view.setPrintDraftVisible(visible)
        }

        @JvmStatic
        fun applyQuickSums(view: LoanRepaymentView, quickSums: List<UiWelnoRio>) {
            view.setQuickSums(quickSums)
        }

        // Maps the checked repayment radio button to a repayment type and refreshes the form.
        @JvmStatic
        fun onRepayTypeButtonChecked(view: LoanRepaymentView, buttonView: CompoundButton, isChecked: Boolean) {
            // Unchecked events, such as the one from the sibling button losing its check, are
            // ignored. Only the newly checked button changes the mode.
            if (isChecked) {
                val id = buttonView.id

                if (id == R.id.rb_full) {
                    view.repayType = REPAYMENT_TYPE_FULL_PAYMENT
                } else if (id == R.id.rb_partial) {
                    // Choosing partial keeps the previously chosen sub-type by reading the
                    // period-change button.
                    if (view.periodChangeButton.isChecked) {
                        view.repayType = REPAYMENT_TYPE_PARTIAL_PERIOD_CHANGE
                    } else {
                        view.repayType = REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE
                    }
                } else if (id == R.id.rb_payment_change) {
                    view.repayType = REPAYMENT_TYPE_PARTIAL_PAYMENT_CHANGE
                } else if (id == R.id.rb_period_change) {
                    view.repayType = REPAYMENT_TYPE_PARTIAL_PERIOD_CHANGE
                }

                // Parameters from the previous mode are dropped, so updateEarlyPartViews hides the
                // section until new parameters are applied for the new mode.
                view.earlyPartRepayParams = null

                // The refresh runs in the same order as in setErrorEarlyPartRepay.
                // updateRepayTypeViews sets the sub-type button's checked state before the send
                // button is evaluated.
                view.updateRepayTypeViews()

                view.updateSendButtonState()
                view.updateEarlyPartViews()
                view.updateInfoMessageVisibility()

                // Subscribers get the new mode only after all views reflect it.
                view.repayTypeSubject.onNext(view.repayType)
            }
        }

        /**
         * Lets outside code subscribe to currency changes through the private getter, which hides
         * the public subject.
         */
        @JvmStatic
        fun needUpdateQuickSumsObservable(view: LoanRepaymentView): EventStream<Currency> {
            return view.onNeedUpdateQuickSumsObservable
        }
    }
    //endregion
}
