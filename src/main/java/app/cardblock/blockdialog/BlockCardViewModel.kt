/*
 * Drives a confirmation dialog for blocking a card. At construction it fills the content state
 * with a title and message chosen by whether the block is permanent. On a yes answer it shows
 * loading, asks the delegate to block the card, then routes to support. A no answer, and any
 * failure during blocking, also route to support.
 */
package app.cardblock.blockdialog

import app.cardblock.R
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.presentation.model.BlockCardEvent
import ru.telvoro.cardblockv3.presentation.model.BlockCardState
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BlockCardViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val card: Card,
    private val permanent: Boolean,
    private val cardBlockDelegate: CardBlockDelegate
) : BaseViewModel<BlockCardState, BlockCardEvent>() {

    /**
     * Failure path for the block coroutine: an error from processBlock sends the user to support,
     * and the Loading state set before the call is not reset here.
     */
    private val errorHandler: (Throwable) -> Unit = { router.openSupport() }

    /**
     * Content is set before any event arrives, so the dialog has text on first render; permanent
     * picks both "permanently" strings, otherwise both "unblock available" strings are used.
     */
    init {
        updateState(
            BlockCardState.Content(
                title = if (permanent) {
                    resourceManager.getString(R.string.cardblockv3_dialog_plastic_permanently_title)
                } else {
                    resourceManager.getString(R.string.cardblockv3_dialog_plastic_unblock_available_title)
                },
                message = if (permanent) {
                    resourceManager.getString(R.string.cardblockv3_dialog_plastic_permanently_message)
                } else {
                    resourceManager.getString(R.string.cardblockv3_dialog_plastic_unblock_available_message)
                }
            )
        )
    }

    override fun perform(event: BlockCardEvent) {
        when (event) {
            BlockCardEvent.OnNoClick -> router.openSupport()
            // Loading is shown before the suspend call, and support opens only after processBlock
            // returns; if it throws, errorHandler opens support instead, so both outcomes end on
            // the same screen.
            BlockCardEvent.OnYesClick -> launchCoroutine(errorHandler) {
                updateState(BlockCardState.Loading)
                cardBlockDelegate.processBlock(card, permanent)
                router.openSupport()
            }
        }
    }
}
