/*
 * Routes broker actions to the feature APIs held in ServiceLocator2: the statistics fragment,
 * investor selection, order tabs, quote details and back navigation. Each call looks up its holder
 * when it runs. createFragment also requires the statistics component to exist before it builds
 * anything.
 */
package app.bridge3

import androidx.fragment.app.Fragment
import bundles.bundleOf
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.qualanor.BrokerActions
import ru.telvoro.ralroro.presentation.ui.fragment.PortfolioStatisticsFragment
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.businessmodel.broker.InvestorType

internal class BrokerBridge : BrokerActions {

    /**
     * The result of getApi is discarded; the returned fragment carries only iic, stored under the
     * ARG_IIC key of its arguments.
     */
    override fun createFragment(iic: String): Fragment {
        // Fails if the statistics component is not set up
        requireNotNull(ServiceLocator2.brokerStatisticsHolder.component).getApi()
        return PortfolioStatisticsFragment().apply {
            arguments = bundleOf("ARG_IIC" to iic)
        }
    }

    override fun selectInvestorType(type: InvestorType) {
        ServiceLocator2.draneViaHolder.getComponent().getDraneViaApi()
            .openSelectInvestor(investorType = type)
    }

    override fun openOrderTab(tab: BrokerOrderTab) {
        val api = ServiceLocator2.zalvoRiaHolder.getZalvoRiaApi()
        // Orders becomes an OrdersTab with no arguments, while History carries its filter over to
        // HistoryTab; the when expression must cover every tab type.
        val screen = when (tab) {
            is BrokerOrderTab.Orders -> BrokerSecondaryScreen.OrdersTab()
            is BrokerOrderTab.History -> BrokerSecondaryScreen.HistoryTab(filter = tab.filter)
        }
        api.openSecondaryScreen(screen = screen)
    }

    override fun openQuoteDetails(params: QuoteDetailsParams) {
        ServiceLocator2.dalraRelHolder.getDalraRelApi()
            .openQuoteDetails(params = params)
    }

    /**
     * Back navigation is an exit on the router of the renviNorHolder component.
     */
    override fun onBack() {
        ServiceLocator2.renviNorHolder.getComponent().getRouter()
            .exit()
    }

}
