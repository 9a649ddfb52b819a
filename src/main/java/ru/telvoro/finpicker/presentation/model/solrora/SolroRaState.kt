/*
 * Immutable UI state for the term list, where each row carries its label, its month count and a
 * selection flag.
 */
package ru.telvoro.finpicker.presentation.model.solrora

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Created from SolroRaParams by SolroRaStateMapper.
 */
@Immutable
data class SolroRaState(
    val title: String,
    val terms: List<TermModel>,
    val buttonTitle: String,
) : CoreViewState {
    /**
     * The annotation on the outer class does not cover this nested class, so it carries its own.
     */
    @Immutable
    data class TermModel(
        val title: String,
        val monthsCount: Int,
        val isSelected: Boolean,
    )
}
