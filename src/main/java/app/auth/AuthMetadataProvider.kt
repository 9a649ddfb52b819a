/*
 * Builds the metadata sent with authentication requests from the remote config URL, the stored
 * user, device and phone identifiers, and the build number. RecoveryAccessByEmailImpl calls it
 * fresh for each email-access request.
 */
package app.auth

import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.sso.BuildConfigActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.AuthMetadata

class AuthMetadataProvider(
    private val configsActions: ConfigsActions,
    private val prefs: CorePreferences,
    private val buildConfigActions: BuildConfigActions,
) {
    fun buildAuthMetadata(): AuthMetadata {
        val link = configsActions.getConfigUrl()
        // Empty preference values are sent as null
        val uid = prefs.getUserId().takeIf { it.isNotEmpty() }
        val deviceId = prefs.getDeviceId().takeIf { it.isNotEmpty() }
        val phoneNumber = prefs.getPhoneNumber().takeIf { it.isNotEmpty() }
        // The build number is turned into a string to fit AuthMetadata.
        val buildNumber = buildConfigActions.getBuildNumber().toString()
        return AuthMetadata(link, uid, deviceId, phoneNumber, buildNumber)
    }
}
