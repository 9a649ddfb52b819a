/*
 * Builds the account-opened screen in a scaffold with a top bar, a bottom bar and scrollable
 * content. A remembered top-bar scroll behavior is linked to the content through nestedScroll, so
 * scrolling the content drives the top bar. Events from both bars go to onEvent.
 */
package openbusiness.error

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.j_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel
import scaffold.ScreenScaffold
import topbar.rememberTopBarScrollBehavior

@Composable
internal fun AccountOpenedScreen(onEvent: (Any) -> Unit, screenModel: AccountOpenedScreenModel) {
    val scrollState = rememberScrollState()
    val scrollBehavior = rememberTopBarScrollBehavior()
    // The scroll state is handed to the content, so scrolling the content feeds the nested scroll
    // connection.
    ScreenScaffold(
        modifier = j2_2.k(j_2.b).nestedScroll(scrollBehavior.nestedScrollConnection, null),
        topBar = { AccountOpenedTopBar(scrollBehavior, onEvent) },
        bottomBar = { AccountOpenedBottomBar(onEvent) },
        content = { AccountOpenedContent(scrollState, screenModel) }
    )
}
