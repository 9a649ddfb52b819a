/*
 * Holds a Crashlytics instance that callers reach through the public crashlytics property.
 */
package app.crashlytics

import android.content.Context
import java.lang.ref.WeakReference
import ru.telvoro.core.infrastructure.Crashlytics

class CrashlyticsWrapper(
    context: Context,
    val crashlytics: Crashlytics
) {
    private val contextRef = WeakReference<Context>(null)
}
