/*
 * A scrollable card-details panel for a credit card, inflated from a fixed layout, that draws a
 * two-bar balance-versus-limit histogram and shows statement rows only when their amounts are
 * positive. The framework calls onFinishInflate after inflation, and that call binds every
 * lateinit field and wires the click listeners, so setCardService must run only after it.
 * setCardService takes one card and statement pair, hides the overdue, reserved, minimum-payment,
 * holiday, total-debt and unpaid blocks, then sizes the bars by moving guideline percentages. User
 * taps leave the view only as Unit events on the public subjects.
 */
package ru.telvoro.rmobile.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import carddetails.R
import events.EventSubject
import kotlin.math.abs
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.uiext.hide
import ru.telvoro.alrazo.widget.TorleVia
import vienna.R as ViennaR

class CardCreditDetailsServiceView : NestedScrollView {

    /**
     * Compose host that setCardService makes visible and fills with LifestyleServiceTips, passing
     * this view in.
     */
    private lateinit var mLayTips: ComposeView

    private lateinit var mTvOverdueAmountTitle: TextView
    private lateinit var mLayOverdue: ConstraintLayout
    private lateinit var mLayReserved: RelativeLayout

    private lateinit var mLayMinPayment: ConstraintLayout
    private lateinit var mTvMinpaymentTitle: TextView
    private lateinit var mAtvMinPaymentAmount: UiAmountTextView
    private lateinit var mAtvMinPaymentDate: TextView
    private lateinit var mBtnMinPayment: TorleVia

    private lateinit var mTvUnpaidTitle: TextView
    private lateinit var mLayUnpaid: ConstraintLayout
    private lateinit var mTvUnpaidFooter: TextView

    private lateinit var mAtvTotalDebtTitle: TextView
    private lateinit var mAtvTotalDebtAmount: UiAmountTextView
    private lateinit var mLayTotalDebt: RelativeLayout
    /**
     * Internal so code elsewhere in the module can reach it; a tap on it emits limitFlow.
     */
    internal lateinit var mLayValbeLix: RelativeLayout
    private lateinit var mAtvOpeningBalanceTitle: TextView
    private lateinit var mAtvOpeningBalanceAmount: UiAmountTextView
    private lateinit var mLayOpeningBalance: RelativeLayout
    private lateinit var mAtvOwnFundsTitle: TextView
    private lateinit var mAtvOwnFundsAmount: UiAmountTextView
    private lateinit var mLayOwnFunds: RelativeLayout
    private lateinit var mLineHistogramView: LineHistogramView

    /**
     * Internal like mLayValbeLix; a tap on it emits historyFlow.
     */
    internal lateinit var mToNortaRenView: ToNortaRenView
    private lateinit var mTvPaymentHoliday: TextView

    /**
     * Each subject carries only Unit, so subscribers learn which kind of tap happened but get no
     * data. The overdue-pay and minimum-payment buttons both emit amountFlow, so a subscriber
     * cannot tell those two apart.
     */
    val amountFlow = EventSubject.create<Unit>()
    val limitFlow = EventSubject.create<Unit>()
    val debtFlow = EventSubject.create<Unit>()
    val balanceFlow = EventSubject.create<Unit>()
    val fundsFlow = EventSubject.create<Unit>()
    val historyFlow = EventSubject.create<Unit>()

    /**
     * All three constructors inflate the same layout directly into this view, which becomes the
     * root of the inflated children.
     */
    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_card_details_service, this)
    }

    /**
     * Binds every lateinit reference by id. Any later method that touches a field before this has
     * run throws UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mLayTips = findViewById(R.id.lay_tips)
        mTvOverdueAmountTitle = findViewById(R.id.tv_overdue_amount_title)
        mLayOverdue = findViewById(R.id.lay_overdue)
        val overdueAmount: UiAmountTextView = findViewById(R.id.atv_overdue_amount)
        mLayReserved = findViewById(R.id.lay_reserved)
        val reservedAmount: UiAmountTextView = findViewById(R.id.atv_reserved_amount)
        mLayMinPayment = findViewById(R.id.lay_min_payment)
        mTvMinpaymentTitle = findViewById(R.id.tv_min_payment_title)
        mAtvMinPaymentAmount = findViewById(R.id.atv_min_payment_amount)
        mAtvMinPaymentDate = findViewById(R.id.atv_min_payment_date)
        mBtnMinPayment = findViewById(R.id.btn_min_payment)
        mTvUnpaidTitle = findViewById(R.id.tv_unpaid_title)
        mLayUnpaid = findViewById(R.id.lay_unpaid)
        val unpaidAmount: UiAmountTextView = findViewById(R.id.atv_unpaid_amount)
        mTvUnpaidFooter = findViewById(R.id.tv_unpaid_footer)
        mAtvTotalDebtTitle = findViewById(R.id.atv_total_debt_title)
        mAtvTotalDebtAmount = findViewById(R.id.atv_total_debt_amount)
        mLayTotalDebt = findViewById(R.id.lay_total_debt)
        mLayValbeLix = findViewById(R.id.lay_change_limit)
        mAtvOpeningBalanceTitle = findViewById(R.id.atv_opening_balance_title)
        mAtvOpeningBalanceAmount = findViewById(R.id.atv_opening_balance_amount)
        mLayOpeningBalance = findViewById(R.id.lay_opening_balance)
        mAtvOwnFundsTitle = findViewById(R.id.atv_own_funds_title)
        mAtvOwnFundsAmount = findViewById(R.id.atv_own_funds_amount)
        mLayOwnFunds = findViewById(R.id.lay_own_funds)
        mLineHistogramView = findViewById(R.id.view_line_histogram)
        mToNortaRenView = findViewById(R.id.view_to_active_installments)
        mTvPaymentHoliday = findViewById(R.id.tv_payment_holiday)

        // These two buttons are needed only to attach listeners, so they stay local rather than
        // becoming fields.
        val btnOverduePay = findViewById<View>(R.id.btn_overdue_pay)
        val btnUnpaid = findViewById<View>(R.id.btn_unpaid)
        btnOverduePay.setOnClickListener {
            amountFlow.onNext(Unit)
        }
        mBtnMinPayment.setOnClickListener {
            amountFlow.onNext(Unit)
        }
        btnUnpaid.setOnClickListener {
            debtFlow.onNext(Unit)
        }
        mLayValbeLix.setOnClickListener {
            limitFlow.onNext(Unit)
        }
        mToNortaRenView.setOnClickListener {
            historyFlow.onNext(Unit)
        }
    }

    /**
     * Fills the panel from one card and its statement, and can be called again for new data. The
     * order matters: sections are hidden first, then the histogram labels and guides are set, and
     * last the statement rows are shown or hidden by sign.
     */
    internal fun setCardService(cardDetails: Pair<Card, Statement>) {
        val card = cardDetails.first
        val statement = cardDetails.second
        mLayTips.visibility = View.VISIBLE
        mLayTips.setContent {
            LifestyleServiceTips(this@CardCreditDetailsServiceView)
        }

        // These blocks are hidden on every call whatever the statement holds, so nothing in this
        // method can make them visible.
        mTvOverdueAmountTitle.visibility = View.GONE
        mLayOverdue.visibility = View.GONE
        mLayReserved.visibility = View.GONE
        mTvMinpaymentTitle.visibility = View.GONE
        mAtvMinPaymentDate.visibility = View.GONE
        mBtnMinPayment.visibility = View.GONE
        mAtvMinPaymentAmount.visibility = View.GONE
        mLayMinPayment.visibility = View.GONE
        mTvPaymentHoliday.visibility = View.GONE
        mAtvTotalDebtTitle.visibility = View.GONE
        mLayTotalDebt.visibility = View.GONE
        mTvUnpaidTitle.hide()
        mLayUnpaid.hide()
        mTvUnpaidFooter.hide()

        mLineHistogramView.run {
            onFinishInflate()
            // A null card balance is treated as zero, which selects the overspending title and
            // leaves the balance amount unset.
            val balance = card.balance ?: 0.0
            // Only a strictly positive balance counts as available funds, so a zero balance is
            // labelled as overspending.
            val balanceTitle = if (balance > 0) R.string.card_available_funds else R.string.card_overspending
            titleText.text = context.getString(balanceTitle)
            if (balance != 0.0) {
                // The title already shows the sign, so the amount is shown without it: a balance
                // of -1500.0 is displayed as 1500.0.
                balanceAmountText.setAmount(abs(balance))
                balanceAmountText.setCurrency(card.currency.symbol)
            }
            // Unlike the balance, the credit limit is always written, with two fraction digits.
            limitAmountText.setAmount(statement.creditLimit)
            limitAmountText.setCurrency(card.currency.symbol)
            limitAmountText.setFractionDigits(2)
            // The casts need each guide to sit directly inside a ConstraintLayout; otherwise they
            // throw ClassCastException.
            val balanceHistStart = balanceStartGuide.layoutParams as ConstraintLayout.LayoutParams
            val balanceHistEnd = balanceEndGuide.layoutParams as ConstraintLayout.LayoutParams
            val limitHistStart = limitStartGuide.layoutParams as ConstraintLayout.LayoutParams
            val limitHistEnd = limitEndGuide.layoutParams as ConstraintLayout.LayoutParams

            // Guide positions are fractions of the histogram width
            if (balance >= 0 && statement.totalDebt >= 0) {
                balanceCircle.background = ContextCompat.getDrawable(context, R.drawable.view_circle_available_money)
                balanceHistogram.setBackgroundColor(ContextCompat.getColor(context, ViennaR.color.vienna_background_success))
                // Non-negative balance and debt: the balance bar covers the share of the limit
                // still available. For example, a balance of 30000 with a limit of 100000 gives
                // 0.3, so the green bar spans 0 to 0.3 and the limit bar spans the full width.
                // When the balance equals the limit, the weight is fixed at 1.0.
                val weight = if (balance != statement.creditLimit) balance / statement.creditLimit else 1.0
                balanceHistStart.guidePercent = 0f
                balanceHistEnd.guidePercent = weight.toFloat()
                limitHistStart.guidePercent = 0f
                limitHistEnd.guidePercent = 1f
            } else if (statement.ownFunds > 0) {
                balanceCircle.background = ContextCompat.getDrawable(context, R.drawable.view_circle_available_money)
                balanceHistogram.setBackgroundColor(ContextCompat.getColor(context, ViennaR.color.vienna_background_success))
                val weight = statement.creditLimit / statement.ownFunds
                balanceHistStart.guidePercent = 0f
                balanceHistEnd.guidePercent = 1f
                limitHistStart.guidePercent = 0f
                limitHistEnd.guidePercent = weight.toFloat()
            } else {
                balanceCircle.background = ContextCompat.getDrawable(context, R.drawable.view_circle_overspending_money)
                balanceHistogram.setBackgroundColor(ContextCompat.getColor(context, ViennaR.color.vienna_background_error))
                val balanceToLayout = if (balance != 0.0) statement.creditLimit / (statement.creditLimit + abs(balance)) else 1.0
                balanceHistStart.guidePercent = 0f
                balanceHistEnd.guidePercent = (1 - balanceToLayout).toFloat()
                limitHistStart.guidePercent = (1 - balanceToLayout).toFloat()
                limitHistEnd.guidePercent = 1f
            }
            // Setting the edited params back on each guide is what applies the new percentages;
            // the two bars then request layout so they are measured again against the moved
            // guides.
            balanceStartGuide.layoutParams = balanceHistStart
            balanceEndGuide.layoutParams = balanceHistEnd
            limitStartGuide.layoutParams = limitHistStart
            limitEndGuide.layoutParams = limitHistEnd
            balanceHistogram.requestLayout()
            limitHistogram.requestLayout()

            // Debt, opening balance and own funds are each filled in with two fraction digits only
            // when strictly positive. A zero or negative value hides both the title and its row.
            if (statement.totalDebt > 0) {
                mAtvTotalDebtAmount.setAmount(statement.totalDebt)
                mAtvTotalDebtAmount.setCurrency(card.currency.symbol)
                mAtvTotalDebtAmount.setFractionDigits(2)
            } else {
                mAtvTotalDebtTitle.visibility = View.GONE
                mLayTotalDebt.visibility = View.GONE
            }

            // Nothing in this method sets these rows back to VISIBLE, so a row hidden by an
            // earlier call stays hidden when a later statement has a positive amount.
            if (statement.openingBalance > 0) {
                mAtvOpeningBalanceAmount.setAmount(statement.openingBalance)
                mAtvOpeningBalanceAmount.setCurrency(card.currency.symbol)
                mAtvOpeningBalanceAmount.setFractionDigits(2)
            } else {
                mAtvOpeningBalanceTitle.visibility = View.GONE
                mLayOpeningBalance.visibility = View.GONE
            }

            if (statement.ownFunds > 0) {
                mAtvOwnFundsAmount.setAmount(statement.ownFunds)
                mAtvOwnFundsAmount.setCurrency(card.currency.symbol)
                mAtvOwnFundsAmount.setFractionDigits(2)
            } else {
                mAtvOwnFundsTitle.visibility = View.GONE
                mLayOwnFunds.visibility = View.GONE
            }
        }

    }
}
