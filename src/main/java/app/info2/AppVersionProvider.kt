/*
 * Returns the installed package's versionName, or "<unknown>" when the package manager is null,
 * the version name is null, or the lookup throws NameNotFoundException, which is also logged.
 */
package app.info2

import android.content.Context
import android.content.pm.PackageManager
import app.logging2.LogBroadcaster
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider

class AppVersionProvider(
    @JvmField val context: Context
) : ApplicationInfoProvider {
    override fun getVersion(): String {
            return try {
                val pm = context.packageManager ?: return "<unknown>"
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                packageInfo.versionName ?: "<unknown>"
            } catch (e: PackageManager.NameNotFoundException) {
                LogBroadcaster.logError()
                "<unknown>"
            }
        }
}
