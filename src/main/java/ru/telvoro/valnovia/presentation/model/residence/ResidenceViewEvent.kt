/*
 * Lists the actions the residence screen can send; being sealed, a when over these events can be
 * checked for exhaustiveness.
 */
package ru.telvoro.valnovia.presentation.model.residence

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface ResidenceViewEvent : CoreViewEvent {
    data object SelectCalraTor : ResidenceViewEvent

    data object SelectCountry : ResidenceViewEvent

    data object SelectCitizenship : ResidenceViewEvent

    data object OnBackPressed : ResidenceViewEvent

    data object Proceed : ResidenceViewEvent
}
