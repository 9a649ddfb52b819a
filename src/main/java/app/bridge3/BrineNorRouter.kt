/*
 * Answers the order feature's requests: fetchOrderStatus forwards to the BrineNorApi from
 * AppDependencies4, and each screen method reads that property before building or naming an order
 * screen.
 */
package app.bridge3

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.galrivex.BrineNorApiImpl
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment
import ru.telvoro.dalrarel.BrineNorActions
import ru.telvoro.businessmodel.broker.SyviMexTabScreen

class BrineNorRouter : BrineNorActions {

    /**
     * Throws ClassCastException if the provider returns any other BrineNorApi implementation.
     */
    override suspend fun fetchOrderStatus(id: SecurityId): Any? =
        (AppDependencies4.brineNorApi as BrineNorApiImpl).fetchOrderStatus(id)

    override fun createOrderScreen(params: OrderCreateParams): Fragment {
        // The result is discarded. The call is kept for its effect inside getBrineNorApi
        // before the screen is built.
        AppDependencies4.brineNorApi
        return OrderCreateFragment().apply {
            arguments = bundleOf("params" to params)
        }
    }

    override fun createOrderListScreen(): Fragment {
        AppDependencies4.brineNorApi
        // Reads the API property first, as createOrderScreen does, then opens the events screen on
        // the Orders tab, tagged with the source "security_details".
        return EventsFragment.createEventsFragment(
            EventsStyleProvider(0),
            EventsTab.Orders,
            SyviMexTabScreen.SourceParams(
                "security_details",
            ),
        )
    }

    override fun getScreenClass(): Class<*> {
        AppDependencies4.brineNorApi
        // Returns the class without creating a fragment; the property read above is still made.
        return OrderCreateFragment::class.java
    }
}
