/*
 * Draws the SMS code step inside viennaSurface, passing the view model's state, its remembered
 * perform callback and its wrapped commands to SmsScreen.
 */
package app.viewmodel6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import codeword.SmsScreen
import app.livedata.RequestQueueHolder
import ru.telvoro.sso.presentation.ui.fragment.SmsFragment
import util.rememberLiveDataStateOf
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
internal fun SmsFragmentContent(fragment: SmsFragment) = viennaSurface {
    with(fragment.viewModel) {
        // null is passed to rememberLiveDataStateOf, and whenever the resulting value is null
        // nothing is drawn.
        val uiState = state().rememberLiveDataStateOf(null).value ?: return@with
        SmsScreen(
            viewState = uiState,
            productViewEvent = remember(this) { this::perform },
            queueHolder = RequestQueueHolder(commands),
        )
    }
}
