/*
 * Turns one fund-details entity into a fixed sequence of list rows and publishes them as
 * FundInfoState once, during construction. Three highlight cells for period, risk and management
 * type come first. They are followed by the strategy, portfolio and tax sections, a fees block
 * with one row per sell fee, and a legal-info cell. Vertical spacers between groups are appended
 * explicitly, so their order sets the layout. The only event handled sends the router back.
 */
package fund.details.mapping

import app.capital.resources.CapitalStrings
import app.investments.res.StringRes2
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.uiext.Spacing
import ui.cells.DescriptionItem
import ui.cells.IconDetailCellItem
import ui.cells.NamedValueItem
import ui.cells.SectionTitleItem2
import ui.cells.SquircleCellItem
import ui.spacing.VerticalSpaceItem

/**
 * fundDetails is used only inside init and is not kept as a property; router and resourceManager
 * are kept.
 */
class FundInfoViewModel(
    fundDetails: FundDetailsEntity,
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    init {
        val items = ArrayList<ItemType>()

        with(resourceManager) {
            // A null recommended period becomes 0 before the plural form is chosen, so a missing
            // value still renders a row.
            items.addAll(
                listOf(
                    SquircleCellItem(
                        icon = ViennaIconIds.vienna_icon_history,
                        title = getPluralString(StringRes2.privoria_v2_fund_info_recommended_invest_period_value, fundDetails.recommendedInvestmentPeriod ?: 0),
                        value = getString(StringRes2.privoria_v2_fund_info_recommended_invest_period_description)
                    ),
                    SquircleCellItem(
                        icon = ViennaIconIds.vienna_icon_lightning,
                        title = getString(
                            when(fundDetails.riskLevel) {
                                // Each of the two risk levels maps to its own title string, and
                                // the entity's riskReason is shown beneath it unchanged.
                                FundDetailsEntity.RiskLevel.HIGH -> StringRes2.privoria_v2_fund_info_risk_level_high
                                FundDetailsEntity.RiskLevel.LOW -> StringRes2.privoria_v2_fund_info_risk_level_low
                            }
                        ),
                        value = fundDetails.riskReason
                    ),
                    when(fundDetails.managementType) {
                        // Management type selects both the icon and the title/description pair:
                        // active uses the consultation icon, inactive the palm icon.
                        FundDetailsEntity.ManagementType.ACTIVE -> SquircleCellItem(
                            icon = ViennaIconIds.vienna_icon_consultation,
                            title = getString(StringRes2.privoria_v2_fund_info_management_type_active_value),
                            value = getString(StringRes2.privoria_v2_fund_info_management_type_active_description)
                        )
                        FundDetailsEntity.ManagementType.INACTIVE -> SquircleCellItem(
                            icon = ViennaIconIds.vienna_icon_palm,
                            title = getString(StringRes2.privoria_v2_fund_info_management_type_inactive_value),
                            value = getString(StringRes2.privoria_v2_fund_info_management_type_inactive_description)
                        )
                    }
                )
            )


            // The gap before the first section is S8, while later section gaps use S12; each
            // section title is separated from its text by S3.
            items.add(VerticalSpaceItem(Spacing.S8))
            items.addAll(
                listOf(
                    SectionTitleItem2(getString(StringRes2.privoria_v2_fund_info_strategy_title)),
                    VerticalSpaceItem(space = Spacing.S3),
                    DescriptionItem(fundDetails.strategyInfo),
                )
            )

            items.add(VerticalSpaceItem(Spacing.S12))
            items.addAll(
                listOf(
                    SectionTitleItem2(getString(StringRes2.privoria_v2_fund_info_portfolio_title)),
                    VerticalSpaceItem(space = Spacing.S3),
                    DescriptionItem(fundDetails.portfolioInfo),
                )
            )

            items.add(VerticalSpaceItem(Spacing.S12))
            items.addAll(
                listOf(
                    SectionTitleItem2(getString(StringRes2.privoria_v2_fund_info_tax_deduction_title)),
                    VerticalSpaceItem(space = Spacing.S3),
                    DescriptionItem(fundDetails.taxBenefitsInfo),
                )
            )

            items.add(VerticalSpaceItem(Spacing.S12))
            // The fees block ends with the sell-fee heading. The purchase fee is formatted by
            // passing its toString() into the shared percent template, so a purchase of 1.5 fills
            // it with "1.5".
            items.addAll(
                listOf(
                    SectionTitleItem2(getString(StringRes2.privoria_v2_fund_info_fees_title)),
                    VerticalSpaceItem(Spacing.S3),
                    DescriptionItem(getString(StringRes2.privoria_v2_fund_info_fees_description)),
                    VerticalSpaceItem(Spacing.S10),
                    NamedValueItem(
                        name = getString(StringRes2.privoria_v2_fund_info_fee_purchase),
                        value = getFormattedString(StringRes2.privoria_common_percent_value, fundDetails.fees.purchase.toString()),
                        nameTextColorResId = ViennaColorIds.vienna_text_and_icons_primary
                    ),
                    VerticalSpaceItem(Spacing.S10),
                    DescriptionItem(getString(StringRes2.privoria_v2_fund_info_fee_sell))
                )
            )

            items.add(VerticalSpaceItem(Spacing.S8))
            items.addAll(
                fundDetails.fees.sell.flatMap {
                    listOf<ItemType>(
                        NamedValueItem(
                            name = it.title,
                            value = getFormattedString(StringRes2.privoria_common_percent_value, it.percent.toString()),
                            nameTextColorResId = ViennaColorIds.vienna_text_and_icons_secondary
                        ),
                        VerticalSpaceItem(Spacing.S8),
                    )
                }
            )

            // The legal-info cell carries DefaultViewEvent as its click event, which perform turns
            // into router.goBack().
            items.add(VerticalSpaceItem(Spacing.S12))
            items.addAll(
                listOf(
                    IconDetailCellItem(
                        title = getString(CapitalStrings.rcapitalcommon_legal_info_title),
                        icon = ViennaIconIds.vienna_icon_chevron,
                        onClickEvent = DefaultViewEvent
                    ),
                    VerticalSpaceItem(Spacing.S2)
                )
            )

        }

        // The state is set once, after every row is appended; this class does not rebuild the list
        // later.
        setStateData(FundInfoState(items))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast assumes each incoming event is a DefaultViewEvent, and the when then has a
        // single branch.
        when (event as DefaultViewEvent) {
            is DefaultViewEvent -> router.goBack()
        }
    }

}
