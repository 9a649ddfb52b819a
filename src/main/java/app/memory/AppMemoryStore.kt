package app.memory

import com.redmadrobot.mapmemory.ReactiveMutableMap
import state.store.b
import state.store.f_2
import session.SessionMemory

class AppMemoryStore(
    appLifetimeMemory: b,
    sessionMemory: SessionMemory
) {

    // openedScreens outlives the session; the other values are cleared with it
    val banners: ReactiveMutableMap<*, *> by f_2(sessionMemory, 0)
    val shown: Set<*> by f_2(sessionMemory, 1)
    val language: String by f_2(sessionMemory, 2)
    val openedScreens: Set<*> by f_2(appLifetimeMemory, 3)
    /**
     * Plain field, kept in neither memory, so it starts false whenever this store is constructed.
     */
    var loaded: Boolean = false

}
