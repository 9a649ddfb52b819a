/*
 * View events: a back click, a primary button click, or a reason checked by its string id.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockreason

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BlockReasonEvent : CoreViewEvent {
    data object BackClick : BlockReasonEvent
    data object PrimaryButtonClick : BlockReasonEvent
    data class ReasonChecked(val reasonId: String) : BlockReasonEvent
}
