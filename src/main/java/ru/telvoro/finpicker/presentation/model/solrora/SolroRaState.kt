package ru.telvoro.finpicker.presentation.model.solrora

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * The constructor is private, so only code inside this class creates states.
 */
@Immutable
data class SolroRaState private constructor(
    val title: String,
    val terms: List<TermModel>,
    val buttonTitle: String,
) : CoreViewState {
    @Immutable
    data class TermModel(
        val title: String,
        val monthsCount: Int,
        val isSelected: Boolean,
    )
}
