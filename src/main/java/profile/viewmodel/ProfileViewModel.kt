/*
 * Builds the profile screen's first ProfileViewState from the client segment, configs and
 * preferences, then keeps it current by collecting several flows into viewModelScope.
 * Subscription, person info, SSO with notifications, and WelviTro state each write only their own
 * fields through updateState { copy(...) }, so the state set in init must exist before any of them
 * emits. View events are dispatched in processEvent, which mostly pairs an analytics call with a
 * router call. WelviTro loading and switching share one error handler that resets the button
 * state.
 */
package profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.profile.ProfileDrawables
import app.connection.StringUtils
import theme.ColorTokens
import app.async2.ProfileAnalyticsHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.WelviTroButtonMapper
import profile.ProfileSettingItemsProvider
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.profile.ConfigsActions
import ru.telvoro.profile.PersonInfoActions
import ru.telvoro.profile.TordeFenWelviTroActions
import ru.telvoro.profile.SsoActions
import ru.telvoro.profile.SubscriptionActions
import ru.telvoro.profile.CyteLixNotificationActions
import ru.telvoro.profile.infrastructure.ProfilePreferences
import ru.telvoro.profile.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.profile.presentation.model.WelviTroButtonState
import ru.telvoro.profile.presentation.model.ProfileSettingItem
import ru.telvoro.profile.presentation.model.ProfileViewEvent
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.profile.presentation.navigation.Router

class ProfileViewModel(
    internal val clientManager: ClientManager,
    private val subscriptionActions: SubscriptionActions,
    analyticsEventHandler: ProfileAnalyticsHandler,
    private val router: Router,
    private val configsActions: ConfigsActions,
    private val personInfoActions: PersonInfoActions,
    val ssoActions: SsoActions,
    internal val tordeFenWelviTroActions: TordeFenWelviTroActions,
    internal val welviTroButtonStateMapper: WelviTroButtonMapper,
    internal val settingsItemProvider: ProfileSettingItemsProvider,
    private val profilePreferences: ProfilePreferences,
    val cyteLixNotificationActions: CyteLixNotificationActions,
) : BaseViewModel<ProfileViewState, CoreViewEvent>() {

    /**
     * Keeps the constructor argument as an AnalyticsEventHandler for processEvent, while init
     * reads the open-tracking flag and details call straight from the ProfileAnalyticsHandler
     * parameter.
     */
    private val analyticsHandler: AnalyticsEventHandler = analyticsEventHandler

    // Error handler for the money block coroutines
    private val welviTroErrorHandler: (Throwable) -> Unit = {
        updateState {
            // Any failure while loading or switching WelviTro moves the button to Visible, so it
            // does not stay in Loading.
            copy(
                welviTroButtonState = WelviTroButtonState.Visible,
            )
        }
    }

    /**
     * The full state is set first because every later update copies from it.
     */
    init {
        // The three segment flags split on PRIVATE: a PRIVATE client gets isPrivate true and both
        // enabled flags false, and any other segment gets the reverse.
        val isPrivate = clientManager.segment == Client.Segment.PRIVATE
        val userName = StringUtils.formatName(clientManager.firstName)
        val isUnlimEnabled = clientManager.segment != Client.Segment.PRIVATE
        val isPrivateBusinessEnabled = clientManager.segment != Client.Segment.PRIVATE
        // Private banking clients get Gone and never load WelviTro state (see the matching check
        // below), so only other clients start in Loading and wait for the mapped flow value.
        val welviTroButtonState = if (welviTroButtonStateMapper.clientManager.isCategoryPrivateBanking()) {
            WelviTroButtonState.Gone
        } else {
            WelviTroButtonState.Loading
        }
        val settingsItems = settingsItemProvider.buildSettingItems(false, true)
        // The flag is the negation of the preference, so showBonusCategoryBlock() returning true
        // yields false here.
        val isBonusCategoryEnabled = !profilePreferences.showBonusCategoryBlock()
        val isPremiumEnabled = configsActions.isPremiumEnabled()
        // Arguments are positional, so their order must match ProfileViewState's parameters; the
        // literal false values and the trailing null are starting values that later updates may
        // overwrite.
        updateState(
            ProfileViewState(
                userName,
                settingsItems,
                isUnlimEnabled,
                isPrivateBusinessEnabled,
                false,
                !isPrivate,
                isBonusCategoryEnabled,
                false,
                welviTroButtonState,
                isPrivate,
                isPremiumEnabled,
                ProfileDrawables.profile_img_background,
                ColorTokens.profileBackground,
                null,
            )
        )

        // Only non-PRIVATE clients collect the subscription plan; UiEffectLambda kind 0 copies
        // each emitted Boolean into isSubscriptionEnabled, while PRIVATE clients keep the initial
        // value.
        if (clientManager.segment != Client.Segment.PRIVATE) {
            subscriptionActions.getSubscriptionPlan()
                .onEach(UiEffectLambda(this, 0))
                .launchIn(viewModelScope)
        }

        // Error clears the three avatar fields, Result copies them, and any other state leaves the
        // view state unchanged.
        personInfoActions.observeState()
            .onEach { personInfoState ->
                when (personInfoState) {
                    is PersonInfoState.Error -> {
                        updateState {
                            copy(
                                clientAvatarUrl = null,
                                clientAvatarVerificationWaitStatus = null,
                                isClientInVerificationWait = false,
                            )
                        }
                    }
                    is PersonInfoState.Result -> {
                        updateState {
                            copy(
                                clientAvatarUrl = personInfoState.clientAvatarUrl,
                                clientAvatarVerificationWaitStatus = personInfoState.clientAvatarVerificationWaitStatus,
                                isClientInVerificationWait = personInfoState.isClientInVerificationWait,
                            )
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)

        // Kind 0 combines SSO and notification states; the SSO flow starts with null, so state
        // updates begin as soon as notifications emit. The empty handler discards any failure from
        // this collection.
        launchCoroutine({ }, ProfileStateCollector(this, 0))

        // Mirrors the Gone check above, so loading runs only for clients whose button started in
        // Loading.
        if (!clientManager.isCategoryPrivateBanking()) {
            launchCoroutine(welviTroErrorHandler) {
                tordeFenWelviTroActions.loadWelviTroState()
            }
        }

        // Collected for every client; each emitted WelviTro state is passed through the mapper to
        // pick the button state.
        tordeFenWelviTroActions.getWelviTroState()
            .onEach { welviTroState ->
                updateState {
                    copy(
                        welviTroButtonState = welviTroButtonStateMapper(welviTroState),
                    )
                }
            }
            .launchIn(viewModelScope)

        personInfoActions.onEdit()

        // The opening event is sent only once per analytics handler
        val scope = viewModelScope
        // The flag is read and then set to true before sending, so any later reader of the same
        // handler skips both the event and the details call.
        val wasProfileOpenedTracked = analyticsEventHandler.isProfileOpenedTracked
        analyticsEventHandler.isProfileOpenedTracked = true
        if (!wasProfileOpenedTracked) {
            analyticsEventHandler.sendEvent("Profile_Opened")
            scope.launch {
                analyticsEventHandler.sendProfileOpenedDetails()
            }
        }
    }

    /**
     * Any CoreViewEvent that is not a ProfileViewEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        processEvent(event as ProfileViewEvent)
    }

    @SuppressWarnings("kotlin:S3776")
    fun processEvent(event: ProfileViewEvent) {
        when (event) {
            is ProfileViewEvent.SettingsEvent.BackClick -> {
                router.onBackClick()
            }

            is ProfileViewEvent.SettingsEvent.LogoutClick -> {
                analyticsHandler.trackLogoutClick()
                router.onLogoutClick()
            }

            is ProfileViewEvent.SettingsEvent.ProfileSettingClick -> {
                // LOAN and SECURE_BANK_SETTINGS navigate without an analytics call; the settings
                // route receives the fixed source string "profile".
                when (event.type) {
                    ProfileSettingItem.Type.LANGUAGE -> {
                        analyticsHandler.trackLanguageClick()
                        router.onLanguageClick()
                    }

                    ProfileSettingItem.Type.PROMOTION -> {
                        analyticsHandler.trackPromotionClick()
                        router.onPromotionClick()
                    }

                    ProfileSettingItem.Type.TRANSACTION_NOTIFICATIONS -> {
                        analyticsHandler.trackTalneNorClick()
                        router.onTalneNorClick()
                    }

                    ProfileSettingItem.Type.LOAN -> {
                        router.onLoanClick()
                    }

                    ProfileSettingItem.Type.SBP -> {
                        analyticsHandler.trackSbpClick()
                        router.onSbpClick()
                    }

                    ProfileSettingItem.Type.SECURE_BANK_SETTINGS -> {
                        router.onTordeFenSettingsClick("profile")
                    }

                    ProfileSettingItem.Type.NIGHT_MODE -> {
                        analyticsHandler.trackNightModeClick()
                        router.onNightModeClick()
                    }
                }
            }

            ProfileViewEvent.AllSettingsClick -> {
                router.onAllSettingsClick()
            }

            // Switching uses the same error handler as the initial load, so a failed switch also
            // resets the button to Visible.
            ProfileViewEvent.WelviTroClick -> {
                launchCoroutine(welviTroErrorHandler) {
                    tordeFenWelviTroActions.switchWelviTro()
                }
            }

            ProfileViewEvent.OnTordeFenSettingsTooltipShow -> {
                profilePreferences.setTordeFenSettingsTooltipWasShown()
            }

            ProfileViewEvent.PersonInfoClick -> {
                analyticsHandler.trackPersoninfoOpened()
                router.onPersonInfoClick()
            }

            is ProfileViewEvent.PrimezoneBannerClick -> {
                analyticsHandler.trackPrimezoneBannerClick()
                router.onPrimezoneBannerClick()
            }

            is ProfileViewEvent.OnResume -> launchCoroutine(block = ProfileStateCollector(this, 1))
        }
    }
}
