/*
 * Fund dynamics tab that renders the fund's details as a single RecyclerView list. Its
 * dependencies come from the locator in onAttachInit, which must run first because onViewCreated
 * reads configActions. The fund data is fetched lazily through getTabData on first use. The list
 * is built once from that data. The chart always comes first. An analytics block follows only when
 * a config flag allows it. After that come an explanation section and a portfolio section, each
 * added only when its data is non-null.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.dynamics

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import fund.details.delegates.ChartV2Delegate
import fund.details.delegates.NamedValueDelegate
import fund.details.delegates.ProfitabilityDelegate
import fund.details.delegates.TextDelegate
import fund.details.delegates.TitleDelegate
import app.investments.res.TorraVanLocator
import feedback.ui4.ComposeScreenContent
import app.calvanor.ChartV2Item
import app.calvanor.NamedValueItem
import app.calvanor.ProfitabilityItem
import app.calvanor.TextItem
import adapter.sticky.TitleItem
import calnoro.CalnoRoDelegate
import calnoro.CalnoRoItem
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.GoalsActions
import ru.telvoro.torravan.R
import ru.telvoro.torravan.databinding.RcdetailsFmtFundV2TabScreenBinding
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.formatDecimal
import ui.spacing.VerticalSpaceDelegate
import ui.spacing.VerticalSpaceItem

internal class FundDynamicsFragment : CoreFragment(R.layout.rcdetails_fmt_fund_v2_tab_screen) {

    /**
     * The binding for the tab layout gives access to the list RecyclerView.
     */
    private val viewBinding by viewBinding(RcdetailsFmtFundV2TabScreenBinding::bind)

    /**
     * Assigned in onAttachInit; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var goalsActions: GoalsActions
    private lateinit var configActions: ConfigActions

    /**
     * Resolved on first access in onViewCreated and cached afterwards, so later changes to the tab
     * data are not picked up.
     */
    internal val fundDetails: FundDetailsEntity by lazy { getTabData() }

    override fun onAttachInit() {
        this.goalsActions = TorraVanLocator.instance.torraVanComponent.goalsActions
        this.configActions = TorraVanLocator.instance.torraVanComponent.configActions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.run {
            // Each item class added in setItems below has a matching delegate here: chart,
            // profitability, named value, title, text, vertical space and the CalnoRo compose
            // block.
            adapter = CompositeAdapter(
                ChartV2Delegate(),
                ProfitabilityDelegate(),
                NamedValueDelegate(),
                TitleDelegate(),
                TextDelegate(),
                VerticalSpaceDelegate(),
                CalnoRoDelegate(composeActions = { ComposeScreenContent(screen = this@FundDynamicsFragment) })
            )
            layoutManager = LinearLayoutManager(requireContext())
        }

        (viewBinding.list.adapter as CompositeAdapter).run {
            setItems(
                buildList {
                    // The chart is always the first row, whatever data the fund has.
                    add(ChartV2Item(fundDetails))

                    // With the flag off, the analytics item is omitted entirely and the list goes
                    // straight to the optional sections.
                    if (configActions.isAnalyticsEnabled)
                        add(CalnoRoItem.DEFAULT)

                    val fundDynamicsExplanation = fundDetails.dynamicsExplanation
                    // When an explanation exists, it adds five items: spacer S10, title, spacer
                    // S6, the text, then spacer S1.
                    if (fundDynamicsExplanation != null) {
                        add(VerticalSpaceItem(Spacing.S10))
                        add(TitleItem(getString(R.string.privoria_v2_fund_portfolio_dynamics_info_title)))
                        add(VerticalSpaceItem(Spacing.S6))
                        add(TextItem(fundDynamicsExplanation))
                        add(VerticalSpaceItem(Spacing.S1))
                    }

                    val portfolio = fundDetails.portfolio
                    // A non-null portfolio adds eight items: spacer S10, title and spacer S3, then
                    // five rows for total cost, invested amount, shares, profitability and share
                    // percent.
                    if (portfolio != null) {
                        add(VerticalSpaceItem(Spacing.S10))
                        add(TitleItem(getString(R.string.privoria_v2_fund_portfolio_section_title)))
                        add(VerticalSpaceItem(Spacing.S3))

                        add(
                            NamedValueItem(
                                title = getString(R.string.privoria_v2_fund_portfolio_all_cost),
                                value = portfolio.allCost.printAmountWithSymbol(),
                            )
                        )

                        add(
                            NamedValueItem(
                                title = getString(R.string.privoria_v2_fund_portfolio_invested),
                                value = portfolio.initialInvestment.printAmountWithSymbol(),
                            )
                        )
                        add(
                            NamedValueItem(
                                title = getString(R.string.privoria_v2_fund_portfolio_shares_amount),
                                value = portfolio.shareLeft.formatAmountWithUnits(
                                    unitsText = getString(R.string.privoria_common_pcs_symbol)
                                ),
                            )
                        )
                        // Profitability takes a pattern string together with both the percent and
                        // the money profit of the portfolio.
                        add(
                            ProfitabilityItem(
                                getString(R.string.privoria_v2_fund_portfolio_profitability_total_value_pattern),
                                portfolio.profitMoneyPercent,
                                portfolio.profitMoney
                            )
                        )
                        // The share percent is formatted as a decimal number and then inserted
                        // into the common percent-value string.
                        add(
                            NamedValueItem(
                                title = getString(R.string.privoria_v2_fund_portfolio_share_percent),
                                value = getString(
                                    R.string.privoria_common_percent_value,
                                    portfolio.sharePercent.formatDecimal(2, null, null, null, null, false)
                                ),
                            )
                        )
                    }
                }
            )
        }
    }

    companion object
}
