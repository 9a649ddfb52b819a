/*
 * Snapshot of the running device's Android version fields, serializable with the SDK level written
 * under the key "SDKInt" rather than "sdkInt".
 */
package ru.telvoro.dalvinia.data.network.dto

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionData(
    @SerialName("SDKInt") val sdkInt: Int,
    val codename: String,
    val incremental: String,
    val previewSDKInt: Int?,
    val securityPatch: String?,
) {
    companion object {
        /**
         * Each call reads the platform's Build.VERSION values at that moment, so the result
         * describes whichever device runs it.
         */
        fun create(): VersionData {
            return VersionData(
                sdkInt = Build.VERSION.SDK_INT,
                codename = Build.VERSION.CODENAME,
                incremental = Build.VERSION.INCREMENTAL,
                previewSDKInt = Build.VERSION.PREVIEW_SDK_INT,
                securityPatch = Build.VERSION.SECURITY_PATCH
            )
        }
    }
}
