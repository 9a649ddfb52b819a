/*
 * Sealed view state type for the benefits screen, which declares no members of its own.
 */
package ru.telvoro.qualetra.presentation.model.calculation.benefits

import ru.telvoro.core.mvvm.CoreViewState

sealed interface  BenefitsState : CoreViewState {
}
