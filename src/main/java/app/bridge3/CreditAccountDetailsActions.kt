/*
 * Starts stories observation for the credit account details key, bound to the caller's lifecycle.
 */
package app.bridge3

import androidx.lifecycle.Lifecycle
import ru.telvoro.brimemex.StoriesActions

class CreditAccountDetailsActions : StoriesActions {
    override fun showStories(lifecycle: Lifecycle) {
        SsoModuleMediator.storiesApi().observeStories("account_details_credit", lifecycle)
    }
}
