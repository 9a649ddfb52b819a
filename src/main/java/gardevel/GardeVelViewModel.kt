/*
 * Loads the installment activation configuration when the view model is created, and again on each
 * retry. It publishes either mapped text content or an error state. On success it also copies any
 * non-null screen URLs from the config into the shared config actions.
 */
package gardevel

import presentation.mapping.GardeVelTextsMapper
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelEvent
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelInitialState
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelRetryEvent
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.brarera.presentation.viewmodel.gardevel.Content
import ru.telvoro.brarera.presentation.viewmodel.gardevel.Error

/**
 * The screen begins in GardeVelInitialState, and the first request starts from init during
 * construction.
 */
class GardeVelViewModel(
    private val repository: BrareRaRepository,
    internal val mapper: GardeVelTextsMapper,
    private val configActions: ConfigActions,
    internal val resourceManager: ResourceManager
) : BaseViewModel<GardeVelState, GardeVelEvent>(initialState = GardeVelInitialState) {

    init {
        fetchGardeVelContent()
    }

    private fun fetchGardeVelContent() {
        // The handler covers anything thrown inside the coroutine outside runCatching and shows an
        // error with an empty subtitle.
        launchCoroutine({ updateState(Error(subtitle = "")) }) {
            // Each fetch starts by resetting to the initial state, so a retry after an error first
            // clears the error.
            updateState(GardeVelInitialState)
            // A thrown repository call and a returned Left both end in the same empty-subtitle
            // Error state.
            runCatching {
                repository.getInstallmentActiveKbConfig()
            }.fold(
                onSuccess = { result ->
                    when (result) {
                        is Either.Left<Failure> -> updateState(Error(""))
                        is Either.Right<Answer<InstallmentActiveKbConfiguration>> -> {
                            with(result.b.data) {
                                updateState(
                                    Content(
                                        texts = with(mapper) {
                                            // The mapper turns the whole config object into the
                                            // list of step texts shown in Content.
                                            toActivationStepsItems(this@with)
                                        }
                                    )
                                )
                                // Content is published before the URLs are stored. A null URL
                                // leaves the earlier value in configActions in place.
                                activationScreenURL?.let {
                                    configActions.installmentActivationScreen = it
                                }
                                detailsURL?.let {
                                    configActions.detailsScreen = it
                                }
                                repaymentScheduleURL?.let {
                                    configActions.repaymentScheduleScreen = it
                                }
                            }
                        }
                    }
                },
                onFailure = {
                    updateState(Error(subtitle = ""))
                }
            )
        }
    }

    /**
     * Retry is the only event handled; it resets the state and runs the same fetch again.
     */
    override fun perform(viewEvent: GardeVelEvent) {
        when (viewEvent) {
            is GardeVelRetryEvent -> {
                updateState(GardeVelInitialState)
                fetchGardeVelContent()
            }
        }
    }
}
