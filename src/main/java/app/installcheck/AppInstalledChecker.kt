/*
 * Reports whether an app is installed by looking up the package named by the string resource from
 * appActions.getAppVersionCode().
 */
package app.installcheck

import android.content.Context
import android.content.pm.PackageManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.infrastructure.appinstalledinfo.AppInstalledInfoProvider

internal class AppInstalledChecker(
    private val context: Context,
    private val appActions: AppActions
) : AppInstalledInfoProvider {

    override val isAppInstalled: Boolean
        get() = try {
            // A null packageManager gives false, NameNotFoundException gives false, and a lookup
            // that returns gives true.
            context.packageManager?.let {
                val appVersionCode = context.getString(appActions.getAppVersionCode())
                it.getPackageInfo(appVersionCode, 0)
                true
            } ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
