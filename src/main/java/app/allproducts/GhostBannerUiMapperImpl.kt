/*
 * Builds a promotional product cell from a server banner entity, the user's cards and an optional
 * remaining balance, or returns null when the banner cannot be filled in. The title may hold an
 * instalment-sum token, which is replaced by a credit card balance taken from the cards list. The
 * promotion block is either a progress bar toward a fixed premium threshold or the server's own
 * button, colours and images. If the title substitution or the promotion model comes out null, the
 * whole banner is dropped. The icon comes from a server icon name if one is present, and otherwise
 * from the product code.
 */
package app.allproducts

import app.elneto.IconMapRegistry
import app.connection.StringUtils
import app.info.Utils2
import app.mainv2.MainV2Strings
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import productcell.model.GhostBannerModel
import productcell.model.Icon2
import productcell.model.ProductCellModel
import productcell.model.ProgressModel2
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.ProductCode
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.stripZeroDecimals

class GhostBannerUiMapperImpl(
    private val resourceManager: ResourceManager
) : GhostBannerUiMapper {

    override fun mapGhostBanner(
        bannerEntity: ElbeVelEntity,
        cards: List<Card>,
        leftBalance: Double?
    ): ProductCellContainerModel? {
        // A close icon is attached only to banners the server marks as closable.
        val closeIcon = if (bannerEntity.closable) {
            Icon2(
                icon = ViennaIconIds.vienna_icon_clear_16,
                color = ViennaColorIds.vienna_text_and_icons_primary
            )
        } else {
            null
        }

        // The title placeholder is replaced with a formatted credit card balance
        val title = when {
            // The suffixed token must be tested first, because "@AVA_INSTAL_SUM" is also a prefix
            // of it. In the other order the plain branch would take both forms and leave "_42"
            // behind in the title.
            bannerEntity.title.contains("@AVA_INSTAL_SUM_") -> {
                "@AVA_INSTAL_SUM_([1-9][0-9]*)".toRegex().find(bannerEntity.title.uppercase())?.groups
                    ?.first()
                    ?.value
                    ?.let { StringUtils.normalize(it) }
                    ?.replace("@AVA_INSTAL_SUM_", "")
                    ?.toLongOrNull()
                    ?.let { contractId ->
                        cards.find { card ->
                            card.icdbId == contractId &&
                                card.typeId == CardType.CREDIT &&
                                (card.balance ?: 0.0) > 0.0
                        }?.balance
                            ?.formatDouble()
                            ?.stripZeroDecimals()
                            ?.let { sum ->
                                bannerEntity.title.replace("@AVA_INSTAL_SUM_" + contractId, sum)
                            }
                    }
            }

            // The plain token uses the largest non-negative credit card balance. Cards with a null
            // balance count as -1 and are filtered out.
            bannerEntity.title.contains("@AVA_INSTAL_SUM") -> {
                cards.filter { card ->
                    card.typeId == CardType.CREDIT && (card.balance ?: -1.0) >= 0.0
                }.maxByOrNull { card -> card.balance ?: -1.0 }
                    ?.let { card ->
                        card.balance?.let { balance ->
                            if (balance in INSTALMENT_SUM_MIN..INSTALMENT_SUM_MAX) {
                                balance.formatDouble().stripZeroDecimals()
                            } else {
                                null
                            }
                        }
                    }
                    ?.let { amount ->
                        bannerEntity.title.replace("@AVA_INSTAL_SUM", amount)
                    }
            }

            else -> bannerEntity.title
        }

        // ProductCode.byName is called again later for the icon, and both calls read the same
        // productCode.
        val promotionUiModel = when (ProductCode.byName(bannerEntity.productCode)) {
            ProductCode.PREMIUM_BAR_LEFT_BALANCE -> {
                leftBalance?.toLong()?.toDouble()
                    ?.let { truncatedBalance ->
                        val progress = (truncatedBalance / PREMIUM_SUMMARY_PERIOD).toFloat()
                        val summaryDifference = (PREMIUM_SUMMARY_PERIOD - truncatedBalance)
                        val summaryLeftFormattedBalance = formatAmountDefault(
                            null,
                            summaryDifference.toString().toBigDecimal(),
                            3,
                            false
                        )

                        // At or past the threshold the activate text replaces the remaining-amount
                        // text. The difference, which may then be negative, is not shown.
                        val minimalBalance = if (progress >= 1f) {
                            resourceManager.getString(
                                MainV2Strings.main_v2_ghost_banner_premium_activate_description
                            )
                        } else {
                            resourceManager.getFormattedString(
                                MainV2Strings.main_v2_ghost_banner_premium_left_description,
                                summaryLeftFormattedBalance
                            )
                        }

                        // The accessibility variant leaves out the formatted amount, using the
                        // hidden-description string instead of the amount text.
                        val minimalBalanceAccessibility = if (progress >= 1f) {
                            resourceManager.getString(
                                MainV2Strings.main_v2_ghost_banner_premium_activate_description
                            )
                        } else {
                            resourceManager.getString(
                                MainV2Strings.main_v2_ghost_banner_premium_left_hidden_description
                            )
                        }

                        ProgressModel2(
                            progress = progress,
                            words = minimalBalance,
                            wordsAccessibility = minimalBalanceAccessibility
                        )
                    }?.let { progress ->
                        GhostBannerModel(
                            text = null,
                            progress = progress,
                            backgroundLightColor = null,
                            backgroundDarkColor = null,
                            imageLightUrl = null,
                            imageDarkUrl = null,
                            dsBackground = null
                        )
                    }
            }

            else -> {
                // Every other product code shows the server's button text, colours and images with
                // no progress bar.
                GhostBannerModel(
                    text = bannerEntity.buttonText,
                    progress = null,
                    backgroundLightColor = bannerEntity.lightThemeBackgroundColor,
                    backgroundDarkColor = bannerEntity.darkThemeBackgroundColor,
                    imageLightUrl = bannerEntity.lightThemeImageUrl,
                    imageDarkUrl = bannerEntity.darkThemeImageUrl,
                    dsBackground = bannerEntity.dsThemeBackground
                )
            }
        }

        // Either piece missing means no cell, so a banner never appears with an unfilled token or
        // without a promotion.
        if (title == null || promotionUiModel == null) {
            return null
        }

        return ProductCellContainerModel(
            productId = ProductId.GhostBanner(bannerEntity),
            productCell = ProductCellModel(
                imageId = bannerEntity.icon?.let { serverIconName ->
                    IconMapRegistry.getIconMap()
                        .getOrDefault(serverIconName, ViennaIconIds.vienna_icon_branch_bank_)
                } ?: when (ProductCode.byName(bannerEntity.productCode)) {
                    ProductCode.CREDIT,
                    ProductCode.CARD_DEBIT,
                    ProductCode.CARD_CREDIT -> ViennaIconIds.vienna_icon_credit_cash
                    ProductCode.DEBIT_CARD,
                    ProductCode.CREDIT_CARD -> ViennaIconIds.vienna_icon_card
                    ProductCode.SETTLEMENT_CREDIT -> ViennaIconIds.vienna_icon_credit_pay_part
                    ProductCode.SAFE_CARD -> ViennaIconIds.vienna_icon_safe_card
                    ProductCode.MORTGAGE -> ViennaIconIds.vienna_icon_mortgage
                    ProductCode.PREMIUM,
                    ProductCode.PREMIUM_BASE,
                    ProductCode.PREMIUM_ADVANCED -> ViennaIconIds.vienna_icon_premium
                    ProductCode.PENSION -> ViennaIconIds.vienna_icon_pif
                    ProductCode.INVESTMENT -> ViennaIconIds.vienna_icon_chart_line
                    ProductCode.INSTALLMENT -> ViennaIconIds.vienna_icon_money_bag
                    ProductCode.DEPOSIT -> ViennaIconIds.vienna_icon_deposit
                    ProductCode.INSURANCE_PROPERTY -> ViennaIconIds.vienna_icon_home
                    ProductCode.INSURANCE_VZR_AT -> ViennaIconIds.vienna_icon_autotransport_front
                    ProductCode.DMS_QUOTA_INSURANCE -> ViennaIconIds.vienna_icon_sunshade
                    ProductCode.IMMEDIATELY_CARD -> ViennaIconIds.vienna_icon_lightning
                    ProductCode.DMS -> ViennaIconIds.vienna_icon_suitcase
                    ProductCode.DMS_MEDICAL_INSURANCE -> ViennaIconIds.vienna_icon_sertificate
                    ProductCode.NON_NEGOTIATED_INSURANCE_B2P,
                    ProductCode.NON_NEGOTIATED_INSURANCE_P2B -> ViennaIconIds.vienna_icon_chart_pie
                    ProductCode.CALL_CENTER_MET_CALL_DEBT -> ViennaIconIds.vienna_icon_info_ring
                    ProductCode.INSURANCE_VRT -> ViennaIconIds.vienna_icon_shines
                    ProductCode.MAIL -> ViennaIconIds.vienna_icon_mail
                    ProductCode.PAY_ON_MONTHLY_BASIS -> ViennaIconIds.vienna_icon_to_pay
                    else -> ViennaIconIds.vienna_icon_branch_bank_
                },
                title = title,
                description = bannerEntity.subtitle.orEmpty(),
                accessibilityDescription = Utils2.concat3(
                    bannerEntity.title,
                    " ",
                    bannerEntity.subtitle
                ),
                closeIcon = closeIcon,
                promotion = promotionUiModel,
                needTelemetry = bannerEntity.productCode?.contains("INSTALLMENT") ?: false
            ),
            bannerCell = null,
            contentState = null,
            null
        )
    }

    companion object {
        /**
         * This is the inclusive lower bound for the plain-token balance.
         */
        private const val INSTALMENT_SUM_MIN = 1_000.0

        /**
         * This is the inclusive upper bound for the plain-token balance.
         */
        private const val INSTALMENT_SUM_MAX = 1_000_000.0

        /**
         * The premium progress bar is full when the truncated left balance reaches this amount.
         */
        private const val PREMIUM_SUMMARY_PERIOD = 1500000.0
    }
}
