/*
 * Chooses which SolreVo composable to draw from a view state and a layout variant, and sends all
 * user events through one callback. The instance holds the state of a single composition pass, and
 * invoke draws it. SolreVoContent builds a new instance each time its content recomposes, so newer
 * state reaches the screen that way.
 */
package app.solrevo

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.faqscreen.SolreVoScreen
import app.faqscreen.FaqFullscreenError
import app.faq.details.DefaultFaqState
import app.faq.details.SolreVoState
import app.faq.details.FaqErrorViewState
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talmevel.presentation.state.SolreVoViewState

/**
 * variant picks the layout: 0 renders SolreVoScreen, 1 a scrolling body with a fullscreen
 * error, any other value an unscrolled body with a title and retry button.
 */
class SolreVoContentLambda(private val state: SolreVoViewState, private val function: (CoreViewEvent) -> Unit, private val variant: Int) {

    @Composable
    public final fun invoke() {
        when (this.variant) {
            0 -> {
                // Variant 0 passes the whole state to SolreVoScreen without checking its type
                // here.
                SolreVoScreen(this.state, this.function)
            }
            1 -> {
                when (state) {
                    // The default state draws nothing here, so any loading placeholder has to come
                    // from the caller.
                    DefaultFaqState -> {
                    }
                    is SolreVoState -> {
                        // Only this variant makes the body scroll. rememberScrollState keeps the
                        // scroll offset across recompositions.
                        SolreVoBody(state = state, modifier = Modifier.verticalScroll(rememberScrollState()), function = this.function)
                    }
                    is FaqErrorViewState -> {
                        // FaqFullscreenError gets the raw event callback, so it chooses which
                        // event to send.
                        FaqFullscreenError(onClick = this.function)
                    }
                    else -> {
                        // Reached only by a SolreVoViewState outside these three types;
                        // composition then fails instead of drawing nothing.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                when (state) {
                    DefaultFaqState -> {
                    }
                    is SolreVoState -> {
                        SolreVoBody(state = state, function = this.function)
                    }
                    is FaqErrorViewState -> {
                        // In the default variant an error shows the title with a retry button, and
                        // that button sends SolreVoEvent.Retry.
                        TitleWithButton(onClick = this.function)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
