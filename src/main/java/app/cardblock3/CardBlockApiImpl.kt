/*
 * Implements CardBlockApi by turning each request into a CardBlockEntryType and handing it to the
 * router's openEntryScreen. The router and the statement mapper are taken from their providers
 * through invoke() on every use rather than held in fields. Only cancelBlock is asynchronous: it
 * launches in appScope, fetches the product by id, and stops without navigating when the fetch
 * returns null.
 */
package app.cardblock3

import app.navigation.route.ReceiverActionFunction
import coroutines5.launch
import bravitro.di2.PropertyGetterDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.CcLegacyStatement
import ru.telvoro.cardblockV2.CardBlockApi
import ru.telvoro.cardblockV2.ProductActions
import ru.telvoro.cardblockV2.presentation.mapper.StatementMapper
import ru.telvoro.cardblockV2.presentation.model.CardBlockEntryType
import ru.telvoro.cardblockV2.presentation.navigation.Router

class CardBlockApiImpl(
    private val routerProvider: PropertyGetterDispatcher<Router>,
    private val statementMapperProvider: PropertyGetterDispatcher<StatementMapper>,
    private val appScope: CoroutineScope,
    private val productActionsProvider: ReceiverActionFunction<ProductActions>,
) : CardBlockApi {
    override fun blockCard(card: Card) {
        // The caller's card goes straight into CCBlockScreen, with no loading step.
        routerProvider.invoke().openEntryScreen(CardBlockEntryType.CCBlockScreen(card))
    }

    override fun blockCardWithReason(
        isTemporary: Boolean,
        isFinal: Boolean,
        phoneNumber: String,
        card: Card,
        reason: Int
    ) {
        // Arguments are passed by position, with a fixed false between isFinal and phoneNumber;
        // isTemporary and isFinal are both Boolean, so swapping them would still compile but carry
        // the wrong values.
        routerProvider.invoke().openEntryScreen(
            CardBlockEntryType.SuccessScreen(
                isTemporary,
                isFinal,
                false,
                phoneNumber,
                card,
                reason
            )
        )
    }

    /**
     * Returns as soon as the coroutine is launched, so navigation happens later in appScope and
     * can outlive the caller.
     */
    override fun cancelBlock(cardId: Long) {
        // Loads the card first; the block screen opens only if it was found
        appScope.launch {
            // A null result ends only this coroutine, with no navigation and nothing reported back
            // to the caller.
            val product = productActionsProvider.invoke().fetchProductLimits(cardId) ?: run {
                return@launch
            }
            // The fetched product serves both as the card and as the source of isDigitalCard, and
            // the mapper gets a null statement because none is available here.
            routerProvider.invoke()
                .openEntryScreen(
                    CardBlockEntryType.CardBlockScreen(
                        productId = cardId,
                        isDigitalCard = product.digital,
                        card = product,
                        statement = statementMapperProvider.invoke().toStatementEntity(null)
                    )
                )
        }
    }

    /**
     * Unlike cancelBlock, this runs synchronously and takes isDigitalCard and the statement from
     * the caller.
     */
    override fun closeCreditAccount(
        cardId: Long,
        isDigitalCard: Boolean,
        card: Card,
        statement: CcLegacyStatement
    ) {
        routerProvider.invoke()
            .openEntryScreen(
                CardBlockEntryType.CardBlockScreen(
                    productId = cardId,
                    isDigitalCard = isDigitalCard,
                    card = card,
                    statement = statementMapperProvider.invoke().toStatementEntity(statement)
                )
            )
    }
}
