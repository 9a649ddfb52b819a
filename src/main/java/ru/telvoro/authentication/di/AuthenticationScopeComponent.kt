/*
 * Declares the contract of an authentication dependency scope. It exposes scope-wide services (the
 * authentication API, NFC status and NFC managers, SSO actions) and factory methods that build
 * view models from inputs such as a chain of ChainStep values, an OTP type or an error template
 * type. It also declares two Compose entry points. Callers depend only on these signatures, so how
 * instances are created, and whether they are shared, is decided by the implementing component.
 */
package ru.telvoro.authentication.di

import androidx.compose.runtime.Composable
import app.auth.mapping.ErrorTemplateViewModel
import app.auth.mapping.AccessViaEmailViewModel
import app.auth.mapping.EmailViewModel
import app.auth.mapping.ForgotSecretWordViewModel
import app.auth.mapping.NoCameraAccessViewModel
import app.auth.mapping.OptionalStepsViewModel
import app.auth.mapping.OtpViewModel
import app.auth.mapping.PanInputViewModel
import app.auth.mapping.PasswordViewModel
import app.auth.mapping.PhoneViewModel
import app.auth.mapping.ScanNfcCardViewModel
import app.auth.mapping.SecretWordViewModel
import app.auth.mapping.SetPasswordViewModel
import app.auth.mapping.SupportViewModel
import app.auth.mapping.UsernameViewModel
import app.authsession.AuthSessionStore
import ru.telvoro.authentication.AuthenticationApi
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.infrastructure.nfc.NfcStatusManager
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.nfc.manager.NfcManager

interface AuthenticationScopeComponent {
    /**
     * Reading these properties gives callers direct access to scope-wide services; whether each
     * read returns the same instance depends on the implementation.
     */
    val authenticationApi: AuthenticationApi
    val nfcStatusManager: NfcStatusManager
    val ssoActions: SsoActions
    val nfcManager: NfcManager

    /**
     * The chain list is handed to the built view model as given; its order and whether it may be
     * empty are not checked by this contract.
     */
    fun createLoginSteps(chain: List<ChainStep>): PhoneViewModel
    fun createNfcFlow(): ForgotSecretWordViewModel
    fun createRegistrationFlow(): SupportViewModel
    fun createExitSteps(chain: List<ChainStep>): UsernameViewModel
    /**
     * This is the only factory that takes a key id string in addition to the chain.
     */
    fun createNamedSteps(keyId: String, chain: List<ChainStep>): PasswordViewModel
    fun createRecoverySteps(chain: List<ChainStep>): SecretWordViewModel
    fun createSmsSteps(chain: List<ChainStep>): AccessViaEmailViewModel
    fun createGuestRegistration(details: GuestRegistrationDetailsEntity): SetPasswordViewModel
    fun createDeviceFlow(): NoCameraAccessViewModel
    fun createErrorTemplate(type: ErrorTemplateType): ErrorTemplateViewModel
    fun createStepChecker(chain: List<ChainStep>): PanInputViewModel
    fun createConfirmationSteps(chain: List<ChainStep>): OptionalStepsViewModel
    /**
     * Unlike the other factories, this one returns an AuthSessionStore rather than a view model.
     */
    fun createSsoFlow(): AuthSessionStore
    fun createPinSteps(chain: List<ChainStep>): EmailViewModel
    fun createAwaitState(nfcScan: Boolean): ScanNfcCardViewModel
    fun createOtpStep(type: OtpType): OtpViewModel

    /**
     * Composable members can only be called from within a Compose composition, so the component
     * renders UI itself as well as supplying objects.
     */
    @Composable
    fun ScreenContent()

    @Composable
    fun PreviewContent()
}
