/*
 * Draws the phone step inside viennaSurface, reading the view model's state as Compose state.
 * While that state is null nothing is drawn; otherwise PhoneInputHost receives it.
 */
package app.viewmodel6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import codeword.PhoneInputHost
import app.livedata.RequestQueueHolder
import ru.telvoro.sso.presentation.ui.fragment.PhoneFragment
import app.ui.state.rememberLiveDataState
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
internal fun PhoneFragmentContent(fragment: PhoneFragment) = viennaSurface {
    with(fragment.viewModel) {
        val uiState = state().rememberLiveDataState().value ?: return@with
        // The perform reference is remembered per view model, so recomposition passes the same
        // callback, and commands is wrapped in a RequestQueueHolder.
        PhoneInputHost(
            state = uiState,
            onEvent = remember(this) { this::perform },
            queueHolder = RequestQueueHolder(commands),
        )
    }
}
