/*
 * Opens the story screen for an authorized deep link, passing a phone number parsed from
 * extra_phone_number and the constructor's defaulValue as sourceName.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.deeplink.AppActions

/**
 * Хендлер для диплинков, принимающих номер телефона
 * */
internal class PhoneNumberHandler(
    appActions: AppActions,
    private val defaulValue: String?,
) : AuthorizedDeepLinkHandler(appActions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // A missing key, or text that PhoneNumber.parseAnyFormatOrNull rejects, gives null, but
        // the screen still opens and true is returned.
        val phoneNumberOrNull = target.data["extra_phone_number"]
            ?.let { it as String }
            ?.let { PhoneNumber.parseAnyFormatOrNull(it) }

        appActions.openStoryScreen(
            phoneNumber = phoneNumberOrNull,
            sourceName = defaulValue
        )

        return true
    }
}
