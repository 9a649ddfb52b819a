/*
 * Offers the choice of what to block for one card and shows its masked PAN. Blocking the card is
 * delegated to CardBlockDelegate.processBlock, after which the screen navigates back. Choosing
 * money sends an analytics event and goes home without blocking anything.
 */
package app.cardblock.blockdialog

import analytics.CardBlockAnalytics
import checks.handlers.ScreenErrorHandler
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.AmplitudeActions
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockEvent
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockState
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class WhatToBlockViewModel(
    private val card: Card,
    private val elveTro: Boolean,
    internal val router: Router,
    private val cardBlockDelegate: CardBlockDelegate,
    private val cardBlockAmplitudeAnalytics: CardBlockAnalytics
) : BaseViewModel<WhatToBlockState, WhatToBlockEvent>(
    WhatToBlockState.Content(
        card.maskedPan
    )
) {

    /**
     * Runs once per instance, so the screen view event is sent at construction, before
     * errorHandler is initialised.
     */
    init {
        (cardBlockAmplitudeAnalytics.amplitudeActions as AmplitudeActions).sendEvent("view_cardblockscreen", emptyMap())
    }

    private val errorHandler = ScreenErrorHandler(this, 24)

    override fun perform(viewEvent: WhatToBlockEvent) {
        when (viewEvent) {
            WhatToBlockEvent.BackClick -> router.navigateBack()
            WhatToBlockEvent.BlockCardClick -> launchCoroutine(errorHandler) {
                updateState(WhatToBlockState.Loading)
                cardBlockDelegate.processBlock(card, elveTro)
                // Runs only after processBlock returns, which may already have opened another
                // screen; if processBlock throws, this step is skipped.
                router.navigateBack()
            }
            WhatToBlockEvent.BlockMoneyClick -> {
                (cardBlockAmplitudeAnalytics.amplitudeActions as AmplitudeActions).sendEvent("click_elvetro", emptyMap())
                router.navigateToHome()
            }
        }
    }
}
