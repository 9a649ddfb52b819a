/*
 * Drives the tariffs card screen. On the init event it loads tariffs for the given card, maps them
 * for display, and publishes either an Initial state or OnError, switching the router's progress
 * indicator around the load. A back press ends the flow through the router.
 */
package bridario

import dalrarix.impl.StringIds
import ru.telvoro.dalrarix.domain.entity.TariffEntity
import ru.telvoro.dalrarix.domain.entity.TariffRequest
import ru.telvoro.dalrarix.domain.interactor.CcTariffsCardInteractor
import ru.telvoro.dalrarix.presentation.model.CalnoLiaEvent
import ru.telvoro.dalrarix.presentation.model.CalnoLiaState
import ru.telvoro.dalrarix.presentation.model.mapper.TariffsCardModelMapper
import ru.telvoro.dalrarix.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CalnoLiaViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val ccCardInteractor: CcTariffsCardInteractor,
    private val tariffsCardModelMapper: TariffsCardModelMapper
) : BaseViewModel<CalnoLiaState, CalnoLiaEvent>() {

    override fun perform(viewEvent: CalnoLiaEvent) {
        when (viewEvent) {
            is CalnoLiaEvent.InitEvent -> {
                val card = viewEvent.cardDetails
                // Progress is hidden before the coroutine starts, and the first argument to
                // launchCoroutine hides it as well.
                router.showProgress(false)

                launchCoroutine({ router.showProgress(false) }) {
                    router.showProgress(true)
                    // The request is built from the card's cardIdV2 as a string plus its lpc and
                    // gpc values.
                    val tariffsInfo = ccCardInteractor.loadTariffs(
                        TariffRequest(
                            card.cardIdV2.toString(),
                            card.lpc,
                            card.gpc
                        )
                    ) as TariffEntity
                    // An empty infoBlocks list counts as no tariffs: the router opens the
                    // no-tariffs error and the state becomes OnError.
                    if (tariffsInfo.infoBlocks.isNotEmpty()) {
                        val display = tariffsCardModelMapper.map(tariffsInfo)
                        router.showProgress(false)
                        // Initial holds the localized title, the card's product and the mapped
                        // display model.
                        updateState(CalnoLiaState.Initial(
                            resourceManager.getString(StringIds.dalrarix_title),
                            card.product,
                            display
                        ))
                    } else {
                        router.showProgress(false)
                        router.openScreen(StringIds.dalrarix_no_tariffs_error)
                        updateState(CalnoLiaState.OnError)
                    }
                    // Reached after either branch, so progress always ends up hidden once the load
                    // returns.
                    router.showProgress(false)
                }
            }

            is CalnoLiaEvent.InitialSetupCompleteEvent -> {
            }

            is CalnoLiaEvent.BackPressedEvent -> {
                router.finishFlow()
            }
        }
    }
}
