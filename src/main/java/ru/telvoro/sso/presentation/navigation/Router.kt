/*
 * Declares the navigation contract for the sign-in flow: one method binds an SsoEntranceActivity,
 * and the rest open screens, toggle toolbar, back button, progress and cancelable state, show
 * messages, or finish with a result. It has only declarations, so how each call behaves rests with
 * the implementation. Screen methods that need context take it as typed arguments rather than
 * through shared state.
 */
package ru.telvoro.sso.presentation.navigation

import android.content.Intent

import auth2.AuthMethod
import auth2.ClientStatusView

import app.auth7.ShortCodeLambda

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.ui.SsoEntranceActivity

/**
 * Интерфейс для навигации по экранам
 */
interface Router {

    /**
     * Takes the SsoEntranceActivity the other calls are to act on; the interface itself sets no
     * rule on when this must happen.
     */
    fun attachActivity(activity: SsoEntranceActivity)

    fun setLoading(isLoading: Boolean)

    fun openSmsCode()

    fun openEmailCode()

    fun openCardDetails()

    fun openStatement()

    fun openSupportChat()

    fun openPushSettings()

    fun openWelcome()

    fun openCodeConfirm(entityType: CodeConfirmTypeEntity)

    fun openBiometry()

    fun openPinCode()

    fun openOnboarding()

    /**
     * One method serves every PasswordScreenType, with isBack passed alongside the variant.
     */
    fun openPasswordScreen(passwordScreenType: PasswordScreenType, isBack: Boolean)

    fun openSetPassword()

    fun openRestoreAccess(flowType: RestoreAccessFlowType)

    fun openRestoreAccessForm(flowType: RestoreAccessFlowType)

    /**
     * Unlike openRestoreAccess, this also takes a client status, which is nullable, so callers may
     * open it without one.
     */
    fun openRestoreAccessWithParams(flowType: RestoreAccessFlowType, status: ClientStatusView?)

    fun openRestoreAccessResult(flowType: RestoreAccessFlowType)

    fun openSetPasswordFlow(authMethod: AuthMethod, flowType: SetPasswordFlowTypeEntity)

    fun openHome()

    fun openDashboard()

    fun openProfile()

    fun openSettings()

    fun openSecurity()

    fun openCalculator()

    fun openDocuments()

    fun openTransfers()

    fun openPhoneInput()

    fun openAuth()

    fun openAgreement()

    fun openPrivacy()

    fun openProfileEdit()

    fun openNotificationRequest(type: RequestNotificationsScreenType)

    fun openFaq()

    fun setToolbarVisible(isVisible: Boolean)

    fun setBackVisible(isVisible: Boolean)

    fun openSplashTransition()

    fun openLogin()

    fun openLogout()

    fun openSuccess()

    fun openError()

    /**
     * Takes an Int resource id; showMessageRes and showMessage follow the same split between a
     * resource id and ready text.
     */
    fun openDialogRes(resId: Int)

    fun setCancelable(isCancelable: Boolean)

    fun showProgress(isShow: Boolean)

    fun closeAll()

    fun openNfcSettings()

    fun goBack()

    fun openAccounts()

    fun openHistory()

    fun startActivityIntent(intent: Intent)

    /**
     * RestoreAccess is the only SupportScreenEntryPoint variant that carries data, its own
     * RestoreAccessFlowType; the other variants are data-less objects.
     */
    fun openSupport(screenEntryPoint: SupportScreenEntryPoint)

    /**
     * A single Boolean is the whole result passed back.
     */
    fun finishWithResult(isSuccess: Boolean)

    fun openCards()

    fun openSplash()

    fun openPreview()

    fun openURL(link: String)

    fun openLimits()

    fun showMessageRes(resId: Int)

    fun showMessage(msg: String)

    fun openDeepLink(deepLink: ShortCodeLambda)

    fun openRegistration()

    fun openTerms()

    fun openAllAccounts()

    fun openScreen()

    fun openContacts()

    fun openHelp()

    fun openEntry()

    fun openFeedback()

    fun openWelcomeEntry(entryPoint: WelcomeEntryPoint)

    fun openExternalIntent(intent: Intent)

    fun showErrorScreen(errorModel: ErrorTemplateModel)
}
