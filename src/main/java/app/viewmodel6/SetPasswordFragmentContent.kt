/*
 * Draws the set-password step inside viennaSurface. The view model's LiveData state is read as
 * Compose state and handed to SetPasswordScreen, and nothing is drawn while it is null.
 */
package app.viewmodel6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.codeword.ui.SetPasswordScreen
import app.livedata.RequestQueueHolder
import ru.telvoro.sso.presentation.ui.fragment.SetPasswordFragment
import util.rememberLiveDataState
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
internal fun SetPasswordFragmentContent(fragment: SetPasswordFragment) = viennaSurface {
    with(fragment.viewModel) {
        // Returning from the with block leaves the surface empty until a non-null state arrives.
        val uiState = state().rememberLiveDataState().value ?: return@with
        SetPasswordScreen(
            viewState = uiState,
            productViewEvent = remember(this) { this::perform },
            queueHolder = RequestQueueHolder(commands),
        )
    }
}
