/*
 * Shows showcase stories by observing the "showcase_debit_card" key against the given lifecycle
 * through the stories API.
 */
package app.bridge3

import androidx.lifecycle.Lifecycle
import ru.telvoro.rmobile.StoriesActions

/**
 * Showcase screen actions implementation
 */
class ShowcaseStoriesActions : StoriesActions {
    override fun showStories(lifecycle: Lifecycle) {
        ServiceLocator2.stories.javaClass
        SsoModuleMediator.storiesApi().observeStories("showcase_debit_card", lifecycle)
    }
}
