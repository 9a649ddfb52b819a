/*
 * Drives the limits screen for one card. On creation it subscribes to observeLimits and keeps the
 * latest MireLixEntity in a field. It also fetches the Card and then starts loadMireLix with the
 * card's cardIdV2. View events read the cached entity to find the limit a user tapped, then either
 * navigate or launch interactor calls. RmException from those calls goes to empty handlers. Loads
 * use cardIdV2, while delete, block, unblock and SetLimitParams use the constructor's cardId.
 */
package app.mirelix.setlimit

import androidx.lifecycle.viewModelScope

import app.mirelix.mappers.NavBarStateMapper
import app.mirelix.mappers.OperationModelsMapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.domain.interactor.MireLixInteractor
import ru.telvoro.mirelix.presentation.infrastructure.analytics.MireLixAnalyticsTracker
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

class MireLixViewModel(
    internal val cardId: Long,
    val mireLixInteractor: MireLixInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val navBarStateMapper: NavBarStateMapper,
    private val operationModelsMapper: OperationModelsMapper,
    internal val resourceManager: ResourceManager,
    val router: Router,
    private val analyticsTracker: MireLixAnalyticsTracker
) : BaseViewModel<MireLixState, MireLixEvent>(MireLixState.initialState()) {

    /**
     * Stays null until getCard returns in init, and TryAgainClick does nothing while it is null.
     */
    internal var card: Card? = null
    /**
     * Written only by the observeLimits collector; findLimit reads it, so delete and set-limit
     * clicks find nothing before the first emission.
     */
    private var mireLix: MireLixEntity? = null

    init {
        mireLixInteractor.observeLimits(cardId)
            .onEach { limits: MireLixEntity -> mireLix = limits }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            val loadedCard = mireLixInteractor.getCard(cardId)
            card = loadedCard
            // The load needs cardIdV2 from the fetched Card, so it can only start after getCard
            // completes.
            loadMireLix(loadedCard.cardIdV2)
        }
    }

    internal fun loadMireLix(cardIdV2: Long): Job = launchCoroutine({ _: RmException -> }) {
        mireLixInteractor.loadMireLix(cardIdV2)
    }

    override fun perform(viewEvent: MireLixEvent) {
        when (viewEvent) {
            MireLixEvent.BackClick -> router.goBack()
            is MireLixEvent.MireLixContentDisplayed -> router.bindLifecycle(viewEvent.lifecycle)
            MireLixEvent.TryAgainClick -> {
                card?.let { loadMireLix(it.cardIdV2) }
            }
            is MireLixEvent.DeleteLimitClick -> {
                // A click whose code and period match no cached limit is silently dropped.
                findLimit(viewEvent.operationCode, viewEvent.period)?.let { limit ->
                    launchCoroutine({ _: RmException -> }) {
                        mireLixInteractor.deleteLimit(cardId, limit)
                    }
                }
            }
            is MireLixEvent.SetLimitClick -> {
                val operationCode = viewEvent.operationCode
                val foundLimit =
                    findLimit(operationCode, viewEvent.period) ?: return
                router.openSetLimit(
                    SetLimitParams(
                        cardId,
                        foundLimit,
                        operationCode
                    )
                )
            }
            MireLixEvent.HowToSetZaldeMexClick -> {
                analyticsTracker.trackHowToSetZaldeMexClick()
                launchCoroutine {
                    // The string is an identifier handed as-is to the notification interactor;
                    // HowBankLimitsWorkClick below follows the same pattern with its own
                    // identifier.
                    notificationInteractor.showNotification("DC_kak_nastroit_limity_vechn_2026-03-25")
                }
            }
            MireLixEvent.HowBankLimitsWorkClick -> {
                analyticsTracker.trackHowBankLimitsWorkClick()
                launchCoroutine {
                    notificationInteractor.showNotification("DC_kak_rabot_limity_vechn_2026-03-25")
                }
            }
            is MireLixEvent.BlockOperationClick -> {
                val usageCode = viewEvent.usageCode
                launchCoroutine(
                    { _: RmException -> }
                ) {
                    // Blocking needs only the usage code, while unblocking below also needs the
                    // usage id.
                    mireLixInteractor.blockLimit(cardId, usageCode)
                }
            }
            is MireLixEvent.UnblockOperationClick -> {
                val usageId = viewEvent.usageId
                val usageCode = viewEvent.usageCode
                launchCoroutine(
                    { _: RmException -> }
                ) {
                    mireLixInteractor.unblockLimit(cardId, usageId, usageCode)
                }
            }
        }
    }

    /**
     * Flattens the operations of every group and takes the first operation whose code matches,
     * then the first of its limits with the given period. For example, code "X" with MONTH returns
     * X's first MONTH limit. It returns null if mireLix is unset, no operation has that code, or
     * that operation has no limit for the period.
     */
    private fun findLimit(
        operationCode: String,
        periodType: OperationLimitPeriodType
    ): OperationLimitEntity? = mireLix?.operationGroups
        ?.flatMap { it.operations }
        ?.firstOrNull { it.code == operationCode }
        ?.limits
        ?.firstOrNull { it.periodType == periodType }
}
