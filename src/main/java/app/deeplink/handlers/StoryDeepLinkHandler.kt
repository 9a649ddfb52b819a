package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

/**
 * Обработчик диплинков с флагом [flag]:
 * - BOOL_NOTIFICATION: передаёт значение флага в [AppActions.setBiometricEnabled]
 * - остальные варианты: открытие истории по параметру storyID
 */
class StoryDeepLinkHandler(
    private val variant: Int,
    appActions: AppActions,
    private val flag: Boolean,
) : AuthorizedDeepLinkHandler(appActions) {
    override fun handleTarget(target: DeepLinkTarget): Boolean = when (variant) {
        BOOL_NOTIFICATION -> {
            // The biometric setting comes from the constructor flag. The link data is ignored.
            appActions.setBiometricEnabled(flag)
            true
        }
        else -> {
            // A missing storyID opens nothing but still returns true. The flag is forwarded as the
            // second argument.
            val source = target.data["storyID"] as String?
            if (source != null) appActions.openSecureStory(source, flag)
            true
        }
    }

    companion object {
        /** Вариант, передающий значение флага в настройку. */
        const val BOOL_NOTIFICATION = 0
    }
}
