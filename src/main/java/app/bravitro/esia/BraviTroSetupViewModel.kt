/*
 * Drives the digital ruble setup screen: it builds a numbered list of setup steps from a string
 * array, shows it, and turns user events into requests and navigation. init fills setupItems and
 * starts a getAllowance call. OpenAccount and the LICENSE retry run handleResult, show the splash
 * and open the next screen. The ESIA_URL retry gets a deeplink and opens confirmation. Each
 * request coroutine gets a BraviTroValidationHandler whose fallback sets ErrorState tagged with
 * that request's type. TryAgainClickEvent carries this type back, so the retry repeats the request
 * that failed.
 */
package app.bravitro.esia

import app.bravitro.errors.BraviTroValidationHandler
import app.bravitro.create.SollaBexLayouts
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.sollabex.BraviTroCbrpmActions
import ru.telvoro.sollabex.TelemetryActions
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.BraviTroSetupEvent
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import ru.telvoro.sollabex.presentation.navigation.Router
import kotlinx.serialization.json.Json

/**
 * Вью-модель экрана настройки цифрового рубля
 */
class BraviTroSetupViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val interactor: SollaBexInteractor,
    private val braviTroCbrpmActions: BraviTroCbrpmActions,
    private val json: Json,
    internal val telemetryActions: TelemetryActions,
) : BaseViewModel() {

    /**
     * Filled only in init and then reused as the same list instance in every Content state. It
     * must stay declared above init, because Kotlin runs property initializers and init blocks in
     * source order.
     */
    private val setupItems = arrayListOf<BraviTroSetupState.Content.SetupItem>()

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BraviTroSetupEvent)
    }

    init {
        // Item numbers start at 1: for an array of three strings, the items get index 1, 2 and 3.
        resourceManager.getStringArray(SollaBexLayouts.digital_ruble_create_setup_items).forEachIndexed { index, string ->
            setupItems.add(
                BraviTroSetupState.Content.SetupItem(
                    index = index + 1,
                    text = string,
                )
            )
        }
        // The list is shown at once, before the getAllowance coroutine below has started.
        updateState(BraviTroSetupState.Content(setupItems))
        launchCoroutine {
            interactor.getAllowance()
        }
    }

    //<editor-fold desc="Обработчики UI событий">
    private fun handleEvent(viewEvent: BraviTroSetupEvent) {
        when (viewEvent) {
            BraviTroSetupEvent.BackClickEvent -> {
                router.openAgreement()
            }

            BraviTroSetupEvent.OpenAccountClickEvent -> {
                val loadingState = BraviTroSetupState.Content(setupItems, true)
                // The request type is fixed when the coroutine is built, so ErrorState records
                // which request failed and a later TryAgainClickEvent can route back to it.
                val type = BraviTroSetupState.ErrorState.RequestType.LICENSE
                launchCoroutine(
                    BraviTroValidationHandler(
                        json,
                        ::showBusinessError,
                        { updateState(BraviTroSetupState.ErrorState(type)) }
                    )
                ) {
                    // The order is: show the loading content, await handleResult, pass the result
                    // to showSplash, clear the loading flag, then navigate. If handleResult or
                    // showSplash throws, none of the later steps run.
                    updateState(loadingState)
                    val result = interactor.handleResult()
                    braviTroCbrpmActions.showSplash(result)
                    updateState(
                        BraviTroSetupState.Content(
                            items = setupItems,
                            isLoading = false
                        )
                    )
                    router.openNextScreen()
                }
            }

            BraviTroSetupEvent.ToMainClickEvent -> {
                router.openSuccess()
            }

            is BraviTroSetupEvent.TryAgainClickEvent -> {
                // Chooses the request to repeat from the type that the failed ErrorState carried.
                // A retry shows FullScreenLoading, not the list with a loading flag.
                when (viewEvent.failedRequestType) {
                    BraviTroSetupState.ErrorState.RequestType.LICENSE -> {
                        val loadingState = BraviTroSetupState.FullScreenLoading
                        val type = BraviTroSetupState.ErrorState.RequestType.LICENSE
                        launchCoroutine(
                            BraviTroValidationHandler(
                                json,
                                ::showBusinessError,
                                { updateState(BraviTroSetupState.ErrorState(type)) }
                            )
                        ) {
                            updateState(loadingState)
                            val result = interactor.handleResult()
                            braviTroCbrpmActions.showSplash(result)
                            updateState(
                                BraviTroSetupState.Content(
                                    items = setupItems,
                                    isLoading = false
                                )
                            )
                            router.openNextScreen()
                        }
                    }

                    // A failure here is again tagged ESIA_URL, so a second retry repeats this same
                    // deeplink request.
                    BraviTroSetupState.ErrorState.RequestType.ESIA_URL -> {
                        val loadingState = BraviTroSetupState.FullScreenLoading
                        val type = BraviTroSetupState.ErrorState.RequestType.ESIA_URL
                        launchCoroutine(
                            BraviTroValidationHandler(
                                json,
                                ::showBusinessError,
                                { updateState(BraviTroSetupState.ErrorState(type)) }
                            )
                        ) {
                            updateState(loadingState)
                            // The deeplink returned by runSuspendAction is opened only after the
                            // list state is restored.
                            val deeplink = interactor.runSuspendAction()
                            updateState(
                                BraviTroSetupState.Content(
                                    items = setupItems,
                                    isLoading = false
                                )
                            )
                            // The confirmation screen is opened first and the deeplink second.
                            router.openConfirmation()
                            router.openDeepLink(deeplink)
                        }
                    }
                }
            }
        }
    }
    //</editor-fold>

    private fun showBusinessError(model: BraviTroBusinessErrorModel) {
        // Used as the business-error callback in every handler in this class; it shows
        // BusinessErrorState with the model.
        updateState(BraviTroSetupState.BusinessErrorState(model))
    }
}
