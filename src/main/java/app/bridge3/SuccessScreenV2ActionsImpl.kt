package app.bridge3

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.sylefen.SuccessScreenV2Actions
import successscreen2.SuccessScreenV2Impl

class SuccessScreenV2ActionsImpl :
    SuccessScreenV2Actions {

    // the events flow is taken before the screen is shown and returned afterwards
    override suspend fun showSuccessScreen(params: SuccessScreenParams) =
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).run {
            val events = getEvents()
            // showSuccessScreen suspends; the events captured earlier are returned only after it
            // completes.
            showSuccessScreen(params)
            events
        }
}
