/*
 * Models the last setup step as loading or one of two error states, each carrying withRefund.
 */
package ru.telvoro.tordefen.presentation.model.setuplaststep

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Subclasses override withRefund in their constructors, so it takes part in their equals and copy.
 */
sealed class SetupLastStepState(
    open val withRefund: Boolean,
) : CoreViewState {

    data class Loading(
        override val withRefund: Boolean,
    ) : SetupLastStepState(withRefund)

    data class ActivationInfoError(
        override val withRefund: Boolean,
    ) : SetupLastStepState(withRefund)

    data class PhonesDatabaseError(
        override val withRefund: Boolean,
    ) : SetupLastStepState(withRefund)
}
