/*
 * Holds the AmplitudeActions instance that callers reach through this tracker.
 */
package zenrabex

import ru.telvoro.vellavio.AmplitudeActions

class RaifhelpAmplitudeTracker(
        val amplitudeActions: AmplitudeActions
)
