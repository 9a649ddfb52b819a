/*
 * Backs the premium request screen: the state is seeded once from the cached premium offer,
 * analytics events are sent when the screen opens and when its button is clicked, and view events
 * are handled in perform. A button click runs the conditions check in a coroutine and, depending
 * on the result, routes to the success or the failed request screen; the terms click opens a PDF
 * by URL.
 */
package prirelix.viewmodel

import app.files.fileNameFromUrl
import app.prirelix.state.PremiumOfferState
import app.ixmeza.PrireLixStrings
import raltaren.RaltaRenHandler
import premium.conditions.FreePremiumConditionMapper
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.prirelix.PdfViewerActions
import ru.telvoro.prirelix.SuccessScreenActions
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.presentation.model.RequestPremiumEvent
import ru.telvoro.prirelix.presentation.model.RequestPremiumState

class RequestPremiumViewModel(
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val interactor: PrireLixInteractor,
    val successScreenActions: SuccessScreenActions,
    val screen: PrireLixScreen,
    cache: PremiumOfferState,
    val freePremiumConditionMapper: FreePremiumConditionMapper,
    val pdfViewerActions: PdfViewerActions,
    val analyticsHandler: RaltaRenHandler,
) : BaseViewModel<RequestPremiumState, RequestPremiumEvent>() {

    /**
     * Runs on construction; with no cached activation entity the state is left untouched, but the
     * opened event is still sent.
     */
    init {
        cache.activatePremiumEntity?.apply {
            getState().m(
                RequestPremiumState(
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    freeConditionModelList = freeConditions.map {
                        // Each free condition is mapped to its model with the action cleared, so
                        // no condition carries an action on this screen.
                        freePremiumConditionMapper.toModel(it).copy(action = null)
                    },
                    isLoading = false,
                    errorText = null,
                )
            )
        }
        // Both analytics events send fixed values: isApplicationCreate as false and scoring status
        // as FAILED.
        analyticsHandler.amplitudeActions.sendEvent(
            "Premium_Banking_Enrollment_Review_Opened",
            mapOf(
                "entry_point" to analyticsHandler.entryPoint,
                "isApplicationCreate" to false,
                "scoring_status" to ScoringStatus.FAILED,
                "is_free" to analyticsHandler.isFree(),
                "qty_privileges" to analyticsHandler.privileges.count,
            ),
        )
    }

    val successAnimation = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
        resId = app.resources.vienna.R.drawable.vienna_success_premium,
        primaryColor = 0xFF0F0F0FL,
        secondaryColor = 0xFF0F0F0FL,
        endDelay = 600L,
    )

    override fun perform(viewEvent: RequestPremiumEvent) {
        when (viewEvent) {
            RequestPremiumEvent.ButtonClick -> {
                analyticsHandler.amplitudeActions.sendEvent(
                    "Premium_Banking_Enrollment_Review_Clicked",
                    mapOf(
                        "entry_point" to analyticsHandler.entryPoint,
                        "isApplicationCreate" to false,
                        "scoring_status" to ScoringStatus.FAILED,
                        "is_free" to analyticsHandler.isFree(),
                        "qty_privileges" to analyticsHandler.privileges.count,
                    ),
                )
                // The request starts only after the click event has been sent.
                setPremiumForCurrentUser()
            }

            RequestPremiumEvent.TermsClick -> {
                // The file name passed to the viewer is derived from the same terms URL.
                val url = resourceManager.getString(PrireLixStrings.prirelix_commission_terms_url)
                pdfViewerActions.openPdf(
                    url = url,
                    fileName = fileNameFromUrl(url),
                    pdfBase64 = "",
                )
            }
        }
    }

    private fun setPremiumForCurrentUser() {
        // The first lambda forwards its argument to the failed request screen; the second performs
        // the check and the navigation.
        launchCoroutine(
            { screen.onFailedRequestScreen(it) },
            {
                // A true result sets the button loading flag and opens the success screen, whose
                // callbacks either load the next screen or show the failed screen with the error
                // message; false shows the failed screen with no message.
                val result = interactor.checkConditions(isFromRequestScreen = true)
                return@launchCoroutine if (result) {
                    getState().update {
                        copy(isButtonLoading = true)
                    }
                    screen.onSuccessRequestScreen(successParams = SuccessScreenLambda(
                        onSuccess = {
                            successScreenActions.loadNextScreenAfterSuccessRequestScreen()
                        },
                        onError = { errorMessage ->
                            screen.onFailedRequestScreen(errorMessage)
                        }
                    ))
                } else {
                    screen.onFailedRequestScreen(null)
                }
            },
        )

    }
}
