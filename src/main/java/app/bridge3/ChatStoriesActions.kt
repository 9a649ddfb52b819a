/*
 * Starts stories observation under the "chat" key, tied to the given lifecycle, through the
 * stories API.
 */
package app.bridge3

import androidx.lifecycle.Lifecycle
import ru.telvoro.onlinechatV3.StoriesActions

/**
 * Chat screen actions implementation
 */
class ChatStoriesActions : StoriesActions {
    override fun observeLifecycle(lifecycle: Lifecycle) {
        ServiceLocator2.stories.javaClass
        SsoModuleMediator.storiesApi().observeStories("chat", lifecycle)
    }
}
