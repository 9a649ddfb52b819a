/*
 * Chooses which residence UI to compose from one state and event callback, using a variant number
 * fixed at construction. With variant 0 it shows a placeholder while loading and the scaffold
 * otherwise. Any other variant lays out the content inside the padding it is handed.
 */
package app.residence

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewEvent
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState

internal class ResidenceContentLambda(
    val state: ResidenceViewState,
    val onAction: (ResidenceViewEvent) -> Unit,
    val variant: Int
) {

    // Variant 0 takes the loading flag; any other variant takes the padding to lay the content out in.
    @Composable
    operator fun invoke(argument: Any) {
        // Both branches cast the untyped argument, so passing the wrong type for the variant
        // throws ClassCastException during composition.
        when (variant) {
            0 -> {
                val isLoading = argument as Boolean
                if (isLoading) {
                    ResidencePlaceholder()
                } else {
                    ResidenceScaffold(state, onAction)
                }
            }
            else -> {
                val paddingValues = argument as PaddingValues
                ResidenceContent(state, onAction, Modifier.padding(paddingValues))
            }
        }
    }
}
