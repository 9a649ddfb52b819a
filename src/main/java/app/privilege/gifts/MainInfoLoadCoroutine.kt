/*
 * Fetches the tasks info through the interactor, keeps it on the view model and publishes a
 * content state built from it, then sends one analytics event from the same data. If the load
 * throws, neither the state nor the event is produced.
 */
package app.privilege.gifts

import premium.benefit.PremiumUtils
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.qualelix.presentation.model.MainPage

/**
 * Loads the main info, shows it as content on the "all" page and reports the opened list to analytics.
 */
class MainInfoLoadCoroutine2(private val viewModel: MainInfoViewModel) {

    suspend operator fun invoke() {
        val loadedInfo = viewModel.interactor.loadTasksInfo()
        // The raw loaded info stays on the view model next to the mapped state.
        viewModel.mainInfo = loadedInfo

        viewModel.updateState(
            MainInfoState.ContentState(
                title = loadedInfo.title,
                subtitle = loadedInfo.subtitle,
                buttonText = loadedInfo.description.buttonText,
                balanceInfo = viewModel.balanceMapper.toBalanceModel(loadedInfo.balanceInfo),
                balanceTooltipInfo = if (viewModel.configActions.isBalanceTooltipEnabled()) loadedInfo.balanceTooltipInfo else null,
                availableGifts = loadedInfo.availableGifts,
                receivedGifts = loadedInfo.receivedGifts,
                isNewGiftReceived = loadedInfo.isNewGiftReceived,
                currentPage = MainPage.ALL.ordinal
            )
        )

        viewModel.analytics.amplitudeActions.sendEvent(
            "Premium_Selectable_Privileges_List_Opened",
            mapOf<String, Any>(
                "entry_point" to viewModel.analytics.entryPoint,
                PremiumUtils.segmentPair(viewModel.analytics.clientManager, "segment"),
                "current_balance" to loadedInfo.balanceInfo.balance,
                "total_balance" to loadedInfo.balanceInfo.balanceTotal,
                "tariff_balance" to loadedInfo.balanceInfo.balanceTariff,
                "is_gift_available" to (loadedInfo.availableGifts?.any { it.buttonStatus != AvailableGiftEntity.AvailableGiftButtonStatus.GHOST } == true),
                "is_new_gift_received" to loadedInfo.isNewGiftReceived,
                "qty_gift_allowed" to (loadedInfo.availableGifts?.count { it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED } ?: 0),
                "is_gift_received_available" to !loadedInfo.receivedGifts.isNullOrEmpty(),
                "qty_gift_received_allowed" to (loadedInfo.receivedGifts?.count { it.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED } ?: 0),
                "is_ghost_gift_available" to (loadedInfo.availableGifts?.any { it.buttonStatus == AvailableGiftEntity.AvailableGiftButtonStatus.GHOST } == true)
            )
        )
    }
}
