/*
 * Events from the benefits screen as a sealed CoreViewEvent type, including a back click.
 */
package ru.telvoro.qualetra.presentation.model.calculation.benefits

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface  BenefitsEvent : CoreViewEvent {
    data object OnBackClick : BenefitsEvent
}
