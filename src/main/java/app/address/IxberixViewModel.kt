/*
 * Drives the Ixberix web flow screen. State moves between Loading, WebView, ProcessIxberixUri and
 * Error, and each view event either navigates, sends a command, or reloads the page. Page loading
 * and ESIA status handling run in coroutines whose LaunchConfig sends failures to
 * reportIxberixUrlFailedToLoad or to proceedError. The ESIA outcome is read from the repository's
 * status holder when the web view overrides a URI. Error states from HTTP failures and ESIA errors
 * are reported through reportErrorAnalytics.
 */
package app.address

import ru.telvoro.talsara.domain.interactor.EsiaInteractor
import fillingmethod.FillingMethodRepository
import launch.LaunchConfig
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.entity.EsiaStatusEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent.NativeFormEvent
import ru.telvoro.talsara.presentation.model.commands.IxberixCommand
import ru.telvoro.talsara.presentation.model.event.IxberixEvent
import ru.telvoro.talsara.presentation.model.state.IxberixState
import ru.telvoro.talsara.presentation.navigation.Router

/**
 * Starts in Loading and requests the Ixberix page URL on construction. ESIA results then become
 * either an error state or a closed screen.
 */
class IxberixViewModel(
    internal val initialUrl: String?,
    internal val router: Router,
    internal val esiaInteractor: EsiaInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    internal val fillingMethodRepository: FillingMethodRepository,
    internal val configActions: ConfigsActions
) : BaseViewModel<IxberixState, IxberixEvent>(IxberixState.Loading) {

    /**
     * Any failure while fetching the page URL ends in reportIxberixUrlFailedToLoad, which shows
     * LOADING_FAILED.
     */
    private val loadConfig = LaunchConfig(::reportIxberixUrlFailedToLoad, {})

    /**
     * Failures inside the ESIA status coroutines go to proceedError rather than to
     * reportIxberixUrlFailedToLoad.
     */
    private val statusConfig = LaunchConfig(::proceedError, {})

    init {
        // Loading starts as soon as the view model is created, so Loading is replaced by WebView
        // or an error without any event from the view.
        loadIxberixPage()
    }

    private fun loadIxberixPage() {
        launchCoroutine(loadConfig) {
            // Tracks the load attempt before the request, so the attempt is counted even when
            // getting the URL fails.
            analyticsInteractor.trackEvent(NativeFormEvent.LOAD_IXBERIX_WEB)
            val url = esiaInteractor.getIxberixPageUrl()
            updateState(IxberixState.WebView(url))
        }
    }

    override fun perform(viewEvent: IxberixEvent) {
        when (viewEvent) {
            IxberixEvent.GoBack -> router.close()
            IxberixEvent.OnErrorPrimaryBtnClicked -> {
                // The primary button does nothing unless the screen is currently in an Error
                // state.
                if (stateData is IxberixState.Error) {
                    val error = (stateData as IxberixState.Error).type
                    when (error) {
                        // When the account or passport is not confirmed, marks Ixberix unavailable
                        // and closes. Every other error type retries by returning to Loading and
                        // requesting the URL again.
                        IxberixState.Error.Type.ACCOUNT_NOT_CONFIRMED,
                        IxberixState.Error.Type.PASSPORT_NOT_CONFIRMED -> {
                            commands.send(IxberixCommand.SetIxberixUnavailable)
                            router.close()
                        }
                        else -> {
                            updateState(IxberixState.Loading)
                            loadIxberixPage()
                        }
                    }
                }
            }
            IxberixEvent.OnErrorSecondaryBtnClicked -> {
                // Assumes the screen is in an Error state; unlike the primary button there is no
                // check, and the cast throws otherwise.
                val error = (stateData as IxberixState.Error).type
                when (error) {
                    IxberixState.Error.Type.ACCESS_DENIED -> {
                        commands.send(IxberixCommand.SetIxberixUnavailable)
                        router.close()
                    }
                    // ACCESS_DENIED also marks Ixberix unavailable, the generic failures only
                    // close, and the account and passport errors do nothing here.
                    IxberixState.Error.Type.UNKNOWN_ERROR,
                    IxberixState.Error.Type.UNAVAILABLE,
                    IxberixState.Error.Type.LOADING_FAILED -> router.close()
                    else -> {}
                }
            }
            IxberixEvent.WebViewHttpError -> {
                // An HTTP error in the web view ends like a failed URL load: the LOADING_FAILED
                // state plus the UNABLE_LOAD_IXBERIX analytics event.
                updateState(IxberixState.Error(IxberixState.Error.Type.LOADING_FAILED))
                reportErrorAnalytics(IxberixState.Error.Type.LOADING_FAILED)
            }
            is IxberixEvent.HandleURILoadingOverriding -> {
                // Shows the processing state before reading the ESIA status; a missing status is
                // handled as UnableParseURI.
                updateState(IxberixState.ProcessIxberixUri)
                val esiaStatusEntity = esiaInteractor.repository.statusHolder.getStatus()
                    ?: EsiaStatusEntity.UnableParseURI
                when (esiaStatusEntity) {
                    is EsiaStatusEntity.Error -> launchCoroutine(statusConfig) {
                        // The reason is mapped twice, once for the state and once for analytics,
                        // and both calls yield the same type.
                        updateState(IxberixState.Error(esiaStatusEntity.errorReason.toGosusluginDecline()))
                        reportErrorAnalytics(esiaStatusEntity.errorReason.toGosusluginDecline())
                    }
                    is EsiaStatusEntity.Success -> launchCoroutine(statusConfig) {
                        // The screen closes only after this suspend call returns. If it fails, the
                        // error goes to proceedError and router.close is skipped.
                        esiaInteractor.tryToUseEsiaMethod(esiaStatusEntity.declinedFilledData)
                        router.close()
                    }
                    EsiaStatusEntity.UnableParseURI -> {
                        // Unlike the other error paths, this one sends no analytics event.
                        updateState(IxberixState.Error(IxberixState.Error.Type.UNKNOWN_ERROR))
                    }
                }
            }
        }
    }

    /**
     * Only an EsiaServiceError.Error whose esiaError code is ACCESS_DENIED yields ACCESS_DENIED.
     * Every other code, a null description or any other throwable gives UNKNOWN_ERROR, so these
     * are the only two results.
     */
    private fun Throwable.toGosusluginDecline(): IxberixState.Error.Type {
        val description = (this as? EsiaServiceError.Error)?.esiaError
        return when (description?.errorCode) {
            "FIO_VALIDATION_ERROR" -> IxberixState.Error.Type.UNKNOWN_ERROR
            "ACCESS_DENIED" -> IxberixState.Error.Type.ACCESS_DENIED
            "ORG_DATA_ERROR" -> IxberixState.Error.Type.UNKNOWN_ERROR
            "INTERNAL_SERVER_ERROR" -> IxberixState.Error.Type.UNKNOWN_ERROR
            else -> IxberixState.Error.Type.UNKNOWN_ERROR
        }
    }

    /**
     * Maps each error type to exactly one event. The when is an exhaustive expression with no
     * else, so a new error type needs a branch here before the code compiles.
     */
    internal fun reportErrorAnalytics(type: IxberixState.Error.Type) {
        analyticsInteractor.trackEvent(
            when(type) {
                IxberixState.Error.Type.ACCOUNT_NOT_CONFIRMED -> NativeFormEvent.IXBERIX_ACCOUNT_NOT_VERIFIED
                IxberixState.Error.Type.PASSPORT_NOT_CONFIRMED -> NativeFormEvent.PASSPORT_NOT_CONFIRMED_IN_IXBERIX
                IxberixState.Error.Type.ACCESS_DENIED -> NativeFormEvent.GIVE_ACCESS_TO_IXBERIX
                IxberixState.Error.Type.UNKNOWN_ERROR -> NativeFormEvent.SOMETHING_WENT_WRONG_IN_IXBERIX
                IxberixState.Error.Type.UNAVAILABLE -> NativeFormEvent.IXBERIX_UNAVAILABLE
                IxberixState.Error.Type.LOADING_FAILED -> NativeFormEvent.UNABLE_LOAD_IXBERIX
            }
        )
    }

    private fun reportIxberixUrlFailedToLoad(e: RmException) {
        // The exception is ignored, so every kind of URL-load failure gets the same event and
        // state.
        analyticsInteractor.trackEvent(NativeFormEvent.UNABLE_LOAD_IXBERIX)
        updateState(IxberixState.Error(IxberixState.Error.Type.LOADING_FAILED))
    }
}
