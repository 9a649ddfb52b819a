/*
 * Holds the screen state: whether the proceed action is loading, and which check-user flow type
 * applies, or null when none is set.
 */
package ru.telvoro.valnovia.presentation.model.complete

import ru.telvoro.valnovia.domain.entity.CheckUserFlowType
import ru.telvoro.core.mvvm.CoreViewState

public data class CompleteDataViewState(
    val isProceedLoading: Boolean,
    val checkUserFlowType: CheckUserFlowType?,
) : CoreViewState {
    public companion object {
        /**
         * Starting state, with nothing loading and no flow type set.
         */
        public val Initial: CompleteDataViewState = CompleteDataViewState(
            isProceedLoading = false,
            checkUserFlowType = null,
        )
    }
}
