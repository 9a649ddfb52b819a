/*
 * Loads and shows the list of passport update methods, then routes the user's choice. On creation
 * one coroutine fetches content from an endpoint chosen by the update type and maps it. If mapping
 * yields null it shows the unsuccessful-update screen; otherwise it publishes the content with
 * loading off. Choosing index 1 reports the scan screen, while any other index fetches a consent
 * form, with a loading flag around the request, and opens its URL in a web view. The local error
 * consumer in init handles the initial load, and the field consumer handles the consent-form
 * request.
 */
package app.coroutine4

import app.ixberix.events.UpdateMethodsPassportEvent
import app.ixberix.events.UpdateMethodsPassportIndexEvent
import app.ixberix.impl.ConsentFormRepositoryImpl
import app.ixberix.impl.ContentRepositoryImpl
import welmetra.UpdateMethodsPassportMapper
import ixberix.analytics.IxberixAmplitudeAnalytics
import ixberix.navigation.IxberixRouterImpl
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixberix.presentation.event.UpdateMethodsPassportViewEvent
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeOpeningIxberixWebView
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import states.UpdateMethodsPassportContent
import states.UpdateMethodsPassportObject

class UpdateMethodsViewModel(
    private val router: IxberixRouterImpl,
    private val repo: ContentRepositoryImpl,
    private val consentFormRepository: ConsentFormRepositoryImpl,
    private val mapper: UpdateMethodsPassportMapper,
    private val typeUpdatingPassport: TypeUpdatingPassportModel,
    ixberixAnalyticsEventHandler: IxberixAmplitudeAnalytics
) : BaseViewModel(UpdateMethodsPassportObject) {

    /**
     * Used only by the consent-form request; clearing isLoading here keeps the loading flag from
     * staying on after a failure between the two state updates.
     */
    private val errorConsumer = object : ConsumerForAll {
        override fun consume(exception: RmException) {
            updateState(
                UpdateMethodsPassportContent.withLoadingState(
                    currentState = currentContentState(),
                    isLoading = false
                )
            )
            router.showErrorMessage()
        }
    }

    init {
        // Shadows the errorConsumer field inside init, so a failed initial load shows a generic
        // error and never touches the loading state, which is still the initial object at that
        // point.
        val errorConsumer = object : ConsumerForAll {
            override fun consume(exception: RmException) {
                router.showGenericError()
            }
        }

        launchCoroutine(
            errorConsumer, action = {
                val getData = when (typeUpdatingPassport) {
                    TypeUpdatingPassportModel.InitiativeBank -> repo.restApi.getContent()
                    is TypeUpdatingPassportModel.InitiativeClient -> repo.restApi.getUpdateMethodsContent()
                }

                val data = mapper.toUpdateMethodsPassportModel(getData)
                if (data == null) {
                    // A null mapping result means no usable content; the user is sent to the
                    // unsuccessful-update screen, and the state stays at its initial object.
                    router.showScreen(ScreenTypeModel.UnsuccessfulUpdateScreenModel)
                } else {
                    updateState(
                        UpdateMethodsPassportContent(
                            content = data,
                            isLoading = false
                        )
                    )
                }
            }
        )
        // Tracked from init whatever the load outcome, since it does not depend on the coroutine's
        // result.
        ixberixAnalyticsEventHandler.trackOptions(typeUpdatingPassport)
    }

    private fun currentContentState(): UpdateMethodsPassportContent {
        // Precondition: the initial load must have published UpdateMethodsPassportContent; while
        // the state is still the initial object, this cast throws.
        return stateData as UpdateMethodsPassportContent
    }

    fun handleViewEvent(viewEvent: UpdateMethodsPassportViewEvent) {
        when (viewEvent) {
            is UpdateMethodsPassportEvent -> {
                router.popBack()
            }
            is UpdateMethodsPassportIndexEvent -> {
                // Index 1 is the scan option; every other index, including 0 or out-of-range
                // values, goes to the consent form.
                when (viewEvent.index) {
                    1 -> {
                        router.reportScreenOpened(ScreenTypeModel.ScanPassportScreenModel)
                    }
                    else -> {
                        // Loading is set before the request and cleared after it; if the request
                        // throws and the error reaches errorConsumer, that consumer clears the
                        // flag instead.
                        launchCoroutine(
                            errorConsumer, action = {
                                updateState(
                                    UpdateMethodsPassportContent.withLoadingState(
                                        currentState = currentContentState(),
                                        isLoading = true
                                    )
                                )
                                val data = consentFormRepository.fetchConsentForm()
                                updateState(
                                    UpdateMethodsPassportContent.withLoadingState(
                                        currentState = currentContentState(),
                                        isLoading = false
                                    )
                                )
                                val payLoad = WebViewPayloadModel(
                                    url = data.url,
                                    typeScreen = TypeOpeningIxberixWebView.CONSENT_FORMS_SCREEN,
                                    typeUpdatingPassportModel = typeUpdatingPassport,
                                    bottomSheetModel = null
                                )
                                router.openWebView(payLoad)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an UpdateMethodsPassportViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as UpdateMethodsPassportViewEvent)
    }

}
