/*
 * A function object whose kind picks its job. Kind 0 takes a loaded Account, stores it on the view
 * model, derives the miles banner state and pushes it. Analytics are logged only when the banner
 * has content. Every other kind treats the value as a failure and pushes a single error state,
 * whatever went wrong. The casts assume each caller passes the value type that matches its kind.
 */
package veltezo

import app.cards.AccountRef
import app.cards.Account2
import app.cards.Active
import app.cards.BannerContent
import app.cards.BannerState2
import app.cards.Blocked
import app.cards.Card2
import app.creditcard.detail.ActionDispatcher
import app.ui.helpers3.AppHelpers
import beldeto.mapper.ResourceMapper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ui.lambdas.LambdaDispatcher

class DalraRixAccountHandler(
    private val owner: DalraRixViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val account: Account = value as Account
                // This assignment must come before findCardById below, because that method reads
                // the lateinit account.
                owner.account = account
                val mapper: ResourceMapper = owner.milesMapper
                val productType: AccountRef = owner.productType
                val hasMiles: Boolean = productType is Account2
                // productType must be Account2 or Card2; any other reference fails here.
                if (!hasMiles && productType !is Card2) {
                    throw NoWhenBranchMatchedException()
                }
                val state = if (hasMiles) {
                    // An account shows the banner if it or any of its cards has miles. The amount
                    // shown comes from account.milesAmount alone, with null read as 0.
                    if ((account.milesAmount != null || !account.cards.filter({ it.milesAmount != null }).isEmpty()) != false) {
                        BannerContent(mapper.formatMiles(AppHelpers.orZero(account.milesAmount)), Active.ACTIVE)
                    } else {
                        BannerState2
                    }
                } else {
                    // For a card, the banner depends only on that card's miles. A card id missing
                    // from the account yields null and so the empty state.
                    val cardRef: Card? = owner.findCardById((productType as Card2).cardId)
                    val isBlocked: Boolean = (productType as Card2).blocked
                    val cardMiles = cardRef?.milesAmount
                    if (cardMiles != null) {
                        BannerContent(
                            mapper.formatMiles(AppHelpers.orZero(cardMiles)),
                            if (isBlocked) Blocked.BLOCKED else Active.ACTIVE,
                        )
                    } else {
                        BannerState2
                    }
                }
                owner.updateState(ActionDispatcher(state, 1))
                // An empty banner is not reported to analytics.
                if (state is BannerContent) {
                    owner.analyticsTracker.trackAccountBannerClick(productType, account)
                }
            }
            else -> {
                val throwable: Throwable = value as Throwable
                owner.updateState(LambdaDispatcher(1))
            }
        }
    }
}
