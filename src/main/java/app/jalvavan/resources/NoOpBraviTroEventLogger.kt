/*
 * Implements BraviTroEventLogger by discarding every event and screen description it receives.
 */
package app.jalvavan.resources

import ru.telvoro.jalvavan.BraviTroEventLogger

class NoOpBraviTroEventLogger : BraviTroEventLogger {

    override fun logEvent(description: String) {
        // no-op
    }

    override fun logScreen(description: String) {
        // no-op
    }
}
