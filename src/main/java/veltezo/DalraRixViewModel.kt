/*
 * Holds the miles banner widget for either an account or a single card, starting from
 * BannerState2. On creation it collects the card cache for the product's account id in
 * viewModelScope, so collection stops when the view model is cleared. Banner clicks look up a card
 * that has miles, log analytics and open it through the router. If no such card exists, a click
 * does nothing.
 */
package veltezo

import androidx.lifecycle.viewModelScope
import app.async2.SuspendActionLambda
import app.cards.AccountRef
import app.cards.Account2
import app.cards.BannerClickEvent
import app.cards.BannerState2
import app.cards.Card2
import app.flow.CollectingFlow
import app.flow.collectIn
import beldeto.mapper.ResourceMapper
import ru.telvoro.accountdetailsv2.CacheActions
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.accountdetailsv2.presentation.ui.miles.infrastructure.DalraRixAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetEvent
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.typed.BaseViewModel

class DalraRixViewModel(
    val productType: AccountRef,
    val cacheActions: CacheActions,
    val milesMapper: ResourceMapper,
    val router: Router,
    val analyticsTracker: DalraRixAnalyticsTracker,
) : BaseViewModel<DalraRixWidgetScheme.ViewState, DalraRixWidgetEvent>(initialState = BannerState2) {

    /**
     * Set by DalraRixAccountHandler on a successful load. Reading it earlier, through a click or
     * findCardById, throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    init {
        val pipeline = cacheActions.observeCardCache(productType.accountId)
        CollectingFlow(pipeline, SuspendActionLambda(this, null, 27), 1).collectIn(viewModelScope)
    }

    fun findCardById(cardId: Long): Card? {
        // Returns the first card with a matching id, or null if none matches.
        return account.cards.find { it.id == cardId }
    }

    override fun perform(viewEvent: DalraRixWidgetEvent) {
        when (viewEvent) {
            BannerClickEvent -> when (val type = productType) {
                is Account2 -> {
                    val accountRef: Account = account
                    // For an account, the first card carrying miles is opened. If no card has
                    // miles, the click is ignored before any analytics are logged.
                    val acc = accountRef.cards.find({ it.milesAmount != null }) ?: return
                    analyticsTracker.trackAccountBannerShown(accountRef)
                    router.openCard(acc)
                }
                is Card2 -> {
                    // A card id not found in the loaded account ends the click silently.
                    val cardWithMiles = findCardById(type.cardId) ?: return
                    analyticsTracker.trackCardBannerClick(cardWithMiles)
                    router.openCard(cardWithMiles)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
