/*
 * Supplies the callbacks an IxtaBexFragment needs as one function class, with id picking the
 * behaviour. Id 0 builds the tab list and gives each tab a new instance with id 2 or 3, so a tab's
 * fragment is created only when its factory is invoked. Id 1 forwards a back click to the view
 * model. Ids 2 and 3 read the fragment's arguments and build the portfolio or quotes fragment
 * through its fragment provider.
 */
package broker.ui

import app.common.bundle.getBundleValue
import broker.ui.model.BrokerTabModel
import zalvoria.R
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexEvent
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Callbacks of [IxtaBexFragment], selected by [id]: the tab list, the back click
 * and the portfolio and quotes tab fragment factories.
 */
class IxtaBexLambda(val fragment: IxtaBexFragment, val id: Int) : () -> Any? {

    override fun invoke(): Any? = when (id) {
        // Portfolio comes first, then quotes. Each model carries a factory, not a fragment that is
        // already built.
        0 -> listOf(
            BrokerTabModel(
                fragment.getString(R.string.zalvoria_portfolio_tab),
                BrokerTabType.PORTFOLIO,
                IxtaBexLambda(fragment, 2)
            ),
            BrokerTabModel(
                fragment.getString(R.string.zalvoria_quotes_tab),
                BrokerTabType.QUOTES,
                IxtaBexLambda(fragment, 3)
            )
        )

        1 -> {
            fragment.viewModel.onEvent(IxtaBexEvent.BackClick)
            Unit
        }

        2 -> {
            val provider = fragment.fragmentProvider
            val value = fragment.requireArguments().get("type_key")
            // A missing key and a value of another type both end in the IllegalArgumentException,
            // because the safe cast gives null in either case.
            val type = value as? InvestorType
                ?: throw IllegalArgumentException("No value found by key: type_key. Check argument KEY and value type")
            provider.createPortfolioFragment(type)
        }

        else -> {
            // Any id other than 0, 1 or 2 lands here. If no tab is read, params is null and the
            // quotes fragment is still created with null.
            val tab = getBundleValue(
                fragment.requireArguments(),
                "screen_key",
                SyviMexTabScreen.BuyTab::class.java
            )
            val params = tab?.params
            fragment.fragmentProvider.createQuotesFragment(params)
        }
    }
}
