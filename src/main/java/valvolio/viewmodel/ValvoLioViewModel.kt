/*
 * Builds the content of a deposit-closing screen from one of two sources and handles the screen's
 * buttons. When a deposit id is given, closing info is loaded from the repository in a coroutine
 * and mapped field by field into a ValvoLioModel; otherwise, when settings are given, they are
 * mapped synchronously; with neither the screen shows ErrorLoading. The state starts as Loading
 * and is replaced through updateState. ValvoLioPressed sends the close request for the settings'
 * deposit id, sets isLoading on the Content state while the request runs, and on success opens the
 * success screen, while errors go through a ConsumerForAll handler that picks the error state to
 * show.
 */
package valvolio.viewmodel

import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.valvolio.ValvoLioUiMapper
import app.valvolio.impl.StringIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.domain.exception.CloseDepositException
import ru.telvoro.valvolio.domain.repo.ValvoLioRepository
import ru.telvoro.valvolio.presentation.model.ValvoLioCurrencyEnum
import ru.telvoro.valvolio.presentation.model.ValvoLioEvent
import ru.telvoro.valvolio.presentation.model.ValvoLioModel
import ru.telvoro.valvolio.presentation.model.ValvoLioState
import ru.telvoro.valvolio.presentation.navigation.Router
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.uiext.stripZeroDecimals
import util.isPositive

/**
 * Either depositId or settings decides how the model is built; the view model's own
 * resourceManager is used only for the success-screen title fallback, while content text comes
 * from the mapper's resource manager.
 */
class ValvoLioViewModel(
    private val settings: CloseDepositSettingsEntity?,
    private val depositId: Long?,
    private val repository: ValvoLioRepository,
    private val router: Router,
    private val modelMapper: ValvoLioUiMapper,
    private val resourceManager: ResourceManager
) : BaseViewModel(ValvoLioState.Loading) {

    /**
     * depositId is checked before settings, so when both are supplied the repository path is taken
     * and settings are ignored while building the content; ValvoLioPressed still reads its deposit
     * id from settings.
     */
    init {
        when {
            depositId != null -> {
                // Any RmException raised while loading or mapping is handed to this consumer and
                // turns the screen into ErrorLoading; until the coroutine finishes, the state
                // stays Loading.
                launchCoroutine(object : ConsumerForAll {
                    override fun consume(error: RmException) {
                        updateState(ValvoLioState.ErrorLoading)
                    }
                }) {
                    // The enclosing branch has already checked depositId for null, and it is a
                    // val, so this throw is not reached from this branch.
                    val info = repository.closeDeposit(
                        depositId ?: throw IllegalArgumentException("Required value was null.")
                    )
                    // The mapper's resource manager and number format are used for every text in
                    // this branch, so all amounts and rates share one number format.
                    val mapper = modelMapper
                    val rm = mapper.resourceManager
                    val fmt = mapper.numberFormat
                    // Enum valueOf throws IllegalArgumentException if the currency code does not
                    // exactly match a ValvoLioCurrencyEnum constant name.
                    val currencySymbol = ValvoLioCurrencyEnum.valueOf(info.currency).currencySymbol
                    // Interest is capitalised monthly
                    val isMonthlyCapitalisation = info.capitalisation == true && info.frequency == "M"

                    // Fields that do not apply are set to an empty string rather than null, so
                    // each text field always receives a value.
                    updateState(
                        ValvoLioState.Content(
                            ValvoLioModel(
                                calculationText = when {
                                        // The first case needs calculation shown and a non-null,
                                        // non-zero paid interest; desc1 is used for monthly
                                        // capitalisation and desc2 otherwise. For example,
                                        // showCalculation true with paidInterest 0.0 fails this
                                        // case, and because the next case needs showCalculation
                                        // false, the text ends up empty.
                                        info.showCalculation && info.paidInterest != null && info.paidInterest != 0.0 -> {
                                            when {
                                                isMonthlyCapitalisation ->
                                                    rm.getFormattedString(
                                                        StringIds.valvolio_closing_deposit_desc1,
                                                        fmt.format(info.paidInterest),
                                                        currencySymbol
                                                    )
                                                else ->
                                                    rm.getFormattedString(
                                                        StringIds.valvolio_closing_deposit_desc2,
                                                        fmt.format(info.paidInterest),
                                                        currencySymbol
                                                    )
                                            }
                                        }
                                        // The second case needs calculation hidden plus both a
                                        // close date and a current rate; earlyTerminationRate is
                                        // formatted without a null check here, as it is for
                                        // penaltyPercent below.
                                        !info.showCalculation && info.closeDate != null && info.currentRate != null -> {
                                            when {
                                                isMonthlyCapitalisation ->
                                                    rm.getFormattedString(
                                                        StringIds.valvolio_closing_deposit_desc3,
                                                        fmt.format(info.earlyTerminationRate),
                                                        info.closeDate.formatDateLong(),
                                                        fmt.format(info.currentRate)
                                                    )
                                                else ->
                                                    rm.getFormattedString(
                                                        StringIds.valvolio_closing_deposit_desc4,
                                                        fmt.format(info.earlyTerminationRate),
                                                        info.closeDate.formatDateLong(),
                                                        fmt.format(info.currentRate)
                                                    )
                                            }
                                        }
                                        else -> ""
                                    },
                                amount = if (info.showCalculation && info.earlyTerminationAmount != null) {
                                        "${fmt.format(info.earlyTerminationAmount)} $currencySymbol"
                                    } else {
                                        ""
                                    },
                                restoredAmount = if (info.paidInterest != null &&
                                                    info.paidInterest != 0.0 &&
                                                    info.showCalculation &&
                                                    !isMonthlyCapitalisation
                                    ) {
                                        // The restored amount is shown only when interest was
                                        // paid, calculation is shown and capitalisation is not
                                        // monthly. With capitalisation true and frequency "M" it
                                        // is empty even when paidInterest is non-zero, because
                                        // that case is covered by desc1 instead.
                                        rm.getFormattedString(
                                            StringIds.valvolio_deposited_amount,
                                            fmt.format(info.paidInterest),
                                            currencySymbol
                                        )
                                    } else {
                                        ""
                                    },
                                agreementRate = if (info.showCalculation && info.currentRate != null) {
                                        (fmt.format(info.currentRate) + " %")
                                    } else {
                                        ""
                                    },
                                penaltyPercent = (fmt.format(info.earlyTerminationRate) + " %"),
                                payoutAmount = if (info.showCalculation && info.paidInterestAmount != null) {
                                        "${fmt.format(info.paidInterestAmount)} $currencySymbol"
                                    } else {
                                        ""
                                    },
                                profitText = mapper.formatAmountLabel(currencySymbol,
                                    info.showCalculation,
                                    info.earlyTerminationInterestAmount),
                                restoredInfoText = if (info.showCalculation &&
                                                        info.closeDate != null &&
                                                        info.paidInterestAmount != null
                                    ) {
                                        // This text needs calculation shown, a close date and a
                                        // paid interest amount; the close date is formatted with
                                        // formatDateLong, as in the calculation text.
                                        rm.getFormattedString(
                                            StringIds.valvolio_dont_close_deposit,
                                            info.closeDate.formatDateLong(),
                                            fmt.format(info.paidInterestAmount),
                                            currencySymbol
                                        )
                                    } else {
                                        ""
                                    },
                                accountText = if (info.showCalculation) {
                                        // The account name falls back to the generic
                                        // valvolio_account label when cbaName is null, and the
                                        // account number is always masked.
                                        rm.getFormattedString(
                                            StringIds.valvolio_to_account,
                                            info.cbaName ?: rm.getString(
                                                StringIds.valvolio_account
                                            ),
                                            ValvoLioUiMapper.maskAccountNumber(info.cba)
                                        )
                                    } else {
                                        ""
                                    },
                                returnedAmount = mapper.formatAmountLabel(currencySymbol, info.showCalculation, info.balanceCba
                                ),
                                returnInfo = info.earlyTerminationDateTime?.let {
                                    // returnInfo and returnDateInfo both depend only on
                                    // earlyTerminationDateTime, not on showCalculation; a null
                                    // date leaves each of them empty.
                                    rm.getFormattedString(
                                        StringIds.valvolio_will_be_returned,
                                        it.formatDayMonth()
                                    )
                                } ?: "",
                                returnAccountText = if (info.cbaName != null) {
                                        "${info.cbaName} ${ValvoLioUiMapper.maskAccountNumber(info.cba)}"
                                    } else {
                                        // returnAccountText does not depend on showCalculation, so
                                        // the masked account appears even when the other
                                        // calculation fields are empty; the name is put in front
                                        // of it only when cbaName is present.
                                        ValvoLioUiMapper.maskAccountNumber(info.cba)
                                    },
                                returnDateInfo = info.earlyTerminationDateTime?.let {
                                    rm.getFormattedString(
                                        StringIds.valvolio_not_later,
                                        it.formatDayMonth()
                                    )
                                } ?: ""
                            )
                        )
                    )
                }
            }
            // This branch runs directly inside init with no coroutine, so the state is already
            // Content when the constructor returns; an unknown currency code makes valueOf throw
            // out of the constructor instead of showing ErrorLoading.
            settings != null -> {
                val rm = modelMapper.resourceManager
                val currencySymbol = ValvoLioCurrencyEnum.valueOf(
                    settings.paymentAccount.balance.currency
                ).currencySymbol

                // Every monetary field here goes through formatAmountDefault with the same
                // arguments and then stripZeroDecimals, while percentages go through
                // ValvoLioUiMapper.formatPercent.
                updateState(
                    ValvoLioState.Content(
                        ValvoLioModel(
                            calculationText = settings.accrualDescription.orEmpty(),
                            amount = formatAmountDefault(currencySymbol, settings.returningSum, 2, false).stripZeroDecimals(),
                            restoredAmount = if (!settings.isCapitalized &&
                                settings.interestAccrualMethod == CloseDepositSettingsEntity.InterestAccrualTypeEntity.MONTHLY &&
                                settings.accruedInterest.isPositive()) {
                                    // The deposited amount appears only for non-capitalised
                                    // deposits with MONTHLY accrual and a positive accrued
                                    // interest; for example, a capitalised deposit, or accrued
                                    // interest of zero, leaves it empty.
                                    rm.getFormattedString(
                                        StringIds.valvolio_deposited_amount,
                                        settings.accruedInterest.formatDecimal().stripZeroDecimals(),
                                        currencySymbol
                                    )
                                } else {
                                    ""
                                },
                            agreementRate = ValvoLioUiMapper.formatPercent(settings.rate),
                            penaltyPercent = ValvoLioUiMapper.formatPercent(settings.terminationRate),
                            payoutAmount = formatAmountDefault(currencySymbol, settings.maturityInterest, 2, false).stripZeroDecimals(),
                            profitText = formatAmountDefault(currencySymbol, settings.terminationInterest, 2, false).stripZeroDecimals(),
                            restoredInfoText = settings.closeDate?.let {
                                    // closeDate is passed to the string as it is, without the
                                    // formatDateLong step used in the repository path, and the
                                    // maturity interest is formatted with formatAmount rather than
                                    // formatAmountDefault.
                                    rm.getFormattedString(
                                        StringIds.valvolio_dont_close_deposit,
                                        it,
                                        settings.maturityInterest.formatAmount().stripZeroDecimals(),
                                        currencySymbol
                                    )
                                } ?: "",
                            accountText = rm.getFormattedString(
                                StringIds.valvolio_to_account,
                                settings.paymentAccount.accountName
                                    ?: rm.getString(StringIds.valvolio_account),
                                ValvoLioUiMapper.maskAccountNumber(settings.paymentAccount.cba)
                            ),
                            returnedAmount = formatAmountDefault(currencySymbol, settings.paymentAccount.balance.amount, 2, false).stripZeroDecimals(),
                            returnInfo = rm.getFormattedString(
                                StringIds.valvolio_will_be_returned,
                                settings.fundReturningDate
                            ),
                            returnAccountText = settings.paymentAccount.accountName?.let {
                                    "$it ${ValvoLioUiMapper.maskAccountNumber(settings.paymentAccount.cba)}"
                                } ?: ValvoLioUiMapper.maskAccountNumber(settings.paymentAccount.cba),
                            returnDateInfo = rm.getFormattedString(
                                StringIds.valvolio_not_later,
                                settings.fundReturningDate
                            )
                        )
                    )
                )
            }
            else -> updateState(ValvoLioState.ErrorLoading)
        }
    }

    /**
     * Routes screen events. Only ValvoLioPressed does any async work; the rest are direct
     * navigation.
     */
    fun handleEvent(event: ValvoLioEvent) {
        // BackPressed and TryLaterPressed both navigate back, and WriteToChatPressed opens the
        // main screen; only ValvoLioPressed changes state.
        when (event) {
            is ValvoLioEvent.BackPressed -> router.navigateBack()
            is ValvoLioEvent.ValvoLioPressed -> {
                // Errors from the close request are handled here and replace the state, which also
                // clears the isLoading flag set below, except in the case that returns early.
                launchCoroutine(object : ConsumerForAll {
                    override fun consume(error: RmException) {
                        // A FenviRixException returns without changing state, so the screen keeps
                        // whatever state it had, including isLoading true if it was set.
                        if (error is FenviRixException) return
                        // CloseDepositException carries its own header and description to show.
                        // Any other RmException gets the default ErrorValvoLio.
                        if (error is CloseDepositException) {
                            // The header and description come from the exception's errorInfo, so
                            // the server-provided text reaches the error state unchanged.
                            updateState(
                                ValvoLioState.ErrorValvoLio(
                                    error.errorInfo.header,
                                    error.errorInfo.description
                                )
                            )
                        } else {
                            // With no arguments, ErrorValvoLio uses its default header and
                            // description.
                            updateState(
                                ValvoLioState.ErrorValvoLio()
                            )
                        }
                    }
                }) {
                    // The loading flag is set only when the current state is Content; in Loading
                    // or an error state the request still runs without changing what is shown.
                    val currentState = state().e() as? ValvoLioState
                    (currentState as? ValvoLioState.Content)?.let {
                        updateState(it.copy(isLoading = true))
                    }
                    // The id comes from settings, not from the constructor's depositId, so a
                    // screen built only from depositId throws here when the button is pressed.
                    val depositId = settings?.depositId
                        ?: throw IllegalArgumentException("Required value was null.")

                    // Only Success and Failed results are acted on; any other result type leaves
                    // isLoading as it was.
                    val result = repository.getValvoLioInfo(depositId)
                    // The success screen opens only when successScreenParams is present; a Success
                    // without it just clears the loading flag.
                    if (result is OtpConfirmationResult.Success) {
                        val successScreenParams = result.successScreenParams
                        if (successScreenParams != null) {
                            // The success screen is opened first, and then its title and
                            // description are passed through showError; an empty title is replaced
                            // by the valvolio_will_be_closed string, and a null description by an
                            // empty string.
                            router.openSuccessScreen()
                            // The title fallback uses the view model's resourceManager, while the
                            // rest of the screen uses the mapper's resource manager.
                            router.showError(
                                successScreenParams.content.title.ifEmpty {
                                    resourceManager.getString(
                                        StringIds.valvolio_will_be_closed
                                    )
                                },
                                successScreenParams.content.description.orEmpty()
                            )
                        }

                        // State is read again instead of reusing the earlier value, because it may
                        // have changed while the request was running; isLoading is cleared only if
                        // it is still Content.
                        val currentState = state().e() as? ValvoLioState
                        (currentState as? ValvoLioState.Content)
                            ?.let { updateState(it.copy(isLoading = false)) }
                    }
                    // The failure's cause is thrown so that it goes through the coroutine's error
                    // handling, where it reaches the consumer above if it is an RmException.
                    if (result is OtpConfirmationResult.Failed) throw result.cause
                }
            }
            is ValvoLioEvent.WriteToChatPressed -> router.openMainScreen()
            is ValvoLioEvent.TryLaterPressed -> router.navigateBack()
        }
    }

    /**
     * Only ValvoLioEvent is accepted; any other CoreViewEvent makes this cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        // The cast sends every event through handleEvent, so both the generic and the typed entry
        // points follow the same routing.
        handleEvent(event as ValvoLioEvent)
    }
}
