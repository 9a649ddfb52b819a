/*
 * Loads the stored card's block reasons and reissue type into screen state, then turns each reason
 * click into analytics plus navigation. Construction starts a coroutine that calls resolveCardName
 * and then updateReissueType through BlockReasonsLoadLambda. It keeps the second result in
 * reissueType and maps the first into state. Clicks read reissueType, so a click that lands before
 * the load finishes passes ReissueType.Default.
 */
package app.tortezo.viewmodel

import app.card.switchmap.BlockReasonsUseCase
import app.tortezo.events.BlockReasonClickEvent
import app.tortezo.events.BlockReasonsBackEvent
import app.tortezo.state.BlockReasonsInitialState
import ru.telvoro.tortezo.presentation.state.BlockReasonsState
import app.connectivity.ActionsAdapter
import tortezo.mapper.BlockReasonsMapperImpl
import tortezo.navigation.ReissueFlowNavigator
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.presentation.event.BlockReasonsEvent
import ru.telvoro.tortezo.presentation.model.BlockReasonType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BlockReasonsViewModel(
    val blockReasonsInteractor: BlockReasonsUseCase,
    val blockReasonsUiMapper: BlockReasonsMapperImpl,
    internal val router: Router,
    private val torteZoAnalyticsEventHandler: ActionsAdapter,
    private val torteZoDataStorage: TorteZoDataStorage,
    private val reissueFlowNavigationHandler: ReissueFlowNavigator
) : BaseViewModel<BlockReasonsState, BlockReasonsEvent>(BlockReasonsInitialState) {

    /**
     * requireNotNull throws IllegalArgumentException during construction when storage holds no
     * card, so every later use can read card directly.
     */
    val card: Card = requireNotNull(torteZoDataStorage.card)

    var reissueType: ReissueType = ReissueType.Default

    init {
        // Loads the block reasons and the reissue type for the stored card.
        launchCoroutine(::handleError) {
            val blockReasons = BlockReasonsLoadLambda(this@BlockReasonsViewModel, 0).invoke()
            // The cast throws if the interactor returns anything other than a ReissueType, and the
            // coroutine then stops before updateState runs.
            reissueType = BlockReasonsLoadLambda(this@BlockReasonsViewModel, 1).invoke() as ReissueType
            updateState { blockReasonsUiMapper.map(blockReasons) }
        }
    }

    fun handleViewEvent(event: BlockReasonsEvent) {
        when (event) {
            is BlockReasonClickEvent -> {
                val blockReasonType = event.blockReasonType
                // The reason's externalId is written to storage through setCardId before the
                // analytics event and any navigation.
                torteZoDataStorage.setCardId(blockReasonType.externalId)
                val reason = blockReasonType.name
                // The reason is sent as its enum name, for example LOST becomes reason_list_option
                // LOST.
                torteZoAnalyticsEventHandler.amplitudeActions.sendEvent(
                    "Click_ReissueReason",
                    mapOf("reason_list_option" to reason)
                )
                // LOST and DAMAGED share the WORK_CARD entry and UNFULFILLED_REQUEST uses
                // NON_WORKING_CARD. FRAUDS goes to chat without reissueType, and OTHER opens the
                // reissue type screen with it.
                when (blockReasonType) {
                    BlockReasonType.LOST, BlockReasonType.DAMAGED ->
                        reissueFlowNavigationHandler.navigateReissue(
                            OnboardingEntryType.WORK_CARD,
                            reissueType
                        )

                    BlockReasonType.UNFULFILLED_REQUEST ->
                        reissueFlowNavigationHandler.navigateReissue(
                            OnboardingEntryType.NON_WORKING_CARD,
                            reissueType
                        )

                    BlockReasonType.FRAUDS -> router.navigateToReissueInChat()
                    BlockReasonType.OTHER -> router.navigateToReissueType(reissueType)
                }
            }

            BlockReasonsBackEvent -> router.navigateBack()
        }
    }

    /**
     * The base class hands events in here, and all handling lives in handleViewEvent.
     */
    override fun perform(event: BlockReasonsEvent) {
        handleViewEvent(event)
    }

}
