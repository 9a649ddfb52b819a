/*
 * Opens credit card detail stories by having the stories API observe the "card_details_credit"
 * key, bound to the given lifecycle.
 */
package app.bridge3

import androidx.lifecycle.Lifecycle
import ru.telvoro.ccdetails.di.StoriesActions

/**
 * Реализация StoriesActions для кредитки.
 */
class CreditCardStories: StoriesActions {

    override fun openStories(lifecycle: Lifecycle) {
        SsoModuleMediator.storiesApi()
            .observeStories("card_details_credit", lifecycle)
    }
}
