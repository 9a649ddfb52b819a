package app.coroutine.context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the main-thread dispatcher that default scopes run on.
 */
object MainDispatcherHolder {

    @JvmStatic
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
