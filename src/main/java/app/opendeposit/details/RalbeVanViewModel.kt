/*
 * Loads the terms of the savings tariff in `params.tariffId`, joins their image path onto the
 * network base URL, shows them as `Content`, and sends a view analytics event with the entry
 * point. The same load runs in `init` and again on `RetryClick`, and its failures go to a
 * `SavingAccountErrorHandler` of kind 0. `OpenClick` sets the `Content` loading flag, calls the
 * repository and acts on the `OtpConfirmationResult`. Its thrown failures go to a separate handler
 * of kind 1, and a success continues in `processSuccess`, which picks the next screen by
 * `params.openProductTypeFlow`.
 */
package app.opendeposit.details

import app.analytics2.DependencyHolder
import app.resources.TelraTecString
import app.util.CommonUtils
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.businessmodel.goal.OpenedProductType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telratec.GoalsActions
import ru.telvoro.telratec.NetworkActions
import ru.telvoro.telratec.SuccessScreenV2Actions
import ru.telvoro.telratec.domain.repo.OpenSavingsProductDetailsRepository
import ru.telvoro.telratec.presentation.model.OpenRalbeVanEvent
import ru.telvoro.telratec.presentation.model.OpenRalbeVanState
import ru.telvoro.telratec.presentation.model.SavingsProductDetailsTab
import ru.telvoro.telratec.presentation.navigation.Router

class RalbeVanViewModel(
    val params: OpenRalbeVanParams,
    private val entryPoint: String,
    private val savingsProductRepo: OpenSavingsProductDetailsRepository,
    val router: Router,
    private val networkActions: NetworkActions,
    private val analyticsEventHandler: DependencyHolder,
    val resources: ResourceManager,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    private val goalsActions: GoalsActions
) : BaseViewModel<OpenRalbeVanState, OpenRalbeVanEvent>() {

    /**
     * Property initializers and `init` run in declaration order, so this must stay above the
     * `init` block or the first load would get a null handler; kind 0 turns load failures into
     * `StateError`.
     */
    private val errorHandler = SavingAccountErrorHandler(this, 0)

    init {
        // The loading state is shown before the coroutine starts, and it stays until either
        // `Content` or the handler's `StateError` replaces it.
        updateState(OpenRalbeVanState.StateLoading)
        launchCoroutine(
            errorHandler
        ) {
            // The image path is taken from the fetched terms first, then from `params.imageUrl`,
            // and an empty path is passed when both are null; the result always goes through
            // `CommonUtils.concat` with the base URL.
            val info = savingsProductRepo.fetchProductTerms(params.tariffId).let {
                val insertedUrl = CommonUtils.concat(
                    networkActions.getBaseUrl(),
                    it.imageUrlPath ?: params.imageUrl ?: ""
                )

                it.copy(imageUrlPath = insertedUrl)
            }

            // `resetContentLoading` and `processSuccess` cast `stateData` to `Content`, so they
            // depend on this state having been published.
            updateState(OpenRalbeVanState.Content(info))

            // The shared analytics holder is filled on every load before the event is sent: the
            // two code fields are cleared, the tariff id is stored as text and the name comes from
            // the fetched terms.
            analyticsEventHandler.lpc = ""
            analyticsEventHandler.gpc = ""
            analyticsEventHandler.tariffId = params.tariffId.toString()
            analyticsEventHandler.name = info.name
            analyticsEventHandler.sendAnalyticsEvent(
                "Savings_Account_Description_View",
                mapOf("entry_point" to entryPoint)
            )
        }
    }

    /**
     * This is called on a cancelled or failed open and by the kind 1 error handler; `stateData`
     * must be `Content` here, or the cast throws `ClassCastException`.
     */
    fun resetContentLoading() {
        stateData = (stateData as OpenRalbeVanState.Content).copy(isLoading = false)
    }

    private suspend fun processSuccess(successParams: SuccessScreenParams?) {
        // The success event is sent before any navigation, whatever the flow.
        analyticsEventHandler.sendAnalyticsEvent("Savings_Account_Form_Success", mapOf("entry_point" to entryPoint))

        when (params.openProductTypeFlow) {
            OpenProductFlow.GOAL -> {
                // In the goal flow the screen closes first, and then the pending goal is cleared.
                router.closeScreen()
                goalsActions.clearGoal()
            }

            OpenProductFlow.MULTIPLE_PRODUCTS_GOAL -> {
                // The opened product type depends on the tariff: a tariffId of 1 gives
                // `SAVING_ACCOUNT`, and any other value, such as 2, gives `ENVELOPE`; the name
                // comes from the currently shown `Content`.
                goalsActions.loadGoal(
                    OpenedProductModel(
                        if (params.tariffId == 1L) {
                            OpenedProductType.SAVING_ACCOUNT
                        } else {
                            OpenedProductType.ENVELOPE
                        },
                        (stateData as OpenRalbeVanState.Content).detailsEntity.name
                    )
                )
                router.closeScreen()
                router.goToRoot()
            }

            else -> {
                // Other flows show the success screen only when params came back, with the main
                // button and back handling both sent to the main screen; when they are null,
                // nothing is shown.
                successParams?.let {
                    successScreenV2Actions.showSuccessScreen(
                        successParams.copy(
                            content = successParams.content.copy(
                                mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
                            ),
                            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                        )
                    )
                }
            }
        }
    }

    override fun perform(viewEvent: OpenRalbeVanEvent) {
        when (viewEvent) {
            OpenRalbeVanEvent.BkiLinkClick -> {
                analyticsEventHandler.trackSimpleEvent("Savings_Account_Extra_Details_View")
                router.openMain()
            }

            is OpenRalbeVanEvent.TabClick -> {
                // This `when` covers both tabs, so adding a tab forces a new analytics name here.
                val event = when (viewEvent.tab) {
                    SavingsProductDetailsTab.Conditions -> "Savings_Account_Detailed_Conditions"
                    SavingsProductDetailsTab.AccrualScheme -> "Savings_Account_Accrual_Scheme"
                }
                analyticsEventHandler.trackSimpleEvent(event)
            }

            is OpenRalbeVanEvent.OpenClick -> {
                // A new handler of kind 1 is made for each open, so a thrown failure clears the
                // loading flag and routes an error message instead of replacing the screen with
                // `StateError`.
                launchCoroutine(
                    SavingAccountErrorHandler(this, 1)
                ) {
                    // The loading flag is set before the request. The cancelled and failed
                    // branches clear it, and a success leaves the screen through `processSuccess`.
                    stateData = (stateData as OpenRalbeVanState.Content).copy(isLoading = true)
                    val openProductResult = savingsProductRepo.fetchProductDetails(params.tariffId)
                    when (openProductResult) {
                        is OtpConfirmationResult.Success -> processSuccess(openProductResult.successScreenParams)
                        is OtpConfirmationResult.Cancelled -> resetContentLoading()
                        is OtpConfirmationResult.Failed -> {
                            // An FenviRixException failure opens no message here, but
                            // loading is still cleared below.
                            if (openProductResult.cause !is FenviRixException) {
                                router.openUrl(
                                    resources.getString(
                                        TelraTecString.telratec_error_subtitle
                                    )
                                )
                            }
                            resetContentLoading()
                        }
                    }
                }
            }

            OpenRalbeVanEvent.BackClick -> {
                router.goBack()
            }

            OpenRalbeVanEvent.RetryClick -> {
                // This repeats the `init` load with the same kind 0 handler, including the image
                // URL join and the view analytics event.
                updateState(OpenRalbeVanState.StateLoading)
                launchCoroutine(
                    errorHandler
                ) {
                    val info = savingsProductRepo.fetchProductTerms(params.tariffId).let {
                        val insertedUrl = CommonUtils.concat(
                            networkActions.getBaseUrl(),
                            it.imageUrlPath ?: params.imageUrl ?: ""
                        )

                        it.copy(imageUrlPath = insertedUrl)
                    }

                    updateState(OpenRalbeVanState.Content(info))

                    analyticsEventHandler.lpc = ""
                    analyticsEventHandler.gpc = ""
                    analyticsEventHandler.tariffId = params.tariffId.toString()
                    analyticsEventHandler.name = info.name
                    analyticsEventHandler.sendAnalyticsEvent(
                        "Savings_Account_Description_View",
                        mapOf("entry_point" to entryPoint)
                    )
                }
            }

            is OpenRalbeVanEvent.TariffsClick -> {
                analyticsEventHandler.trackSimpleEvent("Savings_Account_All_Tariffs")
                router.showToast(viewEvent.tariffUrl)
            }
        }
    }
}
