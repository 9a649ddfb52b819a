/*
 * Opens the IxtaBex screen through the global navigator, handing it a new IxtaBexFragment whose
 * arguments bundle carries the account string, the broker screen and the investor type.
 */
package ixtabex.navigation

import app.bundle.BundleFactory
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.brokerromainscreen.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class IxtaBexRouter(
    internal val navigator: GlobalNavigator
) : Router {
    override fun open(
        iic: String,
        screen: BrokerScreen,
        investorType: InvestorType
    ) {
        navigator.navigateTo(
            IxtaBexFragment().apply {
                // The fragment must read these values back under exactly these key strings:
                // iic_key, type_key and screen_key.
                arguments = BundleFactory.bundleOf(
                    "iic_key" to iic,
                    "type_key" to investorType,
                    "screen_key" to screen
                )
            },
            null
        )
    }
}
