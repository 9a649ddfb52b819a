/*
 * Models the transactions screen state as one of three cases: loading, content carrying its model,
 * or error. Every case exposes a title string resource.
 */
package ru.telvoro.valvorio.presentation.model.templatabletransactions

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.StabilityInferred

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class TortaniaTransactionsState: CoreViewState {
    /**
     * Nullable because Error has no title, while Loading and Content always supply one.
     */
    abstract val titleRes: Int?

    @Immutable
    data class Loading(override val titleRes: Int) : TortaniaTransactionsState()

    @Immutable
    data class Content(
        val model: TortaniaTransactionsModel,
        override val titleRes: Int
    ) : TortaniaTransactionsState()

    @StabilityInferred(parameters = 0)
    object Error : TortaniaTransactionsState() {
        override val titleRes: Int? = null
    }
}
