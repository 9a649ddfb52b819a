/*
 * Holds the immutable UI state for this profile screen and builds its starting value from config
 * flags, the user profile, string resources and the Android version. provideInitialState derives
 * the displayed name from the holder's user profile and resolves titles through ResourceManager.
 * It puts a fixed version string into the support text. The repository, notification and brokerage
 * fields start as RepositState.Nothing, false and true, and the tax-status fields keep their
 * defaults until a new copy sets them.
 */
package ru.telvoro.zalvoria.presentation.model.profile

import android.os.Build
import androidx.compose.runtime.Immutable
import zalvoria.app.StringResources
import app.composeutil.ElnoLioHelpers
import broker.details.MelneTiaHolder
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.NotificationPermissionActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Compose treats this state as immutable, so every change means building a new instance, for
 * example with copy.
 */
@Immutable
internal data class MelneTiaViewState(
    val quikSettingsAvailable: Boolean,
    val personalName: String,
    val iciTitle: String,
    val appVersion: String,
    val isSettingsLanguageAvailable: Boolean,
    val disableAccountTitle: String,
    val repositState: RepositState,
    val isBrokerageZone: Boolean,
    val areNotificationDisabled: Boolean,
    val isTaxStatusAvailable: Boolean = false,
    val taxStatusTitle: String? = null,
    val taxStatusSubtitle: String? = null
) : CoreViewState {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        // Это не @Composable, но берет ресурсы через ResourceManager
        fun provideInitialState(
            configActions: ConfigActions,
            melneTiaInteractor: MelneTiaHolder,
            resourceManager: ResourceManager,
            appActions: AppActions,
            notificationPermissionActions: NotificationPermissionActions
        ) = MelneTiaViewState(
            quikSettingsAvailable = configActions.isNightModeAllowed(),
            personalName = mutableListOf<String>().apply {
                add(melneTiaInteractor.userProfileActions.getFirstName())
                // Appends the first element from getPhone() followed by a period; with none, the
                // name is the first name alone, otherwise "Anna" and "7" join to "Anna 7.".
                melneTiaInteractor.userProfileActions.getPhone().firstOrNull()?.apply { add("$this.") }
            }.joinToString(separator = " "),
            iciTitle = ElnoLioHelpers.getBrokerIciText(melneTiaInteractor, resourceManager),
            appVersion = resourceManager.getFormattedString(
                StringResources.zalvoria_support_version,
                "6.59.101"
            ),
            isSettingsLanguageAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
            disableAccountTitle = resourceManager.getString(
                if (configActions.isDebugEnabled()) {
                    StringResources.zalvoria_settings_close_account
                } else {
                    StringResources.zalvoria_settings_disable_account
                }
            ),
            repositState = RepositState.Nothing,
            areNotificationDisabled = false,
            isBrokerageZone = true
        )
    }
}
