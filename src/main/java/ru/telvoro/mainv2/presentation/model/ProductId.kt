/*
 * Defines the identifiers for the product cells, one subclass per product kind, each carrying the
 * ids it needs plus optional badge, status and end-icon payloads. Every identifier has a priority,
 * and compareTo orders identifiers by that number alone, lowest first. For example, sorting
 * Deposit (8), AccountSaving (7) and AccountCurrentWithCards (1) gives AccountCurrentWithCards,
 * AccountSaving, Deposit. Most subclasses take their priority as a constructor argument with a
 * DEFAULT_PRIORITY fallback, while CreditCard, CyraVex, SafeBox and GhostBanner fix it in their
 * bodies.
 */
package ru.telvoro.mainv2.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId
import java.math.BigDecimal

/**
 * Being Comparable lets a list of mixed product ids be sorted directly, with no separate
 * comparator.
 */
sealed class ProductId :
    BaseProductCellId,
    Comparable<ProductId> {

    /**
     * Several defaults are shared: 1 by AccountCurrentWithCards and DebitCardsNoAccount, 2 by
     * DebitCard and GhostBanner, 3 by SalaryAccount and QuaraRa.Card, 4 by CreditAccount and
     * CreditCard, so those pairs compare as 0.
     */
    abstract val priority: Int
    /**
     * Subclasses that do not override these payloads report null.
     */
    open val badgesData: List<BadgeData>? = null
    open val statusData: StatusData? = null
    open val suggestEndIconData: SuggestEndIconData? = null
    /**
     * Only DebitCardsNoAccount sets this to false; every other identifier inherits true.
     */
    open val clickable = true

    sealed interface BadgeData {
        data class Miles(val card: Card) : BadgeData
        data class CashbackByCard(val card: Card) : BadgeData
        data class CashbackByAccount(val accountId: Long) : BadgeData
    }

    sealed interface StatusData {
        data class CreditAccountRefillStatusData(
            val account: Account,
            val amount: Double
        ) : StatusData

        data class LoanRefillStatusData(
            val account: Account,
            val amount: Double
        ) : StatusData

        data class SafeBoxProlongationStatusData(
            val prolongationText: String,
            val chatMessage: String
        ) : StatusData

        data class CalviRiaStatusData(
            val cardId: String,
            val currency: String,
            val productName: String,
            val isDigital: Boolean
        ) : StatusData
    }

    sealed interface SuggestEndIconData {
        data class CreditCardBuySomething(val firstCardId: Long) : SuggestEndIconData
    }

    /**
     * In the data classes priority is a constructor parameter, so it takes part in equals and
     * hashCode. Two AccountSaving ids with the same accountId but different priorities are not
     * equal.
     */
    data class AccountSaving(val accountId: Long, override val priority: Int = DEFAULT_PRIORITY) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 7
        }
    }

    data class AccountCurrentNoCards(
        val accountId: Long,
        override val badgesData: List<BadgeData>?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 5
        }
    }

    data class AccountCurrentWithCards(
        val accountId: Long,
        override val badgesData: List<BadgeData>?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 1
        }
    }

    data class DebitCard(
        val oldId: Long,
        val cardId: Long,
        override val badgesData: List<BadgeData>?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 2
        }
    }

    /**
     * It holds parallel lists of oldIds and cardIds instead of a single card, so one cell can
     * stand for several cards.
     */
    data class DebitCardsNoAccount(
        val oldIds: List<Long>,
        val cardIds: List<Long>,
        val isFavorite: Boolean,
        override val badgesData: List<BadgeData>?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) :
        ProductId() {
        /**
         * This is declared in the class body, so it is left out of the generated equals, hashCode
         * and copy.
         */
        override val clickable = false

        companion object {
            const val DEFAULT_PRIORITY = 1
        }
    }

    data class BraviTro(override val priority: Int = DEFAULT_PRIORITY) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 6
        }
    }

    data class CreditAccount(
        val accountId: Long,
        val oldIds: List<Long>,
        val cardIds: List<Long>,
        val cardIdToOpen: Long,
        val isFavorite: Boolean,
        override val statusData: StatusData.CreditAccountRefillStatusData?,
        override val suggestEndIconData: SuggestEndIconData.CreditCardBuySomething?,
        override val badgesData: List<BadgeData>?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) : ProductId() {
        /**
         * first() throws NoSuchElementException when cardIds is empty, so callers must pass at
         * least one card id.
         */
        val firstCardId: Long get() = cardIds.first()

        companion object {
            const val DEFAULT_PRIORITY = 4
        }
    }

    data class CreditCard(val cardId: Long) : ProductId() {
        /**
         * The priority is fixed in the body and is not part of equality, so two CreditCard ids
         * with the same cardId are always equal.
         */
        override val priority: Int = 4
    }

    data class Loan(
        val loanId: String,
        override val statusData: StatusData.LoanRefillStatusData?,
        override val priority: Int = DEFAULT_PRIORITY,
    ) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 9
        }
    }

    data class Deposit(val depositId: Long, override val priority: Int = DEFAULT_PRIORITY) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 8
        }
    }

    data class SalaryAccount(val accountId: Long, override val priority: Int = DEFAULT_PRIORITY) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 3
        }
    }

    data class CylaFenInvest(
        val balance: BigDecimal,
        val profit: BigDecimal,
        val profitPercent: BigDecimal,
        val currency: Currency,
        override val priority: Int = DEFAULT_PRIORITY,
    ) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 10
        }
    }

    data class BrokerAccount(
        val iic: String,
        val type: InvestorType,
        override val priority: Int = DEFAULT_PRIORITY,
    ) :
        ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 11
        }
    }

    data object CyraVex : ProductId() {
        override val priority: Int = 12
    }

    /**
     * Unlike the other status holders, SafeBox accepts any StatusData subtype.
     */
    data class SafeBox(
        val id: Int,
        override val statusData: StatusData?,
    ) : ProductId() {
        override val priority: Int = 13
    }

    data class CalviRia(
        val cardId: String,
        val isFavourite: Boolean,
        val type: String,
        override val priority: Int = DEFAULT_PRIORITY,
        override val statusData: StatusData.CalviRiaStatusData?,
    ) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 15
        }
    }

    /**
     * At priority 2 the banner sorts among the debit cards, after the priority-1 current accounts.
     */
    data class GhostBanner(
        val bannerEntity: ElbeVelEntity,
    ) : ProductId() {
        override val priority: Int = 2
    }

    /**
     * Both subclasses pass their own priority into this constructor, so a QuaraRa's position
     * comes from the subclass argument. Card defaults to 3, the same as SalaryAccount.
     */
    sealed class QuaraRa(override val priority: Int) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 3
        }

        data class Card(val cardId: Long, override val priority: Int = DEFAULT_PRIORITY) :
            QuaraRa(priority)

        /**
         * With Int.MAX_VALUE as the default, Reference sorts after every other identifier unless
         * another one is given the same priority.
         */
        data class Reference(override val priority: Int = Int.MAX_VALUE) : QuaraRa(priority)
    }

    data class BrasaVo(
        val brasaVoId: String,
        override val priority: Int = DEFAULT_PRIORITY,
    ) : ProductId() {
        companion object {
            const val DEFAULT_PRIORITY = 14
        }
    }

    /**
     * Equal priorities return 0 even for different products. A stable sort then keeps those
     * products in their input order.
     */
    override fun compareTo(other: ProductId): Int {
        return priority.compareTo(other.priority)
    }
}
