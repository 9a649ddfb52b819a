/*
 * Creates the view models for each screen of the SSO flows, taking screen or flow types and flags
 * as arguments so a model is set up for its entry point when it is built. It also exposes NFC
 * managers and the app, config and VelveLia action hooks that those screens call out to. Many
 * getter names do not describe what they return; the declared return type is the reliable guide to
 * which screen a method serves.
 */
package ru.telvoro.sso.di

import auth2.AuthMethod
import auth2.ClientStatusView
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.VelveLiaActions
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import app.bridge3.AppFlowHandler
import app.auth7.PhoneNumberViewModel
import app.auth7.SmsCodeConfirmViewModel
import app.auth7.RequestNotificationsViewModel
import app.auth7.WelcomeViewModel
import app.auth7.CardInputViewModel
import app.auth7.RestoreAccessViewModel
import app.auth7.SupportViewModel
import app.auth7.CodeWordViewModel
import app.auth7.CardRestoreViewModel
import app.auth7.IntentTokenLoginViewModel
import app.auth7.SetPasswordViewModel
import app.auth7.BiometricsSetupViewModel
import app.auth7.EnterShortCodeViewModel
import app.auth7.ErrorViewModel
import app.auth7.ConfirmViewModel
import app.auth7.NonUniquePhoneViewModel
import app.auth7.PinSetupViewModel
import app.auth7.RecoveryEmailViewModel
import app.auth7.SilentAuthViewModel
import app.auth7.PasswordViewModel

interface SsoComponent {

    /**
     * Returns the silent-auth screen model, not a generic screen flow.
     */
    fun getScreenFlow(): SilentAuthViewModel

    fun getProfileFlow(): ConfirmViewModel

    /**
     * Builds the phone-number entry model; the Boolean flag is passed through to it.
     */
    fun getBiometricFlow(isEnabled: Boolean): PhoneNumberViewModel

    fun getRestoreFlow(): BiometricsSetupViewModel

    fun getDeviceFlow(): WelcomeViewModel

    /**
     * Builds the code-word screen model for the given key.
     */
    fun getSecurityCipherFor(key: String): CodeWordViewModel

    fun getSettingsFlow(): EnterShortCodeViewModel

    fun getNotificationFlow(isEnabled: Boolean): NonUniquePhoneViewModel

    fun createPasswordScreen(
        screenType: PasswordScreenType,
        isEnabled: Boolean,
    ): PasswordViewModel

    /**
     * The three restore-access methods share RestoreAccessFlowType but return different models:
     * card input, card restore, and a restore screen that also needs a ClientStatusView.
     */
    fun createRestoreAccessScreen(flowType: RestoreAccessFlowType): CardInputViewModel

    fun createRestoreAccessFlow(flowType: RestoreAccessFlowType, isEnabled: Boolean): CardRestoreViewModel

    fun createRestoreFlowWithCallback(
        flowType: RestoreAccessFlowType,
        clientStatusView: ClientStatusView,
        isEnabled: Boolean,
    ): RestoreAccessViewModel

    fun createCodeConfirmFlow(codeConfirmType: CodeConfirmTypeEntity): SmsCodeConfirmViewModel

    fun createNotificationsScreen(screenType: RequestNotificationsScreenType): RequestNotificationsViewModel

    /**
     * Returns the PIN setup model for the given flag.
     */
    fun getWorkflowFlag(isEnabled: Boolean): PinSetupViewModel

    fun createSetPasswordFlow(authMethod: AuthMethod, flowType: SetPasswordFlowTypeEntity): SetPasswordViewModel

    /**
     * Returns the intent-token login model.
     */
    fun getPasswordFlow(): IntentTokenLoginViewModel

    /**
     * Returns the recovery-email model.
     */
    fun getSupportFlow(isEnabled: Boolean): RecoveryEmailViewModel

    /**
     * Returns a new AppFlowHandler (SsoComponentImpl2), not a view model.
     */
    fun getAppFlow(): AppFlowHandler

    fun createErrorScreen(template: ErrorTemplateModel): ErrorViewModel

    /**
     * NFC access for card-reading screens, alongside a separate status manager.
     */
    fun nfcManager(): NfcManager
    fun nfcStatusManager(): NfcStatusManager

    fun configsActions(): ConfigsActions
    fun appActions(): AppActions
    fun velveLiaActions(): VelveLiaActions
    fun createSupportScreen(entryPoint: SupportScreenEntryPoint): SupportViewModel
}
