/*
 * Builds product cell containers for salary accounts, one per account that survives the favorites
 * filter, or null when the entity is not AccountsData. Each account's cell depends on hasAccess.
 * Accessible accounts get a formatted balance, a name with the last four characters of the cba,
 * and an optional interest-rate badge. Inaccessible accounts get a no-access name, no value, no
 * badges and a warning status container. Sort priority comes from findPriority with the FenmeNia
 * entity and a default of 3. The private formatRate helper renders the badge's percentage.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import app.shared.ui.ComposeUtils
import app.util.CommonUtils2
import productcell.model.Accent
import productcell.model.BadgeModel
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import productcell.model.ValueIconSpec
import ru.telvoro.businessmodel.account.hasAccess
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.mainv2.presentation.mapper.SalaryAccountsUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.uiext.nonNull
import java.math.BigDecimal
import java.math.RoundingMode

class SalaryAccountsUiMapperImpl(
    private val resourceManager: ResourceManager
) : SalaryAccountsUiMapper {

    override fun mapSalaryAccounts(
        from: SalaryAccountEntity,
        favoritesOnly: Boolean,
        fenmeNia: FenmeNiaEntity,
        hideAmount: Boolean
    ): List<ProductCellContainerModel>? {
        // Any other variant returns null, which differs from the empty list returned when every
        // account is filtered out.
        if (from !is SalaryAccountEntity.AccountsData) return null

        // Filtering happens before mapping, so the output keeps the source order minus
        // non-favorites in favorites mode.
        return from.accounts
            .filter { !favoritesOnly || it.favorite }
            .map { account ->
                val favoriteIcon = favoriteStar(
                    isFavoritesMode = favoritesOnly,
                    isFavorite = account.favorite
                )

                // A missing balance on an accessible account is formatted as 0 rather than
                // replaced by a placeholder. Accounts without access get no value at all.
                val amount = if (account.hasAccess) {
                    ComposeUtils.formatAmount(
                        amount = (account.balance ?: 0.0)
                            .toBigDecimal(),
                        label = account.currency?.symbol.nonNull(),
                        hideAmount = hideAmount
                    )
                } else {
                    null
                }

                ProductCellContainerModel(
                    productId = ProductId.SalaryAccount(
                        id = account.id,
                        priority = findPriority(
                            productSorting = fenmeNia,
                            typeId = account.typeId.name,
                            id = account.id.toString(),
                            defaultPriority = 3
                        )
                    ),
                    productCell = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_case,
                        value = amount,
                        name = when (account.hasAccess) {
                            // The cba is shortened to its last four characters. For example, a cba
                            // ending in 4821 gives the label followed by " *4821". A cba shorter
                            // than four characters is used whole.
                            true -> (resourceManager.getString(MainV2Strings.main_v2_salary_account_name) +
                                " *" + account.cba.takeLast(4).nonNull()).trim()
                            false -> resourceManager.getString(MainV2Strings.main_v2_salary_account_name_no_access)
                        },
                        additionalText = when (account.hasAccess) {
                            // The spoken balance text uses 0.0 when the balance is null, matching
                            // the displayed amount.
                            true -> resourceManager.getFormattedString(
                                MainV2Strings.main_v2_semantics_salary_account,
                                account.currency?.getMoneyNamed(
                                    account.balance
                                        ?: 0.0
                                ) { resourceManager.getString(it) }.nonNull()
                            )

                            false -> resourceManager.getString(MainV2Strings.main_v2_semantics_salary_account_no_access)
                        },
                        semantics = resourceManager.getString(MainV2Strings.main_v2_semantics_salary_account_hidden),
                        badges = when (account.hasAccess) {
                            // This yields at most one badge. When no rate qualifies, the result is
                            // an empty list, not null.
                            true -> buildList {
                                val rates = account.rates
                                    ?.filter { it.rate != null }
                                    .orEmpty()
                                // Highest of the listed rates, otherwise the account's own positive rate
                                val highestRate = if (rates.isNotEmpty()) {
                                    // The requireNotNull calls rely on the filter above having
                                    // removed entries with a null rate. For example, rates 7.5 and
                                    // 12 pick 12.
                                    rates
                                        .maxByOrNull { requireNotNull(it.rate).toDouble() }
                                        ?.let { requireNotNull(it.rate).toDouble() }
                                } else {
                                    // This fallback is used only when no listed rate exists. A
                                    // rate of zero or below is discarded, so no badge is added.
                                    account.rate?.toDouble()
                                        ?.takeIf { it > 0.0 }
                                }

                                if (highestRate != null) {
                                    add(
                                        BadgeModel(
                                            background = ValueIconSpec,
                                            text = CommonUtils2.concat(
                                                highestRate.formatRate(),
                                                " %"
                                            )
                                        )
                                    )
                                }
                            }

                            // Accounts without access get null badges rather than an empty list.
                            false -> null
                        },
                        favoriteStartIcon = favoriteIcon
                    ),
                    null,
                    statusContainer = when (account.hasAccess) {
                        true -> null
                        // Only inaccessible accounts carry the warning status that asks the user
                        // to confirm access. Accessible ones get null.
                        false -> StatusContainerModel(
                            statusModel = StatusModel2(
                                icon = ViennaIconIds.vienna_icon_warning_filled,
                                title = resourceManager.getString(
                                    MainV2Strings.main_v2_salary_account_confirm_access
                                ),
                                null
                            ),
                            null,
                            accent = Accent
                        )
                    },
                    null,
                    hasAccess = account.hasAccess
                )
            }
    }

    /**
     * Converts a rate to a short percentage string with at most two decimals.
     */
    private fun Double.formatRate(): String {
        // BigDecimal(Double) keeps the exact binary value, so 12.345 is really 12.34499… and
        // rounds to 12.34, while 7.125 is exact and HALF_DOWN gives 7.12.
        val rounded = BigDecimal(this).setScale(2, RoundingMode.HALF_DOWN)

        // Anything that rounds to zero, such as 0.001, is rendered as "0" directly instead of
        // going through stripTrailingZeros.
        return if (rounded.signum() == 0) {
            BigDecimal.ZERO.setScale(0)
        } else {
            // Trailing zeros are removed, so 12.0 becomes "12" and 7.50 becomes "7.5".
            // toPlainString then avoids exponent notation such as "1E+1" for 10.
            rounded.stripTrailingZeros()
        }.toPlainString()
    }

}
