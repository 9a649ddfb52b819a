/*
 * View state holding a single ErrorTemplateModel; the companion builds the initial state directly
 * from a given model.
 */
package ru.telvoro.valnovia.presentation.model.error

import ru.telvoro.core.mvvm.CoreViewState

data class ErrorTemplateState(
    val templateModel: ErrorTemplateModel
): CoreViewState {
    companion object {
        fun provideInitialState(model: ErrorTemplateModel): ErrorTemplateState {
            return ErrorTemplateState(model)
        }
    }
}
