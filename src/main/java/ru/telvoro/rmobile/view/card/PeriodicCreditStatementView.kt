/*
 * Shows one credit card statement period: a period picker title, summary amount and date rows, and
 * a download button, all inflated from one layout. The constructor inflates the layout, and
 * onFinishInflate then binds every child row, so setPeriods and setStatement work only after
 * inflation. setPeriods sets the title from a list of periods and passes later picks from a
 * PeriodAdapter to positionObservable. setStatement fills the rows from a Statement and its
 * StatementEntry, choosing which rows are visible from the current-statement and payment-holiday
 * flags. setBalanceCard has to be called before setStatement, because the available-or-overspent
 * row of a current statement reads the stored balance.
 */
package ru.telvoro.rmobile.view.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.j_2
import dates.toLocalDate
import app.card.credit.PeriodAdapter
import creditstatement.PeriodClickListener
import colors.ColorResolver
import statementui.R
import uikit.R as UiKitR
import app.ui.helpers.UiHelpers
import streams.EventStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import events.EventSubject
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate
import ru.telvoro.rmobile.pojo.obj.statement.StatementEntry
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.rmobile.view.common.TwoTextView
import ru.telvoro.uiv2.view.card.FilterView

class PeriodicCreditStatementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var dividerCurrentStatementView: View
    private lateinit var minPaymentResidueTwoTextView: TwoTextView
    private lateinit var dateCancelGracePeriodTwoTextView: TwoTextView
    private lateinit var paymentHolydaysTextView: TextView
    private lateinit var arrearsGracePeriodTwoTextView: TwoTextView
    private lateinit var dateMinPaymentTwoTextView: TwoTextView
    private lateinit var approveCreditLimitTwoTextView: TwoTextView
    private lateinit var sumArrearsTwoTextView: TwoTextView
    private lateinit var arreasStartPeriodTwoTextView: TwoTextView
    private lateinit var overspendingCreditLimitTwoTextView: TwoTextView
    private lateinit var arrearsTwoTextView: TwoTextView
    private lateinit var countPercentTwoTextView: TwoTextView
    /**
     * Kept internal, unlike the other rows, so the period click listener in the same module can
     * reach the picker.
     */
    internal lateinit var choosePeriodFilterView: FilterView
    private lateinit var statementDownloadButton: FilterView
    private lateinit var statementDetails: StatementView

    private var downloadSubject: EventSubject<Any>? = null
    private var logSubject: EventSubject<Any>? = null
    /**
     * Each period the user picks in the adapter is emitted here; outside callers only get the
     * hidden positionObservable, so they can listen but not emit.
     */
    internal val positionSubject = EventSubject.create<Int>()
    val positionObservable: EventStream<Int>
        get() = positionSubject.hide()

    /**
     * Replaced with a new adapter on every call to setPeriods that has a non-empty list.
     */
    private var periodSelector: PeriodAdapter? = null
    internal var appCompatHolder: j_2? = null
    /**
     * Nullable; a null or negative value is shown as an overspent credit limit by setStatement.
     */
    private var balanceCard: Double? = null
    /**
     * Index into the last list given to setPeriods, changed both by that call and by picks from
     * the adapter.
     */
    internal var selectedPosition = 0

    companion object {
        /**
         * Values 0 and 1 are handed to the click listeners so the period filter and the download
         * button can be told apart.
         */
        private const val PERIOD_STATEMENT_CALL = 0
        private const val PERIOD_STATEMENT_DOWNLOAD = 1
    }

    /**
     * Inflates into this LinearLayout itself, so the rows become direct children that
     * onFinishInflate can find.
     */
    init {
        (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_statement_periodic, this)
    }

    /**
     * Подставляет выбранный период в строку-шаблон.
     *
     * @param answered Дата начала выбранного периода
     * @param inviter  Дата окончания выбранного периода
     * @return форматированную строку
     */
    internal fun formatPeriod(
        answered: LocalDate,
        inviter: LocalDate
    ): String {
        // Only the start date's year decides the pattern, and the end date uses the same one: a
        // start in the current year shows day and month only, as 05.03, and otherwise a two-digit
        // year is added, as 05.03.23, for both dates.
        val format = if (answered.year == LocalDate.now().year) {
            "dd.MM"
        } else {
            "dd.MM.yy"
        }
        val formatter = DateTimeFormatter.ofPattern(format)
        val formattedStartDate = answered.format(formatter)
        val formattedEndDate = inviter.format(formatter)
        // The string resource takes the start text first and the end text second.
        return context
            .getString(R.string.choose_period_selected_period_format_title, formattedStartDate, formattedEndDate)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lateinit row must be set here before any setter runs, or reading it throws.
        dividerCurrentStatementView = findViewById(R.id.view_divider_current)
        minPaymentResidueTwoTextView = findViewById(R.id.tv_two_min_payment_residue)
        dateCancelGracePeriodTwoTextView = findViewById(R.id.tv_two_date_cancel_grace_period)
        paymentHolydaysTextView = findViewById(R.id.tv_payment_holidays)
        arrearsGracePeriodTwoTextView = findViewById(R.id.tv_two_arrears_grace_period)
        dateMinPaymentTwoTextView = findViewById(R.id.tv_two_date_min_payment)
        approveCreditLimitTwoTextView = findViewById(R.id.tv_two_approve_credit_limit)
        sumArrearsTwoTextView = findViewById(R.id.tv_two_sum_arrears)
        arreasStartPeriodTwoTextView = findViewById(R.id.tv_two_arrears_start_period)
        overspendingCreditLimitTwoTextView = findViewById(R.id.tv_two_overspending_credit_limit)
        arrearsTwoTextView = findViewById(R.id.tv_two_arrears)
        countPercentTwoTextView = findViewById(R.id.tv_two_count_percent)
        choosePeriodFilterView = findViewById(R.id.statementDetailsPeriod)
        statementDownloadButton = findViewById(R.id.statementDownloadButton)
        statementDetails = findViewById(R.id.statementDetails)

        // Each listener gets this view and its own constant, so one listener class serves both the
        // picker and the download button.
        choosePeriodFilterView.setOnClickListener(
            PeriodClickListener(this, PERIOD_STATEMENT_CALL)
        )
        statementDownloadButton
            .setOnClickListener(PeriodClickListener(this, PERIOD_STATEMENT_DOWNLOAD))
    }

    fun setLogSubject(logSubject: EventSubject<Any>?) {
        this.logSubject = logSubject
    }

    fun setDownloadSubject(downloadSubject: EventSubject<Any>?) {
        this.downloadSubject = downloadSubject
    }

    fun setBalanceCard(balanceCard: Double?) {
        this.balanceCard = balanceCard
    }

    /**
     * The subscription result is not kept, which the lint suppression allows.
     */
    @SuppressLint("CheckResult")
    fun setPeriods(
        selectPosition: Int,
        periods: List<StatementDate>
    ) {
        // An empty list changes nothing: the old title, adapter and selectedPosition stay as they
        // were.
        if (!periods.isEmpty()) {
            selectedPosition = selectPosition
            // selectPosition must be a valid index into periods, or this throws.
            val statementDate = periods[selectPosition]
            val statementPeriod = formatPeriod(
                statementDate.startDate.toLocalDate(),
                statementDate.endDate.toLocalDate()
            )
            choosePeriodFilterView.setTitle(statementPeriod)
            // The adapter starts with the same selection so its list and the title agree.
            periodSelector = PeriodAdapter(selectedPosition, periods)
            periodSelector!!.selectEvents()
                .hide()
                .subscribe { selectPosition ->
                    selectedPosition = selectPosition
                    // The lambda uses the periods list from this call, so a pick indexes that
                    // list, not any later one.
                    choosePeriodFilterView.setTitle(formatPeriod(periods[selectPosition].startDate.toLocalDate(), periods[selectPosition].endDate.toLocalDate()))
                    // Called after the title and selectedPosition are updated, so listeners see a
                    // view that is already consistent.
                    positionSubject.notify(selectPosition)
                }
        }
    }

    fun setStatement(statement: Statement, statementEntry: StatementEntry) {
        // Every amount below is prefixed with this currency symbol.
        val currency = statementEntry.currency.symbol

        // Rows that only make sense for the open statement are shown or hidden as a group first;
        // later blocks may change each one again.
        if (statement.isCurrent) {
            dividerCurrentStatementView!!.visibility = VISIBLE
            minPaymentResidueTwoTextView!!.visibility = VISIBLE
            dateCancelGracePeriodTwoTextView!!.visibility = VISIBLE
            paymentHolydaysTextView!!.visibility = VISIBLE
            arrearsGracePeriodTwoTextView!!.visibility = VISIBLE
            dateMinPaymentTwoTextView!!.visibility = VISIBLE
        } else {
            dividerCurrentStatementView!!.visibility = GONE
            minPaymentResidueTwoTextView!!.visibility = GONE
            dateCancelGracePeriodTwoTextView!!.visibility = GONE
            paymentHolydaysTextView!!.visibility = GONE
            arrearsGracePeriodTwoTextView!!.visibility = GONE
            dateMinPaymentTwoTextView!!.visibility = GONE
        }
        // The entry's own detail block is filled independently of the Statement-based rows below.
        statementDetails.setStatement(statementEntry, false)
        // A value of 1 means payment holidays are on, shown by the holiday notice and a zero
        // minimum payment.
        if (statement.phActivated == 1) { // кредитные каникулы: обнуляем остаток мин платежа и показываем плашку каникул
            minPaymentResidueTwoTextView?.setValueText(UiHelpers.formatAmountWithCurrency(currency, 0.0))

            paymentHolydaysTextView!!.visibility = VISIBLE
            paymentHolydaysTextView!!.visibility = VISIBLE
        } else {
            paymentHolydaysTextView!!.visibility = GONE
        }

        if (statement.isCurrent && statement.phActivated != 1) {
            minPaymentResidueTwoTextView!!.visibility = VISIBLE
            // Заглушка для Мин.платежа, пока он не рассчитан
            if (statement.minAmount == 0.0) {
                // A minAmount of exactly 0.0 is read as not yet calculated and shows a placeholder
                // string instead of an amount.
                minPaymentResidueTwoTextView!!.valueText = context.getString(R.string.card_min_pay_calculating)
            }
            // Остаток Мин.платежа
            if (statement.minAmount != 0.0) {
                minPaymentResidueTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.minAmount)
            }
        } else {
            minPaymentResidueTwoTextView!!.visibility = GONE
        }

        if (statement.isCurrent && statement.phActivated == 1) {
            minPaymentResidueTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, 0.0)
            minPaymentResidueTwoTextView!!.visibility = VISIBLE
        } else {
            minPaymentResidueTwoTextView!!.visibility = GONE
        }

        // Дата окончания льготного периода для текущей выписки
        if (statement.isCurrent) {
            // When the long grace end date equals the payment due date, the grace date row would
            // repeat the due date, so it is hidden; compareTo is used so only the date values are
            // compared.
            if (statement.dueDate != null && statement.longGraceDueDate.compareTo(statement.dueDate) == 0) {
                dateCancelGracePeriodTwoTextView!!.visibility = GONE
            } else {
                // Formatted with the shared date pattern from DateFormats.
                dateCancelGracePeriodTwoTextView!!.valueText = DateFormats.dateFormat.format(statement.longGraceDueDate)!!
                dateCancelGracePeriodTwoTextView!!.visibility = VISIBLE
            }
        } else {
            dateCancelGracePeriodTwoTextView!!.visibility = GONE
        }

        // Задолженность по льготному периоду
        if (statement.isCurrent && statement.unpaidGracePeriodDue >= 0L) {
            arrearsGracePeriodTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.unpaidGracePeriodDue)
            arrearsGracePeriodTwoTextView!!.visibility = VISIBLE
        } else {
            arrearsGracePeriodTwoTextView!!.visibility = GONE
        }

        // Дата Мин.платежа по выписке
        if (statement.isCurrent && statement.dueDate != null) {
            dateMinPaymentTwoTextView!!.valueText = DateFormats.dateFormat.format(statement.dueDate)!!
            dateMinPaymentTwoTextView!!.visibility = VISIBLE
        } else {
            dateMinPaymentTwoTextView!!.visibility = GONE
        }

        // Одобренный кредитный лимит
        approveCreditLimitTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.creditLimit)

        // Сумма общей задолженности
        sumArrearsTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.totalDebt)

        // Задолженность на начало периода
        arreasStartPeriodTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(
            currency,
            statement.openingBalance
        )

        // A current statement reads the live card balance, while a past one uses ownFunds and
        // creditLimit from the statement itself.
        if (statement.isCurrent) {
            // Проценты от выписки
            countPercentTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.interest)

            // Доступный остаток или перерасход кредитного лимита
            overspendingCreditLimitTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, balanceCard)
            // Zero counts as an available balance, so 0.0 gets the green label; null and any
            // negative balance get the red overspending label.
            if (balanceCard != null && balanceCard!! >= 0.0) {
                overspendingCreditLimitTwoTextView!!.setLabelText(context.getString(R.string.available_balance))
                overspendingCreditLimitTwoTextView!!.setValueTextColor(
                    ColorResolver.resolveColor(resources, UiKitR.color.ui_green, null)
                )
            } else {
                overspendingCreditLimitTwoTextView!!.setLabelText(context.getString(R.string.card_statement_overspending_credit_limit))
                overspendingCreditLimitTwoTextView!!.setValueTextColor(
                    ColorResolver.resolveColor(resources, UiKitR.color.ui_red_1, null)
                )
            }
        } else {
            // Проценты от выписки
            countPercentTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.totalInterests)
            // Доступный остаток или перерасход кредитного лимита
            if (statement.ownFunds >= 0.0 && statement.creditLimit == 0.0) {
                overspendingCreditLimitTwoTextView!!.setLabelText(context.getString(R.string.available_balance))
                overspendingCreditLimitTwoTextView!!.setValueTextColor(
                    ColorResolver.resolveColor(resources, UiKitR.color.ui_green, null)
                )
                overspendingCreditLimitTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.ownFunds)
            } else if (statement.ownFunds >= 0.0 && statement.creditLimit < 0.0) {
                overspendingCreditLimitTwoTextView!!.setLabelText(context.getString(R.string.card_statement_overspending_credit_limit))
                overspendingCreditLimitTwoTextView!!.setValueTextColor(
                    ColorResolver.resolveColor(resources, UiKitR.color.ui_red_1, null)
                )
                overspendingCreditLimitTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.creditLimit)
            } else {
                // Negative own funds, or a positive credit limit, hide the row.
                overspendingCreditLimitTwoTextView!!.visibility = GONE
            }
        }
        // Сумма просроченной задолженности
        arrearsTwoTextView!!.valueText = UiHelpers.formatAmountWithCurrency(currency, statement.overdueAmount)
    }
}
