/*
 * Fans activity intents out to registered observers: each of the three handle calls forwards the
 * same intent to every observer in the set.
 */
package app.navigation9

import android.content.Intent
import ru.telvoro.core.view.ActivityIntentHandler
import ru.telvoro.core.view.ActivityIntentObserver

class ActivityIntentDispatcher : ActivityIntentHandler {

    /**
     * A hash set, so adding the same observer twice registers it once, and the notification order
     * is unspecified.
     */
    val observers = hashSetOf<ActivityIntentObserver>()

    override fun handleNewIntent(intent: Intent) {
        observers.forEach { it.handleNewIntent(intent) }
    }

    override fun addObserver(observer: ActivityIntentObserver) {
        observers.add(observer)
    }

    override fun handleResumeIntent(intent: Intent?) {
        observers.forEach {
            it.handleResumeIntent(intent)
        }
    }

    override fun handleLaunchIntent(intent: Intent) {
        observers.forEach {
            it.handleLaunchIntent(intent)
        }
    }

}
