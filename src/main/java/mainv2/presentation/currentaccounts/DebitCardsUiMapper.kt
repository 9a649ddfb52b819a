/*
 * Builds main-screen product cells for corporate debit cards and for debit cards whose account is
 * missing or incomplete. mapDebitCardsNoAccount filters the cards, keeps only favourites via
 * FavoriteCardChecker when pinning is on, sorts them by status and kind, and groups them by
 * account id. Each group becomes one ProductCellContainerModel: a lone card gets a card cell with
 * its own title and balance, while several cards of one account get a wallet cell described by its
 * top-ranked card. Both paths use BadgesUiGenerator for badges and pass the group's cards to
 * cardsInAccountUiMapper for the card section.
 */
package mainv2.presentation.currentaccounts

import app.allproducts.FavoriteStarMapper
import app.allproducts.findPriority
import app.cardcomponent.CardSectionModel
import app.format.formatAmount
import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import productcell.model.ProductCellModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.uiName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardAggregate
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BadgesUiGenerator
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.DebitCardNoAccountUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

class DebitCardsUiMapper(
    private val resourceManager: ResourceManager,
    private val cardsInAccountUiMapper: CoreMapper,
    private val badgesUiGenerator: BadgesUiGenerator,
    private val favoriteCardChecker: FavoriteCardChecker,
) : DebitCardNoAccountUiMapper {

    /**
     * pinnedEnabled both restricts the cards to favourites and is passed to FavoriteStarMapper.
     * fenmeNia is used only to look up each cell's priority, and useK reaches formatAmount in
     * single-card cells only.
     */
    override fun mapDebitCardsNoAccount(
        from: MainProductsEntity,
        pinnedEnabled: Boolean,
        fenmeNia: FenmeNiaEntity,
        useK: Boolean,
    ): ArrayList<ProductCellContainerModel> {
        // Cards are sorted before grouping because groupBy keeps that order within each group and
        // orders groups by their first card, so the first card of a group is its highest-ranked
        // one. compareBy checks each key in turn and false sorts before true, so a blocked card
        // ends up after an unblocked card of the same aggregate, and any card whose aggregate is
        // NONE ends up after all others.
        val filteredDebitCards = from.cards
            .filter { card ->
                val accountId = card.accountId
                val isCorporate = card.typeId === CardType.CORPORATE_DEBIT
                // A CORPORATE_DEBIT card passes the type check whatever its account. A DEBIT card
                // whose account exists with a cba, a subtype and a balance is dropped, while the
                // same card with accountId 0 is kept. With pinnedEnabled, a kept card must also be
                // favourite and have an id other than -1.
                val isNoAccount =
                    card.typeId === CardType.DEBIT && (accountId == 0L || from.accounts.find { account: Account -> account.id == accountId }.let {
                        // Any one of these four conditions makes the card count as having no
                        // usable account.
                        it == null || it.cba.isEmpty() || it.subtype.isEmpty() || it.balance == null
                    })
                (isCorporate || isNoAccount) && (!pinnedEnabled || favoriteCardChecker.isFavoriteCard(
                    card
                ))
            }
            .sortedWith(compareBy(
                { card -> card.aggregate === CardAggregate.NONE },
                { card -> card.status === CardStatus.BLOCKED },
                { card -> card.status === CardStatus.PENDING_ACTIVATION },
                { card -> card.cardType === ru.telvoro.businessmodel.card.CardType.Unembossed },
                { card -> card.isNew },
                { card -> card.status === CardStatus.COMBOLOCKED },
                { card -> card.status === CardStatus.FROZEN },
                { card -> card.status === CardStatus.DEFECTED },
                { card -> card.status === CardStatus.ISSUED },
            )).groupBy { card -> card.accountId }.values.flatMap { multipleCards ->
                // Cards without an account get a cell each, cards of one account share a cell
                if (multipleCards[0].accountId == 0L) multipleCards.map {
                    // Splitting the accountId 0 group into one-card lists sends each of those
                    // cards down the single-card path.
                    listOf(
                        it
                    )
                }
                else listOf<List<Card>>(
                    multipleCards
                )
            }

        // Each group becomes exactly one cell, in the order the groups were produced.
        return ArrayList<ProductCellContainerModel>(filteredDebitCards.map { childCardsOfAccount ->
            val accounts = from.accounts

            // groupBy never yields an empty list, so null here means the group has two or more
            // cards. A group holding one card with a real account id also takes the single-card
            // path.
            val singleCard = childCardsOfAccount.singleOrNull()

            if (singleCard != null) {

                // A card counts as alien here only when it also has a blank name; a named alien
                // card is titled like any other.
                val isAlienCard = singleCard.name.isBlank() && singleCard.alien
                val holdersCardNoAccount =
                    if (isAlienCard) TextHelpers.nonNullString(singleCard.givenProcuration?.principal?.uiName()) else ""
                val cardName = if (singleCard.name.isBlank()) singleCard.product else singleCard.name
                // If the principal's name is blank, the alien title falls back to name and PAN.
                // For example, product "Visa" with a blank name and an empty maskedPan gives
                // "Visa", because trim drops the trailing space.
                val title =
                    if (isAlienCard && holdersCardNoAccount.isNotBlank()) resourceManager.getFormattedString(
                        MainV2Strings.main_v2_current_card_alien,
                        holdersCardNoAccount
                    )
                    else "$cardName ${singleCard.maskedPan}".trim()
                // The spoken amount uses 0.0 when balance is null, even though the visible balance
                // then shows bullets.
                val main_v2_semantics_debit_cards =
                    if (isAlienCard) resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_card_alien,
                        holdersCardNoAccount,
                        singleCard.semanticsPan,
                        singleCard.currency.getMoneyNamed(singleCard.balance ?: 0.0) { resourceManager.getString(it) }
                    )
                    else resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_card,
                        cardName,
                        singleCard.semanticsPan,
                        singleCard.currency.getMoneyNamed(singleCard.balance ?: 0.0) { resourceManager.getString(it) }
                    )
                // The hidden variant carries no amount, only the holder or card name and the PAN.
                val main_v2_semantics_hidden_debit_cards =
                    if (isAlienCard) resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_card_alien_hidden,
                        holdersCardNoAccount,
                        singleCard.semanticsPan
                    )
                    else resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_card_hidden,
                        cardName,
                        singleCard.semanticsPan,
                    )

                val favoritesIcon =
                    FavoriteStarMapper.favoriteStar(pinEnabled = pinnedEnabled, isFav = singleCard.favorite)

                // The star is withheld for cards with id -1, the same id FavoriteCardChecker
                // refuses to count as favourite.
                val visibleFavoritesIcon =
                    favoritesIcon.takeIf { singleCard.id != -1L }

                val badgesData = badgesUiGenerator.createCardBadge(singleCard)

                // Single-card cells pass 2 as the last findPriority argument and grouped cells
                // pass 1. The card type name and cardIdV2 are passed as strings.
                ProductCellContainerModel(
                    containerId = ProductId.DebitCard(
                        id = singleCard.id,
                        cardIdV2 = singleCard.cardIdV2,
                        badgesDataModel = badgesData.badgesData,
                        priority = findPriority(
                            fenmeNia,
                            singleCard.typeId.name,
                            singleCard.cardIdV2.toString(),
                            2
                        ),
                    ),
                    productUiModel = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_card,
                        balanceText = singleCard.balance?.toString()?.toBigDecimal()?.let {
                            // The Double goes through its string form, so BigDecimal receives the
                            // decimal text: 1234.5 stays 1234.5. A null balance shows three
                            // bullets instead.
                            it.formatAmount(
                                currencyCode = TextHelpers.nonNullString(singleCard.currency.symbol),
                                useK = useK
                            )
                        } ?: "\u2022\u2022\u2022",
                        titleText = title,
                        semantics = main_v2_semantics_debit_cards,
                        semanticsHidden = main_v2_semantics_hidden_debit_cards,
                        favoritesIcon = visibleFavoritesIcon,
                        semanticsFavoritesIcon = null,
                        badgesModel = badgesData.badgesModel,
                    ),
                    cardComponentContainerUiModel = cardsInAccountUiMapper.map(
                        listOf(singleCard)
                    ) as CardSectionModel,
                    null,
                    null,
                )
            } else {

                // firstCard alone decides the grouped cell's alien status, title, balance, spoken
                // amount and priority.
                val firstCard = childCardsOfAccount.first()
                // Unlike the single-card path, a named card still counts as alien here.
                val isAlienCard = firstCard.alien
                val holdersCardNoAccount =
                    if (isAlienCard) TextHelpers.nonNullString(firstCard.givenProcuration?.principal?.uiName()) else ""
                val title = if (isAlienCard && holdersCardNoAccount.isNotBlank()) {
                    resourceManager.getFormattedString(
                        MainV2Strings.main_v2_current_card_alien,
                        holdersCardNoAccount
                    )
                } else {
                    // The title is an en dash, a no-break space and the account's masked cba, when
                    // that account is found in from.accounts.
                    TextHelpers.nonNullString(accounts.find { it.id == firstCard.accountId }
                        ?.let { "\u2013\u00A0${it.maskedCbaNew}" })
                }
                // Only the first card's balance is spoken, though the cell stands for every card
                // in the group.
                val main_v2_semantics_debit_cards =
                    if (isAlienCard) resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_cards_alien,
                        holdersCardNoAccount,
                        firstCard.currency.getMoneyNamed(firstCard.balance ?: 0.0) { resourceManager.getString(it) }
                    ) else resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_cards,
                        firstCard.currency.getMoneyNamed(firstCard.balance ?: 0.0) { resourceManager.getString(it) },
                    )
                val main_v2_semantics_hidden_debit_cards =
                    if (isAlienCard) resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_debit_cards_alien_hidden,
                        holdersCardNoAccount
                    ) else resourceManager.getString(MainV2Strings.main_v2_semantics_debit_cards_hidden)
                // The group counts as favourite when any of its cards is, and that flag also goes
                // into the container id.
                val isFav = childCardsOfAccount.isNotEmpty() && childCardsOfAccount.any {
                    it.favorite
                }
                val favoritesIcon =
                    FavoriteStarMapper.favoriteStar(pinEnabled = pinnedEnabled, isFav = isFav)

                // The star stays when at least one card in the group has an id other than -1.
                val visibleFavoritesIcon =
                    favoritesIcon.takeIf { childCardsOfAccount.isNotEmpty() && childCardsOfAccount.any { it.id != -1L } }

                val badgesData = badgesUiGenerator.createBadgesFromList(childCardsOfAccount)
                // Only grouped cells append the badge text to the spoken description; single-card
                // cells pass only badgesModel.
                val badgesText = badgesUiGenerator.getBadgeText(badgesData)

                ProductCellContainerModel(
                    containerId = ProductId.DebitCardsNoAccount(
                        cardIds = childCardsOfAccount.map { it.id },
                        cardIdV2s = childCardsOfAccount.map { it.cardIdV2 },
                        isFavoriteCard = isFav,
                        badgesDataModel = badgesData.badgesData,
                        priority = findPriority(
                            fenmeNia,
                            firstCard.typeId.name,
                            firstCard.cardIdV2.toString(),
                            1
                        ),
                    ),
                    productUiModel = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_wallet_2,
                        balanceText = firstCard.balance?.toString()?.toBigDecimal()?.let {
                            // Grouped balances use formatMoney with the card currency symbol, so
                            // useK has no effect on these cells.
                            NumberFormats.formatMoney(
                                TextHelpers.nonNullString(firstCard.currency.symbol), it, 2, false
                            )
                        } ?: "\u2022\u2022\u2022",
                        titleText = title,
                        semantics = main_v2_semantics_debit_cards + badgesText,
                        semanticsHidden = main_v2_semantics_hidden_debit_cards,
                        favoritesIcon = visibleFavoritesIcon,
                        semanticsFavoritesIcon = null,
                        badgesModel = badgesData.badgesModel,
                    ),
                    cardComponentContainerUiModel = cardsInAccountUiMapper.map(
                        childCardsOfAccount
                    ) as CardSectionModel,
                    null,
                    null,
                )
            }
        })
    }

}
