/*
 * Runs one of three controller tasks chosen by taskType: 0 destroys the overlay, 1 tells it the
 * call went off-hook, and any other value wipes the phone bases directory and the SDK shared
 * preferences, reporting failures to crashlytics.
 */
package app.calls

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import app.phonecalls.PhoneCallsDetectorStrings
import garnenix.ui.deleteDataDirectory

class DatabaseDeleteLambda(val taskType: Int, val controller: PhoneCallsDetectorManagerImpl) {
    suspend fun invoke(scope: CoroutineScope) {
        when (taskType) {
            0 -> controller.overlay.destroy()
            1 -> controller.overlay.onCallOffhooked()
            else -> {
                val rm = controller.resourceManager
                val context = controller.applicationContext
                try {
                    // A false result from deleteDataDirectory throws through check into the catch,
                    // so the preferences are then left alone.
                    check(deleteDataDirectory(context, rm.getString(PhoneCallsDetectorStrings.phonecallsdetector_bases_dir_name)))
                    val sp = context.getSharedPreferences(rm.getString(PhoneCallsDetectorStrings.phonecallsdetector_sdk_prefs_path), 0)
                    // An empty preferences file also fails this check and is reported instead of
                    // cleared.
                    check(!sp.all.isEmpty())
                    sp.edit { clear() }
                } catch (e: Exception) {
                    controller.crashlytics.recordException(
                        IllegalStateException("PhoneCallsDetector_Exception: Error while deleting phones database: $e")
                    )
                }
            }
        }
    }
}
