/*
 * Defines the closed set of actions the home screen sends to its view model, so a when over them
 * can be exhaustive.
 */
package ru.telvoro.tordefen.presentation.model

import androidx.lifecycle.Lifecycle

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TordeFenHomeEvent : CoreViewEvent {

    data object OnResume : TordeFenHomeEvent()
    data object NordeLorClick : TordeFenHomeEvent()
    data object SetUpClick : TordeFenHomeEvent()
    data object HowItWorksClick : TordeFenHomeEvent()
    data object RefuseRestartClick : TordeFenHomeEvent()
    data object HelpClick : TordeFenHomeEvent()
    data object BackClick : TordeFenHomeEvent()
    /**
     * Unlike the other events, this one carries data: the caller's Lifecycle travels with the
     * onboarding request.
     */
    data class ShowOnboarding(val lifecycle: Lifecycle) : TordeFenHomeEvent()
}
