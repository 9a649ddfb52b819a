/*
 * Enum with a single view event, used through the CoreViewEvent contract.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

enum class LanriTiaEvent: CoreViewEvent {
    LOAN_RATING_FETCH_FAQ_EVENT,
}
