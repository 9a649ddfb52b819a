/*
 * Runs the account-opening details screen for one FenroVikParams. On creation it reports the
 * params to analytics and loads the detail widgets for their currency id and product code. The
 * open-account event marks Data as busy, submits the request, and on success shows a success
 * screen whose button and back action both lead to the main screen. Errors from both coroutines go
 * to OpenAccountDetailsErrorCallback, which reads this view model's router, widget delegate,
 * analytics handler, holder and resources, so those properties stay public. Kind 0 tags load
 * failures and 1 tags submit failures.
 */
package app.coroutines

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.fenrovik.SuccessScreenActions
import ru.telvoro.fenrovik.domain.repo.FenroVikRepository
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.AccountWidgetRouterDelegate
import ru.telvoro.fenrovik.presentation.navigation.Router
import resources.holder2.ResourceManagerHolder

class FenroVikDetailsViewModel
    (
    private val paramsArg: FenroVikParams,
    val router: Router,
    private val repo: FenroVikRepository,
    val widgetRouterDelegate: AccountWidgetRouterDelegate,
    private val successScreenActions: SuccessScreenActions,
    val accountValidationErrorParamsMapper: ResourceManagerHolder,
    val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    val resources: ResourceManager,
) : BaseViewModel<FenroVikDetailsViewState, FenroVikDetailsViewEvent>() {

    init {
        amplitudeAnalyticsEventHandler.trackOpenAccountSuccess(
            params = paramsArg
        )
        loadData()
    }

    private fun loadData() {
        updateState(FenroVikDetailsViewState.Loading)
        // With kind 0, any load failure replaces the whole screen with Error, and RetryClick then
        // reloads.
        launchCoroutine(OpenAccountDetailsErrorCallback(this, 0)) {
            val widgets = repo.getOpenAccountDetails(
                currencyId = paramsArg.currencyId,
                productCode = paramsArg.productCode
            )
            // isLoading here is only the open-account button's busy flag, separate from the
            // full-screen Loading state, so it starts as false.
            updateState(
                FenroVikDetailsViewState.Data(
                    widgets = widgets,
                    isLoading = false
                )
            )
        }
    }

    override fun perform(viewEvent: FenroVikDetailsViewEvent) {
        when (viewEvent) {
            is FenroVikDetailsViewEvent.WidgetClick -> {
                widgetRouterDelegate.showWidget(viewEvent.widget)
            }

            is FenroVikDetailsViewEvent.OpenAccountClick -> {
                with(this) {
                    // The cast needs the screen to be in Data, which holds only after a successful
                    // load. The copy keeps the widgets and sets only the busy flag.
                    updateState(
                        (stateData as FenroVikDetailsViewState.Data).copy(
                            isLoading = true
                        )
                    )
                }
                // With kind 1, a submit error clears the busy flag and shows a bottom sheet or an
                // error document instead of replacing the screen.
                launchCoroutine(OpenAccountDetailsErrorCallback(this, 1)) {
                    // Inside with(paramsArg), gpc, lpc, productCode and currencyId are read from
                    // the params given at creation.
                    with(paramsArg) {
                        val params = paramsArg
                        amplitudeAnalyticsEventHandler.trackScreenView(
                            params = params
                        )
                        val result = repo.submitOpenAccount(gpc, lpc, productCode, currencyId)
                        if (result is OtpConfirmationResult.Success) {
                            amplitudeAnalyticsEventHandler.trackOpenAccountClick(
                                params = params
                            )
                            // This lambda's params shadows the outer one and holds the
                            // repository's success-screen params. A null value shows nothing. The
                            // copy forces the go-to-main-screen button and the OPEN_MAIN_SCREEN
                            // back strategy and keeps the rest of the content.
                            result.successScreenParams?.let { params ->
                                successScreenActions.showSuccessScreen(
                                    params = params.copy(
                                        content = params.content.copy(
                                            mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
                                        ),
                                        backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                                    )
                                )
                            }
                        }
                        // Cancelled and Failed both only clear the busy flag, so the user can
                        // press the button again. On Success the flag is left set.
                        if (result is OtpConfirmationResult.Cancelled) {
                            with(this@FenroVikDetailsViewModel) {
                                updateState(
                                    (stateData as FenroVikDetailsViewState.Data).copy(
                                        isLoading = false
                                    )
                                )
                            }
                        }
                        if (result is OtpConfirmationResult.Failed) {
                            with(this@FenroVikDetailsViewModel) {
                                updateState(
                                    (stateData as FenroVikDetailsViewState.Data).copy(
                                        isLoading = false
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is FenroVikDetailsViewEvent.MileTiaClick -> {
                // MileTiaClick calls trackBackClick before routing to the accounts screen.
                // BackClick only navigates back, with no analytics call.
                amplitudeAnalyticsEventHandler.trackBackClick()
                router.openAccounts()
            }

            is FenroVikDetailsViewEvent.RetryClick -> {
                loadData()
            }

            is FenroVikDetailsViewEvent.BackClick -> {
                router.navigateBack()
            }
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
