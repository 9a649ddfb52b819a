package ru.telvoro.brivilix3

import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.brivilix3.domain.type.ClientType

/**
 * Data class which configures the chat.
 * @property baseUrl Chat URL for service
 * @property appName Application name
 * @property appVersion Human readable application version (e.g. 1.2.3)
 * @property client Client type
 * @property authorized Is the user authorized?
 * @property customer Is a customer with the bank?
 * @property pushToken Token for push notifications
 * @property hmsApiKey HMS API key
 * @property downloadsFolder Folder for downloaded media objects
 * @property picturesFolder Folder for pictures
 * @property features Chat feature flags
 */
@Parcelize
data class ChatConfig(
    val baseUrl: String,
    val appName: String,
    val appVersion: String,
    val client: ClientType,
    val authorized: Boolean,
    val customer: Boolean,
    val pushToken: String,
    val hmsApiKey: String,
    val downloadsFolder: String,
    val picturesFolder: String,
    val features: ChatFeatureFlags,
) : Parcelable {

   /**
    * @return User agent to identify client to the server.
    * Example: MyApp 1.2.3 / samsung SM-G950F (Android 8.1.0)
    */
    fun getUserAgent(): String {
        // Manufacturer, model and release come from the device at call time, so the agent differs
        // per device and is never cached here. The parenthesis opened before the Android label
        // stays open until the append below.
        val result = StringBuilder()
            .append("$appName $appVersion / ")
            .append("${Build.MANUFACTURER} ${Build.MODEL}")
            .append(" (Android ${Build.VERSION.RELEASE}")

        // This closing parenthesis pairs with the one opened above; dropping either leaves the
        // agent unbalanced.
        return result
                .append(')')
                .toString()
    }
}
