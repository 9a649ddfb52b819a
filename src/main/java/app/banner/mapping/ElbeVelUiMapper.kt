/*
 * Turns a banner entity plus the user's cards into a product cell for a ghost banner, or into null
 * when the banner should not be shown. The title is resolved first, with an installment-sum
 * placeholder replaced by a formatted credit card balance. A ghost banner model is then built
 * unless the product code is PREMIUM_BAR_LEFT_BALANCE. The cell is produced only when both the
 * title and that model are non-null. Its main icon comes from the entity's icon key or, if there
 * is none, from the product code.
 */
package app.banner.mapping

import celltypes.GhostBannerCellId
import app.elneto.IconMapRegistry
import productcell.model.GhostBannerModel
import productcell.Icon
import productcell.ProductCellContainerModel
import productcell.model.ProductCellModel
import ru.telvoro.banner.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.ProductCode
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.stripZeroDecimals
import textformat.cleanValue
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

class ElbeVelUiMapper(
    private val resourceManager: ResourceManager
) : GhostBannerUiMapper {

    override fun mapToUiModel(
        bannerEntity: ElbeVelEntity,
        cards: List<Card>
    ): ProductCellContainerModel? {
        // Only closable banners get the clear icon at the end; other banners have no end icon.
        val endIcon = if (bannerEntity.closable) {
            Icon(
                resId = ViennaIconIds.vienna_icon_clear_16,
                colorResId = ViennaColorIds.vienna_text_and_icons_primary,
            )
        } else {
            null
        }
        // A null title here drops the whole cell below, so a placeholder that cannot be filled
        // hides the banner instead of showing the raw placeholder text.
        val titleText = bannerEntity.title.let {
            when {
                // The card-specific placeholder is checked before the legacy one because its text
                // starts with the legacy placeholder, so the legacy branch would otherwise catch
                // it too.
                it.contains(AVAILABLE_INSTALLMENTS_SUM_PLACEHOLDER) -> {
                    // The first group is the whole match, e.g. "@AVA_INSTAL_SUM_123", and removing
                    // the prefix leaves "123" as the card id. The title is filled only if a credit
                    // card with that icdbId has a balance above zero. A missing card, a null or
                    // zero balance, or an unparsable id yields null.
                    AVAILABLE_INSTALLMENTS_SUM_REGEX.toRegex().find(it.uppercase())?.groups?.first()
                        ?.value
                        ?.cleanValue()
                        ?.replace(AVAILABLE_INSTALLMENTS_SUM_PLACEHOLDER, "")
                        ?.toLongOrNull()?.let { cardId ->
                            cards.firstOrNull { card ->
                                card.icdbId == cardId
                                        && card.typeId == CardType.CREDIT
                                        && (card.balance ?: 0.0) > 0.0
                            }?.balance?.toDouble()
                                ?.formatDouble()?.stripZeroDecimals()
                                ?.let { balance ->
                                    it.replace(AVAILABLE_INSTALLMENTS_SUM_PLACEHOLDER + cardId, balance)
                                }
                        }
                }

                // The legacy form picks the credit card with the largest non-negative balance;
                // null balances count as -1 and are dropped. The balance is used only if it lies
                // in 1000..1000000 inclusive. With balances 500 and 2500 the title gets 2500; with
                // a single balance of 999 the banner is dropped.
                it.contains(AVAILABLE_INSTALLMENTS_SUM_LEGACY_PLACEHOLDER) -> {
                    cards.filter { card ->
                        card.typeId == CardType.CREDIT && (card.balance ?: -1.0) >= 0.0
                    }.maxByOrNull { card -> (card.balance ?: -1.0) }?.balance
                        ?.takeIf { balance -> balance in 1000.0..1000000.0 }
                        ?.let { balance ->
                            balance.formatDouble().stripZeroDecimals().let { balanceText ->
                                it.replace(AVAILABLE_INSTALLMENTS_SUM_LEGACY_PLACEHOLDER, balanceText)
                            }
                        }
                }

                else -> it
            }
        }

        // takeUnless makes this null for PREMIUM_BAR_LEFT_BALANCE, which suppresses the cell for
        // that product code.
        val ghostBannerModel = GhostBannerModel(
            buttonText = bannerEntity.buttonText,
            lightThemeBackgroundColor = bannerEntity.lightThemeBackgroundColor,
            darkThemeBackgroundColor = bannerEntity.darkThemeBackgroundColor,
            lightThemeImageUrl = bannerEntity.lightThemeImageUrl,
            darkThemeImageUrl = bannerEntity.darkThemeImageUrl,
            dsThemeBackground = bannerEntity.dsThemeBackground,
        ).takeUnless { ProductCode.byName(bannerEntity.productCode) == ProductCode.PREMIUM_BAR_LEFT_BALANCE }

        return if (titleText != null && ghostBannerModel != null) {
            // An entity icon key wins over the product code. A known key maps through the registry
            // and an unknown key falls back to the branch bank icon, so the product-code table is
            // used only when the entity has no icon. The content description uses the raw title
            // and subtitle, before placeholder substitution. canHideBalance is true only for
            // product codes containing INSTALLMENT, and a null code gives false.
            ProductCellContainerModel(
                cellId = GhostBannerCellId(),
                cellModel = ProductCellModel(
                    mainIcon = bannerEntity.icon?.let { IconMapRegistry.icons().getOrDefault(it, ViennaIconIds.vienna_icon_branch_bank_) }
                        ?: when (ProductCode.byName(bannerEntity.productCode)) {
                            // Any code not listed here falls to the branch bank icon in the else
                            // branch.
                            ProductCode.CASH_LOAN_PRIORITY,
                            ProductCode.CASH_LOAN_PRIORITY_1,
                            ProductCode.CASH_LOAN_PRIORITY_2 -> ViennaIconIds.vienna_icon_credit_cash

                            ProductCode.CARD_AUTO_MORTGAGE,
                            ProductCode.CARD_VISA_CURRENT -> ViennaIconIds.vienna_icon_card

                            ProductCode.CARD_ON_HALVA -> ViennaIconIds.vienna_icon_credit_pay_part
                            ProductCode.SAFE_CARD -> ViennaIconIds.vienna_icon_safe_card

                            ProductCode.MORTGAGE -> ViennaIconIds.vienna_icon_mortgage
                            ProductCode.PREMIUM,
                            ProductCode.PREMIUM_BAR,
                            ProductCode.PREMIUM_BAR_RIGHT_BALANCE -> ViennaIconIds.vienna_icon_premium

                            ProductCode.LONGTERM_INVESTING -> ViennaIconIds.vienna_icon_pif
                            ProductCode.INVESTORS_LEAGUE -> ViennaIconIds.vienna_icon_chart_line
                            ProductCode.ROBOTS_NET -> ViennaIconIds.vienna_icon_money_bag
                            ProductCode.DEPOSIT -> ViennaIconIds.vienna_icon_deposit
                            ProductCode.HOUSE -> ViennaIconIds.vienna_icon_home
                            ProductCode.CAR_INSURANCE -> ViennaIconIds.vienna_icon_autotransport_front
                            ProductCode.HOUSE_INSURANCE -> ViennaIconIds.vienna_icon_sunshade
                            ProductCode.ENERGY_SAVE -> ViennaIconIds.vienna_icon_lightning
                            ProductCode.SMALL_BUSINESS -> ViennaIconIds.vienna_icon_suitcase
                            ProductCode.CASH_LOAN_PERSONAL -> ViennaIconIds.vienna_icon_sertificate
                            ProductCode.IPOTEKA_CALC,
                            ProductCode.PICK_A_BANK -> ViennaIconIds.vienna_icon_chart_pie

                            ProductCode.BREAK_MORTGAGE_PROMO -> ViennaIconIds.vienna_icon_info_ring
                            ProductCode.ACCOUNT_PROMO -> ViennaIconIds.vienna_icon_shines
                            ProductCode.CONNECT_MAIL -> ViennaIconIds.vienna_icon_mail
                            ProductCode.TO_HALVA -> ViennaIconIds.vienna_icon_to_pay
                            else -> ViennaIconIds.vienna_icon_branch_bank_
                        },
                    titleText = titleText,
                    subtitleText = bannerEntity.subtitle.orEmpty(),
                    contentDescription = "${bannerEntity.title} ${bannerEntity.subtitle}",
                    endIcon = endIcon,
                    ghostBanner = ghostBannerModel,
                    canHideBalance = bannerEntity.productCode?.contains("INSTALLMENT") ?: false,
                ),
            )
        } else {
            null
        }
    }

    private companion object {
        private const val AVAILABLE_INSTALLMENTS_SUM_LEGACY_PLACEHOLDER = "@AVA_INSTAL_SUM"
        private const val AVAILABLE_INSTALLMENTS_SUM_REGEX = "@AVA_INSTAL_SUM_([1-9][0-9]*)"
        private const val AVAILABLE_INSTALLMENTS_SUM_PLACEHOLDER = "@AVA_INSTAL_SUM_"
    }

}
