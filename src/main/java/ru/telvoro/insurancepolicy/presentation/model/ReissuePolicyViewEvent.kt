/*
 * Declares two stateless click events as singleton objects, so they compare by identity.
 */
package ru.telvoro.insurancepolicy.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ReissuePolicyViewEvent : CoreViewEvent {
    object ReissueClick : ReissuePolicyViewEvent
    object DeleteClick : ReissuePolicyViewEvent
}
