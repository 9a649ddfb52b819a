/*
 * Profile credentials request body for Gson; versionName is transient, so its value goes out as
 * version, and platform is fixed to android.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName

data class ProfileCredentialsEntity(
    val currentPassword: String?,
    val password: String? = null,
    @SerializedName("device_install_id")
    val deviceInstallId: String,
    val username: String? = null,
    @Transient
    val versionName: String,
) {
    // Serialized copy of versionName; versionName itself is transient
    private val version: String = versionName

    @SerializedName("platform")
    private val platform: String = "android"
}
