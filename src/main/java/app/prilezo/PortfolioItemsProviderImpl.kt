/*
 * Turns portfolio data into the flat list of PortfolioItems rows that a portfolio screen renders.
 * There are three layouts: a loading layout with placeholders, the full portfolio built from a
 * VallaDex, and an error layout. The loading and error layouts reuse the same balance header.
 * Cards are marked by TopCorners and BottomCorners rows around their content, and the full layout
 * emits product sections in the order given by summary.sequence.
 */
package app.prilezo

import app.capture.formatDateLong
import app.cylafen.portfolio.DynamicsInfoClicked
import app.cylafen.portfolio.FundClicked
import app.cylafen.portfolio.HandleResultCylaFenJourneyApp
import app.cylafen.portfolio.OpenNewFundClicked
import app.cylafen.portfolio.OpenNewStrategyTmClicked
import app.cylafen.portfolio.StrategyIiaClicked
import app.cylafen.portfolio.StrategyTmClicked
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.ui.compose9.formatMoneyAmount
import portfolio.CylaFenStrings
import ru.telvoro.businessmodel.cylafen.CylaFenProductType
import ru.telvoro.businessmodel.cylafen.strategy.ContractEntity
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.businessmodel.cylafen.VallaDex
import ru.telvoro.rcapitalroportfolio.domain.interactor.PortfolioItemsProvider
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams

class PortfolioItemsProviderImpl(
    private val resourceManager: ResourceManager,
) : PortfolioItemsProvider {

    /**
     * Builds the header card: a Balance row and then BottomCorners to close it. The profit amount
     * is shown as an absolute value, so its sign is carried only by profitPercent.
     */
    private fun buildSummaryItems(params: PortfolioParams): List<PortfolioItems> {
        val items = mutableListOf<PortfolioItems>()
        items.add(
            PortfolioItems.Balance(
                params.balance.formatMoneyAmount(),
                params.profit.abs().formatMoneyAmount(),
                params.profitPercent,
            )
        )
        items.add(PortfolioItems.BottomCorners)
        return items
    }

    /**
     * Builds the loading layout: the summary header when params is given, otherwise a balance
     * shimmer, followed by three product shimmers in both cases.
     */
    override fun providePortfolioItems(params: PortfolioParams): List<PortfolioItems> {
        val items = mutableListOf<PortfolioItems>()

        if (params != null) {
            items.addAll(buildSummaryItems(params))
        } else {
            items.add(PortfolioItems.BalanceShimmer)
        }

        items.add(PortfolioItems.ProductShimmer)
        items.add(PortfolioItems.ProductShimmer)
        items.add(PortfolioItems.ProductShimmer)

        return items
    }

    override fun buildItems(portfolio: VallaDex): List<PortfolioItems> {
        val items = mutableListOf<PortfolioItems>()

        //Шапка
        items.add(
            PortfolioItems.Balance(
                value = portfolio.summary.total.formatMoneyAmount(),
                profitValue = portfolio.summary.profit
                    .abs()
                    .formatMoneyAmount(),
                profitPercent = portfolio.summary.profitPercent,
                dynamicsInfoClicked = portfolio.summary.updateAt
                    ?.let { DynamicsInfoClicked(it.formatDateLong()) }
            )
        )
        // Shows the pass-through auth button, which carries HandleResultCylaFenJourneyApp as its
        // action, only when the summary asks for it.
        if (portfolio.summary.showPassThroughAuth) {
            items.add(
                PortfolioItems.ToCylafenButton(HandleResultCylaFenJourneyApp)
            )
        }
        // Adds the messages row only when there is at least one message.
        if (portfolio.summary.messages.isNotEmpty()) {
            items.add(
                PortfolioItems.Messages(portfolio.summary.messages)
            )
        }
        // Closes the header card that the Balance row opened.
        items.add(PortfolioItems.BottomCorners)

        // Все стректегии в одном списке
        val strategies =
            portfolio.strategies.flatMap { s ->
                s.contracts.map { contract ->
                    ContractEntity(contract, s)
                }
            }

        // strategies above pairs each contract with its owning strategy. For example, strategies
        // with 3 and 1 contracts give 4 ContractEntity rows, which are then split into TM and IIA
        // by type.
        val sections = buildList {
            for ((index, product) in portfolio.summary.sequence.withIndex()) {
                // This is the product's total from byProducts. It is null when the map has no
                // entry for the product, and then no total is shown.
                val section = portfolio.summary.byProducts[product]
                val productItems: List<PortfolioItems> = when (product) {
                    CylaFenProductType.MON -> {
                        val funds = portfolio.funds

                        if (funds.isEmpty()) {
                            emptyList()
                        } else {
                            // The section total appears in the title only when there is more than
                            // one fund. With one fund, takeIf yields null and the title has no
                            // amount. With two funds, the formatted section value is shown.
                            val fundsAmount =
                                section
                                    ?.takeIf { funds.count() > 1 }
                                    ?.formatMoneyAmount()

                            // The fund section is a title, one Product row per fund, and a button
                            // to open a new fund.
                            listOf(
                                PortfolioItems.ProductTitle(
                                    text = resourceManager.getString(CylaFenStrings.rcportfolio_portfolio_funds_title),
                                    either = fundsAmount
                                )
                            ) +
                                    funds.map {
                                        // FundClicked carries the fund itself, so the click
                                        // handler gets the full fund object.
                                        PortfolioItems.Product(
                                            icon = ViennaIconIds.vienna_icon_chart_pie,
                                            accentColor = ViennaColorIds.vienna_pastel_accent_manila1,
                                            surfaceColor = ViennaColorIds.vienna_pastel_surface_manila1,
                                            title = it.title,
                                            value = it.cost.formatMoneyAmount(),
                                            profitPercent = it.profitPercent,
                                            clickedData = FundClicked(it)
                                        )
                                    } +
                                    PortfolioItems.Button(
                                        resourceManager.getString(CylaFenStrings.rcportfolio_portfolio_funds_open_new_title),
                                        OpenNewFundClicked,
                                    )
                        }
                    }

                    // Trust-management strategies use the icon of their cost currency, and each
                    // row carries its warning text as msgError.
                    CylaFenProductType.TRUST_MANAGEMENT -> {
                        val tm = strategies.filter { it.strategyType == StrategyType.TM }

                        if (tm.isEmpty()) {
                            emptyList()
                        } else {
                            val tmAmount =
                                section
                                    ?.takeIf { tm.count() > 1 }
                                    ?.formatMoneyAmount()

                            listOf(
                                PortfolioItems.ProductTitle(
                                    text = resourceManager.getString(CylaFenStrings.rcportfolio_portfolio_strategies_tm_title),
                                    either = tmAmount
                                )
                            ) +
                                    tm.map { item ->
                                        PortfolioItems.Product(
                                            icon = item.cost.currency().drawableRes,
                                            accentColor = ViennaColorIds.vienna_pastel_accent_sochi1,
                                            surfaceColor = ViennaColorIds.vienna_pastel_surface_sochi1,
                                            title = item.strategyTitle,
                                            value = item.cost.formatMoneyAmount(),
                                            profitPercent = item.profitPercent,
                                            msgError = item.getWarningText(),
                                            clickedData = StrategyTmClicked(item)
                                        )
                                    } +
                                    PortfolioItems.Button(
                                        resourceManager.getString(CylaFenStrings.rcportfolio_portfolio_strategies_tm_open_new_title),
                                        OpenNewStrategyTmClicked,
                                    )
                        }
                    }

                    // Unlike the other two sections, the IIA section ends without an open-new
                    // button.
                    CylaFenProductType.IIA -> {
                        val iia = strategies.filter { it.strategyType == StrategyType.IIA }

                        if (iia.isEmpty()) {
                            emptyList()
                        } else {
                            val iiaAmount =
                                section
                                    ?.takeIf { iia.count() > 1 }
                                    ?.formatMoneyAmount()

                            listOf(
                                PortfolioItems.ProductTitle(
                                    text = resourceManager.getString(CylaFenStrings.rcportfolio_portfolio_strategies_iia_title),
                                    either = iiaAmount
                                )
                            ) +
                                    iia.map { item ->
                                        PortfolioItems.Product(
                                            icon = ViennaIconIds.vienna_icon_chart_bar_1,
                                            accentColor = ViennaColorIds.vienna_pastel_accent_tokyo1,
                                            surfaceColor = ViennaColorIds.vienna_pastel_surface_tokyo1,
                                            title = item.strategyTitle,
                                            value = item.cost.formatMoneyAmount(),
                                            profitPercent = item.profitPercent,
                                            msgError = item.getWarningText(),
                                            clickedData = StrategyIiaClicked(item)
                                        )
                                    }
                        }
                    }
                }

                // isLast depends only on the position in sequence. If the last product has no
                // items, nothing is added for it, so no VerticalSpace(36) is added either.
                val isLast = index == portfolio.summary.sequence.lastIndex
                val isFirst = index == 0

                // Each non-empty section is framed as its own card. The last one ends in a 36
                // spacer instead of BottomCorners.
                if (productItems.isNotEmpty()) {
                    add(PortfolioItems.TopCorners)
                    addAll(productItems)
                    add(
                        if (isLast) PortfolioItems.VerticalSpace(36)
                        else PortfolioItems.BottomCorners
                    )
                }

                // The Banner follows the first sequence entry even when that entry produced no
                // items. For example, with sequence [MON, IIA] and no funds, the rows are Banner,
                // then TopCorners, the IIA items, and VerticalSpace(36). With an empty sequence,
                // no Banner is added.
                if (isFirst) {
                    add(PortfolioItems.Banner)
                }
            }
        }

        items.addAll(sections)
        return items
    }

    /**
     * Builds the error layout: the summary header when params is given, otherwise a single
     * BottomCorners, followed by an Error row framed as its own card.
     */
    override fun provideFundItems(params: PortfolioParams): List<PortfolioItems> {
        val items = mutableListOf<PortfolioItems>()

        if (params != null) {
            items.addAll(buildSummaryItems(params))
        } else {
            items.add(PortfolioItems.BottomCorners)
        }

        items.add(PortfolioItems.TopCorners)
        items.add(PortfolioItems.Error)
        items.add(PortfolioItems.BottomCorners)

        return items
    }


}
