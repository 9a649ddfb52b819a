/*
 * Navigates to and from the inbox. Entry points are sent to InboxActivity as an intent extra, and
 * back navigation hands the activity back to the global navigator as its root handler.
 */
package app.inbox.router

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.navigation.Router
import ru.telvoro.elrovex.presentation.ui.activity.InboxActivity

internal class InboxRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun openEntryPoint(entryPoint: EntryPoint) {
        // The entry point travels under the "entry_point_data" key, so the receiving activity must
        // read that same key.
        val intent = Intent(context, InboxActivity::class.java).apply {
            putExtra("entry_point_data", entryPoint)
            // Only deep links add FLAG_ACTIVITY_CLEAR_TOP. If an InboxActivity is already in the
            // task, the activities above it are removed.
            if (entryPoint is EntryPoint.DeepLink) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        NavigationHelper.startActivity(navigator, intent)
    }

    override fun navigateBack(navigationHandler: InboxActivity) {
        // The given activity is registered as the navigator's root handler, with the flag passed
        // as true.
        navigator.setRootHandler(navigationHandler, true)
    }

}
