/*
 * Connects a push SDK to stored preferences and error reporting. init starts the SDK with
 * recordException as its failure callback, then marks push disabled and refreshes the stored
 * Firebase token. The public methods are @Synchronized on this instance, but the Firebase listener
 * runs later, outside that lock.
 */
package app.push.init

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import app.bridge4.TaggedWrapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.taltanix.ConfigActions
import ru.telvoro.taltanix.OtpActions
import ru.telvoro.taltanix.domain.interactor.PushSdkInteractor
import ru.telvoro.taltanix.infrastructure.exception.PushServiceInitException
import app.misc.PushContextFactory

class PushSdkInteractorImpl(
    private val messagingSdk: PushContextFactory,
    private val preferences: TaggedWrapper,
    private val configActions: ConfigActions,
    private val crashlytics: Crashlytics,
    internal val otpActions: OtpActions,
) : PushSdkInteractor {

    @Synchronized
    override fun init() {
        messagingSdk.initialize(::recordException)

        // Push starts disabled after each init; the flag is written inside the subscribe callback,
        // not directly here.
        setPushEnabled(false)
        stop()
    }

    @Synchronized
    override fun stop() {
        val onResult: (String?) -> Unit = { token ->
            preferences.pushToken = token
        }
        // Stores the token on success and null on failure, so a failed fetch clears any earlier
        // token.
        FirebaseMessaging.getInstance().token?.addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) task.result else null)
        }
    }

    @Synchronized
    override fun setPushEnabled(enabled: Boolean) {
        messagingSdk.subscribe {
            preferences.isPushEnabled = enabled
        }
    }

    fun recordException(exception: Throwable) {
        // Builds a context line such as "Android: 14 | Device: <manufacturer> <model> | Service:
        // firebase | GMS: true | HMS: false".
        val message = buildString {
            append(
                StringBuilder()
                    .append("Android: ")
                    .append(Build.VERSION.RELEASE)
                    .toString()
            )
            append(" | ")
            append(
                StringBuilder()
                    .append("Device: ")
                    .append(Build.MANUFACTURER)
                    .append(" ")
                    .append(Build.MODEL)
                    .toString()
            )
            append(" | Service: firebase | ")
            append(
                StringBuilder()
                    .append("GMS: ")
                    .append(configActions.isGmsAvailable())
                    .toString()
            )
            append(" | ")
            append(
                StringBuilder()
                    .append("HMS: ")
                    .append(configActions.isHmsAvailable())
                    .toString()
            )
        }
        
        // The original throwable is kept as the cause, so the reported trace keeps it beside the
        // device context.
        val pushException = PushServiceInitException(message, exception)
        crashlytics.recordException(pushException)
    }
}
