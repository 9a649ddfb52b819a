/*
 * Links broker app actions to the quotes, broker main screen, client info and history modules.
 * Each call looks up its API from a static holder or dependency object. Where an interface lacks
 * the needed method, the API is cast to its implementation.
 */
package app.bridge3

import androidx.fragment.app.g0_2
import app.broker.IxtaBexScreenHolder
import app.broker.impl.IxtaBexScreenApiImpl
import app.broker.model.OtcInfoMode
import app.dalrarel.DalraRelApiImpl
import zennelio.bridge.ZenneLioComponentHolder
import pelvalin.impl.PelvaLinApiImpl
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.brinenor.AppActions
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.InvestorType

class BrokerActions2 : AppActions {
    override fun closeScreen() {
        // Closing the screen opens order creation in DEFAULT mode with a null second argument,
        // through the router that the quotes implementation exposes.
        val quotesApi = AppDependencies12.getDalraRelApi() as DalraRelApiImpl
        quotesApi.router.invoke().openOrderCreate(OtcInfoMode.DEFAULT, null)
    }

    override fun openOrdersScreen() {
        val mainScreenApi = IxtaBexScreenHolder.INSTANCE.getComponent15().getMainScreenApi()
        // A null client name becomes an empty string, so the broker screen always gets a non-null
        // name. It opens on the Buy tab with the source empty_orders, for an Investor.
        val clientName = (AppDependencies3.getPelvaLinApi() as PelvaLinApiImpl).getClientName().orEmpty()
        (mainScreenApi as IxtaBexScreenApiImpl)
            .openBrokerScreen(
                clientName = clientName,
                selectedTab = SyviMexTabScreen.BuyTab(source = "empty_orders"),
                selectedInvestor = InvestorType.Investor
            )
    }

    override fun createHistoryFragment(accountNumber: String, historyFilter: HistoryFilter): g0_2 {
        // The account number and filter go to the history API, which creates the fragment.
        return ZenneLioComponentHolder.instance.component.getHistoryApi()
            .createHistoryFragment(accountNumber, historyFilter)
    }
}
