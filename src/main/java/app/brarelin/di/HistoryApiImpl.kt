/*
 * Implements BrareLinApi so that refresh looks up the router reference on every call, casts it to
 * Router and opens settings.
 */
package app.brarelin.di

import auth.di.ComponentPropertyReference
import ru.telvoro.brarelin.BrareLinApi
import ru.telvoro.brarelin.presentation.navigation.Router

class HistoryApiImpl(
    private val router: ComponentPropertyReference,
) : BrareLinApi {
    override fun refresh() {
        (router.invoke() as Router).openSettings()
    }
}
