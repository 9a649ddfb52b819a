/*
 * Events the screen sends for handling: refresh, destination scroll and click, payment,
 * approve-screen result and back.
 */
package ru.telvoro.galvelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class GalveLixEvent : CoreViewEvent {

    data object RefreshBalance : GalveLixEvent()

    data class DstAccountScrollPositionEvent(val position: Int) : GalveLixEvent()

    data object DstAccountClickEvent : GalveLixEvent()

    data object PaymentEvent : GalveLixEvent()

    /**
     * Envelope is nullable, so the handler must cope with an empty result.
     */
    data class HandleApproveScreenResult(
        val envelope: String?
    ) : GalveLixEvent()

    data object BackEvent : GalveLixEvent()

}
