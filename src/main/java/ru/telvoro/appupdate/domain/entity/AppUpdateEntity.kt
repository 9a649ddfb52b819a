/*
 * Holds an update-check result that can be serialized with kotlinx.serialization and also as
 * java.io.Serializable.
 */
package ru.telvoro.appupdate.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateEntity(
    val needUpdate: Boolean,
    val forceUpdate: Boolean,
    val url: String?,
    val title: String?,
    val message: String?,
    val timestamp: Long,
    val latestVersion: Long? = null,
) : java.io.Serializable {

    companion object {

        /**
         * Represents "no update needed", using empty strings and zeros; latestVersion is set to 0
         * here instead of its null default.
         */
        val EMPTY = AppUpdateEntity(
            needUpdate = false,
            forceUpdate = false,
            url = "",
            title = "",
            message = "",
            timestamp = 0L,
            latestVersion = 0L
        )
    }
}
