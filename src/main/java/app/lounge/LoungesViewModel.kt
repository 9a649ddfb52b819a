/*
 * Drives the lounges screen: it loads the lounge schedule from the repository, keeps the latest
 * result in memory, and publishes privilege and history states, both of which start as Loading.
 * Loading runs once at creation, again whenever the refund-result flow emits, and again on either
 * retry event. Each load records analytics, then either routes away for a fraud-blocked lounge or
 * switches both states to content. UI events arrive through perform, which maps each one to
 * analytics tracking and a router destination. The history and lounge-details screens are built
 * from the cached lounge.
 */
package app.lounge

import androidx.lifecycle.viewModelScope

import app.telbetec.StringResources
import app.telbetec.VisitResources

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.interactor.RefundResultInteractor
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.LoungesEvent
import ru.telvoro.telbetec.presentation.model.LoungesState
import ru.telvoro.telbetec.presentation.model.LoungesState.HistoryState
import ru.telvoro.telbetec.presentation.model.LoungesState.PrivilegeState
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

class LoungesViewModel(
    private val router: Router,
    private val repository: LoungesRepository,
    internal val resourceManager: ResourceManager,
    internal val restaurantDisabled: Boolean,
    private val refundResultInteractor: RefundResultInteractor,
    internal val analyticsEventHandler: LoungesAnalyticsEventHandler,
    private val privilegeParams: FenveRoParams
) : BaseViewModel(LoungesState(
    title = privilegeParams.privilegeTitle,
    PrivilegeState.Loading,
    HistoryState.Loading,
    restaurantDisabled
)) {

    /**
     * Latest loaded lounge, which stays null until the first load succeeds; before that, opening
     * history does nothing and opening lounge details throws.
     */
    private var lounge: LoungeEntity? = null

    init {
        // Initial load at creation; any failure is passed to onError.
        launchCoroutine(onError = ::onError) {
            loadLounge()
        }
        // Reloads after every emission of the refund-result flow; collection is tied to
        // viewModelScope and ends when the view model is cleared.
        refundResultInteractor.getRefundResult().onEach {
            launchCoroutine(onError = ::onError) {
                loadLounge()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches the schedule, caches it and sends three analytics events before choosing the screen;
     * the cache is set even when the lounge is blocked.
     */
    private suspend fun loadLounge() {
        val lounge = repository.getLoungeSchedule()
        this.lounge = lounge
        analyticsEventHandler.trackLoungeViewed(lounge)
        analyticsEventHandler.trackFenveRo(privilegeParams)
        analyticsEventHandler.trackScreenOpened()
        // A fraud-blocked lounge sends the user to privileges and leaves both states untouched, so
        // they can stay Loading.
        if (lounge.isBlockedForFraud) {
            router.openPrivileges()
        } else {
            updateState {
                it.copy(
                    privilegeState = PrivilegeState.Display(lounge),
                    historyState = HistoryState.Content(lounge)
                )
            }
        }
    }

    /**
     * Opens the visit history for the cached lounge, tagging analytics with the given type;
     * returns silently if nothing has loaded yet.
     */
    fun openHistory(type: String) {
        val lounge = lounge ?: return
        analyticsEventHandler.trackLinkClick(type)
        val visitHistory = lounge.history.visitHistory
        val hasNotPaidVisits = visitHistory.any { visit ->
            visit.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID
        }
        // The subtitle reminds of the visits left when some visits are still not paid
        val subTitle = when {
            // On the ULTRA tariff the reminder counts restaurant visits left. For example, one
            // NOT_PAID visit and leftRestaurant = 2 format the ultra subtitle with 2 and the visit
            // plural for 2, while leftRestaurant = 0 falls through to null.
            hasNotPaidVisits && lounge.tariff == LoungeEntity.Tariff.ULTRA && lounge.leftRestaurant > 0 ->
                resourceManager.getFormattedString(
                    StringResources.telbetec_all_history_subtitle_ultra,
                    lounge.leftRestaurant,
                    resourceManager.formatStringRange(
                        VisitResources.telbetec_visits,
                        lounge.leftRestaurant
                    )
                )
            // Other tariffs count leftLounge instead; with no unpaid visits neither branch matches
            // and the subtitle is null.
            hasNotPaidVisits && lounge.tariff != LoungeEntity.Tariff.ULTRA && lounge.leftLounge > 0 ->
                resourceManager.getFormattedString(
                    StringResources.telbetec_all_history_subtitle_base,
                    lounge.leftLounge,
                    resourceManager.formatStringRange(
                        VisitResources.telbetec_visits,
                        lounge.leftLounge
                    )
                )
            else -> null
        }
        // Selection is allowed only when restaurants are enabled and at least one restaurant visit
        // is left; for example, leftRestaurant = 0 gives false even with restaurants enabled.
        val allowSelection =
            !(restaurantDisabled || (lounge.leftRestaurant <= 0))

        router.openHistory(HistoryParam(visitHistory, subTitle, allowSelection))
    }

    /**
     * Any event that is not a LoungesEvent fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        when (val viewEvent = event as LoungesEvent) {
            is LoungesEvent.RefundClick -> {
                val entity = viewEvent.entity
                analyticsEventHandler.trackLinkClick("get")
                // Opens the refund form as a confirmed operation, which makes submission later
                // show the success screen instead of returning to main.
                router.openRefund(
                    RefundParam(
                        title = entity.title,
                        serviceType = entity.serviceType,
                        amount = entity.amount,
                        totalCount = entity.totalCount,
                        identifiers = entity.identifiers,
                        transactionTime = entity.transactionTime,
                        transactionDate = entity.transactionDate,
                        transactionAmount = entity.transactionAmount,
                        priceDisplay = entity.priceDisplay,
                        refundDescription = entity.refundDescription,
                        transactionDateTime = entity.zonedDateTime,
                        confirmedOperation = true
                    )
                )
            }
            LoungesEvent.FindOperationClick -> {
                analyticsEventHandler.trackLinkClick("restaurant_missing")
                router.openOffers()
            }
            LoungesEvent.AllHistoryClick -> openHistory("all_history")
            LoungesEvent.BackClick -> router.goBack()
            // Only the history state is reset to Loading, but a successful reload replaces both
            // states.
            LoungesEvent.HistoryRetryClick -> {
                analyticsEventHandler.trackLinkClick("try_again")
                updateState { it.copy(historyState = HistoryState.Loading) }
                launchCoroutine(onError = ::onError) {
                    loadLounge()
                }
            }
            LoungesEvent.LoungesDetailsClick -> {
                analyticsEventHandler.trackLinkClick("lounge")
                // Throws if tapped before a lounge has loaded, because the cache is still null.
                requireNotNull(lounge).let {
                    router.openLoungeDetails(
                        LoungesDetailsParams(
                            login = it.login,
                            password = it.password,
                            status = it.status,
                            link = it.link,
                            everyLoungeAvailable = it.everyLoungeAvailable
                        )
                    )
                }
            }
            LoungesEvent.RestaurantsDetailsClick -> {
                analyticsEventHandler.trackLinkClick("restaurant")
                router.openFaq(FaqParam.RESTAURANTS)
            }
            LoungesEvent.RetryClick -> {
                // Resets only the privilege state; unlike the history retry, this path tracks no
                // link click.
                updateState { it.copy(privilegeState = PrivilegeState.Loading) }
                launchCoroutine(onError = ::onError) {
                    loadLounge()
                }
            }
            // Shares the history path with AllHistoryClick and differs only in the analytics type.
            LoungesEvent.ChooseRefundClick -> openHistory("choose_what_compensate")
            LoungesEvent.LimitsInfoClick -> {
                analyticsEventHandler.trackLinkClick("limit_button")
                router.openHomeScreen()
            }
        }
    }
}
