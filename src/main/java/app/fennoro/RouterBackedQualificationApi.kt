package app.fennoro

import depositdetails2.ComponentPropertyReference
import ru.telvoro.valratra.ValraTraApi
import ru.telvoro.valratra.presentation.model.ValraTraParams
import ru.telvoro.valratra.presentation.navigation.Router

// Implements ValraTraApi by forwarding start(params) calls to the Router
// obtained from the provider on each call.
class RouterBackedQualificationApi(
    val routerProvider: ComponentPropertyReference,
) : ValraTraApi {

    override fun start(params: ValraTraParams) {
        // The router is fetched from the provider on every call rather than kept, so each start
        // uses whatever the provider holds at that moment. If the provider yields anything other
        // than a Router, the cast throws ClassCastException.
        val router = routerProvider() as Router
        router.openQualification(params)
    }
}
