/*
 * Builds the cashback and miles badges for account and card cells, plus their spoken text. Each
 * create method computes an optional cashback amount and an optional miles amount. It turns each
 * present amount into a BadgeModel via cashbackBadge or milesBadge, and pairs it with BadgeData
 * naming the account or card the badge points to. When there are no badges, BadgeMainModel gets a
 * null list. Account and card-list miles depend on configActions.banners; single-card miles do
 * not.
 */
package app.allproducts

import app.mainv2.MainV2CommonStrings
import app.mainv2.MainV2Drawables
import app.mainv2.MainV2Strings
import theme.ColorTokens
import java.math.BigDecimal
import productcell.model.BadgeModel
import productcell.model.StaticColor
import ru.telvoro.businessmodel.R
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.presentation.mapper.BadgesUiGenerator
import ru.telvoro.mainv2.presentation.model.BadgeMainModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.formatCurrency
import ru.telvoro.uiext.nonNullString

class ProductBadgesMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) : BadgesUiGenerator {

    override fun createAccountBadge(
        account: Account,
        isSumOfAllFilteredAccountsVisible: Boolean,
        allProducts: MainProductsEntity,
    ): BadgeMainModel {
        // The account's own cashback wins; otherwise the card balances are summed, staying null if
        // no card has one. Going through the Double's string form keeps its short decimal text
        // rather than the exact binary value.
        val cashbackAmount = account.cashbackBalance?.let { BigDecimal(it.toString()) } ?: sumCashbackBalance(account.cards)
        val cashbackSymbol = account.currency?.symbol
        // Account-level miles are used when the sum-of-all-filtered-accounts flag is on, otherwise
        // the card miles are summed; there are no miles at all when banners are off.
        val milesAmount = when {
            configActions.banners && isSumOfAllFilteredAccountsVisible -> account.milesAmount
            configActions.banners -> sumMilesAmount(account.cards)
            else -> null
        }
        val milesSymbol = if (configActions.banners) "\u041C" else null

        return BadgeMainModel(
            listOfNotNull(
                cashbackAmount?.let {
                    // Cashback links to the whole account when the account is among the filtered
                    // or retail accounts and does not have exactly one card; in every other case
                    // it links to the first card.
                    val isFromFilteredAccount = allProducts.accounts?.any { it.id == account.id } ?: false || allProducts.retailAccounts?.any { it.id == account.id } ?: false
                    val cashbackHasOnlyOneCard = account.cards.size == 1
                    val cashbackData = if (isFromFilteredAccount && !cashbackHasOnlyOneCard) ProductId.BadgeData.CashbackByAccount(account.id) else ProductId.BadgeData.CashbackByCard(account.cards.first())
                    cashbackBadge(it, cashbackSymbol) to cashbackData
                },
                milesAmount?.let {
                    // With no cards, the miles badge is not clickable and carries null BadgeData.
                    val firstCard = account.cards.firstOrNull()
                    milesBadge(it, milesSymbol, clickable = account.cards.isNotEmpty()) to
                            if (firstCard != null) ProductId.BadgeData.Miles(firstCard) else null
                }
            ).takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Only non-clickable badges are read, their end texts joined by spaces after the cashback
     * prefix. Cashback badges are always clickable, so if every badge is clickable the result is
     * the prefix followed by a single space.
     */
    override fun getBadgeText(badges: BadgeMainModel): String? = badges.badgesModel
        ?.filterNot { it.clickable }
        ?.joinToString(separator = " ") { it.endText ?: "" }
        ?.let { "${resourceManager.getString(MainV2Strings.main_v2_semantics_cashback)} $it" }
        .nonNullString()

    override fun createBadgesFromList(cards: List<Card>): BadgeMainModel {
        val cashbackAmount = sumCashbackBalance(cards)
        // The cashback currency comes from the first card whose cashbackCurrency is neither null
        // nor empty.
        val cashbackSymbol = cards.firstNotNullOfOrNull { card -> card.cashbackCurrency.takeUnless { it.isNullOrEmpty() } }
        val milesAmount = if (configActions.banners) sumMilesAmount(cards) else null
        val milesSymbol = if (configActions.banners) "\u041C" else null

        return BadgeMainModel(
            listOfNotNull(
                cashbackAmount?.let {
                    // cards.first() cannot fail here, because a non-null sum means at least one
                    // card had a cashback balance.
                    cashbackBadge(it, cashbackSymbol) to ProductId.BadgeData.CashbackByCard(cards.first())
                },
                milesAmount?.let {
                    milesBadge(it, milesSymbol, clickable = true) to ProductId.BadgeData.Miles(cards.first())
                }
            ).takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Miles here are shown whenever the card has milesAmount, ignoring configActions.banners.
     */
    override fun createCardBadge(card: Card): BadgeMainModel {
        val cashbackAmount = card.cashbackBalance?.let { BigDecimal(it.toString()) }
        val cashbackSymbol = card.cashbackCurrency
        val milesAmount = card.milesAmount
        val milesSymbol = "\u041C"

        return BadgeMainModel(
            listOfNotNull(
                cashbackAmount?.let { cashbackBadge(it, cashbackSymbol) to ProductId.BadgeData.CashbackByCard(card) },
                milesAmount?.let { milesBadge(it, milesSymbol, clickable = true) to ProductId.BadgeData.Miles(card) }
            ).takeIf { it.isNotEmpty() }
        )
    }

    /**
     * The amount is shown with two decimals and no ruble signs. The spoken plural uses
     * value.toInt(), which drops the fraction, so 3.75 picks the form for 3.
     */
    fun cashbackBadge(value: BigDecimal, cashbackSymbol: String?): BadgeModel =
        BadgeModel(
            badgeStyle = StaticColor(ColorTokens.paletteUpperX),
            middleIconRes = MainV2Drawables.main_v2_icon_cashback,
            endText = formatAmountDefault(cashbackSymbol.nonNullString(), value, 2, showRubleSigns = false),
            clickable = true,
            semantics = resourceManager.getQuantityString2(R.plurals.businessmodel_talkback_currency_rub, value.toInt())
        )

    /**
     * Works like cashbackBadge but with the miles palette, icon and formatCurrency; clickability
     * is left to the caller.
     */
    fun milesBadge(
        value: BigDecimal,
        milesSymbol: String?,
        clickable: Boolean,
    ): BadgeModel =
        BadgeModel(
            badgeStyle = StaticColor(ColorTokens.paletteUpperH),
            middleIconRes = MainV2Drawables.main_v2_icon_cashback_miles,
            endText = formatCurrency(value, milesSymbol.nonNullString()),
            clickable = clickable,
            semantics = resourceManager.getQuantityString2(MainV2CommonStrings.main_v2_semantics_currency_miles, value.toInt())
        )

    companion object {
        // Returns null when no card has a cashback balance, so callers omit the badge. Otherwise
        // it sums the Doubles and parses the text, e.g. 1.5 and 2.25 give BigDecimal "3.75".
        fun sumCashbackBalance(list: List<Card>): BigDecimal? {
            return list.filter { it.cashbackBalance != null }.takeIf { it.isNotEmpty() }
                ?.sumOf { it.cashbackBalance ?: 0.0 }
                ?.let { BigDecimal("$it") }
        }

        // Returns null when no card has milesAmount; otherwise it adds the values exactly in
        // BigDecimal, e.g. 10 and 5.5 give 15.5.
        fun sumMilesAmount(list: List<Card>): BigDecimal? {
            return list.filter { it.milesAmount != null }.takeIf { it.isNotEmpty() }
                ?.map { it.milesAmount ?: BigDecimal.ZERO }
                ?.fold(BigDecimal.valueOf(0)) { acc, it -> acc.add(it) }
        }
    }
}
