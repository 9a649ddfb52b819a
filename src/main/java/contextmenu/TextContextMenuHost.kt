/*
 * Implements Compose's text context menu provider. Each show request wraps the data provider in a
 * session and runs a block under a ContentMeasurer on the Default dispatcher. Rendering reads
 * providerState and draws through the supplied renderer only while a session is present.
 */
package contextmenu

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.actions2.MultiActionSuspendLambda
import app.cache.state.ContextMenuRenderer
import app.compose6.ContentMeasurer
import app.compose6.CoroutineDispatchers

public class TextContextMenuHost(
    private val contentRenderer: ContextMenuRenderer
) : TextContextMenuProvider {
    /**
     * Every show request runs its block through this single ContentMeasurer.
     */
    private val mutex: ContentMeasurer = ContentMeasurer()
    /**
     * Null means no menu is shown. Because this is Compose state, renderContextMenu recomposes
     * when it changes.
     */
    private val providerState: MutableState<ContextMenuSession?> = mutableStateOf(null)

    override suspend fun showTextContextMenu(provider: TextContextMenuDataProvider) {
        val session = ContextMenuSession(provider)
        // The block receives this host and the new session, with selector 3.
        val block = MultiActionSuspendLambda(this, session, null, 3)
        // Suspends until mutate finishes running the block on the Default dispatcher.
        mutex.mutate(CoroutineDispatchers.Default, block)
    }

    @Composable
    public fun renderContextMenu(onClose: () -> Unit) {
        // Draws nothing when there is no current session.
        val currentState = providerState.value ?: return
        contentRenderer.invoke(currentState, currentState.dataProvider, onClose)
    }

}
