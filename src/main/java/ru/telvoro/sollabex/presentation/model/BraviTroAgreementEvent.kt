/*
 * Lists the events an agreement screen can send as a CoreViewEvent. Most are stateless singletons,
 * and two carry data.
 */
package ru.telvoro.sollabex.presentation.model

import android.net.Uri
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroAgreementEvent : CoreViewEvent {
    data object OpenAgreementClickEvent : BraviTroAgreementEvent()
    data object ContinueClickEvent : BraviTroAgreementEvent()
    data object TryAgainClickEvent : BraviTroAgreementEvent()
    /**
     * Carries the flag as a value, so true and false are distinct events that compare by value.
     */
    data class UpdateAgreementAcceptanceEvent(val isAgreementAccepted: Boolean) :
        BraviTroAgreementEvent()

    data object BackClickEvent : BraviTroAgreementEvent()
    /**
     * Carries an Android Uri taken from a redirect.
     */
    data class RedirectUrlEvent(val uri: Uri) : BraviTroAgreementEvent()
    data object ToMainScreenClickEvent : BraviTroAgreementEvent()
    data object LinkAccountClickEvent : BraviTroAgreementEvent()
}
