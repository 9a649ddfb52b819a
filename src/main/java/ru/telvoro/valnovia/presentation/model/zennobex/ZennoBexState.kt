/*
 * Immutable view state holding only a loading flag; Initial supplies the not-loading starting
 * value.
 */
package ru.telvoro.valnovia.presentation.model.zennobex

import ru.telvoro.core.mvvm.CoreViewState

public data class ZennoBexState(
    val isLoading: Boolean,
) : CoreViewState {
    public companion object {
        public val Initial: ZennoBexState = ZennoBexState(
            isLoading = false,
        )
    }
}
