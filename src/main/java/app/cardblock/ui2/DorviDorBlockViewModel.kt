/*
 * Drives the card-closing flow. InitEvent loads the account and the close-card info, and
 * handleBlockModel turns the model code into a DorviDorBlockState for each blocking reason. Click
 * events send tracking names through amplitudeActions and navigate through router. Requests run in
 * launchCoroutine: the initial lookup, the closing request, and a lose-limit lookup when the limit
 * reaches the threshold. The account field links them: InitEvent stores it and
 * ConfirmProcessClickedEvent reads it, so closing depends on a successful init. An exception in a
 * coroutine only closes the screen, while a null or false result goes through showError, which
 * also records the error state.
 */
package app.cardblock.ui2

import app.cardblock3.CardBlockStrings
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.AmplitudeActions
import ru.telvoro.cardblockV2.domain.interactor.AccountInteractor
import ru.telvoro.cardblockV2.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockV2.presentation.mapper.LoseLimitUiMapper
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.cardblockV2.presentation.model.CcBlockModel
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events arrive through perform, which hands them to handleViewEvent, and every screen change is
 * pushed with updateState from BaseViewModel.
 */
class DorviDorBlockViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val cardBlockInteractor: CardBlockInteractor,
    private val accountInteractor: AccountInteractor,
    private val amplitudeActions: AmplitudeActions,
    private val loseLimitUiMapper: LoseLimitUiMapper,
) : BaseViewModel<DorviDorBlockState, CoreViewEvent>() {

    /**
     * Set only when InitEvent gets a non-null block model. ConfirmProcessClickedEvent reads it and
     * throws UninitializedPropertyAccessException if no successful init came first.
     */
    internal lateinit var account: Account

    /**
     * Credit limit read by ContinueToLoseLimitsClickedEvent, where requireNotNull throws
     * IllegalArgumentException while it is still null.
     */
    private var limitAmount: BigDecimal? = null

    private fun sendAmplitudeEvent(event: String) {
        amplitudeActions.trackEvent(event = event)
    }

    /**
     * Any event that is not a DorviDorBlockEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as DorviDorBlockEvent)
    }

    /**
     * Dispatches each event by type. It is also called directly with a built event, as in the
     * below-threshold branch of ContinueToLoseLimitsClickedEvent.
     */
    internal fun handleViewEvent(viewEvent: DorviDorBlockEvent) {
        when (viewEvent) {
            is DorviDorBlockEvent.InitEvent -> {
                val cardDetails = viewEvent.cardDetails
                val cardStatus = viewEvent.statement
                // Loading is set before the coroutine starts, so the screen shows it while both
                // requests run.
                showLoading()
                // Any exception in either request closes the screen without setting the error
                // state or sending the error tracking event.
                launchCoroutine(
                    errorHandler = {
                        router.closeScreen()
                    }
                ) {
                    val accountEntity = accountInteractor.getAccount(
                        accountId = cardDetails.accountV2Id
                    )
                    // The account id is passed even when getAccount returns null, in which case
                    // accountId is null.
                    val blockModel = cardBlockInteractor.getCloseCardInfo(
                        cardId = cardDetails.cardIdV2,
                        accountId = accountEntity?.accountId,
                        agreementId = cardDetails.agreementV2Id
                    )
                    // Only a non-null model stores the account. Otherwise showError closes the
                    // screen and sets OnError.
                    if (blockModel != null) {
                        account = accountEntity
                        // animationFinished is false here, so a close_available code takes the
                        // showError branch in handleBlockModel rather than Initial.
                        handleBlockModel(
                            model = blockModel,
                            cardDetails = cardDetails,
                            animationFinished = false,
                        )
                    } else {
                        showError()
                    }
                }
            }
            is DorviDorBlockEvent.Loading -> {
                showLoading()
            }
            is DorviDorBlockEvent.BackClickedEvent -> {
                // Back does not leave the flow. It shows the confirmation, the same target as the
                // two save clicks below.
                router.showCardBlockConfirm()
            }
            is DorviDorBlockEvent.SaveAccountSuccessedClickedEvent -> {
                sendAmplitudeEvent("Click_CC_CLOSE_To_Save_1")
                router.showCardBlockConfirm()
            }
            is DorviDorBlockEvent.CcLoseLimitSaveClickedEvent -> {
                sendAmplitudeEvent("Click_CC_CLOSE_Credit_limit_loss_save")
                router.showCardBlockConfirm()
            }
            is DorviDorBlockEvent.CcLoseLimitContinueClickedEvent -> {
                // Only tracked. No navigation or state change follows.
                sendAmplitudeEvent("Click_CC_CLOSE_Credit_limit_loss_continue")
            }
            is DorviDorBlockEvent.ProceedClickEvent -> {
                router.openCcBlockScreen(viewEvent.cardDetails)
            }
            is DorviDorBlockEvent.InitialSetupCompleteEvent -> {
                // do nothing
            }
            is DorviDorBlockEvent.ActiveInstalmentsClickedEvent -> {
                val cardDetails = viewEvent.cardDetails
                sendAmplitudeEvent(event = "Click_CC_CLOSE_Instalment_To_Chat")
                router.openCardDetails(cardDetails)
            }
            is DorviDorBlockEvent.PayDebtClickedEvent -> {
                val cardDetails = viewEvent.cardDetails
                val sum = viewEvent.amount
                sendAmplitudeEvent(event = "Click_CC_CLOSE_Debt_To_Pay")
                // The amount text goes through parseAmount before navigation. Text that BigDecimal
                // cannot parse throws here, outside any coroutine errorHandler.
                router.openLimitsScreen(cardDetails.cardIdV2, sum.parseAmount())
            }
            is DorviDorBlockEvent.PayInterestClickedEvent -> {
                val cardDetails = viewEvent.cardDetails
                val sum = viewEvent.amount
                sendAmplitudeEvent(event = "Click_CC_CLOSE_Interest_To_Pay")
                router.openLimitsScreen(cardDetails.cardIdV2, sum.parseAmount())
            }
            is DorviDorBlockEvent.ConfirmProcessClickedEvent -> {
                val cardDetails = viewEvent.cardDetails
                sendAmplitudeEvent(event = "Click_CC_CLOSE_Confirm")
                // The previous screen is shown before the request starts. The result later sets
                // OnFinalWithAccount or goes through showError.
                router.showPreviousScreen()
                showLoading()
                showLoading()
                launchCoroutine(
                    errorHandler = {
                        router.closeScreen()
                    }
                ) {
                    // Both accountId and tariffTypeCategory come from the account stored by
                    // InitEvent.
                    val result = cardBlockInteractor.closeCloseCardRequest(
                        cardId = cardDetails.cardIdV2,
                        agreementId = cardDetails.agreementV2Id,
                        accountId = account.accountId,
                        tariffTypeCategory = account.tariffTypeCategory
                    )
                    if (result) {
                        sendAmplitudeEvent(event = "View_CC_CLOSE_Success")
                        updateState(
                            DorviDorBlockState.OnFinalWithAccount(
                                cardDetails = cardDetails
                            )
                        )
                    } else {
                        showError()
                    }
                }
            }
            is DorviDorBlockEvent.ContinueToLoseLimitsClickedEvent -> {
                val limit = requireNotNull(limitAmount)

                // The limit is attached to the tracking event under the key limit before the
                // threshold check, so both branches send it.
                amplitudeActions.sendEvent("Click_CC_CLOSE_To_Close", mapOf("limit" to limit))
                // The comparison uses BigDecimal compareTo, which ignores scale. So 15000 and
                // 15000.00 both take the lose-limit branch, as does 20000, while 14999.99 goes to
                // ProceedClickEvent.
                if (limit >= 15000.0.toBigDecimal()) {
                    val cardDetails = viewEvent.cardDetails
                    val cardStatus = viewEvent.cardStatus
                    showLoading()
                    launchCoroutine(
                        errorHandler = {
                            router.closeScreen()
                        }
                    ) {
                        // changeCardLimit receives the same limit, and loseLimitUiMapper turns its
                        // result into the model held by the LoseLimit state.
                        val loseLimits = cardBlockInteractor.changeCardLimit(
                            limit = limit,
                        )
                        val loseLimitUiModel = loseLimitUiMapper.toLoseLimitUiModel(
                            loseLimits = loseLimits
                        )
                        updateState(
                            DorviDorBlockState.LoseLimit(
                                cardDetails = cardDetails,
                                cardStatus = cardStatus,
                                loseLimitUiModel = loseLimitUiModel
                            )
                        )
                        sendAmplitudeEvent(event = "View_CC_CLOSE_Credit_limit_loss")
                        router.closeScreen()
                    }
                } else {
                    // Re-enters handleViewEvent with a ProceedClickEvent. Below the threshold, the
                    // flow therefore opens the block screen through the same branch as a direct
                    // proceed click.
                    handleViewEvent(
                        DorviDorBlockEvent.ProceedClickEvent(
                            cardDetails = viewEvent.cardDetails,
                            cardStatus = viewEvent.cardStatus
                        )
                    )
                }
            }
            is DorviDorBlockEvent.SuccessBackClickedEvent -> {
                router.openChat()
            }
            is DorviDorBlockEvent.OnCloseConfirmInit -> {
                amplitudeActions.trackEvent("View_CC_CLOSE_Confirm")
            }
            is DorviDorBlockEvent.OnFinalWithAccountInit -> {
                amplitudeActions.trackEvent("View_CC_CLOSE_Success")
            }
            is DorviDorBlockEvent.Error -> {
                showError()
            }
        }
    }

    /**
     * Maps the model code to a state and a tracking event. For own_funds, debt and interest,
     * model.retention.call picks the Call variant of the state, but the tracking name is the same
     * for both variants. Any code not listed goes to showError.
     */
    private fun handleBlockModel(
        model: CcBlockModel,
        cardDetails: Card,
        animationFinished: Boolean
    ) {
        when (model.code) {
            "create_date" -> {
                updateState(
                    DorviDorBlockState.OnCreateDate(
                        cardDetails = cardDetails,
                        cardBlockModel = model
                    )
                )
                sendAmplitudeEvent(event = "View_CC_CLOSE_Create_Date")
            }
            "own_funds" -> {
                if (model.retention.call) {
                    updateState(
                        DorviDorBlockState.OnOwnFundsCall(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                } else {
                    updateState(
                        DorviDorBlockState.OnOwnFunds(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                }
                sendAmplitudeEvent(event = "View_CC_CLOSE_OwnFunds")
            }
            "debt" -> {
                if (model.retention.call) {
                    updateState(
                        DorviDorBlockState.OnDebtCall(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                } else {
                    updateState(
                        DorviDorBlockState.OnDebt(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                }
                sendAmplitudeEvent(event = "View_CC_CLOSE_Debt")
            }
            "holds" -> {
                updateState(
                    DorviDorBlockState.OnHolds(
                        cardDetails = cardDetails,
                        cardBlockModel = model
                    )
                )
                sendAmplitudeEvent(event = "View_CC_CLOSE_Holds")
            }
            "interest" -> {
                if (model.retention.call) {
                    updateState(
                        DorviDorBlockState.OnInterestCall(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                } else {
                    updateState(
                        DorviDorBlockState.OnInterest(
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                }
                sendAmplitudeEvent(event = "View_CC_CLOSE_Interest")
            }
            "close_available" -> {
                // Initial, with the localized title, is reached only when animationFinished is
                // true. Otherwise the error path runs.
                if (animationFinished) {
                    updateState(
                        DorviDorBlockState.Initial(
                            title = resourceManager.getString(CardBlockStrings.cardblock_v2_title),
                            cardDetails = cardDetails,
                            cardBlockModel = model
                        )
                    )
                } else {
                    showError()
                }
            }
            "instalment" -> {
                updateState(
                    DorviDorBlockState.OnInstalment(
                        cardDetails = cardDetails,
                        cardBlockModel = model
                    )
                )
                sendAmplitudeEvent(event = "View_CC_CLOSE_Instalment")
            }
            "non_working_time" -> {
                updateState(
                    DorviDorBlockState.OnNotWorkingTime(
                        cardDetails = cardDetails,
                        cardBlockModel = model
                    )
                )
                sendAmplitudeEvent(event = "View_CC_CLOSE_Non_Working_Time")
            }
            "close_success" -> {
                // close_success sets no state and sends no tracking event. It goes back one screen
                // and then opens the blocked cards list.
                router.showPreviousScreen()
                router.openBlockedCards()
            }
            else -> showError()
        }
    }

    /**
     * Trims the text, turns a comma decimal separator into a dot and rounds to two places half up.
     * For example, " 12,345 " becomes 12.345 and then 12.35. Text that BigDecimal cannot parse
     * throws NumberFormatException.
     */
    private fun String.parseAmount(): Double =
        BigDecimal(this.trim().replace(',', '.'))
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()

    /**
     * Used for a null block model, an unknown code, a failed close request and the Error event.
     * The screen close is requested before OnError is recorded.
     */
    internal fun showError() {
        router.closeScreen()
        sendAmplitudeEvent(event = "View_CC_CLOSE_Error")
        updateState(DorviDorBlockState.OnError)
    }

    private fun showLoading() {
        updateState(DorviDorBlockState.OnLoading)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
