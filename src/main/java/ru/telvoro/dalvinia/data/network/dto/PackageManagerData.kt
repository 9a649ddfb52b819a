/*
 * Gathers package manager facts about the device and this app into a serializable record. create
 * reads every value from the context's PackageManager at the moment it is called.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class PackageManagerData(
    val isSafeMode: Boolean,
    val installerPackageName: String?,
    val systemAvailableFeaturesCount: Int,
    val systemSharedLibraryNamesCount: Int,
) {

    companion object {
        @SuppressLint("QueryPermissionsNeeded")
        fun create(context: Context): PackageManagerData {
            val pm = context.packageManager

            @Suppress("DEPRECATION")
            return PackageManagerData(
                isSafeMode = pm.isSafeMode,
                installerPackageName = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below Android R the older installer lookup is used, which is why the
                    // deprecation warning is suppressed above.
                    pm.getInstallerPackageName(context.packageName)
                } else {
                    // From Android R on, the installing package comes from the install source info
                    // and may be null.
                    pm.getInstallSourceInfo(context.packageName).installingPackageName
                },
                systemAvailableFeaturesCount = pm.systemAvailableFeatures.size,
                systemSharedLibraryNamesCount = pm.systemSharedLibraryNames?.size ?: 0,
            )
        }
    }
}
