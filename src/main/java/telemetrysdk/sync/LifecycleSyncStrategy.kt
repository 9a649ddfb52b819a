/*
 * Registers the given sync action with the application's activity lifecycle. Each sync call wraps
 * the action in an ActivityStopListener and adds a new callbacks registration, so repeated calls
 * stack registrations.
 */
package telemetrysdk.sync

import android.app.Application
import app.geo.ActivityStopListener
import app.ui.MultiAdapter
import lifecycle.ActivityCallbacksAdapter
import ru.telvoro.telemetrysdk.processor.sync.SyncStrategy
import paging2.PagingHelper

class LifecycleSyncStrategy(
    val lifecycleAdapter: MultiAdapter,
    dispatcherProvider: PagingHelper
) : SyncStrategy {

    override fun sync(syncAction: suspend () -> Unit) {
        val listener = ActivityStopListener(this, syncAction)
        (lifecycleAdapter.target as Application).registerActivityLifecycleCallbacks(ActivityCallbacksAdapter(listener))
    }
}
