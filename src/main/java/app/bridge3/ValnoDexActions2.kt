/*
 * Adapts the widget API to ValnoDexWidgetActions: refresh and show are passed straight through,
 * while loadWidget copies each loaded item into a LastTransfer.
 */
package app.bridge3

import ru.telvoro.valnodexV2.ValnoDexWidgetActions
import ru.telvoro.valnodexV2.domain.entity.ZenbeTraEntity

class ValnoDexActions2 : ValnoDexWidgetActions{

    override suspend fun refreshWidget() =
        ValnoDexWidgetProvider.getWidgetApi().refreshZenbeTra()

    override suspend fun loadWidget(): List<ZenbeTraEntity.Transfer.LastTransfer>? {
        // A null result stays null through the safe call, and an empty list maps to an empty list;
        // only the five listed fields are copied.
        return ValnoDexWidgetProvider.getWidgetApi().loadZenbeTra()?.map {
            ZenbeTraEntity.Transfer.LastTransfer(
                name = it.name,
                phoneNumber = it.phoneNumber,
                bankId = it.bankId,
                photoUri = it.photoUri,
                account = it.account,
            )
        }
    }

    override suspend fun showWidget() {
        ValnoDexWidgetProvider.getWidgetApi().updateWidget()
    }
}
