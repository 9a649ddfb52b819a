/*
 * Supplies the phone call detector SDK with its update URL, a certificate file and a private
 * storage directory, all named by resources. getSdkParams copies a raw resource into the cache and
 * pairs that file with the URL string. getSdkFile is independent of it and only resolves the
 * directory.
 */
package app.phonecalls2

import android.content.Context
import app.phonecalls.PhoneCallsDetectorStrings
import app.phonecalls.PhoneCallsDetectorVendorStrings
import garnenix.ui.copyRawResourceToCache
import java.io.File
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.phonecallsdetector.infrastructure.utils.SdkParamsProvider

class PhoneCallsSdkParamsProvider(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val crashlytics: Crashlytics,
) : SdkParamsProvider {
    override fun getSdkParams(): Pair<String, File>? {
        // Any exception, whether from copying the raw resource or from resolving the file name, is
        // recorded and makes the whole result null, so callers must handle a missing
        // configuration.
        val certificate = try {
            copyRawResourceToCache(
                context = context,
                resourceId = PhoneCallsDetectorVendorStrings.phonecallsdetector_kaspersky_telvoro,
                fileName = resourceManager.getString(
                    PhoneCallsDetectorStrings.phonecallsdetector_updater_certificate_name
                )
            )
        } catch (e: Exception) {
            crashlytics.recordException(IllegalStateException("PhoneCallsDetector_Exception: Cannot initialize phone calls detector: $e"))
            return null
        }
        return resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_updater_url) to certificate
    }

    /**
     * Context.getDir creates the app-private directory if it does not exist yet, so repeated calls
     * return the same location.
     */
    override fun getSdkFile(): File = context.getDir(
        resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_bases_dir_name),
        Context.MODE_PRIVATE
    )
}
