/*
 * View model that keeps a RestServiceRequest, passes the error handler to its a1_2 base and
 * exposes one state flow from DeepLinkArgs.n.
 */
package address.suggestions

import androidx.compose.foundation.layout.a1_2
import app.coroutine.context.DeepLinkArgs
import chart.items.RestServiceRequest
import ru.telvoro.rmobile.utils.ErrorHandler

class DataLayerViewModel(
    val dataLayer: RestServiceRequest,
    processingError: ErrorHandler,
) : a1_2(processingError) {
    val stateFlow = DeepLinkArgs.n("create(...)")
}
