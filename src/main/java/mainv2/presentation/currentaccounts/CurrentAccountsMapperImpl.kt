/*
 * Turns the current accounts in a products entity into the cell containers shown on the main
 * screen. Accounts of type CURRENT are sorted by priority, and some are dropped. Each remaining
 * account is built into a cell from several parts: texts formatted through resourceManager, badges
 * from badgesUiGenerator, a formatted balance, an optional cards section from
 * cardsInAccountUiMapper, an optional status block, and a ProductId whose priority is looked up in
 * fenmeNia. The injected collaborators are the only state, and nothing is kept between calls.
 */
package mainv2.presentation.currentaccounts

import app.allproducts.findPriority
import app.allproducts.mapFavoriteStar
import app.cardcomponent.CardSectionModel
import app.mainv2.MainV2Strings
import app.shared.ui.ComposeUtils
import app.sorting.sortItemsByName
import app.sorting.sortItemsByPriority
import java.math.BigDecimal
import app.resources8.ViennaIconIds
import productcell.model.Accent
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import productcell.model.Usual
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateNameForMain
import ru.telvoro.businessmodel.account.uiName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BadgesUiGenerator
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.CurrentAccountsMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.nonNullString
import ru.telvoro.uiext.nullIfBlank

/**
 * Collaborators are supplied by the caller; the mapper only reads from them per account.
 */
class CurrentAccountsMapperImpl(
    private val resourceManager: ResourceManager,
    private val cardsInAccountUiMapper: CoreMapper<List<Card>, CardSectionModel>,
    private val badgesUiGenerator: BadgesUiGenerator,
    private val configActions: ConfigActions,
    private val favoriteCardChecker: FavoriteCardChecker
) : CurrentAccountsMapper {

    /**
     * Returns a new ArrayList in the order set by sortItemsByPriority. firstStart controls
     * filtering and the favorite star, and isBalanceShowed is handed to amount formatting.
     */
    override fun mapCurrentAccounts(
        from: MainProductsEntity,
        firstStart: Boolean,
        fenmeNia: FenmeNiaEntity,
        isBalanceShowed: Boolean
    ): ArrayList<ProductCellContainerModel> =
        from.accounts.filter { entity -> entity.typeId == AccountType.CURRENT }
            .sortItemsByPriority()
            .mapNotNull { current ->
                // Skip non-favorite accounts that have no favorite card
                if (firstStart && !current.favorite && !(current.cards
                        .isNotEmpty() && current.cards
                        .any { favoriteCardChecker.isFavoriteCard(it) })
                ) {
                    // Only on first start: a non-favorite account is kept only if at least one of
                    // its cards passes favoriteCardChecker. For example, firstStart true, favorite
                    // false and no cards means the account is dropped.
                    return@mapNotNull null
                }
                // Skip incomplete accounts that still have cards
                if ((current.cba.isEmpty() || current.subtype.isEmpty() || current.balance == null) && current.cards.isNotEmpty())
                    // An account missing cba, subtype or balance is dropped only when it has
                    // cards. A card-less incomplete account stays, and its missing balance is
                    // handled below.
                    return@mapNotNull null

                val favoriteStar = mapFavoriteStar(firstStart, current.favorite)

                // An account counts as alien only when its name is blank and the alien flag is
                // set. Only then is the principal's uiName used; otherwise principal is empty.
                val isAlienAccount = current.name.isBlank() && current.alien
                val contractNumber = current.maskedCbaNew
                val principal =
                    if (isAlienAccount) current.givenProcuration.principal.uiName() else ""

                // A blank name passes through nullIfBlank and then nonNullString, so textName is
                // never null.
                val textName = nullIfBlank(current.name).nonNullString()

                // The company and personal-account strings are passed as lambdas along with the
                // masked contract number; the result becomes the cell's name argument.
                val accountName = current.generateNameForMain(
                    { resourceManager.company },
                    { resourceManager.personalAccount },
                    contractNumber
                )
                val shortCba = Account.getShortCba(current.cba, 4)
                // Joins the first two and last two characters of the short cba with a space. If
                // getShortCba returned "1234", name would be "12 34".
                val name =
                    shortCba.take(2) + " " + shortCba.takeLast(2)
                // The balance defaults to 0.0 here, and a null currency leaves nonNullString to
                // supply the text.
                val sum = current.currency?.getMoneyNamed(current.balance ?: 0.0) { resourceManager.approximately }.nonNullString()

                // The alien variant shows principal in place of the account's own name. Both
                // variants carry the amount text.
                val headlineTextFull = if (isAlienAccount) {
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_current_account_alien,
                        name,
                        principal,
                        sum
                    )
                } else {
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_current_account,
                        textName,
                        name,
                        sum
                    )
                }

                // The hidden semantics variants leave out the amount and are passed as the cell's
                // separate semantics argument.
                val semanticsFull = if (isAlienAccount) {
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_current_account_alien_hidden,
                        name,
                        principal
                    )
                } else {
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_current_account_hidden,
                        textName,
                        name
                    )
                }

                // One badge result feeds three things: the cell's badge model, the badge text for
                // the description, and badgesData inside ProductId.
                val badges = badgesUiGenerator.createAccountBadge(current, true, from)

                val badgesModel = badges.badgesModel

                val badgeText = badgesUiGenerator.getBadgeText(badges)

                // The space is added even when the badge text is empty.
                val descText = headlineTextFull + " " + badgeText

                // A null balance shows three bullet characters instead of an amount. Otherwise the
                // Double goes through its string form into BigDecimal before formatting.
                val productCellModel = ProductCellModel(
                    Account.getMainIcon(current.typeId, current.lpc),
                    current.balance?.let { balance ->
                        val bigDecSum = BigDecimal(balance.toString())
                        // CNY uses the currency's shortName and every other currency uses its
                        // symbol. A null value or null currency gives an empty code.
                        val currencyCode =
                            current.currency?.let { currency ->
                                if (Currency.isCny(currency.id)) {
                                    currency.shortName
                                } else {
                                    currency.symbol
                                } ?: ""
                            } ?: ""
                        ComposeUtils.formatAmount(
                            bigDecSum,
                            currencyCode,
                            isBalanceShowed
                        )
                    } ?: "\u2022\u2022\u2022",
                    accountName,
                    descText,
                    semanticsFull,
                    null,
                    favoriteStar,
                    badgesModel,
                    null
                )

                // Cards are sorted by name before mapping. An account without cards gets no
                // section.
                val cardsSection = if (current.cards.isEmpty()) {
                    null
                } else {
                    cardsInAccountUiMapper.map(current.cards.sortItemsByName())
                }

                // The arrest status wins over cashback, but only when the config flag is on and
                // arrested is above zero. A null arrested is treated as 0.0, because elvis binds
                // tighter than the comparison.
                val statusContainerModel = if (configActions.isBraviTroEnabled() && current.arrested ?: 0.0 > 0.0) {
                    StatusContainerModel(
                        statusModel =
                            StatusModel2(
                                iconId = ViennaIconIds.vienna_icon_warning_filled,
                                title = resourceManager.getString(MainV2Strings.main_v2_account_arrest_title),
                                subTitle = null
                            ),
                        contentDescription = null,
                        accent = Accent
                    )
                } else {
                    // Without a cashbackToPayText there is no status block at all.
                    current.cashbackToPayText?.let {
                        StatusContainerModel(
                            statusModel = StatusModel2(
                                iconId = ViennaIconIds.vienna_icon_shines_filled,
                                title = it,
                                subTitle = "* * *"
                            ),
                            contentDescription = null,
                            accent = Usual
                        )
                    }
                }

                // The ProductId subtype depends on whether cards exist. findPriority gets the type
                // name and the id as text, plus 5 here versus 1 for accounts with cards.
                val productId = if (current.cards.isEmpty()) {
                    ProductId.AccountCurrentNoCards(
                        current.id,
                        badges.badgesData,
                        findPriority(
                            fenmeNia,
                            current.typeId.name,
                            current.id.toString(),
                            5
                        )
                    )
                } else {
                    ProductId.AccountCurrentWithCards(
                        current.id,
                        badges.badgesData,
                        findPriority(
                            fenmeNia,
                            current.typeId.name,
                            current.id.toString(),
                            1
                        )
                    )
                }

                // Combines the id, the cell, the optional cards section and the optional status;
                // the final slot is always null.
                ProductCellContainerModel(
                    productId,
                    productCellModel,
                    cardsSection,
                    statusContainerModel,
                    null
                )
            }.toCollection(ArrayList())
}
