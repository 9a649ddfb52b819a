/*
 * Drives the gifts main screen: it starts in LoadingState, loads main info at construction and on
 * every refresh, and turns view events into router navigation plus analytics calls. Most click
 * handlers cast stateData to ContentState and require the cached mainInfo, so they work only after
 * content is shown and mainInfo holds a value. Construction also collects the interactor's state
 * flow in viewModelScope, can open support right away, and starts FindReceivedGiftCoroutine when a
 * gift name is passed. Changing the segment page reports gift counts to analytics and, on the MY
 * page, clears the new-gift flag in both the state and mainInfo.
 */
package app.privilege.gifts

import androidx.lifecycle.viewModelScope
import app.accountclose.events.ActionSuspendLambda
import app.address.StateMachineLambda
import app.amount2.NoOpErrorConsumer
import app.errors.BalanceErrorConsumer
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.logging.BalanceMapper
import app.ui.compose19.orZero
import kotlinx.coroutines.Job
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.MainInfoEvent
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.qualelix.presentation.model.MainInfoState.ContentState
import ru.telvoro.qualelix.presentation.model.MainPage
import ru.telvoro.qualelix.presentation.navigation.Router
import ru.telvoro.qualelix.ConfigActions
import premium.benefit.PremiumUtils

class MainInfoViewModel(
    val interactor: QualeLixInteractor,
    val router: Router,
    val analytics: QualeLixEventHandlerImpl,
    val entryPoint: String,
    val balanceMapper: BalanceMapper,
    openSupport: Boolean,
    giftName: String?,
    val configActions: ConfigActions
) : BaseViewModel<MainInfoState, CoreViewEvent>(
    initialState = MainInfoState.LoadingState
) {

    /**
     * Latest main info used by the click handlers; while it is null their requireNotNull throws
     * IllegalArgumentException.
     */
    var mainInfo: MainInfoEntity? = null
    /**
     * Holds the job from the latest loadMainInfo call; each call overwrites it with the newer job.
     */
    var loadJob: Job? = null

    init {
        // Puts the screen into LoadingState and starts the first load before anything else is set
        // up.
        loadMainInfo()

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        FlowUtils.launchIn(
            CollectingFlow(interactor.getStateFlow(), ActionSuspendLambda(this, null, 18), 1),
            viewModelScope
        )

        if (openSupport) {
            router.openSupport()
        }

        // Without a gift name no search coroutine starts; errors from the search go to
        // NoOpErrorConsumer.
        if (giftName != null) {
            launchCoroutine(
                errorConsumer = NoOpErrorConsumer(7),
                behaviour = FindReceivedGiftCoroutine(this, giftName, null)
            )
        }
    }

    fun handleEvent(viewEvent: MainInfoEvent) {
        when (viewEvent) {
            // Нажатие кнопки назад
            MainInfoEvent.BackClick -> {
                router.navigateBack()
            }

            // Нажатие кнопки обновить
            MainInfoEvent.RefreshClick -> {
                loadMainInfo()
            }

            // Нажатие кнопки информации
            MainInfoEvent.InfoClick -> {
                // Throws ClassCastException if the screen is not in ContentState, for example
                // while LoadingState is shown after a refresh.
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                analytics.trackGiftListClicked(mainInfo, stateData.selectedSegmentPage, "info", null, null, null)
                val url = mainInfo.infoUrl
                // Only URLs ending in ".pdf" open, as a deep link; the check is case-sensitive, so
                // ".PDF" does nothing beyond the analytics call, and return leaves handleEvent at
                // once.
                if (url.endsWith(".pdf")) {
                    router.openDeepLink(url)
                    return
                }
            }

            MainInfoEvent.HowToGetCrystalsClick -> {
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                analytics.trackGiftListClicked(mainInfo, stateData.selectedSegmentPage, "button", null, null, null)
                router.openMainInfo(mainInfo)
            }

            MainInfoEvent.DescriptionClick -> {
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                analytics.trackGiftListClicked(mainInfo, stateData.selectedSegmentPage, "description", null, null, null)
                router.openMainInfoDescription(mainInfo.description)
            }

            MainInfoEvent.BalanceClick -> {
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                analytics.trackGiftListClicked(mainInfo, stateData.selectedSegmentPage, "balance", null, null, null)
                router.openBalanceHistory(
                    BalanceHistoryParams(
                        mainInfo,
                    )
                )
            }

            MainInfoEvent.BalanceTooltipCloseClick -> {
                // Replaces the content state with a copy whose tooltip is null, which hides the
                // balance tooltip and leaves every other field as it was.
                stateData = (stateData as ContentState).copy(balanceTooltipInfo = null)
            }

            // Переключение страницы
            is MainInfoEvent.GiftsSegmentPageChange -> {
                onGiftsPageChanged(viewEvent.page)
            }

            // Нажатие на доступный подарок
            is MainInfoEvent.AvailableGiftClick -> {
                val gift = viewEvent.gift
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                // A GHOST gift is reported as "ghost_gift" and opens support; the return keeps it
                // from reaching the purchase screen below.
                if (gift.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.GHOST) {
                    analytics.trackGiftListClicked(
                        mainInfo, stateData.selectedSegmentPage, "ghost_gift", gift.title,
                        gift.name, gift.buttonStatus.name
                    )

                    router.openSupport()
                    return
                }

                analytics.trackGiftListClicked(
                    mainInfo, stateData.selectedSegmentPage, "specific_gift", gift.title,
                    gift.name, gift.buttonStatus.name
                )

                // The button status name goes along, so the purchase screen receives ALLOWED,
                // GHOST or any other status as text.
                router.openGiftToBuy(
                    GiftToBuyParams(
                        entryPoint,
                        gift.name,
                        viewEvent.gift.buttonStatus.name,
                        mainInfo
                    )
                )
            }

            // Нажатие на полученый подарок
            is MainInfoEvent.ReceivedGiftClick -> {
                val gift = viewEvent.gift
                val stateData = stateData as ContentState
                val mainInfo = requireNotNull(mainInfo)
                analytics.trackGiftListClicked(
                    mainInfo, stateData.selectedSegmentPage, "specific_gift", gift.title,
                    gift.name, gift.buttonStatus.name
                )

                // Received gifts open their cycle task by clientGiftId and name, with no status
                // check.
                router.openCycleTask(
                    gift.clientGiftId,
                    gift.name
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a MainInfoEvent throws ClassCastException here.
        handleEvent(event as MainInfoEvent)
    }

    /**
     * Смена страницы гиф. сегмента
     */
    fun onGiftsPageChanged(page: Int) {
        val oldData = stateData as ContentState
        val mainInfo = requireNotNull(mainInfo)

        // A null list gives a null count, which orZero turns into 0 in the event. Example:
        // available statuses ALLOWED, ALLOWED, GHOST give qty_gift_allowed 2, is_gift_available
        // true and is_ghost_gift_available true.
        val allBuyCount = mainInfo.availableGifts
            ?.count { it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED }
        val receivedBuyCount = mainInfo.receivedGifts
            ?.count { it.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED }
        // Any page other than the ALL ordinal is reported as "gift_received".
        val sheetName = if (page == MainPage.ALL.ordinal) "gift_available" else "gift_received"
        val isGiftAvailable = mainInfo.availableGifts?.any { it.buttonStatus != AvailableGiftEntity.AvailableGiftButtonStatus.GHOST } == true
        val isGhostGiftAvailable = mainInfo.availableGifts?.any { it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.GHOST } == true
        // The event is sent before the state changes and reads balances and flags from mainInfo,
        // not from the screen state.
        analytics.amplitudeActions.sendEvent(
            "Premium_Selectable_Privileges_List_Switched",
            mapOf(
                "entry_point" to analytics.entryPoint,
                PremiumUtils.pairOf(analytics.segment, "segment"),
                "current_balance" to mainInfo.balanceInfo.balance,
                "total_balance" to mainInfo.balanceInfo.balanceTotal,
                "tariff_balance" to mainInfo.balanceInfo.balanceTariff,
                "is_gift_available" to isGiftAvailable,
                "is_new_gift_received" to mainInfo.isNewGiftReceived,
                "qty_gift_allowed" to allBuyCount.orZero(),
                "is_gift_received_available" to (mainInfo.receivedGifts?.isNotEmpty() == true),
                "qty_gift_received_allowed" to receivedBuyCount.orZero(),
                "sheet_name_current" to sheetName,
                "is_ghost_gift_available" to isGhostGiftAvailable
            )
        )

        var newState = oldData.copy(
            selectedSegmentPage = page
        )
        updateState(newState)

        // если пользователь перешел на страницу подарков полученных, то сразу сбрасываем признак нового подарка
        if (page == MainPage.MY.ordinal && oldData.isNewGiftReceived) {
            launchCoroutine(
                errorConsumer = NoOpErrorConsumer(6),
                behaviour = StateMachineLambda(this, null, 24)
            )

            newState =  newState.copy(isNewGiftReceived = false)
            updateState(newState)
            this.mainInfo = this.mainInfo?.copy(isNewGiftReceived = false)
        }
    }

    /**
     * Загружаем основную информацию
     */
    fun loadMainInfo() {
        // Until the load coroutine sets content, handlers that cast stateData to ContentState
        // throw.
        updateState(MainInfoState.LoadingState)
        loadJob = launchCoroutine(
            errorConsumer = BalanceErrorConsumer(this, 16),
            behaviour = MainInfoLoadCoroutine(this, null)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
