/*
 * Defines the closed set of user actions the policy form reports as CoreViewEvent values; the
 * Cyrillic name, Latin name and date of birth fields each get an input event and a button-click
 * event carrying the raw string.
 */
package ru.telvoro.insurancepolicy.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.insurancepolicy.domain.entity.RelationType

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class PolicyFormViewEvent : CoreViewEvent {

    // Button events:
    data object RetryClick : PolicyFormViewEvent()
    data object CheckButtonClick : PolicyFormViewEvent()

    /**
     * Holds the field text unchanged; nothing here validates or trims it.
     */
    data class CyrillicNameInputEvent(val value: String) : PolicyFormViewEvent()

    data class CyrillicNameButtonClick(val value: String) : PolicyFormViewEvent()

    data class LatinNameInputEvent(val value: String) : PolicyFormViewEvent()

    data class LatinNameButtonClick(val value: String) : PolicyFormViewEvent()

    data class DateOfBirthInputEvent(val value: String) : PolicyFormViewEvent()

    data class DateOfBirthButtonClick(val value: String) : PolicyFormViewEvent()

    data object BackClick : PolicyFormViewEvent()

    data class GenderSelect(val gender: Gender) : PolicyFormViewEvent()

    data class RelationTypeSelect(val relationType: RelationType) : PolicyFormViewEvent()
}
