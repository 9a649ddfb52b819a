/*
 * Implements the screen-level sign-in component by forwarding every call to one
 * `SsoComponentDelegate`, which is built from the dependencies, core component and shared
 * component. View-model factory methods pass their arguments through unchanged and return whatever
 * the delegate returns. The three action accessors are read from the delegate's `dependencies`
 * rather than from a delegate method. Nothing here keeps state of its own or checks an argument.
 */
package app.sso.di

import auth2.AuthMethod
import auth2.ClientStatusView
import app.auth7.BiometricsSetupViewModel
import app.auth7.CardInputViewModel
import app.auth7.CardRestoreViewModel
import app.auth7.CodeWordViewModel
import app.auth7.ConfirmViewModel
import app.auth7.EnterShortCodeViewModel
import app.auth7.ErrorViewModel
import app.auth7.IntentTokenLoginViewModel
import app.auth7.NonUniquePhoneViewModel
import app.auth7.PasswordViewModel
import app.auth7.PhoneNumberViewModel
import app.auth7.PinSetupViewModel
import app.auth7.RecoveryEmailViewModel
import app.auth7.RequestNotificationsViewModel
import app.auth7.RestoreAccessViewModel
import app.auth7.SetPasswordViewModel
import app.auth7.SilentAuthViewModel
import app.auth7.SmsCodeConfirmViewModel
import app.auth7.SupportViewModel
import app.auth7.UniquePhoneEmailRecoveryViewModel
import app.auth7.WelcomeViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.VelveLiaActions
import ru.telvoro.sso.SsoDependencies
import ru.telvoro.sso.di.SharedSsoComponent
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint

/**
 * The constructor parameters are not stored as properties, so after construction they are
 * reachable only through the delegate.
 */
internal class SsoComponentImpl(
    dependencies: SsoDependencies,
    coreComponent: CoreComponent,
    sharedComponent: SharedSsoComponent
) : SsoComponent {

    /**
     * Created once, when the component is constructed. All later calls go to this same delegate.
     */
    private val delegate = SsoComponentDelegate(dependencies, coreComponent, sharedComponent)

    /**
     * Returns whatever the delegate's `dependencies` provides at call time, with no caching here.
     * `appActions()` and `configsActions()` work the same way.
     */
    override fun velveLiaActions(): VelveLiaActions = delegate.dependencies.velveLiaActions()

    /**
     * Comes from a delegate method rather than `dependencies`, like `nfcManager()`.
     */
    override fun nfcStatusManager(): NfcStatusManager = delegate.nfcStatusManager()

    override fun appActions(): AppActions = delegate.dependencies.appActions()

    override fun nfcManager(): NfcManager = delegate.nfcManager()

    /**
     * The confirmation type is handed to the delegate as given; any choice of confirmation flow
     * happens there.
     */
    override fun smsCodeConfirmViewModel(codeConfirmTypeEntity: CodeConfirmTypeEntity): SmsCodeConfirmViewModel =
        delegate.smsCodeConfirmViewModel(codeConfirmTypeEntity)

    override fun silentAuthViewModel(): SilentAuthViewModel = delegate.silentAuthViewModel()

    /**
     * The `flag` value goes to the delegate unchanged. The same holds for every other factory
     * method that takes a flag.
     */
    override fun phoneNumberViewModel(flag: Boolean): PhoneNumberViewModel = delegate.phoneNumberViewModel(flag)

    override fun pinSetupViewModel(): PinSetupViewModel = delegate.pinSetupViewModel()

    /**
     * The key string is not checked or trimmed here, so an empty value reaches the delegate as is.
     */
    override fun intentTokenLoginViewModel(publicKey: String): IntentTokenLoginViewModel =
        delegate.intentTokenLoginViewModel(publicKey)

    override fun welcomeViewModel(flag: Boolean): WelcomeViewModel = delegate.welcomeViewModel(flag)

    override fun uniquePhoneEmailRecoveryViewModel(): UniquePhoneEmailRecoveryViewModel =
        delegate.uniquePhoneEmailRecoveryViewModel()

    override fun configsActions(): ConfigsActions = delegate.dependencies.configsActions()

    /**
     * Both the flow type and the flag are forwarded in the same order they were received.
     */
    override fun restoreAccessViewModel(recoveryFlowType: RestoreAccessFlowType, flag: Boolean): RestoreAccessViewModel =
        delegate.restoreAccessViewModel(recoveryFlowType, flag)

    override fun cardInputViewModel(): CardInputViewModel = delegate.cardInputViewModel()

    override fun enterShortCodeViewModel(flag: Boolean): EnterShortCodeViewModel = delegate.enterShortCodeViewModel(flag)

    override fun requestNotificationsViewModel(notificationScreenType: RequestNotificationsScreenType): RequestNotificationsViewModel =
        delegate.requestNotificationsViewModel(notificationScreenType)

    override fun cardRestoreViewModel(recoveryFlowType: RestoreAccessFlowType): CardRestoreViewModel =
        delegate.cardRestoreViewModel(recoveryFlowType)

    override fun biometricsSetupViewModel(flag: Boolean): BiometricsSetupViewModel = delegate.biometricsSetupViewModel(flag)

    override fun passwordViewModel(screenType: PasswordScreenType, flag: Boolean): PasswordViewModel =
        delegate.passwordViewModel(screenType, flag)

    override fun errorViewModel(template: ErrorTemplateModel): ErrorViewModel = delegate.errorViewModel(template)

    override fun supportViewModel(entryPoint: SupportScreenEntryPoint): SupportViewModel = delegate.supportViewModel(entryPoint)

    override fun codeWordViewModel(): CodeWordViewModel = delegate.codeWordViewModel()

    override fun confirmViewModel(): ConfirmViewModel = delegate.confirmViewModel()

    override fun nonUniquePhoneViewModel(): NonUniquePhoneViewModel = delegate.nonUniquePhoneViewModel()

    /**
     * `authMethod` is nullable. A null value is passed straight on, so the delegate decides what a
     * missing method means.
     */
    override fun recoveryEmailViewModel(flowType: RestoreAccessFlowType, authMethod: AuthMethod?, flag: Boolean): RecoveryEmailViewModel =
        delegate.recoveryEmailViewModel(flowType, authMethod, flag)

    /**
     * Forwards the client status and the flow type together.
     */
    override fun setPasswordViewModel(entryPoint: ClientStatusView, flowType: SetPasswordFlowTypeEntity): SetPasswordViewModel =
        delegate.setPasswordViewModel(entryPoint, flowType)
}
