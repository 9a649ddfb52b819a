/*
 * Converts product data between domain entity types, with one conversion picked by the kind fixed
 * at construction. Several kinds take the accounts or cards out of a MainProductsEntity, and
 * others rebuild broker accounts, deposits, safe boxes or subscriptions as another package's
 * types. Any kind above 19 maps a StubEntity list. The companion holds shared instances for kinds
 * 0 to 13 and gives them further names.
 */
package app.bridge3

import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.garlavex.domain.entity.SubscriptionEntity
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.utils.Option
import ru.telvoro.mainproductscache.domain.entity.BrokerAccountEntity
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.entity.DepositEntity
import ru.telvoro.mainproductscache.domain.entity.BrasaVoEntity
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.mainproductscache.domain.entity.SafeBoxEntity
import ru.telvoro.mainproductscache.domain.entity.StubEntity

/**
 * Implements a plain function type, so an instance can be passed wherever a (Any?) -> Any? mapping
 * is taken; a wrong input type fails with ClassCastException.
 */
class ProductsMapper2(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Ignores owner and keeps only kind, so both constructors build the same mapper.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Casts the input to whatever the chosen branch needs; casts to List<...> check only that it
     * is a List, so a wrong element type fails later, inside map. Example: kind 4 copies cards and
     * accounts into the balanceV2 MainProductsEntity.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 give the same result, the accounts; they differ only in which
            // companion names point at them.
            0 -> (input as MainProductsEntity).accounts
            1 -> (input as MainProductsEntity).accounts
            2 -> (input as MainProductsEntity).cards
            // Builds one balanceV2 broker account per element, in order, copying iic, totalAmount,
            // currency and type; favorite is not carried over.
            3 -> (input as List<BrokerAccountEntity>).map { e ->
                ru.telvoro.balanceV2.domain.entity.BrokerAccountEntity(e.iic, e.totalAmount, e.currency, e.type)
            }
            4 -> {
                val src = input as MainProductsEntity
                ru.telvoro.balanceV2.domain.entity.MainProductsEntity(src.cards, src.accounts)
            }
            5 -> {
                val card = input as Card
                if (card == null) Option.None else Option.Some(card)
            }
            // Seven kinds share this cards extraction, and the companion names for kinds 6 through
            // 12 all resolve to this branch.
            6, 7, 8, 9, 10, 11, 12 -> (input as MainProductsEntity).cards
            13 -> {
                val src = input as MainProductsEntity
                ru.telvoro.cytelix.domain.entity.MainProductsEntity(src.cards, src.accounts)
            }
            14 -> {
                val src = input as SubscriptionListEntity
                // Rebuilds the accruals list as the garlavex type field by field; an empty
                // subscriptions list maps to an empty list, and totalCount and isPartialContent
                // pass through unchanged.
                ru.telvoro.garlavex.domain.entity.SubscriptionListEntity(
                    subscriptions = src.subscriptions.map { e ->
                        SubscriptionEntity(
                            id = e.id,
                            title = e.title,
                            description = e.description,
                            count = e.count,
                            totalAmount = e.totalAmount?.let {
                                // A null totalAmount stays null; otherwise its amount and currency
                                // are copied into a new garlavex AmountEntity.
                                ru.telvoro.garlavex.domain.entity.AmountEntity(it.amount, it.currency)
                            },
                            iconUrl = e.iconUrl,
                            details = when (val d = e.details) {
                                // Null details stay null, and each accruals details subclass is
                                // rebuilt from its own fields as the garlavex subclass of the same
                                // name.
                                null -> null
                                is ru.telvoro.accruals.domain.entity.SubscriptionEntity.DetailsEntity.A3SubscriptionDetailsEntity ->
                                    SubscriptionEntity.DetailsEntity.A3SubscriptionDetailsEntity(d.a3AccountNumber, d.providerId, d.providerName)
                                is ru.telvoro.accruals.domain.entity.SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity ->
                                    SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity(d.type, d.identifier)
                            },
                            unavailability = e.unavailability
                        )
                    },
                    totalCount = src.totalCount,
                    isPartialContent = src.isPartialContent
                )
            }
            // Like kind 3, but builds the mainv2 type and also copies favorite.
            15 -> (input as List<BrokerAccountEntity>).map { e ->
                ru.telvoro.mainv2.domain.entity.BrokerAccountEntity(e.iic, e.totalAmount, e.currency, e.favorite, e.type)
            }
            // Uses a new CalviRiaMapper2 for each element; an empty list gives an empty list.
            16 -> (input as List<CalviRiaEntity>).map { CalviRiaMapper2().mapCalviRia(it) }
            17 -> (input as List<DepositEntity>).map { EntityMapper.toMainV2DepositEntity(it) }
            // Kind 18 takes a single BrasaVoEntity, not a list.
            18 -> BrasaVoMapper2().map(input as BrasaVoEntity)
            // Each safe box goes through a new SafeBoxMapper, and element order is kept.
            19 -> (input as List<SafeBoxEntity>).map { SafeBoxMapper().map(it) }
            else -> (input as List<StubEntity>).map { StubEntityMapper().toStubEntity(it) }
        }
    }

    /**
     * Kinds 14 and up have no shared instance here, so callers must construct them with the kind.
     */
    companion object {
        @JvmField val SOME_ONE = ProductsMapper2(0)
        @JvmField val SOME_TWO = ProductsMapper2(1)
        @JvmField val SOME_THREE = ProductsMapper2(2)
        @JvmField val SOME_FOUR = ProductsMapper2(3)
        @JvmField val SOME_FIVE = ProductsMapper2(4)
        @JvmField val SOME_SIX = ProductsMapper2(5)
        @JvmField val SOME_SEVEN = ProductsMapper2(6)
        @JvmField val SOME_EIGHT = ProductsMapper2(7)
        @JvmField val SOME_NINE = ProductsMapper2(8)
        @JvmField val SOME_TEN = ProductsMapper2(9)
        @JvmField val SOME_ELEVEN = ProductsMapper2(10)
        @JvmField val SOME_TWELVE = ProductsMapper2(11)
        @JvmField val SOME_THIRTEEN = ProductsMapper2(12)
        @JvmField val SOME_FOURTEEN = ProductsMapper2(13)

        // The shared instances under the names the flow collectors use them by; each name maps
        // to the kind whose input and result its collector expects.
        @JvmField val contentMapper = SOME_ONE
        /**
         * resultMapper and accountsListMapper are the same kind-1 object, and contentMapper and
         * accountsMapper the same kind-0 object, so identity comparisons between these names hold.
         */
        @JvmField val resultMapper = SOME_TWO
        @JvmField val accountsMapper = SOME_ONE
        @JvmField val accountsListMapper = SOME_TWO
        @JvmField val cardsMapper = SOME_THREE
        /**
         * quaraRaMapper is the only name for kind 5, which wraps a Card in Option.
         */
        @JvmField val quaraRaMapper = SOME_SIX
        @JvmField val dataMapper = SOME_SEVEN
        @JvmField val valueMapper = SOME_EIGHT
        @JvmField val itemMapper = SOME_NINE
        @JvmField val entityMapper = SOME_TEN
        @JvmField val modelMapper = SOME_ELEVEN
        @JvmField val stateMapper = SOME_TWELVE
        @JvmField val detailsMapper = SOME_THIRTEEN
        /**
         * cyteLixMapper is kind 13, which copies cards and accounts into the cytelix
         * MainProductsEntity.
         */
        @JvmField val cyteLixMapper = SOME_FOURTEEN
    }
}
