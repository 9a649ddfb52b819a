/*
 * Draws the broker warning screen with Compose. BrokerWarningScreen collects the view model state
 * and shows either a centred progress indicator while loading or ScreenHeader filled with the
 * content's title and description. ScreenHeader lays out a scaffold with a top bar, a bottom
 * button and a description body. One remembered scroll behavior is shared between the
 * nested-scroll modifier and the top bar, so the bar can follow the content's scrolling.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import dalberel.presentation.viewmodel.BrokerWarningViewModel
import circularprogress.ViennaCircularProgress
import composestate.collectAsComposeState
import progressappearance.ProgressAppearance
import app.ui.compose11.AnnotatedText
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningState
import scrollbehavior.rememberScrollBehavior
import viennascaffold.ViennaScaffold
import lounges.ui.LoungeButtonContent

object BrokerWarningUi {

    @Composable
    fun ScreenHeader(
        title: AnnotatedText,
        description: AnnotatedText,
        buttonText: String = "",
        enabled: Boolean,
        onBackClick: () -> Unit,
        onDoneClick: () -> Unit = {},
    ) {
        // Remembered, so the same behavior survives recomposition. Its connection goes on the
        // scaffold modifier and the same object goes to the top bar, which keeps the two in step.
        val scrollBehavior = rememberScrollBehavior()
        ViennaScaffold(
            modifier = Modifier.fillMaxSize().nestedScroll(
                scrollBehavior.nestedScrollConnection,
            ),
            topBar = {
                ScreenTopBar(
                    title = title,
                    onBackClick = onBackClick,
                    scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                LoungeButtonContent(
                    text = buttonText,
                    onClick = onDoneClick,
                    enabled = enabled,
                )
            },
            content = {
                ScreenDescription(description = description)
            },
        )
    }

    @Composable
    fun BrokerWarningScreen(viewModel: BrokerWarningViewModel) {
        // The collected value may be null before the first state arrives.
        val state = viewModel.state().collectAsComposeState().value

        // On null state the composable returns early and draws nothing.
        when (val currentState = state ?: return) {
            BrokerWarningState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    ViennaCircularProgress(
                        modifier = Modifier.align(Alignment.Center),
                        appearance = ProgressAppearance.Standard,
                    )
                }
            }
            is BrokerWarningState.Content -> {
                // The button is always disabled here: buttonText and onDoneClick keep their
                // defaults, an empty string and a no-op. Back goes to the view model's router.
                ScreenHeader(
                    title = currentState.title,
                    description = currentState.description,
                    enabled = false,
                    onBackClick = { viewModel.router.back() },
                )
            }
        }
    }
}
