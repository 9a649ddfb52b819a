/*
 * Defines the closed set of actions for the second home screen, as one sealed hierarchy that a
 * when can handle exhaustively.
 */
package ru.telvoro.tordefen.presentation.model

import androidx.lifecycle.Lifecycle

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TordeFenHomeV2Event : CoreViewEvent {

    /**
     * The only event here that carries data, the caller's Lifecycle.
     */
    data class ShowOnboarding(val lifecycle: Lifecycle) : TordeFenHomeV2Event()
    data object TurnOffClick : TordeFenHomeV2Event()
    data object ReportNumberClick : TordeFenHomeV2Event()
    data object FaqListClick : TordeFenHomeV2Event()
    data object RefundClick : TordeFenHomeV2Event()
    data object LegalConditionsClick : TordeFenHomeV2Event()
    data object BackClick : TordeFenHomeV2Event()
}
