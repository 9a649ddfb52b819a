/*
 * Drives the deposit-opening settings screen: it turns view events into field updates, navigation
 * and background coroutines, and republishes the rate after each change to sum, term, account or
 * capitalization. perform dispatches every event. Init and Refresh post a loading state and start
 * InitOpenDepositConfigCoroutine, while opening and contract loading run their own coroutines,
 * each through a CoroutineHandler built on doOnMainThread. The coroutines receive the view model
 * itself, so they can reach its mutable fields. recalculateRate reads those fields to pick a rate
 * threshold, check the sum and post ChangeDepositRateThreshold.
 */
package app.opendeposit.details

import calc.cumulativeDays
import calc.daysInYear
import calc.monthIndexOf
import dates.shiftToNextDayAfterCutoff
import app.dispatch9.CoroutinesDispatcherProvider
import handlers.CoroutineHandler
import ru.telvoro.telratec.presentation.mapper.SourceAccountMapper
import telratec.R
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telratec.AmplitudeActions
import ru.telvoro.telratec.SuccessScreenV2Actions
import ru.telvoro.telratec.domain.entity.CapitalizationType
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.entity.InterestAccrualPeriod
import ru.telvoro.telratec.domain.repo.TelraTecRepository
import ru.telvoro.telratec.domain.repo.QuickSumsRepository
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState
import ru.telvoro.telratec.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers
import ru.telvoro.uiext.formatMoney
import java.math.BigDecimal
import java.math.MathContext
import java.time.LocalDate
import kotlin.math.max

class OpenDepositConfigViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    val depositId: Long,
    val deposit: DepositDetailsEntity,
    val repo: TelraTecRepository,
    val router: Router,
    val quickSumsRepository: QuickSumsRepository,
    val resourceManager: ResourceManager,
    val amplitudeActions: AmplitudeActions,
    val successScreenV2Actions: SuccessScreenV2Actions,
    val sourceAccountMapper: SourceAccountMapper,
) : BaseViewModel<OpenDepositConfigState, OpenDepositConfigEvent>(
    dispatchers = dispatcherProvider,
) {

    /**
     * While this is null, recalculateRate returns at once; once set, it is the fallback when no
     * threshold matches the term and sum.
     */
    var currentRateThreshold: DepositDetailsEntity.OpenSettings.RateThreshold? = null
    /**
     * Read by handleWelnoRioClick, handleRefreshEvent and recalculateRate, so any of them run
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentSum: BigDecimal
    var stateData: OpenDepositConfigState.StateData? = null
    /**
     * minTermDays is the floor for month-based terms, and all three term values are handed to the
     * calendar screen.
     */
    var minTermDays: Long = 0
    var maxTermDays: Long = 0
    var termDays: Long = 0
    var capitalizationEnabled: Boolean = true
    var prolongationEnabled: Boolean = true
    var selectedAccount: Account? = null
    /**
     * recalculateRate falls back to accounts.first() when nothing is selected, so the list must be
     * non-empty by then; filteredAccounts is what the account picker receives.
     */
    lateinit var accounts: ArrayList<Account>
    lateinit var filteredAccounts: ArrayList<Account>

    private val storeAction = ::doOnMainThread

    override fun perform(viewEvent: OpenDepositConfigEvent) {
        when (viewEvent) {
            is OpenDepositConfigEvent.ChangeDepositSum ->
                handleSumChanged(viewEvent.sum)

            is OpenDepositConfigEvent.WelnoRioClick ->
                handleWelnoRioClick(viewEvent.welnoRio)

            is OpenDepositConfigEvent.Init ->
                handleInitEvent()

            is OpenDepositConfigEvent.AccountSelectedClick ->
                handleAccountSelectedClick(viewEvent.account)

            is OpenDepositConfigEvent.BackClick ->
                router.goBack()

            is OpenDepositConfigEvent.CalendarClick ->
                router.openCalendar(
                    OpenDepositCalendarParams(
                        termDays = termDays,
                        maxTermDays = maxTermDays,
                        minTermDays = minTermDays
                    )
                )

            is OpenDepositConfigEvent.SelectAccountClick ->
                router.openDepositAccounts(filteredAccounts)

            is OpenDepositConfigEvent.DepositTermMonthCountChanged ->
                handleDepositTermMonthCountChanged(viewEvent.monthCount)

            is OpenDepositConfigEvent.SelectDateClick ->
                handleSelectDateClick(viewEvent.date)

            is OpenDepositConfigEvent.SelectDateDoneClick ->
                router.closeScreen()

            is OpenDepositConfigEvent.CapitalizationSwitched ->
                handleCapitalizationSwitched(viewEvent.isCapitalizationEnabled)

            is OpenDepositConfigEvent.Refresh ->
                handleRefreshEvent()

            is OpenDepositConfigEvent.AutoRenewalSwitched ->
                handleAutoRenewalSwitched(viewEvent.isAutoRenewalEnabled)

            OpenDepositConfigEvent.DocumentLinkClick ->
                handleDocumentLinkClick()

            OpenDepositConfigEvent.OpenDepositClick ->
                handleOpenDepositClick()
        }
    }

    fun depositTitle(): String =
        TextHelpers.toDisplayText(deposit.conditions.firstOrNull { it.majorTitle != null }?.majorTitle)

    private fun handleOpenDepositClick() {
        launchCoroutine(CoroutineHandler(storeAction), SubmitOpenDepositCoroutine(this, null))
    }

    private fun handleDocumentLinkClick() {
        // The loading flag is posted before the coroutine starts, so progress shows while the
        // contract loads.
        getState().postValue(OpenDepositConfigState.StateDocumentLoading(true))
        launchCoroutine(CoroutineHandler(storeAction), LoadDepositContractCoroutine(this, null))
    }

    private fun handleAutoRenewalSwitched(isAutoRenewalEnabled: Boolean) {
        // Only stored here: unlike the other switches, it triggers no rate recalculation.
        prolongationEnabled = isAutoRenewalEnabled
    }

    private fun handleRefreshEvent() {
        // The snapshot is assigned synchronously, so it lands before the posted loading state;
        // with stateData still null, null is assigned.
        getState().value = stateData?.copy(
            sum = currentSum,
            capitalizationEnabled = capitalizationEnabled,
            prolongationEnabled = prolongationEnabled,
        )

        getState().postValue(OpenDepositConfigState.StateLoading)

        launchCoroutine(
            CoroutineHandler(storeAction),
            InitOpenDepositConfigCoroutine(this, null)
        )
    }

    private fun handleCapitalizationSwitched(isCapitalizationEnabledNew: Boolean) {
        capitalizationEnabled = isCapitalizationEnabledNew

        recalculateRate()
    }

    private fun handleSelectDateClick(date: LocalDate) {
        router.closeScreen()

        // This equals the selected date's epoch day minus the start date's, that is, the term in
        // days. Example: start on epoch day 19000 and a pick on 19030 give termDays 30.
        termDays = date.minusDays(shiftToNextDayAfterCutoff(LocalDate.now()).toEpochDay()).toEpochDay()

        recalculateRate()
    }

    private fun handleAccountSelectedClick(account: Account?) {
        selectedAccount = account

        router.closeScreen()

        recalculateRate()
    }

    private fun handleInitEvent() {
        // These defaults come from the product settings and are overwritten by the user's switches
        // later.
        capitalizationEnabled =
            deposit.openSettings.capitalizationType != CapitalizationType.DISABLED
        prolongationEnabled = deposit.openSettings.isProlongationAvailable

        getState().postValue(OpenDepositConfigState.StateLoading)

        launchCoroutine(
            CoroutineHandler(storeAction),
            InitOpenDepositConfigCoroutine(this, null)
        )
    }

    private fun handleWelnoRioClick(welnoRio: String) {
        val normalized = NumberFormats.normalizeNumber(welnoRio, true)

        // BigDecimal throws NumberFormatException if the normalized text cannot be parsed.
        // Example: a sum of 1000 plus a normalized "500" gives 1500. The rate is not recalculated
        // here; only SumChanged is posted.
        val newSum = currentSum.add(BigDecimal(normalized))

        currentSum = newSum

        getState().postValue(OpenDepositConfigState.SumChanged(currentSum))
    }


    private fun handleDepositTermMonthCountChanged(monthCount: Long) {
        // monthCount must be at least 1 because it indexes cumulativeDays at monthCount - 1. The
        // result never drops below minTermDays: an entry of 30 with a minimum of 31 yields 31.
        termDays = max(
            cumulativeDays[monthCount.toInt() - 1].toLong(), minTermDays
        )

        recalculateRate()
    }


    private fun handleSumChanged(sum: BigDecimal) {
        currentSum = sum

        recalculateRate()
    }

    private fun recalculateRate() {
        val currentRateThreshold = currentRateThreshold ?: return

        val thresholds = deposit.openSettings.rateThresholds

        // filter all by current term
        val thresholdsByTerms = thresholds.filter { it.startDay <= termDays && termDays <= it.endDay }

        // filter by amount of deposit sum
        val rateThresholdNew =
            thresholdsByTerms.find { threshold -> currentSum >= threshold.startSum }
                ?: currentRateThreshold

        this.currentRateThreshold = rateThresholdNew

        val account = selectedAccount ?: accounts.first()

        // Checks run in order, and only the first failing one is reported: minimum, then maximum,
        // then balance.
        val errorSum: String? = when {
            currentSum < deposit.openSettings.minOpeningSum -> {
                resourceManager.getFormattedString(
                    resId = R.string.telratec_deposit_sum_error_min,
                    deposit.openSettings.minOpeningSum.formatMoney()
                )
            }

            currentSum > deposit.openSettings.maxDepositSum -> {
                resourceManager.getFormattedString(
                    resId = R.string.telratec_deposit_sum_error_max,
                    deposit.openSettings.maxDepositSum.formatMoney()
                )
            }

            // The balance limit comes from the selected account alone and counts as zero when none
            // is selected.
            currentSum > (selectedAccount?.balance?.toString()?.toBigDecimal() ?: BigDecimal.ZERO) -> {
                resourceManager.getString(R.string.telratec_deposit_sum_error_not_enough)
            }

            else -> null
        }

        // With monthly accrual and capitalization on, n = monthIndexOf(termDays) and D =
        // daysInYear give ((1 + rate/D)^n - 1) * D / n. Example: for n = 1 this reduces to
        // (rate/D) * D, which is rate itself. In every other case the threshold rate is shown
        // unchanged.
        val rate: BigDecimal =
            if (capitalizationEnabled && deposit.openSettings.interestAccrualPeriod == InterestAccrualPeriod.MONTHLY) {
                val thresholdRate = rateThresholdNew.rate

                val divDays = daysInYear

                val compoundingGrowth = (BigDecimal.ONE + thresholdRate.divide(divDays, MathContext.DECIMAL64)).pow(
                    monthIndexOf(termDays).toInt()
                )

                (compoundingGrowth - BigDecimal.ONE) *
                    divDays.divide(BigDecimal.valueOf(monthIndexOf(termDays)), MathContext.DECIMAL64)
            } else {
                rateThresholdNew.rate
            }

        // The posted state carries the threshold, the resolved account and any sum error together,
        // so the screen refreshes all of them at once.
        getState().postValue(
            OpenDepositConfigState.ChangeDepositRateThreshold(
                deposit.openSettings.currency,
                termDays,
                rateThresholdNew,
                account,
                errorSum,
                rate
            )
        )
    }

    companion object {
        @JvmField
        val HUNDRED = BigDecimal(100)
    }
}
