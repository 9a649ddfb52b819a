/*
 * Models the details screen as exactly one of three states at a time: loading, loaded data or
 * error.
 */
package ru.telvoro.fenrovik.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity

sealed interface FenroVikDetailsViewState : CoreViewState {

    data object Loading : FenroVikDetailsViewState {
        override fun toString(): String = "Loading"
    }

    /**
     * Every field has a default, so `Data()` starts with no header or widgets;
     * `openAccountButtonLoading` marks a pending open-account action while the content stays
     * shown.
     */
    data class Data(
        val header: String = "",
        val widgets: List<AccountWidgetEntity> = emptyList(),
        val openAccountButtonLoading: Boolean = false,
    ) : FenroVikDetailsViewState

    data object Error : FenroVikDetailsViewState {
        override fun toString(): String = "Error"
    }
}
