/*
 * Builds one credit-account cell per credit account, plus one per credit card that has no account
 * of its own. A single mutable accountsData list is filled in stages, and the order matters.
 * First, credit retail accounts are merged by id and given their sorted cards. Then transit-mode
 * accounts are removed. Next, every credit card left without a collected account is wrapped in a
 * one-card account. The finished list is then turned into cells, in order, each with a favorite
 * star, an optional payment status, an amount, badges, a priority and a card section.
 */
package mainv2.presentation.currentaccounts

import app.allproducts.favoriteStar
import app.allproducts.findPriority
import app.capture.formatDayMonth
import app.cardcomponent.CardSectionModel
import app.cardsort.sortCardsEntity
import app.delegate.SortingComparator
import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import app.shared.ui.ComposeUtils
import app.util.isZero
import app.util.orZero
import java.math.BigDecimal
import productcell.model.Error
import productcell.model.Neutral
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.getCreditAccountNameWithIndex
import ru.telvoro.businessmodel.account.getMaskedCbaSubtringOrEmpty
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.creditcard.CurrentStatementEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BadgesUiGenerator
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CreditAccountsMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.NumberFormats

@Suppress("LongParameterList")
internal class CreditAccountsUiMapperImpl(
    private val resourceManager: ResourceManager,
    private val cardsInAccountUiMapper: CoreMapper<List<Card>, CardSectionModel>,
    private val badgesUiGenerator: BadgesUiGenerator,
    private val favoriteCardChecker: FavoriteCardChecker
) : CreditAccountsMapper {

    /**
     * Returns the cells in accountsData order: merged retail accounts come first, followed by
     * accounts built around orphan cards.
     */
    override fun mapCreditAccounts(
        from: MainProductsEntity,
        showFavoritesOnly: Boolean,
        fenmeNia: FenmeNiaEntity,
        isAlternate: Boolean
    ): ArrayList<ProductCellContainerModel> {
        // CORPORATE_CREDIT is accepted here as well as CREDIT, so a caller that does not filter
        // corporate cards will still see them.
        val creditCards = from.cards
            .filter {
                it.typeId == CardType.CREDIT ||
                        it.typeId == CardType.CORPORATE_CREDIT
            }

        // One entry per credit account id, carrying its sorted credit cards
        val accountsData = from.retailAccounts
            .filter { (it.typeId == AccountType.CREDIT && it.id != 0L) }
            .fold(mutableListOf<Account>()) { acc, account ->
                val currentAndSavedAccount = acc.withIndex().find { iv ->
                    iv.value.id == account.id
                }
                // Matches an entry already collected under the same id, so duplicate ids in
                // retailAccounts end up as a single entry.
                val savedAccount: Account? = currentAndSavedAccount?.value

                // On a duplicate, the first saved entry's fields are kept and the later account's
                // own fields are ignored.
                var currentAccount = account
                savedAccount?.let { accountTmp ->
                    currentAccount = accountTmp
                }

                // Cards are matched on account.id, which is never 0 after the filter above, so
                // cards with accountId 0 are never attached here and become orphans below.
                val cardsOfAccount = creditCards
                    .filter {
                        it.accountId != 0L &&
                                it.accountId == account.id
                    }.toMutableList()
                    .sortedWith(SortingComparator(27))

                // The account's own cashbackBalance is used when present; otherwise the value from
                // the from.accounts entry with the same id is used, and it stays null if neither
                // exists.
                val cashbackDueBalance = if (currentAccount.cashbackBalance != null) {
                    currentAccount.cashbackBalance
                } else {
                    from.accounts.find { it.id == account.id }?.cashbackBalance
                }
                currentAccount = currentAccount.copy(
                    cards = cardsOfAccount,
                    cashbackBalance = cashbackDueBalance
                )
                // Overwrites the entry at its first position on a duplicate and appends otherwise,
                // so each id appears once, in order of first appearance.
                currentAndSavedAccount?.let {
                    acc[it.index] = currentAccount
                } ?: run {
                    acc.add(currentAccount)
                }
                acc
            }
        // This runs before orphan detection, so the cards of a removed transit account find no
        // match below and come back as orphan one-card accounts.
        accountsData.removeIf(Account::isAccLdpTransitSoftMode)

        // Credit cards that are not attached to any of the collected accounts get an account of their own
        creditCards.fold(mutableListOf<Card>()) { acc, card ->
            val canNotFind = accountsData.isEmpty() ||
                    accountsData.none { account ->
                        account.id == card.accountId
                    }

            // A card is an orphan when its accountId is 0 or -1 or matches no collected account;
            // for example, a card with accountId 5 is an orphan when accountsData holds only id 3.
            if (
                card.accountId == 0L ||
                card.accountId == -1L ||
                canNotFind
            ) {
                acc.add(card)
            }
            acc
        }.forEach { orphanCard: Card ->
            val orphanAccount = from.accounts.firstOrNull { acc ->
                acc.id == orphanCard.accountId
            } ?: Account()

            // When the resolved account has id 0 and the card passes isTxOriginSystemCard, its
            // creditInfo, or a fresh CurrentStatementEntity if it has none, is stamped with the
            // card's accountId as a string; otherwise creditInfo is used unchanged.
            val orphanCreditInfo: CurrentStatementEntity? = if (
                orphanAccount.id == 0L &&
                orphanCard.isTxOriginSystemCard()
            ) {
                (orphanAccount.creditInfo ?: CurrentStatementEntity())
                    .copy(accountId = orphanCard.accountId.toString())
            } else {
                orphanAccount.creditInfo
            }
            // Each orphan becomes a one-card account that takes its favorite flag from the card
            // and is appended after the merged retail accounts.
            accountsData.add(
                orphanAccount.copy(
                    cards = listOf(orphanCard),
                    creditInfo = orphanCreditInfo,
                    favorite = orphanCard.favorite
                )
            )
        }

        val result = arrayListOf<ProductCellContainerModel>()
        for (account in accountsData) {
            // A migrated LDP credit-card account uses its own favorite flag; any other account
            // counts as favorite when at least one of its cards passes the favorite checker.
            val favoriteAccount = if (!account.isCreditCardAcountInLdpAndMigrated())
                account.cards.any {
                        favoriteCardChecker.isFavoriteCard(it)
                } else {
                    account.favorite
                }
            // In favorites-only mode, non-favorite accounts are skipped with continue and produce
            // no cell.
            val accountToShow = if (showFavoritesOnly) {
                if (favoriteAccount) {
                    account
                } else {
                    continue
                }
            } else {
                account
            }
            // The first card provides the alien flag, balance and currency used for the amount and
            // the semantics text.
            val card = accountToShow.cards.first()
            val isFavorite = favoriteAccount
            val favoriteRes = favoriteStar(showFavoritesOnly, isFavorite)
            // Returns the display name together with an index; that index selects the card whose
            // cardIdV2 becomes deeplinkCardIdV2.
            val accountNameWithIndex = getCreditAccountNameWithIndex(
                accountToShow,
                {
                    resourceManager.getString(it)
                },
                { id, arg ->
                    resourceManager.getString(id, arg)
                }
            )
            val badgeModel = badgesUiGenerator.createAccountBadge(
                accountToShow, false, from
            )

            // Payment status is shown only for own cards with a non-zero amount to pay
            val (statusContainerModel, statusData) = accountToShow.creditInfo
                ?.takeIf {
                    // When any card on the account is alien, creditInfo is ignored and the pair
                    // falls back to (null to null).
                    !accountToShow.cards.any(
                        Card::alien
                    )
                }
                ?.let { creditInfo ->
                    val overdueAmount = orZero(creditInfo.overdueAmount)

                    // Zero is the threshold both amounts must exceed for their status to apply.
                    val statusAvailable = BigDecimal.ZERO
                    val phActivated = creditInfo.phActivated

                    // An overdue status needs overdueAmount above zero and phActivated equal to 0.
                    val hasOverdue = overdueAmount > statusAvailable &&
                            phActivated == 0

                    val hasMinAmount = phActivated == 0 &&
                            orZero(creditInfo.minAmount) > statusAvailable

                    val minAmount = orZero(creditInfo.minAmount)
                    val zeroAmounts = isZero(minAmount) && isZero(overdueAmount)
                    val minIsGreaterThanOne = minAmount > BigDecimal.ONE

                    // With phActivated 1 and a minimum above 1, for example 500, the status is
                    // hidden even though an amount is due.
                    val hideStatus = minIsGreaterThanOne && phActivated == 1

                    // A null result here also falls through to (null to null). Overdue wins over
                    // the minimum amount: with overdue 100, minimum 500 and phActivated 0, the
                    // cell asks for 100. With phActivated 2, neither branch matches and no status
                    // is shown.
                    if (zeroAmounts || hideStatus) {
                        null
                    } else {
                        when {
                            hasOverdue -> {
                                // Overdue uses the warning icon with the Error style, while the
                                // minimum-amount branch uses the info icon with Neutral.
                                val iconId = ViennaIconIds.vienna_icon_warning_filled
                                val statusValue = resourceManager.getString(
                                    MainV2Strings.main_v2_credit_card_overdue_status
                                )
                                val dueCaption = resourceManager.getString(
                                    MainV2Strings.main_v2_credit_card_status_button_make_payment,
                                    NumberFormats.formatDefaultAmount(null, orZero(creditInfo.overdueAmount), 3, false)
                                )
                                val status = StatusContainerModel(
                                    StatusModel(
                                        iconId,
                                        statusValue,
                                        null
                                    ),
                                    dueCaption,
                                    Error
                                )
                                val statusData = ProductId.StatusData.CreditAccountRefillStatusData(
                                    account = account,
                                    amount = overdueAmount.toDouble()
                                )
                                status to statusData
                            }
                            hasMinAmount -> {
                                // Without a due date the lambda returns null and no status is
                                // shown. Spaces in the formatted day and month are replaced with
                                // no-break spaces so the date stays on one line.
                                val statusDate = creditInfo.dueDate?.let { date ->
                                    requireNotNull(date).formatDayMonth().replace(
                                        ' ',
                                        '\u00A0'
                                    )
                                } ?: return@let null

                                val iconId = ViennaIconIds.vienna_icon_info_filled
                                val statusValue = resourceManager.getString(
                                    MainV2Strings.main_v2_credit_card_status_make_payment,
                                    statusDate
                                )
                                val dueCaption = resourceManager.getString(
                                    MainV2Strings.main_v2_credit_card_status_button_make_payment,
                                    NumberFormats.formatDefaultAmount(null, orZero(creditInfo.minAmount), 3, false)
                                )
                                val status = StatusContainerModel(
                                    StatusModel(
                                        iconId,
                                        statusValue,
                                        null
                                    ),
                                    dueCaption,
                                    Neutral
                                )
                                val statusData = ProductId.StatusData.CreditAccountRefillStatusData(
                                    account = account,
                                    amount = minAmount.toDouble()
                                )
                                status to statusData
                            }
                            else -> {
                                null
                            }
                        }
                    }
                } ?: (null to null)

            // For an alien first card, that card's balance is shown. Otherwise the account balance
            // is used, or, when that is null, the balance of the only card if there is exactly
            // one. A null result displays "•••" and is spoken as 0.0.
            val availableForPayments = if (card.alien) {
                card.balance
            } else {
                accountToShow.balance ?: accountToShow.cards.singleOrNull()?.balance
            }

            // The real account id is sent only for migrated LDP accounts and 0 for all others.
            // Priority comes from findPriority over fenmeNia, with 4 as the default. cardSection
            // is null when the account has no cards; otherwise the cards are sorted and passed to
            // the card section mapper.
            result.add(
                ProductCellContainerModel(
                    productData = ProductId.CreditAccount(
                        accountId = if (accountToShow.isCreditCardAcountInLdpAndMigrated()) {
                            accountToShow.id
                        } else {
                            0L
                        },
                        cardIds = accountToShow.cards.map(Card::id),
                        cardIdsV2 = accountToShow.cards.map(Card::cardIdV2),
                        deeplinkCardIdV2 = accountToShow.cards[accountNameWithIndex.index].cardIdV2,
                        isFavorite = isFavorite,
                        creditStatusData = statusData,
                        diaryStatusData = null,
                        badgesData = badgeModel.badgesData,
                        priority = findPriority(
                            sorting = fenmeNia,
                            productType = accountToShow.typeId.name,
                            productId = accountToShow.id.toString(),
                            defaultPriority = 4
                        )
                    ),
                    productCellModel = ProductCellModel(
                        iconRes = Account.getMainIcon(accountToShow.typeId, accountToShow.lpc),
                        amount = availableForPayments?.let {
                            // The amount is converted to BigDecimal through its string form before
                            // formatting with the first card's currency symbol.
                            ComposeUtils.formatAmount(
                                BigDecimal(it.toString()),
                                card.currency.symbol,
                                isAlternate
                            )
                        } ?: "•••",
                        caption = accountNameWithIndex.value + account.getMaskedCbaSubtringOrEmpty(),
                        semanticsCaption = resourceManager.getString(
                            MainV2Strings.main_v2_semantics_credit_card,
                            accountNameWithIndex.value,
                            card.currency.getMoneyNamed(
                                availableForPayments ?: 0.0
                            ) { id, arg ->
                                resourceManager.getString(id, arg)
                            }
                        ) + badgesUiGenerator.getBadgesSemantics(badgeModel),
                        hiddenCaption = resourceManager.getString(
                            MainV2Strings.main_v2_semantics_credit_card_hidden,
                            accountNameWithIndex.value
                        ),
                        favoriteIcon = favoriteRes,
                        badgesModel = badgeModel.badgesModel
                    ),
                    cardSection = accountToShow.cards
                        .takeIf { it.isNotEmpty() }
                        ?.sortCardsEntity()
                        ?.let(cardsInAccountUiMapper::map),
                    statusContainerModel,
                    null
                )
            )
        }
        // The result may be empty when there are no credit accounts or cards, or when
        // favorites-only mode filters all of them out.
        return result
    }
}
