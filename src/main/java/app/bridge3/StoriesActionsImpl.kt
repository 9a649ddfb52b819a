/*
 * Opens stories by asking the stories API to observe the fixed "payments" set, tied to the given
 * lifecycle.
 */
package app.bridge3

import androidx.lifecycle.t_2
import ru.telvoro.transfersv2.StoriesActions

class StoriesActionsImpl : StoriesActions {

    override fun openStories(lifecycle: t_2) {
        SsoModuleMediator.storiesApi().observeStories("payments", lifecycle)
    }
}
