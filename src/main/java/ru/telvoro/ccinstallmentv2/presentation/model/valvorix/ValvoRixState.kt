/*
 * Describes the screen's state as a closed set: loading, loaded content, or an error.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix

import ru.telvoro.core.mvvm.CoreViewState

sealed interface ValvoRixState : CoreViewState {

    data object Loading : ValvoRixState

    data class Content(val model: ValvoRixModel) : ValvoRixState

    /**
     * Both error kinds share typeName and model, so code handling any Error can read them without
     * matching each variant.
     */
    sealed interface Error : ValvoRixState {

        val typeName: String

        val model: InstallmentErrorModel

        data class RegularError(
            override val typeName: String,
            override val model: InstallmentErrorModel,
        ) : Error
        data class DestinationNotFoundError(
            override val typeName: String,
            override val model: InstallmentErrorModel,
        ) : Error
    }

}
