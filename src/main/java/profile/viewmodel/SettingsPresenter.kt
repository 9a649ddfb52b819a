/*
 * Drives the profile settings screen. On creation it publishes the setting items as view state and
 * clears the SSO screen-shown flag. After that it maps each SettingsEvent to a Router call, and
 * most setting clicks log an analytics event before navigating. Events arrive through perform,
 * which casts to SettingsEvent, so any other CoreViewEvent throws ClassCastException.
 */
package profile.viewmodel

import app.async2.ProfileAnalyticsHandler
import profile.ProfileSettingItemsProvider
import collections.StableList
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.profile.SsoActions
import ru.telvoro.profile.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.LANGUAGE
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.LOAN
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.NIGHT_MODE
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.PROMOTION
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.SBP
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.SECURE_BANK_SETTINGS
import ru.telvoro.profile.presentation.model.ProfileSettingItem.Type.TRANSACTION_NOTIFICATIONS
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent.BackClick
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent.LogoutClick
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent.ProfileSettingClick
import ru.telvoro.profile.presentation.model.SettingsViewState
import ru.telvoro.profile.presentation.navigation.Router

class SettingsPresenter(
    analyticsEventHandler: ProfileAnalyticsHandler,
    private val router: Router,
    private val ssoActions: SsoActions,
    private val settingsItemProvider: ProfileSettingItemsProvider,
) : BaseViewModel() {

    /**
     * Exposes the constructor handler typed as AnalyticsEventHandler; every analytics call in
     * handleSettingsEvent goes through this field.
     */
    val analytics: AnalyticsEventHandler = analyticsEventHandler

    init {
        // Both flags are passed as false, and the list is wrapped in StableList before it becomes
        // the initial SettingsViewState.
        val items = settingsItemProvider.buildSettingItems(false, false)
        updateState(SettingsViewState(StableList(items)))
        // The flag update runs in a coroutine started after the state is set.
        launchCoroutine({ }) {
            ssoActions.setIsScreenShown(false)
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleSettingsEvent(event as SettingsEvent)
    }

    /**
     * with(router) makes the Router the innermost receiver, so the unqualified navigation calls
     * below go to it. Because the when is the function's value, it must cover every event and,
     * inside ProfileSettingClick, every setting type. A new type won't compile until it gets a
     * branch.
     */
    internal fun handleSettingsEvent(event: SettingsEvent)= with(router) {
        when (event) {
            BackClick -> onBackClick()

            // The exit click is sent to analytics before the logout navigation starts.
            LogoutClick -> {
                analytics.onExitButtonClick()
                onLogoutClick()
            }
            is ProfileSettingClick -> {
                when (event.type) {
                    TRANSACTION_NOTIFICATIONS -> {
                        analytics.onNotificationsSettingsClick()
                        openTalneNor()
                    }
                    SBP -> {
                        analytics.onSbpSettingsClick()
                        openSbpSettings()
                    }
                    PROMOTION -> {
                        analytics.onBankOffersButtonClick()
                        onPromotionClick()
                    }
                    LANGUAGE -> {
                        analytics.onLanguageSettingsClick()
                        onLanguageClick()
                    }
                    NIGHT_MODE -> {
                        analytics.onChooseThemeButtonClick()
                        onNightModeClick()
                    }
                    // SECURE_BANK_SETTINGS and LOAN navigate without an analytics event. The
                    // literal "settings" is passed through to openTordeFenSettings unchanged.
                    SECURE_BANK_SETTINGS -> onTordeFenSettingsClick("settings")
                    LOAN -> onLoanClick()
                }
            }
        }
    }
}
