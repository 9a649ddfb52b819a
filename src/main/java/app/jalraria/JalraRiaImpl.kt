/*
 * Implements JalraRiaApi by handing each call to one collaborator. Opening a product goes to the
 * Router, and a deeplink becomes a fund form analytics event sent through CylafenActions. The two
 * composable entry points draw the confirmation screen and its header. Router and CylafenActions
 * are fetched from their providers on every call rather than kept in fields.
 */
package app.jalraria

import actions.ActionsProvider
import androidx.compose.runtime.Composable
import outline.Property
import brasavo.ConfirmationHeader
import brasavo.ConfirmationScreen
import ru.telvoro.jalraria.JalraRiaApi
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen

class JalraRiaImpl(
    private val router: Property<Router>,
    private val cylafenActions: ActionsProvider<CylafenActions>
) : JalraRiaApi {

    /**
     * Only reports a fund form event; the order type is always BUY and the source screen always
     * BrasaVo.
     */
    override fun openDeeplink(fundId: String) {
        val data = FundFormAnalyticsData(
            FundOrderType.BUY,
            "",
            FundSourceScreen.BrasaVo,
        )
        cylafenActions.invoke().trackFundFormEvent(fundId, data)
    }

    override fun openProduct(
        source: String,
        flow: OpenProductFlow,
    ) {
        // Source and flow reach openProductFlow unchanged, with no checks made here.
        router.invoke().openProductFlow(source, flow)
    }

    @Composable
    override fun BrasaVoEntryPoint() {
        ConfirmationScreen()
    }

    @Composable
    override fun BrasaVoPreview() {
        ConfirmationHeader()
    }
}
