/*
 * Forwards each new, launch and resume intent to the handler for parsing. Only a resume, which may
 * arrive without an intent, also calls handler.handle() afterwards.
 */
package app.deeplink

import android.content.Intent
import ru.telvoro.core.view.ActivityIntentObserver
import ru.telvoro.deeplink.DeepLinkHandler

internal class DeepLinkIntentObserver(
    private val handler: DeepLinkHandler
) : ActivityIntentObserver {

    override fun handleNewIntent(intent: Intent) {
        intent.let(handler::handleIntent)
    }

    override fun handleResumeIntent(intent: Intent?) {
        intent?.let(handler::handleIntent)
        handler.handle()
    }

    override fun handleLaunchIntent(intent: Intent) {
        intent.let(handler::handleIntent)
    }
}
