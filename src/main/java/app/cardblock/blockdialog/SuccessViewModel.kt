/*
 * Builds the success screen state once, at construction, from the entry type and the card. It then
 * clears the main products cache and navigates on every user event. The base class gets no initial
 * state here, so the content set in init is the first state. CLOSE_CARD gets the checkmark look
 * and the close texts; any other entry type gets the lock look and the block texts.
 */
package app.cardblock.blockdialog

import app.cardblock.R
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.MainProductsCacheActions
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.model.SuccessEvent
import ru.telvoro.cardblockv3.presentation.model.SuccessState
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class SuccessViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    entryType: SuccessEntryType,
    private val cacheActions: MainProductsCacheActions,
    card: Card
) : BaseViewModel<SuccessState, SuccessEvent>() {

    init {
        // BLOCK_CARD and BLOCK_CARD_CLMS_TX both fall into the else branch, so they show identical
        // content.
        when (entryType) {
            SuccessEntryType.CLOSE_CARD -> {
                // Close variant: pastel colors, and the only content built with the third-to-last
                // flag set to true.
                updateState(
                    SuccessState.Content(
                        ViennaIconIds.vienna_icon_checkmark,
                        resourceManager.getInteger(ViennaColorIds.vienna_pastel_surface_miami1),
                        resourceManager.getInteger(ViennaColorIds.vienna_pastel_accent_miami1),
                        resourceManager.getString(R.string.cardblockv3_success_close_title),
                        resourceManager.getString(R.string.cardblockv3_success_close_subtitle),
                        true,
                        card.digital,
                        card.isCreditCard()
                    )
                )
            }
            else -> {
                updateState(
                    SuccessState.Content(
                        ViennaIconIds.vienna_icon_card_lock,
                        resourceManager.getInteger(ViennaColorIds.vienna_background_tertiary),
                        resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_primary),
                        resourceManager.getString(R.string.cardblockv3_success_block_title),
                        resourceManager.getString(R.string.cardblockv3_success_block_subtitle),
                        false,
                        card.digital,
                        card.isCreditCard()
                    )
                )
            }
        }
    }

    override fun perform(viewEvent: SuccessEvent) {
        // The cache is cleared before either navigation, so both Done and choosing another card
        // clear it first.
        cacheActions.clear()
        when (viewEvent) {
            SuccessEvent.OnDoneClick -> router.closeScreen()
            SuccessEvent.OnChooseCard -> router.navigateToCardList()
        }
    }
}
