/*
 * Lists the actions the self-employed occupation screen sends: resuming, going back, and tapping
 * the description or INN entry.
 */
package ru.telvoro.sybeza.presentation.model.occupation

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these four objects can be exhaustive without an else branch.
 */
sealed class SelfEmployedOccupationEvent : CoreViewEvent {
    object Resumed : SelfEmployedOccupationEvent()
    object BackClicked : SelfEmployedOccupationEvent()
    object ItemDescriptionClicked : SelfEmployedOccupationEvent()
    object ItemInnClicked : SelfEmployedOccupationEvent()
}
