/*
 * Retention screen state: Loading, Error, or Content holding the model.
 */
package ru.telvoro.sydetia.presentation.model.retention

import ru.telvoro.core.mvvm.CoreViewState

interface RetentionState : CoreViewState {
    data object Loading : RetentionState
    data object Error : RetentionState

    /**
     * isSecondButtonLoading stays false unless set.
     */
    data class Content(
        val model: RetentionModel,
        val isSecondButtonLoading: Boolean = false
    ) : RetentionState
}
