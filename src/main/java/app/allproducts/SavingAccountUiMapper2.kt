/*
 * Turns open saving accounts into product cells for the main screen. mapSavingAccounts filters the
 * accounts and sorts them with sortItemsByPriority. For each account it builds the title, a
 * balance subtitle, spoken descriptions, a favourite star, an optional rate badge and an optional
 * arrest warning. One rate text feeds both the badge and the spoken suffix, and the cell's
 * priority comes from ProductPriorityResolver.
 */
package app.allproducts

import app.collections.sortItemsByPriority
import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import app.shared.ui.ComposeUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import productcell.model.Accent
import productcell.model.BadgeModel
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import productcell.model.ValueIconSpec
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateNameForMain
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.SavingAccountUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.nonNullString
import ru.telvoro.uiext.nullIfBlank

class SavingAccountUiMapper2(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions,

    ) : SavingAccountUiMapper {

    companion object {

        /**
         * Prints a rate with at most two decimals and no trailing zeros: 7.0 becomes 7.00 and then
         * "7", and zero gives "0". HALF_DOWN rounds the exact binary value of the Double, not its
         * printed text.
         */
        fun formatPlainAmount(value: Double): String {
            val bd = BigDecimal(value).setScale(2, RoundingMode.HALF_DOWN)
            return (if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bd.stripTrailingZeros()).toPlainString()
        }
    }

    override fun mapSavingAccounts(
        from: MainProductsEntity,
        turnOnState: Boolean,
        fenmeNia: FenmeNiaEntity,
        isSumOfAllFilteredAccountsVisible: Boolean
    ): ArrayList<ProductCellContainerModel> {
        // Keeps only open saving accounts; with turnOnState on, only favourites pass.
        return from.accounts.filter {
            it.typeId == AccountType.SAVING
                    && it.statusId == AccountStatus.OPEN
                    && (!turnOnState || it.favorite)
        }.sortItemsByPriority().map { account ->
            val cbaNew = account.maskedCbaNew
            val accountName = account.generateNameForMain(
                { resourceManager.getString(it) },
                { id, count -> resourceManager.getQuantityString2(id, count) },
                cbaNew,
            ).trim()
            val title = nullIfBlank(account.name).nonNullString()
            val cba = Account.getShortCba(account.cba, 4)
            // Takes the first two and last two characters of the short CBA, joined by a space, so
            // "1234" becomes "12 34".
            val cbaShort = cba.take(2) + " " + cba.takeLast(2)
            // The first positive rate wins, in the order upToRate, fixRate, rate, and only
            // upToRate uses the up-to wording. With no positive rate the result is null, which
            // drops both the badge and the spoken percent part.
            val tariffRate: String? = when {
                (account.upToRate?.toDouble() ?: 0.0) > 0.0 -> {
                    // requireNotNull cannot fail in these branches, because each is reached only
                    // when its value is positive.
                    resourceManager.getString(MainV2Strings.main_v2_account_rate_up, formatPlainAmount(requireNotNull(account.upToRate).toDouble()))
                }

                (account.fixRate?.toDouble() ?: 0.0) > 0.0 -> {
                    resourceManager.getString(MainV2Strings.main_v2_account_rate, formatPlainAmount(requireNotNull(account.fixRate).toDouble()))
                }

                (account.rate?.toDouble() ?: 0.0) > 0.0 -> {
                    resourceManager.getString(MainV2Strings.main_v2_account_rate, formatPlainAmount(requireNotNull(account.rate).toDouble()))
                }

                else -> null
            }
            // Empty when there is no rate; otherwise the spoken percent phrase with a leading
            // space, appended to semanticsText.
            val percentSuffix = tariffRate
                ?.let { " ${resourceManager.getFormattedString(MainV2Strings.main_v2_semantics_saving_account_percent, it)}" }
                .nonNullString()
            // Priority defaults to 7 when the sorting list is empty. A null balance shows the
            // placeholder subtitle, and the spoken money text then uses 0.0.
            ProductCellContainerModel(
                id = ProductId.AccountSaving(
                    accountId = account.id,
                    accountPriority = ProductPriorityResolver.findPriority(fenmeNia, account.typeId.name, account.id.toString(), defaultPriority = 7),
                ),
                mainContent = ProductCellModel(
                    mainIcon = Account.getMainIcon(account.typeId, account.lpc),
                    titleText = accountName,
                    subtitleText = account.balance?.let { balance ->
                        val value = balance.toString().toBigDecimal()
                        // CNY accounts show the currency's short name and the others its symbol;
                        // showAmount passes the sum-visibility flag on to the formatter.
                        ComposeUtils.formatAmount(
                            amount = value,
                            currency = account.currency?.let { cur -> if (Currency.Factory.isCny(cur.id)) cur.shortName else cur.symbol } ?: "",
                            showAmount = isSumOfAllFilteredAccountsVisible
                        )
                    } ?: "\u2022\u2022\u2022",
                    semanticsText = resourceManager.getFormattedString(
                        MainV2Strings.main_v2_semantics_saving_account,
                        title,
                        cbaShort,
                        account.currency?.getMoneyNamed(
                            account.balance ?: 0.0,
                            { id, count -> resourceManager.getQuantityString2(id, count) },
                        ).nonNullString(),
                    ) + percentSuffix,
                    semanticsHiddenText = resourceManager.getFormattedString(MainV2Strings.main_v2_semantics_saving_account_hidden, title, cbaShort),
                    endIcon = FavoriteStarMapper.favoriteStar(isOverride = turnOnState, isFavorite = account.favorite),
                    badgeEndList = tariffRate?.let {
                        // The rate badge is not clickable and has empty semantics; the rate is
                        // spoken through percentSuffix instead.
                        listOf(
                            BadgeModel(
                                badgeStyle = ValueIconSpec,
                                endText = it,
                                clickable = false,
                                semantics = "",
                            )
                        )
                    },
                ),
                mainTitleUpperContainer = if (configActions.isStoriesEnabled && (account.arrested?.toDouble() ?: 0.0) > 0.0) {
                    // The arrest warning appears only when stories are enabled and the arrested
                    // amount is positive.
                    StatusContainerModel(
                        statusModel = StatusModel2(
                            iconId = ViennaIconIds.vienna_icon_warning_filled,
                            title = resourceManager.getString(MainV2Strings.main_v2_account_arrest_title),
                            null,
                        ),
                        detailedAccessory = null,
                        upperAccentType = Accent,
                    )
                } else {
                    null
                },
                arrangementModel = null,
                toDetailedViewIcon = null,
            )
        }.let(::ArrayList)
    }
}
