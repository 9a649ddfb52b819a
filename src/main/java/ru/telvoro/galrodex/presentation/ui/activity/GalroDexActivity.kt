/*
 * Hosts the Compose subscription content and switches to the activated route when the received
 * intent carries a true activation flag.
 */
package ru.telvoro.galrodex.presentation.ui.activity

import android.content.Intent
import route.SubscriptionActivatedRoute
import ru.telvoro.core.view.ComposeActivity
import screencontent.SubscriptionRaifActivityContent

class GalroDexActivity: ComposeActivity(SubscriptionRaifActivityContent(0)) {

    override fun onIntentReceived(isRecreate: Boolean, intent: Intent?) {
        // An activated subscription switches the screen to the activated route
        if (intent?.getBooleanExtra(GET_RESULT_KEY, false) == true) {
            route = SubscriptionActivatedRoute
        }
    }

    companion object {
        /**
         * Extra name read from incoming intents; a missing extra or a null intent leaves the route
         * unchanged.
         */
        private const val GET_RESULT_KEY = "is_activated_key"
    }
}
