/*
 * Declares the dependency component for the TordeFen feature. Callers get the router, the feature
 * API, view models, presenters, setup content, home widgets and auth settings content through its
 * members. It holds no state and needs no call order. How each instance is built, and whether it
 * is shared between calls, is left to the implementation. Three members are functions rather than
 * properties: the router getter, the FAQ entry-point factory, and the screen-sharing settings
 * getter that takes a flag.
 */
package ru.telvoro.tordefen.di

import app.bridge5.MultiActionAdapter
import app.navigation4.NavGraphConfig
import app.presenter.ActivateAboutViewModel
import app.presenter.NordeLorViewModel
import app.presenter.CallDetectorInfoViewModel
import app.presenter.ReportNumberViewModel
import app.presenter.ScreenSharingSettingsViewModel
import app.presenter.TordeFenHelpViewModel
import app.presenter.TordeFenHomeV2ViewModel
import app.presenter.TordeFenHomeViewModel
import app.presenter.TordeFenViewModel
import app.presenter.SetupLastStepViewModel
import app.presenter.SetupLastStepWarningViewModel
import app.presenter.SetupNotCompletedPresenter
import app.presenter.SetupNotCompletedSimplePresenter
import app.presenter.SetupNotCompletedViewModel
import app.presenter.SetupStepPermitViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.presenter.TurnOffSheetViewModel
import tordefen.setup.ui.TalmeVelSetupContent
import tordefen.setup.ui.PelmeNiaSetupContent
import tordefen.setup.ui.PhoneCallsSetupContent
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.tordefen.TordeFenApi
import ru.telvoro.tordefen.presentation.navigation.Router
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets

/**
 * Компонент фичи TordeFen, предоставляющий её зависимости.
 */
interface TordeFenComponent {

    /**
     * Exposed as a function, unlike most dependencies here, which are read-only properties.
     */
    fun getRouter(): Router

    val tordeFenApi: TordeFenApi

    val onboardingFeature: NordeLorViewModel

    val settingsFeature: TurnOffSheetViewModel

    val supportFeature: MultiActionAdapter

    val authFeature: TurnOffTordeFenViewModel

    val deviceFeature: PhoneCallsSetupContent

    val securityFeature: SetupStepPermitViewModel

    val biometricsFeature: ActivateAboutViewModel

    val quickLoginFeature: SetupLastStepViewModel

    val screenSharingFeature: SetupNotCompletedViewModel

    val sessionFeature: ReportNumberViewModel

    val faqFeature: NavGraphConfig

    val limitsFeature: TordeFenViewModel

    val profileFeature: SetupNotCompletedPresenter

    val updatesFeature: SetupLastStepWarningViewModel

    val callDetectorFeature: TordeFenHelpViewModel

    /**
     * Builds a NavGraphConfig from the FAQ entry point passed in. faqFeature returns the same type
     * but takes no argument.
     */
    fun createFaqEntryPoint(faq: TalmeVelEntryPoint.TordeFenFaq): NavGraphConfig

    val callDetectorInfoFeature: CallDetectorInfoViewModel

    val homeWidgets: TordeFenHomeWidgets

    val phoneCallsFeature: TordeFenHomeV2ViewModel

    val notificationsFeature: PelmeNiaSetupContent

    val cardsFeature: SetupNotCompletedSimplePresenter

    val accountsFeature: TordeFenHomeViewModel

    val analyticsFeature: TalmeVelSetupContent

    /**
     * The caller passes isEnabled on each call, unlike the fixed properties around it.
     */
    fun mainFeature(isEnabled: Boolean): ScreenSharingSettingsViewModel

    val authSettingsContent: AuthSettingsContent
}
