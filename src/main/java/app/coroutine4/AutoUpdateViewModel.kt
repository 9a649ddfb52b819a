/*
 * Drives the automatic passport update screen. On creation it launches a startup coroutine and
 * sends an AutoUpdate_Open analytics event tagged with the cached entry point's name. The back
 * button pops the route. The action button fetches the consent form while toggling a loading flag,
 * then opens the form's URL in a web view. Both coroutines are launched with the same error
 * handler.
 */
package app.coroutine4

import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.coroutines9.MultiActionSuspendLambda
import app.ixberix.events.AutoUpdateEvent
import app.ixberix.impl.ConsentFormRepositoryImpl
import app.ixberix.impl.ContentRepositoryImpl
import welmetra.AutoUpdateMapper
import ixberix.analytics.IxberixAmplitudeAnalytics
import ixberix.navigation.IxberixRouterImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.ixberix.presentation.event.AutoUpdateViewEvent
import ru.telvoro.ixberix.presentation.model.TypeOpeningIxberixWebView
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState
import states.AutoUpdateState

class AutoUpdateViewModel(
    val contentRepository: ContentRepositoryImpl,
    val consentFormRepository: ConsentFormRepositoryImpl,
    val mapper: AutoUpdateMapper,
    val router: IxberixRouterImpl,
    ixberixAnalyticsEventHandler: IxberixAmplitudeAnalytics,
) : BaseViewModel<AutoUpdateState, AutoUpdateViewEvent>(AutoUpdateState) {

    val errorHandler = ErrorHandlerConsumer(this, 28)

    init {
        launchCoroutine(errorHandler, MultiActionSuspendLambda(this, null, 2))
        ixberixAnalyticsEventHandler.analytics.sendEvent(
            "AutoUpdate_Open",
            mapOf("entry_point" to ixberixAnalyticsEventHandler.cacheState.entryPoint().name)
        )
    }

    override fun perform(viewEvent: AutoUpdateViewEvent) {
        when (viewEvent) {
            AutoUpdateEvent.BACK_BUTTON_CLICK -> {
                router.popBack()
            }
            AutoUpdateEvent.ACTION_BUTTON_CLICK -> {
                launchCoroutine(errorHandler) {
                    // stateData is cast to Content twice; the second read picks up any state
                    // change made during the fetch, and either cast throws if the state is not
                    // Content at that moment.
                    updateState((stateData as AutoUpdateViewState.Content).withLoadingState(isLoading = true))
                    // An exception here ends the coroutine before the loading flag is cleared and
                    // before navigation.
                    val consentFormResponseModel = consentFormRepository.fetchConsentForm()
                    updateState((stateData as AutoUpdateViewState.Content).withLoadingState(isLoading = false))
                    // ErrorUpdatePassportViewModel routes an InitiativeClient with
                    // isShowSuccessScreen false to the auto-update screen model, whatever the
                    // banner type.
                    val webViewPayloadModel = WebViewPayloadModel(
                        url = consentFormResponseModel.url,
                        typeScreen = TypeOpeningIxberixWebView.CONSENT_FORMS_SCREEN,
                        typeUpdatingPassportModel = TypeUpdatingPassportModel.InitiativeClient(isShowSuccessScreen = false),
                    )
                    router.openWebView(webViewPayloadModel)
                }
            }
        }
    }
}
