/*
 * For each emitted signal, runs the post-authorization steps in a fixed order: it notifies online
 * chat, loads the calendar, shows the main popup, then calls the transfers API.
 */
package app.resources.ids

import app.bridge3.FlowProvider2
import app.bridge3.AppDependencies9
import app.onlinechat.OnlineChatHolder
import mainpopup.MainPopupComponentHolder
import kotlinx.coroutines.flow.FlowCollector
import com.caverock.androidsvg.u2_2

internal object MainPopupStartCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collectSignal(value)
    }

    private suspend fun collectSignal(unit: Unit) {
        val onlineChatApi = OnlineChatHolder.instance.getApi()
        onlineChatApi.onAuthorized()

        val resourceApi = AppDependencies9.getResourceManager()
        resourceApi.loadCalendar()

        // If the popup component is not set, this throws IllegalArgumentException, which skips the
        // transfers call and ends the collection.
        val mainPopupComponentApi = requireNotNull(MainPopupComponentHolder.INSTANCE.mainPopupComponent)
            .getApi()
        mainPopupComponentApi.showPopup()

        val transfersV2Api = FlowProvider2.getTransferV2PublicApi() as u2_2
        transfersV2Api.j()
    }
}
