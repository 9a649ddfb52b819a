/*
 * Returns a composable lambda that draws the terms block from a TermsState, sending document taps
 * and reload taps back as TermsEvent values.
 */
package app.dispatch7

import androidx.compose.runtime.Composable
import ru.telvoro.mimemex.presentation.model.event.TermsEvent
import ru.telvoro.mimemex.presentation.model.state.TermsState

fun TermsContentLambda(
    terms: TermsState,
    onClick: (TermsEvent) -> Unit
): @Composable () -> Unit = {
    when (terms) {
        is TermsState.Content -> {
            TermsContent(
                terms,
                { onClick(TermsEvent.OnDocumentClick) }
            )
        }

        // Only Content and Error render anything; every other state gives an empty composable.
        TermsState.Error -> {
            ReloadErrorState(tryAgain = { onClick(TermsEvent.OnReloadClick) })
        }

        else -> {}
    }
}
