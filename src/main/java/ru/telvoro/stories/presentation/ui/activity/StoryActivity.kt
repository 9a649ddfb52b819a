/*
 * Compose activity that forwards the navigation handler it receives to its router once navigation
 * is attached.
 */
package ru.telvoro.stories.presentation.ui.activity

import kotlin.Lazy
import content.ComposeContent
import initializers.LazyInitializer
import util.LazyFactory
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.stories.presentation.navigation.Router

class StoryActivity : ComposeActivity(ComposeContent(1)) {

    // Router is resolved lazily on first access
    val router: Lazy<Router> = LazyFactory.create(LazyInitializer(15))

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // Hands each attached handler to the router held by the lazy field.
        router.value.setNavigationHandler(navigationHandler)
    }
}
