/*
 * Drives the restructuring programs screen. It starts a load coroutine when it is created, then
 * turns each user event into an analytics call followed by a router navigation. Every event that
 * perform receives is cast to RestructuringProgramsEvent, so any other CoreViewEvent type throws
 * ClassCastException. Each analytics call takes loanType from params. Button handling branches on
 * the button type defined by RestructuringFlowEntity.
 */
package restructuring

import logging.Logger
import restructuring.analytics.ActionType
import analytics15.AmplitudeEventLogger
import restructuring.mapping.RestructuringCardListMapper
import restructuring.mapping.RestructuringStatusMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.elvaria.ConfigActions
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsParams
import ru.telvoro.elvaria.presentation.navigation.Router

class RestructuringProgramsViewModel(
    val params: RestructuringProgramsParams,
    val repository: RestructuringRepository,
    val cardListMapper: RestructuringCardListMapper,
    val statusMapper: RestructuringStatusMapper,
    internal val router: Router,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    val analytics: AmplitudeEventLogger,
    val configActions: ConfigActions,
) : BaseViewModel() {

    /**
     * Loading starts as soon as the view model is built, with errorLoad and performProgramsLoad
     * passed to BaseViewModel's launchCoroutine.
     */
    init {
        launchCoroutine(
            this::errorLoad, this::performProgramsLoad
        )
    }

    private suspend fun performProgramsLoad() {
    }

    private fun errorLoad(error: Throwable) {
    }

    override fun perform(event: CoreViewEvent) {
        when (val viewEvent = event as RestructuringProgramsEvent) {
            is RestructuringProgramsEvent.SimpleCellClicked -> {
                // A cell without a deeplink is ignored completely: no analytics event is logged
                // and no navigation happens.
                viewEvent.model.deeplink?.let { deeplink ->
                    analytics.logItemClick(
                        screenName = viewEvent.screenId,
                        loanType = params.loanType?.type,
                        item = viewEvent.model.id.toString(),
                        target = deeplink
                    )
                    router.openProgramDetails(deeplink)
                }
            }
            is RestructuringProgramsEvent.TableCardSelected -> {
                // Unlike simple cells, table cards are logged and opened without a null check on
                // deepLink.
                analytics.logItemClick(viewEvent.screenId,
                    params.loanType?.type,
                    viewEvent.model.id.toString(),
                    viewEvent.model.deepLink
                )
                router.openProgramDetails(viewEvent.model.deepLink)
            }
            is RestructuringProgramsEvent.BackClicked -> {
                // Back returns to the restructuring start screen instead of closing the flow the
                // way CloseClicked does.
                router.openRestructuringStart()
            }
            is RestructuringProgramsEvent.ButtonClicked -> {
                // The action click is logged before the branch on button type, so it is recorded
                // for every button, including ones that only close.
                analytics.logActionClick(
                    screenName = viewEvent.screenId,
                    loanType = params.loanType?.type,
                    targetType = ActionType.BUTTON,
                    param = null
                )
                when (viewEvent.buttonModel.type) {
                    RestructuringFlowEntity.ButtonType.NEXT -> {
                        // NEXT reopens the programs list with the current params, with offerOnly
                        // passed as null.
                        router.openProgramsList(
                            loanType = params.loanType,
                            loanNumber = params.loanNumber,
                            offerOnly = null,
                            productId = params.productId,
                            creditType = params.creditType
                        )
                    }
                    RestructuringFlowEntity.ButtonType.CLOSE -> {
                        router.close()
                    }
                    RestructuringFlowEntity.ButtonType.ACTIVE_OPERATION -> {
                        Logger.e()
                    }
                    RestructuringFlowEntity.ButtonType.DEEP_LINK -> {
                        // A DEEP_LINK button without a link does nothing beyond the analytics
                        // event already logged.
                        viewEvent.buttonModel.deepLink?.let { link ->
                            router.openProgramDetails(link)
                        }
                    }
                }
            }
            is RestructuringProgramsEvent.CloseClicked -> {
                router.close()
            }
        }
    }
}
