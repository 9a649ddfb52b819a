/*
 * Starts observing stories under the key "history", bound to the lifecycle passed to
 * bindLifecycleOwner.
 */
package app.bridge3

import androidx.lifecycle.Lifecycle
import ru.telvoro.dorlevan.StoriesActions

class HistoryStoriesActions : StoriesActions {
    override fun bindLifecycleOwner(
        lifecycle: Lifecycle
    ) {
        SsoModuleMediator
            .storiesApi()
            .observeStories("history", lifecycle)
    }
}
