/*
 * Drives a digital ruble selling screen: it loads platform ids and wallet status into a Content
 * state, rechecks selling possibility for every amount the input emits, and turns view events into
 * navigation, balance refreshes and transfers. A possibility check has two stages:
 * checkSellingPossibility obtains an envelope, then requestPossibilityCheck sends it with the
 * account and amount and passes the response on to account-details loading. A payment waits for
 * any destination-account subscription job before executeTransfer, which ends on a success screen.
 * Loading and errors go through setLoading and showErrorScreen, and most methods cast stateData to
 * Content, so they need the initial load to have finished.
 */
package bravitro.selling.viewmodel

import app.bravitro.BraviTroDrawables
import app.bravitro.BraviTroStrings
import app.bravitro.errors.BraviTroValidationHandler
import app.resources8.ViennaColorIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.dcsellingpossibilityrequest.CustomerAccountTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.dcsellingpossibilityrequest.DcSellingInfoEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.AccountsListActions
import ru.telvoro.galvelix.TorreTecActions.AmountInputActions
import ru.telvoro.galvelix.BraviTroCbrpmActions
import ru.telvoro.galvelix.JalvaVanApiActions
import ru.telvoro.galvelix.ZalviNixActions
import ru.telvoro.galvelix.SuccessScreenActions
import ru.telvoro.galvelix.TelemetryActions
import ru.telvoro.galvelix.data.mapper.BraviTroPossibilityCheckStatusMapper
import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto
import ru.telvoro.galvelix.domain.interactor.LordaDex
import ru.telvoro.galvelix.presentation.model.GalveLixEvent
import ru.telvoro.galvelix.presentation.model.GalveLixState
import ru.telvoro.galvelix.presentation.navigation.Router

internal class SellingViewModel(
    internal val router: Router,
    internal val interactor: LordaDex,
    internal val resourceManager: ResourceManager,
    internal val accountsListActions: AccountsListActions,
    internal val amountInputActions: AmountInputActions,
    private val successScreenActions: SuccessScreenActions,
    internal val possibilityCheckResultMapper: BraviTroPossibilityCheckStatusMapper,
    private val cbrpmActions: BraviTroCbrpmActions,
    private val jalvaVanApiActions: JalvaVanApiActions,
    private val json: kotlinx.serialization.json.Json,
    private val telemetryActions: TelemetryActions,
    private val zalviNixActions: ZalviNixActions
) : BaseViewModel<GalveLixState, GalveLixEvent>() {

    /**
     * Holds the transfer job from the latest PaymentEvent; each payment overwrites it.
     */
    internal var pendingJob: Job? = null
    /**
     * Set by DstAccountClickEvent to the job collecting the chosen-account event; PaymentEvent
     * joins it before transferring, and while it is null the payment goes ahead at once.
     */
    private var dstAccountJob: Job? = null

    init {
        // Every emitted amount starts a possibility check, and because collect suspends per item,
        // checks run one after another inside this single collector.
        launchCoroutine {
            amountInputActions.getAmountFlow().collect { checkSellingPossibility(it) }
        }
        // A failure in either getOrThrow goes to handleError and leaves the state as it was, with
        // no Content stored.
        launchCoroutine({ handleError(it, "load initial data") }) {
            updateState(
                GalveLixState.Content(
                    platformIds = cbrpmActions.fetchPlatformIds().getOrThrow(),
                    braviTroState = cbrpmActions.getCbrpmStatus().getOrThrow()
                )
            )
        }
    }

    internal suspend fun checkSellingPossibility(amount: Double) {
        // Precondition: the initial load has already stored a Content state, since the cast throws
        // otherwise.
        val content = stateData as GalveLixState.Content
        setLoading(true)

        // Arguments are positional, so their order must match the DcSellingInfoEntity constructor;
        // the amount is converted with toBigDecimal, e.g. 1500.5 becomes 1500.5.
        val requestDto = DcSellingInfoEntity(
            interactor.getAccount().cba,
            CustomerAccountTypeEntity.BBAN,
            amount.toBigDecimal(),
            content.platformIds.bic,
            content.braviTroState.cbClientId,
            content.braviTroState.cbClientWalletId,
            content.platformIds.fiId,
            content.platformIds.fiWalletid,
            content.platformIds.intermediaryId,
            content.platformIds.rordId
        )

        val result = cbrpmActions.checkDcSellingPossibility(requestDto)
        val envelope = result.envelope
        // No envelope ends the flow here, so loading is cleared on this branch; on the other
        // branch requestPossibilityCheck clears it.
        if (envelope == null) {
            setLoading(false)
            showErrorScreen(null, null)
        } else {
            requestPossibilityCheck(envelope)
        }
    }

    override fun perform(viewEvent: GalveLixEvent) {
        when (viewEvent) {
            GalveLixEvent.BackEvent -> router.goBack()

            // The outer handler only clears loading; the Content snapshot taken here supplies the
            // cpemReference for the purpose text, with a fallback when there is no payment info.
            GalveLixEvent.PaymentEvent -> launchCoroutine({ setLoading(false) }) {
                val skr = stateData as GalveLixState.Content
                pendingJob = launchCoroutine {
                    // Waits for the destination-account job, if one was started, so the transfer
                    // begins only after that job completes.
                    dstAccountJob?.join()
                    executeTransfer(
                        cba = interactor.getAccount().cba,
                        amount = amountInputActions.getAmount(),
                        description = resourceManager.getString(
                            BraviTroStrings.digital_ruble_operation_purpose,
                            skr.paymentPossibility?.paymentInfo?.cpemReference ?: ""
                        )
                    )
                }
            }

            GalveLixEvent.DstAccountClickEvent -> {
                // History entries are passed with their names blanked, together with the current
                // account id.
                router.navigateTo(
                    resourceManager.getString(BraviTroStrings.digital_ruble_selling_dst_account_title),
                    interactor.getHistory().map { it.copy(name = "") },
                    interactor.getAccount().id
                )
                // Each click replaces dstAccountJob with a new subscription; the collected items
                // are not used, so only the job's completion matters to PaymentEvent.
                dstAccountJob = launchCoroutine({ handleError(it, "subscribe on dst account chosen") }) {
                    accountsListActions.accountChosenEvent.collect()
                }
            }

            is GalveLixEvent.DstAccountScrollPositionEvent -> {
                // The scroll position is stored through setRetryCount, then onAmountChanged
                // returns to the root screen and resets a non-positive amount.
                interactor.setRetryCount(viewEvent.position)
                onAmountChanged(amountInputActions.getAmount())
            }

            is GalveLixEvent.RefreshBalance -> launchCoroutine({ setLoading(false) }) {
                setLoading(true)
                // Only braviTroState is reloaded; platformIds and the other Content fields keep
                // their values.
                updateState(
                    (stateData as GalveLixState.Content).copy(
                        braviTroState = cbrpmActions.getCbrpmStatus().getOrThrow()
                    )
                )
                setLoading(false)
            }

            is GalveLixEvent.HandleApproveScreenResult -> viewEvent.envelope?.let { envelope ->
                launchCoroutine(
                    BraviTroValidationHandler(json, ::onBusinessError) { setLoading(false) }
                ) {
                    // A null envelope sends the user back instead; otherwise failures of the check
                    // go to a BraviTroValidationHandler built with onBusinessError and a loading
                    // reset.
                    requestPossibilityCheck(envelope)
                }
            } ?: router.goBack()
        }
    }

    /**
     * Shows the business error's title, with its buttonTitle filling the error screen's subtitle.
     */
    private fun onBusinessError(error: BraviTroBusinessErrorModel) {
        setLoading(false)
        showErrorScreen(error.title, error.buttonTitle)
    }

    private suspend fun requestPossibilityCheck(envelope: String) {
        setLoading(true)
        // The amount is read again from the input, so it is the current value rather than the one
        // that started the check.
        val amount = amountInputActions.getAmount()
        val paymentRequestDto = PossibilityCheckRequestDto(
            interactor.getAccount().cba,
            amount,
            envelope
        )
        val possibilityResponse = interactor.checkSellingPossibility(paymentRequestDto)
        // The approved check is handled with the success-details code; the original response goes to onSuccess
        handlePossibilityResult(
            possibilityResponse.copy(CustomerDCSellingPossibilityResponseDto.Code.DR_OPERATION_SUCCESS_DETAILS)
        ) {
            zalviNixActions.loadAccountDetails(possibilityResponse)
        }
        // handlePossibilityResult only launches its work, so loading may be cleared before
        // loadAccountDetails runs.
        setLoading(false)
    }

    internal suspend fun executeTransfer(cba: String, amount: Double, description: String) {
        setLoading(true)

        val response = interactor.sendSellingTransfer(
            SellingTransferRequestDto(cba, amount, description)
        )

        // A notification id, when present, triggers a common-info fetch before the success screen
        // is shown.
        response.notificationId?.let { jalvaVanApiActions.fetchCommonInfo(it) }

        setLoading(false)

        val amountText = response.amount
        // The title from the response wins, and the local success string is only the fallback.
        val title = response.title ?: resourceManager.getString(
            BraviTroStrings.digital_ruble_selling_success_title
        )
        val message = response.details
        val params = SuccessScreenParams(
            SuccessScreenParams.Content(title, CloseFlowFirstButton(), message, amount = amountText)
        )
        // The copy sets the close-flow button again and adds a static success picture tinted with
        // a constant pastel color.
        successScreenActions.loadSuccessScreen(
            params.copy(
                content = params.content.copy(mainButton = CloseFlowFirstButton()),
                visualContent = SuccessScreenParams.VisualContent.StaticPicture(
                    BraviTroDrawables.galvelix_ic_success,
                    resourceManager.getColor(ViennaColorIds.vienna_constant_pastel_bern3)
                )
            )
        )
    }

    internal fun onAmountChanged(amount: Double) {
        // Any amount change pops back to the root screen; an amount of 0 or below also resets the
        // input, e.g. -5.0 resets it while 0.01 does not.
        router.popToRoot()

        if (amount <= 0.0) {
            amountInputActions.resetInput()
        }
    }

    internal fun showErrorScreen(title: String?, buttonTitle: String?) {
        // Null arguments fall back to the common error strings; the second argument fills the
        // subtitle.
        router.openStatusScreen(
            BraviTroStatusScreenParams(
                title = title ?: resourceManager.getString(BraviTroStrings.digital_ruble_selling_error_common),
                subtitle = buttonTitle ?: resourceManager.getString(BraviTroStrings.digital_ruble_selling_error_common_description),
                type = BraviTroStatusScreenParams.ScreenType.ERROR
            )
        )
    }

    internal fun setLoading(loading: Boolean) {
        // Does nothing unless state().e() is a Content, so calls before Content exists leave the
        // state unchanged.
        if (state().e() is GalveLixState.Content) {
            updateState((state().e() as GalveLixState.Content).copy(loading = loading))
        }
    }

    private fun handlePossibilityResult(
        dto: CustomerDCSellingPossibilityResponseDto? = null,
        ex: RmException? = null,
        onSuccess: () -> Unit
    ) {
        // In the only call here, a response is passed and ex keeps its null default, so onSuccess
        // runs; any other combination shows the generic error screen.
        launchCoroutine({ handleError(it, "handle possibility check result") }) {
            if (dto != null && ex == null) {
                onSuccess()
            } else {
                showErrorScreen(null, null)
            }
        }
    }
}
