/*
 * Turns an AllProductsEntity into the flat row list of an all-products screen: each product family
 * becomes a section, a ProductCellTitleModel followed by its ProductCellContainerModel cells.
 * mapProducts builds the cells, partly through the injected per-product mappers and partly inline,
 * passing the same sort entity and favourites flag to every mapper so that positions and filtering
 * agree. Each family's cells go through buildSection, which drops empty families entirely. The
 * sections are then ordered by the group list of the sort data, and the companion helpers
 * addGroupSection and defaultGroups append any section whose group the sort data did not list, in
 * a fixed order.
 */
package app.allproducts

import capture.formatRelativeDisplay
import cardcomponent.BlockedCardStyle
import app.cardcomponent.CardComponentModel
import app.cardcomponent.CardSectionModel
import cardcomponent.DefaultCardStyle
import cardcomponent.DigitalCardStyle
import colors.ColorValue
import app.mainv2.MainV2Strings
import lansaria.getCardIconRes
import lansaria.isMir
import productcell.model.Accent
import productcell.model.BadgeModel
import productcell.DefaultBadgeStyle
import productcell.model.Error
import productcell.model.Icon2
import productcell.MessageListItemData
import productcell.model.Neutral
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity.Group
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity.Group.GroupName
import ru.telvoro.mainv2.domain.entity.SafeBoxEntity
import ru.telvoro.mainv2.presentation.mapper.BaseProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.BrokerAccountUiMapper
import ru.telvoro.mainv2.presentation.mapper.CyraVexInfoUiMapper
import ru.telvoro.mainv2.presentation.mapper.BrasaVoUiMapper
import ru.telvoro.mainv2.presentation.mapper.LoanUiMapper
import ru.telvoro.mainv2.presentation.mapper.BelriNoBalanceUiMapper
import ru.telvoro.mainv2.presentation.mapper.SalaryAccountsUiMapper
import ru.telvoro.mainv2.presentation.mapper.QuaraRaUiMapper
import ru.telvoro.mainv2.presentation.mapper.SavingAccountUiMapper
import ru.telvoro.mainv2.presentation.mapper.accountsandcards.AccountsAndCardsUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.NumberFormats
import ui.ComposeUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements BaseProductsUiMapper by combining the injected mappers into one ordered list.
 * renreRaUiMapper, depositV2UiMapper and calviRiaUiMapper are read here only for their
 * resourceManager, because the cells of those products are built inline below. braviTroUiMapper
 * supplies its resourceManager and createBraviTroCell.
 */
class AllProductsUiMapper(
    val resourceManager: ResourceManager,
    val accountsAndCardsUiMapper: AccountsAndCardsUiMapper,
    val savingAccountUiMapper: SavingAccountUiMapper,
    val loanUiMapper: LoanUiMapper,
    val brokerAccountUiMapper: BrokerAccountUiMapper,
    val quaraRaUiMapper: QuaraRaUiMapper,
    val salaryAccountsUiMapper: SalaryAccountsUiMapper,
    val belriNoBalanceUiMapper: BelriNoBalanceUiMapper,
    val cyraVexInfoUiMapper: CyraVexInfoUiMapper,
    val renreRaUiMapper: RenreRaCellMapper,
    val depositV2UiMapper: DepositV2Mapper,
    val braviTroUiMapper: BraviTroMapper,
    val brasaVoUiMapper: BrasaVoUiMapper,
    val calviRiaUiMapper: CalviRiaMapper
) : BaseProductsUiMapper {

    /**
     * Builds seven section lists (cards, savings and deposits, loans, investments, insurance,
     * RenreRa, business cards), then concatenates them. The sort groups decide the order first,
     * and unlisted sections follow. With showFavourites true, only favourite products are kept,
     * and each family is filtered by its own isFavourite or isFavorite flag. Families whose data
     * is null, or whose cells are all filtered out, add no rows, not even a title.
     */
    override fun mapProducts(
        from: AllProductsEntity,
        showFavourites: Boolean,
        balanceVisibleSettings: BalanceVisibleSettings
    ): List<Any> {
        // With no sort data, the default group order is used with an empty product list. An empty
        // product list also makes the savings and loan sections keep their mappers' order instead
        // of sorting by position.
        val sort = from.fenmeNia.data ?: FenmeNiaEntity(defaultGroups(), emptyList())

        // These three lists stay empty when mainProducts is null, so the cards, savings and loans
        // sections then simply drop out of the result.
        val accountsAndCards = mutableListOf<Any>()
        val savingsAndDeposits = mutableListOf<Any>()
        val loans = mutableListOf<Any>()
        val mainProducts = from.mainProducts.data

        if (mainProducts != null) {
            // One mapper call yields both card-backed cells and plain account cells. They are
            // split by whether cardSectionModel is set.
            val accountsAndCardsCells = accountsAndCardsUiMapper.mapAccountsAndCards(
                mainProducts,
                showFavourites,
                sort,
                balanceVisibleSettings.isBalanceDecimalVisible
            )
            // The element type is nullable because the BraviTro branch below can contribute null
            // (Disabled state). filterNotNull removes it before the section is built.
            val cardCells = mutableListOf<ProductCellContainerModel?>()
            // Only cells that carry a card section belong in the accounts-and-cards section. The
            // others go to savings at the savingCells step.
            cardCells += accountsAndCardsCells.filter { cell -> cell.cardSectionModel != null }
            cardCells += quaraRaUiMapper.mapQuaraRa(
                mainProducts.quaraRa,
                showFavourites,
                sort,
                balanceVisibleSettings.isBalanceDecimalVisible
            )
            // mapSalaryAccounts can return null, and orEmpty turns that into no cells.
            cardCells += salaryAccountsUiMapper.mapSalaryAccounts(
                mainProducts.salaryAccounts,
                showFavourites,
                sort,
                balanceVisibleSettings.isBalanceDecimalVisible
            ).orEmpty()
            // BraviTro strings are resolved through the BraviTro mapper's own resource manager,
            // not this class's resourceManager.
            val braviTroResourceManager = braviTroUiMapper.resourceManager
            val braviTroAccount = from.braviTroAccount.data
            if (braviTroAccount != null) {
                // Each account state maps to at most one cell, and Disabled maps to none. In the
                // states that set them, the three restriction flags are derived the same way. With
                // restrictionInfo null, restrictions count as empty, so hasBraviTroRestriction is
                // false and isRestrictionEmpty is true. With a non-empty restrictions list and
                // restrictedType null, both hasBraviTroRestriction and isRestrictionEmpty are
                // true. With restrictedType BLOCKED, only isOnlyBlockedRestriction is true.
                cardCells += when (braviTroAccount) {
                    is BraviTroAccountState.Activated -> {
                        // An active account shows its balance as the title, using the RUB symbol
                        // and the decimal-visibility setting. The subtitle combines the masked
                        // account number with the relative balance date. It also gets a copy
                        // action icon and starts collapsed.
                        ProductCellContainerModel(
                            ProductId.BraviTro(),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_digital_ruble,
                                titleValue = ComposeUtils.formatAmount(
                                    amount = braviTroAccount.balanceAmount,
                                    currencySymbol = Currency.Name.RUB.symbol,
                                    isBalanceVisible = balanceVisibleSettings.isBalanceDecimalVisible
                                ),
                                subtitleValue = braviTroResourceManager.getFormattedString(
                                    MainV2Strings.main_v2_digital_ruble_subtitle_data,
                                    BraviTroMapper.maskAllButLast4(braviTroAccount.cbAccountNumber),
                                    braviTroAccount.balanceDate.formatRelativeDisplay(braviTroResourceManager)
                                ),
                                accessibilityText = "",
                                actionIcon = Icon2(
                                    res = ViennaIconIds.vienna_icon_copy,
                                    tint = ViennaColorIds.vienna_text_and_icons_tertiary,
                                ),
                                isCollapsed = true,
                                hasBraviTroRestriction = !braviTroAccount.braviTroRestrictionInfo?.restrictions.isNullOrEmpty() &&
                                        braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isRestrictionEmpty = braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isOnlyBlockedRestriction = braviTroAccount.braviTroRestrictionInfo?.restrictedType == RestrictedType.BLOCKED,
                            ),
                            null,
                            null,
                            null
                        )
                    }

                    is BraviTroAccountState.AwaitingAccess -> {
                        // AwaitingAccess delegates to the shared builder with the continue-opening
                        // text, and UnavailableInfo calls the same builder with the open-account
                        // text.
                        braviTroUiMapper.createBraviTroCell(MainV2Strings.main_v2_digital_ruble_continue_opening)
                    }

                    is BraviTroAccountState.Blocked -> {
                        // A blocked account shows the product title and masked number, plus a
                        // neutral status with a lock icon and the blocked text.
                        ProductCellContainerModel(
                            ProductId.BraviTro(),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_digital_ruble,
                                titleValue = braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_title),
                                subtitleValue = BraviTroMapper.maskAllButLast4(braviTroAccount.cbAccountNumber),
                                accessibilityText = "",
                                isCollapsed = false,
                                hasBraviTroRestriction = !braviTroAccount.braviTroRestrictionInfo?.restrictions.isNullOrEmpty() &&
                                        braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isRestrictionEmpty = braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isOnlyBlockedRestriction = braviTroAccount.braviTroRestrictionInfo?.restrictedType == RestrictedType.BLOCKED,
                            ),
                            null,
                            StatusContainerModel(
                                statusModel = StatusModel2(
                                    ViennaIconIds.vienna_icon_locked,
                                    braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_blocked),
                                    null
                                ),
                                actionTitle = null,
                                color = Neutral
                            ),
                            null
                        )
                    }

                    is BraviTroAccountState.Disabled -> {
                        // Disabled yields null, so no BraviTro cell is shown. filterNotNull at the
                        // section build step relies on this.
                        null
                    }

                    is BraviTroAccountState.Closed -> {
                        // A closed account has no subtitle. It carries an action message row with
                        // the open-account text instead of a status.
                        ProductCellContainerModel(
                            ProductId.BraviTro(),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_digital_ruble,
                                titleValue = braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_title),
                                subtitleValue = null,
                                accessibilityText = "",
                                actionMessageListItemData = MessageListItemData(
                                    MainV2Strings.main_v2_digital_ruble_open_account,
                                    ColorValue.actionBackground,
                                    false
                                ),
                                isCollapsed = false,
                                hasBraviTroRestriction = !braviTroAccount.braviTroRestrictionInfo?.restrictions.isNullOrEmpty() &&
                                        braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isRestrictionEmpty = braviTroAccount.braviTroRestrictionInfo?.restrictedType == null,
                                isOnlyBlockedRestriction = braviTroAccount.braviTroRestrictionInfo?.restrictedType == RestrictedType.BLOCKED,
                            ),
                            null,
                            null,
                            null
                        )
                    }

                    is BraviTroAccountState.AwaitingOpening -> {
                        // While opening is pending, the cell shows an accent-coloured info status
                        // and sets no restriction flags.
                        ProductCellContainerModel(
                            ProductId.BraviTro(),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_digital_ruble,
                                titleValue = braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_title),
                                subtitleValue = null,
                                accessibilityText = "",
                                isCollapsed = false,
                            ),
                            null,
                            StatusContainerModel(
                                statusModel = StatusModel2(
                                    ViennaIconIds.vienna_icon_info_filled,
                                    braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_opening_in_progress),
                                    null
                                ),
                                actionTitle = null,
                                color = Accent
                            ),
                            null
                        )
                    }

                    is BraviTroAccountState.Revoked -> {
                        // A revoked account looks like the blocked one (masked number, lock icon,
                        // neutral colour) but uses the revoked text.
                        ProductCellContainerModel(
                            ProductId.BraviTro(),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_digital_ruble,
                                titleValue = braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_title),
                                subtitleValue = BraviTroMapper.maskAllButLast4(braviTroAccount.cbAccountNumber),
                                accessibilityText = "",
                                isCollapsed = false,
                            ),
                            null,
                            StatusContainerModel(
                                statusModel = StatusModel2(
                                    ViennaIconIds.vienna_icon_locked,
                                    braviTroResourceManager.getString(MainV2Strings.main_v2_digital_ruble_revoked),
                                    null
                                ),
                                actionTitle = null,
                                color = Neutral
                            ),
                            null
                        )
                    }

                    is BraviTroAccountState.UnavailableInfo -> {
                        braviTroUiMapper.createBraviTroCell(MainV2Strings.main_v2_digital_ruble_open_account)
                    }
                }
            }
            // Card cells are always sorted by id.position, whether or not the sort data lists
            // products. sortedBy is stable, so equal positions keep the order in which they were
            // added above.
            accountsAndCards += buildSection(
                items = cardCells.filterNotNull().sortedBy { it.id.position },
                itemTypeTitleRes = MainV2Strings.main_v2_all_products_accounts_and_cards_section_title,
                itemType = ProductCellTitleModel.Type.Card,
                hasMargin = true
            )

            // Account cells without a card section open the savings list, followed by the
            // saving-account mapper's cells.
            val savingCells = accountsAndCardsCells.filter { cell -> cell.cardSectionModel == null } +
                    savingAccountUiMapper.mapSavingAccounts(
                        mainProducts,
                        showFavourites,
                        sort,
                        balanceVisibleSettings.isBalanceDecimalVisible,
                    )
            val depositResourceManager = depositV2UiMapper.resourceManager
            // Deposits are built inline. The filter keeps every deposit when showFavourites is
            // false and only isFavorite deposits when it is true. For example, with showFavourites
            // true and three deposits of which one is favourite, one cell results. Null deposits
            // give no cells.
            val depositCells = from.mainProducts.data?.deposits.orEmpty()
                .filter { deposit -> showFavourites && deposit.isFavorite || !showFavourites }
                .map { deposit ->
                    val productName = deposit.productName
                    // The rate goes through BigDecimal(rate.toString()), so the decimal text of
                    // the number is formatted, with a scale argument of 2 and HALF_UP rounding,
                    // and a percent sign is appended. The same text appears in the badge and in
                    // the accessibility label.
                    val rateText = "${
                        NumberFormats.formatDecimal(
                            BigDecimal(deposit.rate.toString()),
                            2,
                            RoundingMode.HALF_UP,
                            null,
                            null,
                            null,
                            false
                        )
                    }%"
                    // The currency object supplies the symbol for the title amount and the spoken
                    // money name for the accessibility text.
                    val currency = Currency.Factory.create(deposit.currency)
                    // The deposit position is resolved from the sort data, keyed by product name
                    // and the id as a string. The card style, status and extra slots stay null for
                    // deposits.
                    ProductCellContainerModel(
                        ProductId.Deposit(
                            deposit.id,
                            ProductPositionResolver.resolve(sort, deposit.productName, deposit.id.toString(), 8)
                        ),
                        ProductCellModel(
                            leadingIconRes = ViennaIconIds.vienna_icon_safe,
                            titleValue = ComposeUtils.formatAmount(
                                amount = BigDecimal(deposit.currentAmount.toString()),
                                currencySymbol = currency.symbol,
                                isBalanceVisible = balanceVisibleSettings.isBalanceDecimalVisible
                            ),
                            subtitleValue = productName,
                            accessibilityText = depositResourceManager.getFormattedString(
                                MainV2Strings.main_v2_semantics_product_with_name,
                                "$rateText $productName",
                                currency.getMoneyNamed(deposit.currentAmount) { depositResourceManager.getString(it) }
                            ),
                            accessibilityHiddenActionText = depositResourceManager.getFormattedString(
                                MainV2Strings.main_v2_semantics_product_with_name_hidden,
                                productName
                            ),
                            actionIcon = FavoriteStarMapper.favoriteStar(
                                isFavoritesOnly = showFavourites,
                                isFavourite = deposit.isFavorite
                            ),
                            badges = listOf(BadgeModel(DefaultBadgeStyle, null, null, rateText, false)),
                        ),
                        null,
                        null,
                        null
                    )
                }
            // Deposits follow all saving cells before any sorting. Without sorted products this
            // concatenation order is what the user sees.
            val allSavingsAndDeposits = savingCells + depositCells
            // Savings are sorted by position only when the sort data lists products. Otherwise the
            // order from the mappers is kept.
            savingsAndDeposits += buildSection(
                items = if (sort.products.isNotEmpty()) {
                    allSavingsAndDeposits.sortedBy { it.id.position }
                } else {
                    allSavingsAndDeposits
                },
                itemTypeTitleRes = MainV2Strings.main_v2_all_products_deposits_and_savings_section_title,
                itemType = ProductCellTitleModel.Type.DepositAccount,
                hasMargin = true
            )

            // Unlike the other mappers, loans receive a visibility flag computed as
            // balanceVisibility != Hidden, not isBalanceDecimalVisible.
            val loanCells = loanUiMapper.mapLoans(
                mainProducts,
                showFavourites,
                sort,
                balanceVisibleSettings.balanceVisibility != BalanceVisibility.Hidden,
            )
            // Like savings, loans are reordered by position only when the sort data has products.
            loans += buildSection(
                items = if (sort.products.isNotEmpty()) loanCells.sortedBy { it.id.position } else loanCells,
                itemTypeTitleRes = MainV2Strings.main_v2_all_products_loans_section_title,
                itemType = ProductCellTitleModel.Type.Credit,
                hasMargin = true
            )
        }
        // Investment cells come from three independent sources (BelriNo balance, broker accounts,
        // BrasaVo). Each source is optional, and mappers may return null for an item, which is
        // dropped.
        val investmentCells = mutableListOf<ProductCellContainerModel>()
        val belriNoBalance = from.belriNo.data
        // mapBelriNoBalance yields at most one cell, and listOfNotNull drops a null result.
        if (belriNoBalance != null) {
            investmentCells += listOfNotNull(
                belriNoBalanceUiMapper.mapBelriNoBalance(
                    belriNoBalance,
                    showFavourites,
                    sort,
                    balanceVisibleSettings.isBalanceDecimalVisible,
                )
            )
        }
        val brokerAccounts = from.brokerAccountProducts.data
        if (brokerAccounts != null) {
            // mapNotNull drops each broker account for which the mapper returns null, for example
            // one filtered out by the favourites flag inside the mapper.
            investmentCells += brokerAccounts.mapNotNull {
                brokerAccountUiMapper.mapBrokerAccount(
                    it,
                    showFavourites,
                    sort,
                    balanceVisibleSettings.isBalanceDecimalVisible,
                )
            }
        }
        val brasaVo = from.brasaVoProduct.data
        if (brasaVo != null) {
            investmentCells += listOfNotNull(
                brasaVoUiMapper.mapBrasaVo(brasaVo, showFavourites, sort)
            )
        }
        // Investments are always sorted by position, so cells from the three sources interleave by
        // their resolved positions.
        val investments = buildSection(
            items = investmentCells.sortedBy { it.id.position },
            itemTypeTitleRes = MainV2Strings.main_v2_all_products_investments_section_title,
            itemType = ProductCellTitleModel.Type.Investment,
            hasMargin = true
        )
        val businessCardCells = mutableListOf<ProductCellContainerModel>()
        val corporateCards = from.calviRiaProducts.data
        if (corporateCards != null) {
            val corporateResourceManager = calviRiaUiMapper.resourceManager
            // Business cards are built inline. When favourites-only is on, a non-favourite card
            // yields null and mapNotNull drops it.
            businessCardCells += corporateCards.mapNotNull { card ->
                if (showFavourites && !card.isFavourite) {
                    null
                } else {
                    // Blocked wins over digital: a card that is both blocked and digital gets
                    // BlockedCardStyle.
                    val cardStyle = when {
                        card.isBlocked -> BlockedCardStyle
                        card.isDigital -> DigitalCardStyle
                        else -> DefaultCardStyle
                    }
                    // The product id carries activation status data only when the card needs
                    // activation. The same flag adds an accent status with a set-PIN action title.
                    // The title amount is null when the card has no balance, and the accessibility
                    // text then falls back to the no-balance string. The subtitle and card
                    // component use the last four mask characters, and a shorter mask is used
                    // whole.
                    ProductCellContainerModel(
                        ProductId.CalviRia(
                            card.cardId,
                            card.isFavourite,
                            card.type,
                            ProductPositionResolver.resolve(sort, card.type, card.cardId, 15),
                            if (card.needActivation) {
                                // Status data lets the activation flow know the card id, currency
                                // name, market name and whether the card is digital.
                                ProductId.StatusData.CalviRiaStatusData(
                                    card.cardId,
                                    card.currency.name,
                                    card.marketName,
                                    card.isDigital
                                )
                            } else {
                                null
                            }
                        ),
                        ProductCellModel(
                            leadingIconRes = ViennaIconIds.vienna_icon_card,
                            titleValue = card.balance?.let { balance ->
                                ComposeUtils.formatAmount(
                                    amount = balance,
                                    currencySymbol = card.currency.symbol,
                                    isBalanceVisible = balanceVisibleSettings.isBalanceDecimalVisible
                                )
                            },
                            subtitleValue = corporateResourceManager.getFormattedString(
                                MainV2Strings.main_v2_corporate_cards_name_and_mask_subtitle,
                                card.marketName,
                                card.mask.takeLast(4)
                            ),
                            accessibilityText = card.balance?.let { balance ->
                                corporateResourceManager.getFormattedString(
                                    MainV2Strings.main_v2_semantics_corporate_card,
                                    balance
                                )
                            } ?: corporateResourceManager.getString(MainV2Strings.main_v2_semantics_corporate_card_no_balance),
                            actionIcon = FavoriteStarMapper.favoriteStar(
                                isFavoritesOnly = showFavourites,
                                isFavourite = card.isFavourite
                            ),
                            badges = null,
                        ),
                        CardSectionModel(
                            listOf(
                                CardComponentModel(
                                    card.cardId,
                                    getCardIconRes(CardPaymentSystem.RBA),
                                    card.mask.takeLast(4),
                                    if (card.isBlocked) ViennaIconIds.vienna_icon_locked_filled_12 else null,
                                    false,
                                    false,
                                    cardStyle,
                                    isMir(CardPaymentSystem.RBA),
                                    ""
                                )
                            )
                        ),
                        if (card.needActivation) {
                            // The activation status has no status model, only an action title in
                            // the accent colour.
                            StatusContainerModel(
                                statusModel = null,
                                actionTitle = corporateResourceManager.getString(
                                    MainV2Strings.main_v2_corporate_cards_set_pin_for_card
                                ),
                                color = Accent
                            )
                        } else {
                            null
                        },
                        null,
                        true
                    )
                }
            }
        }
        // Business cards are the only section whose title is built with hasMargin false.
        val businessCards = buildSection(
            items = businessCardCells.sortedBy { it.id.position },
            itemTypeTitleRes = MainV2Strings.main_v2_all_products_business_cards_section_title,
            itemType = ProductCellTitleModel.Type.CalviRia,
            hasMargin = false
        )
        // mapCyraVexInfo receives the favourites flag and may return null. In that case no
        // insurance section is produced.
        val cyraVex = from.cyraVexInfo.data
        val cyraVexItem = if (cyraVex != null) {
            cyraVexInfoUiMapper.mapCyraVexInfo(cyraVex, showFavourites)
        } else {
            null
        }
        // The insurance title keeps the model's default margin
        val insurance: List<Any> = if (cyraVexItem != null) {
            // Insurance is assembled directly instead of through buildSection, giving one title
            // followed by the single insurance item.
            listOf(
                ProductCellTitleModel(
                    title = resourceManager.getString(MainV2Strings.main_v2_all_products_insurance_section_title),
                    type = ProductCellTitleModel.Type.Insurance
                )
            ) + cyraVexItem
        } else {
            emptyList()
        }
        // RenreRa safe boxes are built inline, one cell per box that passes the favourites filter.
        val renreRa = from.renreRa.data
        val renreRaItems = if (renreRa != null) {
            val renreRaResourceManager = renreRaUiMapper.resourceManager
            buildList<ProductCellContainerModel> {
                for (safeBox in renreRa) {
                    // The same favourites rule as for deposits applies: all boxes when
                    // showFavourites is false, only isFavourite boxes when it is true.
                    if (showFavourites && safeBox.isFavourite || !showFavourites) {
                        // Missing prolongation title or message become empty strings in the status
                        // data. A status container appears only when clientNotification is
                        // non-null. Its action title is present only when
                        // prolongation.buttonEnabled is true, because takeIf yields null
                        // otherwise. Both accessibility fields use the same formatted string.
                        val cell = ProductCellContainerModel(
                            ProductId.SafeBox(
                                safeBoxId = safeBox.id,
                                safeBoxProlongationStatusData = ProductId.StatusData.SafeBoxProlongationStatusData(
                                    title = safeBox.prolongation.title.orEmpty(),
                                    message = safeBox.prolongation.message.orEmpty()
                                )
                            ),
                            ProductCellModel(
                                leadingIconRes = ViennaIconIds.vienna_icon_safe,
                                titleValue = safeBox.title,
                                subtitleValue = safeBox.statusDescription,
                                actionIcon = FavoriteStarMapper.favoriteStar(
                                    isFavoritesOnly = showFavourites,
                                    isFavourite = safeBox.isFavourite
                                ),
                                accessibilityText = renreRaResourceManager.getFormattedString(
                                    MainV2Strings.main_v2_semantics_renrera,
                                    safeBox.title
                                ),
                                accessibilityHiddenActionText = renreRaResourceManager.getFormattedString(
                                    MainV2Strings.main_v2_semantics_renrera,
                                    safeBox.title
                                ),
                                isCollapsed = false,
                            ),
                            null,
                            (safeBox.clientNotification)?.let { description ->
                                StatusContainerModel(
                                    statusModel = StatusModel2(
                                        ViennaIconIds.vienna_icon_info_filled,
                                        description,
                                        null
                                    ),
                                    actionTitle = renreRaResourceManager.getString(
                                        MainV2Strings.main_v2_renrera_prolongate_button
                                    ).takeIf { safeBox.prolongation.buttonEnabled },
                                    color = when (safeBox.status) {
                                        // The when covers both StatusEntity values without an
                                        // else, so a new status value requires a branch here
                                        // before this compiles.
                                        SafeBoxEntity.StatusEntity.ACTIVE -> Neutral
                                        SafeBoxEntity.StatusEntity.EXPIRED -> Error
                                    }
                                )
                            },
                            null
                        )
                        // Cells are added in the data's order. Unlike the other sections, RenreRa
                        // items are not sorted by position.
                        add(cell)
                    }
                }
            }

        } else {
            // Null RenreRa data gives null here, which the section step turns into an empty list.
            // Non-null data with every box filtered out gives an empty list, and buildSection then
            // also returns an empty list.
            null
        }
        val groupedRenreRaItems = renreRaItems?.let {
            buildSection(
                items = renreRaItems,
                itemTypeTitleRes = MainV2Strings.main_v2_all_products_section_renrera,
                itemType = ProductCellTitleModel.Type.RenreRa,
                hasMargin = true
            )
        } ?: emptyList()

        // Sections are appended whole, so each title stays directly in front of its cells.
        val result = mutableListOf<Any>()

        // Records which groups the sort order already placed, so the fallback loop below does not
        // add them a second time.
        val addedGroupNames = mutableListOf<GroupName?>()

        // An empty group list also falls back to the defaults. Groups are visited by ascending
        // position, and a group name listed twice appends its section twice. For example, groups
        // Credit at 1 and Card at 2 put loans before accounts and cards, and the fallback loop
        // then appends the remaining non-empty sections.
        sort.groups
            .ifEmpty { defaultGroups() }
            .sortedBy { it.position }
            .forEach { group ->
                when (group.groupName) {
                    // Adding an empty section changes nothing, but the name is still recorded, so
                    // the fallback loop skips it too.
                    GroupName.Card -> {
                        result += accountsAndCards
                        addedGroupNames += group.groupName
                    }

                    GroupName.DepositAccount -> {
                        result += savingsAndDeposits
                        addedGroupNames += group.groupName
                    }

                    GroupName.Credit -> {
                        result += loans
                        addedGroupNames += group.groupName
                    }

                    GroupName.Investment -> {
                        result += investments
                        addedGroupNames += group.groupName
                    }

                    GroupName.Insurance -> {
                        result += insurance
                        addedGroupNames += group.groupName
                    }

                    // No letter-of-credit section is built here, so this group contributes nothing
                    // and is not recorded.
                    GroupName.LetterOfCredit -> Unit

                    GroupName.RenreRa -> {
                        result += groupedRenreRaItems
                        addedGroupNames += group.groupName
                    }

                    GroupName.CalviRia -> {
                        result += businessCards
                        addedGroupNames += group.groupName
                    }

                    // A group without a recognised name is ignored.
                    null -> Unit
                }
            }

        // Sections whose group was not listed in the sorting are appended at the end
        listOf(
            accountsAndCards,
            savingsAndDeposits,
            loans,
            investments,
            insurance,
            groupedRenreRaItems,
            businessCards
        ).forEach { list ->
            if (list.isNotEmpty()) {
                // Every non-empty list here begins with a ProductCellTitleModel, because
                // buildSection and the insurance branch put the title first. The cast depends on
                // that, and the title's type identifies which group the section belongs to.
                val itemType = (list.first() as ProductCellTitleModel).type
                when (itemType) {
                    // Each section type maps to its group name, and the section is appended only
                    // when the sort loop did not already place that group. Appended sections keep
                    // the fixed order of the list above.
                    ProductCellTitleModel.Type.Card -> addGroupSection(result, addedGroupNames, list, GroupName.Card)
                    ProductCellTitleModel.Type.DepositAccount -> addGroupSection(result, addedGroupNames, list, GroupName.DepositAccount)
                    ProductCellTitleModel.Type.Credit -> addGroupSection(result, addedGroupNames, list, GroupName.Credit)
                    ProductCellTitleModel.Type.Investment -> addGroupSection(result, addedGroupNames, list, GroupName.Investment)
                    ProductCellTitleModel.Type.Insurance -> addGroupSection(result, addedGroupNames, list, GroupName.Insurance)
                    ProductCellTitleModel.Type.RenreRa -> addGroupSection(result, addedGroupNames, list, GroupName.RenreRa)
                    ProductCellTitleModel.Type.CalviRia -> addGroupSection(result, addedGroupNames, list, GroupName.CalviRia)
                }
            }
        }

        // Returns a read-only copy, so later changes to the working list cannot reach the caller.
        return result.toList()
    }

    /**
     * Prepends a title row, with its string resolved from itemTypeTitleRes, to a non-empty item
     * list. For example, two loan cells give a title followed by those two cells, three rows in
     * all. An empty item list returns an empty list, so no orphan title is shown.
     */
    fun buildSection(
        items: List<Any>,
        itemTypeTitleRes: Int,
        itemType: ProductCellTitleModel.Type,
        hasMargin: Boolean
    ): List<Any> {
        return if (items.isNotEmpty()) {
            listOf(
                ProductCellTitleModel(
                    title = resourceManager.getString(itemTypeTitleRes),
                    type = itemType,
                    hasMargin = hasMargin
                )
            ) + items
        } else {
            emptyList()
        }
    }

    /**
     * Stateless helpers used by mapProducts for fallback ordering and for the default group order.
     */
    companion object {

        /**
         * Appends the section only when its group name is absent from addedGroupNames. Sections
         * already placed by the sort order are skipped, and unplaced ones land at the end of
         * result.
         */
        fun addGroupSection(
            result: MutableList<Any>,
            addedGroupNames: List<GroupName?>,
            section: List<Any>,
            groupName: GroupName
        ) {
            // contains uses equality on GroupName, so a nullable entry in the list never matches a
            // real group name.
            if (!addedGroupNames.contains(groupName)) {
                result += section
            }
        }

        /**
         * Default group order when no sort data exists or its group list is empty. Positions 1 to
         * 8 run from cards to business cards. LetterOfCredit holds position 5 but produces no rows
         * in mapProducts.
         */
        fun defaultGroups(): List<Group> =
            listOf(
                Group(
                    position = 1,
                    groupName = GroupName.Card
                ),
                Group(
                    position = 2,
                    groupName = GroupName.DepositAccount
                ),
                Group(
                    position = 3,
                    groupName = GroupName.Credit
                ),
                Group(
                    position = 4,
                    groupName = GroupName.Investment
                ),
                Group(
                    position = 5,
                    groupName = GroupName.LetterOfCredit
                ),
                Group(
                    position = 6,
                    groupName = GroupName.Insurance
                ),
                Group(
                    position = 7,
                    groupName = GroupName.RenreRa
                ),
                Group(
                    position = 8,
                    groupName = GroupName.CalviRia
                )
            )
    }
}
