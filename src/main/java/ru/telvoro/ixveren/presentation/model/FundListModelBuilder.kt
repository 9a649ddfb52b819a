/*
 * Builds the fund list rows in the order its public add methods are called, typically inside the
 * fundsListModel block. Each fund becomes either a selectable row showing remaining shares or one
 * showing three-year profitability. Section headers become non-selectable rows with titles
 * resolved through the ResourceManager. build() returns the collected rows.
 */
package ru.telvoro.ixveren.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import brinezo.res.StringIds
import java.math.BigDecimal

class FundListModelBuilder(
    private val resourceManager: ResourceManager,
) {
    /**
     * Rows in call order; build() returns this list itself.
     */
    private val items: MutableList<FundListItem> = mutableListOf()

    private fun createFundWithAccountsItem(fund: Fund): FundListItem {
        val shareSignature = resourceManager.getString(StringIds.rcfundoperations_exchange_item_amount_suffix)

        return FundListItem(
            id = fund.id,
            type = FundListItemType.FundWithAccounts,
            text = "",
            title = fund.title,
            subtitle = fund.issuer,
            balance = "${fund.shareLeft ?: BigDecimal.ZERO} $shareSignature",
            profitabilityPercent = "",
            isSelectable = true,
        )
    }

    private fun createFundWithoutAccountsItem(fund: Fund): FundListItem {
        val threeYearsPercent = fund.profitability.threeYears
        // Zero counts as positive: 0 and 3.4 pick the positive-interest string, -1.2 the negative
        // one.
        val profitabilityPercentResId = when {
            threeYearsPercent >= BigDecimal.ZERO -> StringIds.rcfundoperations_item_fund_profitability_positive_interest
            else -> StringIds.rcfundoperations_item_fund_profitability_negative_interest
        }

        return FundListItem(
            id = fund.id,
            type = FundListItemType.FundWithoutAccounts,
            text = "",
            title = fund.title,
            subtitle = fund.issuer,
            balance = "",
            profitabilityPercent = resourceManager.getFormattedString(
                profitabilityPercentResId,
                threeYearsPercent,
            ),
            isSelectable = true,
        )
    }

    private fun createSectionTitleItem(title: String): FundListItem = FundListItem(
        id = "not_a_fund",
        type = FundListItemType.SectionTitle,
        text = "",
        title = title,
        subtitle = "",
        balance = "",
        profitabilityPercent = "",
        isSelectable = false,
    )

    fun build(): List<FundListItem> = items

    fun fundWithAccounts(fund: Fund) {
        items.add(createFundWithAccountsItem(fund))
    }

    fun fundWithoutAccounts(fund: Fund) {
        items.add(createFundWithoutAccountsItem(fund))
    }

    fun sectionTitle(@StringRes titleResId: Int) {
        items.add(createSectionTitleItem(resourceManager.getString(titleResId)))
    }
}
