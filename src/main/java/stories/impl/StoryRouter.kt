/*
 * Handles story navigation: it opens the pager activity, hands URLs to DeepLinkActions, and closes
 * through the global navigator. A handler supplied from outside becomes the navigator's root
 * handler and is also kept weakly.
 */
package stories.impl

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.stories.DeepLinkActions
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.navigation.Router
import ru.telvoro.stories.presentation.ui.activity.StoryActivity
import app.activity2.startActivity
import app.intents.IntentExtras

internal class StoryRouter(
    private val navigator: GlobalNavigator,
    private val deepLinkActions: DeepLinkActions,
    private val context: Context
) : Router {

    /**
     * Held weakly so the router never keeps a handler alive. It stays empty until
     * setNavigationHandler runs.
     */
    private var navigationHandler: WeakReference<NavigationHandler?> = WeakReference(null)

    /**
     * The navigator is closed and back is pressed before the deep link opens, so the link is
     * handled only after the story has been left.
     */
    override fun openStory(url: String) {
        close()
        navigator.onBackPressed()
        deepLinkActions.openDeepLink(url)
    }

    override fun setNavigationHandler(handler: NavigationHandler) {
        navigationHandler = WeakReference(handler)
        navigator.setRootHandler(handler, true)
    }

    override fun openPager(initialData: PagerInitialData) {
        val intent = Intent(context, StoryActivity::class.java)
        // The pager data travels under the key "arg_stories_data", and the receiving activity has
        // to read it with that same key.
        IntentExtras.putExtras(intent, "arg_stories_data" to initialData)
        navigator.startActivity(intent)
    }

    override fun close() {
        navigator.close()
    }

    override fun openUrl(url: String) {
        deepLinkActions.openDeepLink(url)
    }
}
