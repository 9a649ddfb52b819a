package app.compose.lambda4

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.ui.layout.LayoutCoordinates
import blocks.CoroutineBlock
import quotedetails.listeners.DeferredActionRunnable
import app.util.ArgumentsHelper
import mutex.MutationPriority
import observers.ReadObserver

/**
 * Provides the text context menu for [view]. Showing the menu runs exclusively through [mutator].
 */
class TextContextMenuController(
    val view: View,
    val onMenuRequested: Function1<*, *>,
    val positionProvider: () -> LayoutCoordinates
) : TextContextMenuProvider {

    var actionMode: ActionMode? = null
    var shownJob: DeferredActionRunnable? = null
    var hideRunnable: Runnable? = null
    /**
     * Every show request is run through this mutator with runExclusive.
     */
    val mutator = ArgumentsHelper()

    // Observes the reads of the menu data and position; the keys below are notified on changes.
    val dataLazy = ReadObserver(
        ActionCallback(this, 0)
    )
    /**
     * The two keys are separate instances, so data reads and position reads are tracked and
     * notified independently.
     */
    val dataBuilderKey = ActionCallback(this, 1)
    val positionerKey = ActionCallback(this, 2)

    override suspend fun a(dataProvider: TextContextMenuDataProvider) {
        // The show work for dataProvider runs inside runExclusive at Default priority.
        mutator.runExclusive(MutationPriority.Default, CoroutineBlock(this, dataProvider, null, 13))
    }
}
