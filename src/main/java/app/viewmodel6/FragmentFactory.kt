/*
 * Builds the fragments of the sign-in and recovery flows and passes each one's inputs as an
 * arguments bundle under a string key. It also holds four composable content lambdas. Every
 * factory method creates a new fragment instance; the ones that take parameters pack them with
 * BundleFactory and set the result as the fragment's arguments before returning it. The key
 * strings are the only link between these calls and any code that reads the arguments, so a reader
 * has to use exactly the same spelling and case.
 */
package app.viewmodel6

import auth2.AuthMethod
import auth2.ClientStatusView
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.navigation17.ScreenContent
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.ui.fragment.CardInputFragment
import ru.telvoro.sso.presentation.ui.fragment.CodeWordFragment
import ru.telvoro.sso.presentation.ui.fragment.EnterShortCodeFragment
import ru.telvoro.sso.presentation.ui.fragment.ErrorTemplateFragment
import ru.telvoro.sso.presentation.ui.fragment.ForgotCodeWordFragment
import ru.telvoro.sso.presentation.ui.fragment.InputLoginFragment
import ru.telvoro.sso.presentation.ui.fragment.NoCameraAccessFragment
import ru.telvoro.sso.presentation.ui.fragment.NonUniquePhoneEmailRecoveryFragment
import ru.telvoro.sso.presentation.ui.fragment.PasswordV2Fragment
import ru.telvoro.sso.presentation.ui.fragment.PhoneFragment
import ru.telvoro.sso.presentation.ui.fragment.RequestNotificationsFragment
import ru.telvoro.sso.presentation.ui.fragment.RestoreAccessFragment
import ru.telvoro.sso.presentation.ui.fragment.ScanNfcCardFragment
import ru.telvoro.sso.presentation.ui.fragment.SeamlessAuthFragment
import ru.telvoro.sso.presentation.ui.fragment.SetPasswordFragment
import ru.telvoro.sso.presentation.ui.fragment.SetupBiometricsFragment
import ru.telvoro.sso.presentation.ui.fragment.ShortCodeFragment
import ru.telvoro.sso.presentation.ui.fragment.SilentAuthFragment
import ru.telvoro.sso.presentation.ui.fragment.SmsFragment
import ru.telvoro.sso.presentation.ui.fragment.SupportFragment
import ru.telvoro.sso.presentation.ui.fragment.UniquePhoneEmailRecoveryFragment
import ru.telvoro.sso.presentation.ui.fragment.WeNeverMetFragment

object FragmentFactory {
    /**
     * The four content lambdas differ only in their ScreenContent value, 23 to 26, and their fixed
     * key. As object properties they are created once, when FragmentFactory is first accessed, and
     * are then shared by every caller.
     */
    val codeWordContent = ComposableLambda(ScreenContent(23), false, 339051301)
    val contentB = ComposableLambda(ScreenContent(24), false, 1099100101)
    val contentC = ComposableLambda(ScreenContent(25), false, 1941120129)
    val silentAuthContent = ComposableLambda(ScreenContent(26), false, -1615671771)

    fun createCardInputFragment(restoreFlowType: RestoreAccessFlowType): CardInputFragment {
        val cardInputFragment = CardInputFragment()
        // The restore flow type goes under ARG_FLOW_TYPE, the same key that the restore access and
        // NFC scan fragments use for the same type.
        cardInputFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_FLOW_TYPE",
                    restoreFlowType
                )
            )
        )
        return cardInputFragment
    }

    fun createCodeWordFragment(publicKey: String): CodeWordFragment {
        val codeWordFragment = CodeWordFragment()
        // This is the only key here in lower case, so any code reading it has to use
        // "arg_public_key" exactly.
        codeWordFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "arg_public_key",
                    publicKey
                )
            )
        )
        return codeWordFragment
    }

    fun createEnterShortCodeFragment(shouldRequest: Boolean): EnterShortCodeFragment {
        val fragment = EnterShortCodeFragment()
        // The single boolean is stored under SHOULD_REQUEST_BIOMETRICS_ARG, so false is still
        // written explicitly rather than left absent.
        fragment.setArguments(
            BundleFactory.create(
                Pair(
                    "SHOULD_REQUEST_BIOMETRICS_ARG",
                    shouldRequest
                )
            )
        )
        return fragment
    }

    fun createErrorTemplateFragment(errorTemplate: ErrorTemplateModel): ErrorTemplateFragment {
        val errorTemplateFragment = ErrorTemplateFragment()
        // The error template model is passed whole under ARG_ERROR_TEMPLATE, so it must be a type
        // BundleFactory can place in a bundle.
        errorTemplateFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_ERROR_TEMPLATE",
                    errorTemplate
                )
            )
        )
        return errorTemplateFragment
    }

    fun createForgotCodeWordFragment(): ForgotCodeWordFragment {
        // No arguments are set; each call returns a distinct fragment.
        return ForgotCodeWordFragment()
    }

    fun createInputLoginFragment(alreadyClientFlow: Boolean): InputLoginFragment {
        val inputLoginFragment = InputLoginFragment()
        // alreadyClientFlow is stored under ARG_ALREADY_CLIENT_FLOW with no default, so both
        // values reach the bundle.
        inputLoginFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_ALREADY_CLIENT_FLOW",
                    alreadyClientFlow
                )
            )
        )
        return inputLoginFragment
    }

    fun createNoCameraAccessFragment(): NoCameraAccessFragment {
        return NoCameraAccessFragment()
    }

    fun createNonUniquePhoneEmailRecoveryFragment(fromLogin: Boolean): NonUniquePhoneEmailRecoveryFragment {
        val fragment = NonUniquePhoneEmailRecoveryFragment()
        // fromLogin is stored under ARG_FROM_LOGIN; the unique-email variant below takes no
        // arguments at all.
        fragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_FROM_LOGIN",
                    fromLogin
                )
            )
        )
        return fragment
    }

    fun createPasswordV2Fragment(
        screenType: PasswordScreenType,
        recoveryAllowed: Boolean
    ): PasswordV2Fragment {
        val fragment = PasswordV2Fragment()
        // Both values go into one bundle in a single call, keyed ARG_PASSWORD_SCREEN_TYPE and
        // ARG_ALLOW_RECOVERY.
        val arguments = BundleFactory.create(
            Pair("ARG_PASSWORD_SCREEN_TYPE", screenType),
            Pair("ARG_ALLOW_RECOVERY", recoveryAllowed)
        )
        fragment.setArguments(arguments)
        return fragment
    }

    fun createPhoneFragment(isPrivateReg: Boolean): PhoneFragment {
        val phoneFragment = PhoneFragment()
        // The isPrivateReg parameter is stored under the key ARG_IS_GUEST, so readers find it by
        // that key and not by the parameter name.
        phoneFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_IS_GUEST",
                    isPrivateReg
                )
            )
        )
        return phoneFragment
    }

    fun createRequestNotificationsFragment(screenType: RequestNotificationsScreenType): RequestNotificationsFragment {
        val fragment = RequestNotificationsFragment()
        // The screen type is the only argument, under ARG_SCREEN_TYPE.
        val arguments = BundleFactory.create(
            Pair(
                "ARG_SCREEN_TYPE",
                screenType
            )
        )
        fragment.setArguments(arguments)
        return fragment
    }

    fun createRestoreAccessFragment(
        restoreFlowType: RestoreAccessFlowType,
        clientStatusView: ClientStatusView?,
        nfcPasswordRecoveryAllowed: Boolean
    ): RestoreAccessFragment {
        val restoreAccessFragment = RestoreAccessFragment()
        // Three entries share one bundle. clientStatusView may be null and is still put under
        // ARG_ENTRY_POINT, so a reader can get null back for that key.
        restoreAccessFragment.setArguments(
            BundleFactory.create(
                Pair("ARG_FLOW_TYPE", restoreFlowType),
                Pair("ARG_ENTRY_POINT", clientStatusView),
                Pair("ARG_SHOW_NFC_PASSWORD_RECOVERY", nfcPasswordRecoveryAllowed)
            )
        )
        return restoreAccessFragment
    }

    fun createScanNfcCardFragment(
        nfcFlowType: RestoreAccessFlowType
    ): ScanNfcCardFragment {
        val scanNfcCardFragment = ScanNfcCardFragment()
        // The NFC scan fragment receives the same RestoreAccessFlowType under the same
        // ARG_FLOW_TYPE key as the restore access and card input fragments.
        scanNfcCardFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_FLOW_TYPE",
                    nfcFlowType
                )
            )
        )
        return scanNfcCardFragment
    }

    fun createSeamlessAuthFragment(): SeamlessAuthFragment {
        return SeamlessAuthFragment()
    }

    fun createSetPasswordFragment(
        authMethod: AuthMethod,
        screenType: SetPasswordFlowTypeEntity
    ): SetPasswordFragment {
        val setPasswordFragment = SetPasswordFragment()
        // ARG_FLOW_TYPE and ARG_ENTRY_POINT are reused here with different value types,
        // SetPasswordFlowTypeEntity and AuthMethod, than in the restore access fragment, so a
        // reader must expect the type of its own fragment.
        setPasswordFragment.setArguments(
            BundleFactory.create(
                Pair("ARG_FLOW_TYPE", screenType),
                Pair("ARG_ENTRY_POINT", authMethod)
            )
        )
        return setPasswordFragment
    }

    fun createSetupBiometricsFragment(): SetupBiometricsFragment {
        return SetupBiometricsFragment()
    }

    fun createShortCodeFragment(isChangeFlow: Boolean): ShortCodeFragment {
        val shortCodeFragment = ShortCodeFragment()
        // isChangeFlow is stored under ARG_IS_CHANGE_CODE_FLOW.
        shortCodeFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_IS_CHANGE_CODE_FLOW",
                    isChangeFlow
                )
            )
        )
        return shortCodeFragment
    }

    fun createSilentAuthFragment(): SilentAuthFragment {
        return SilentAuthFragment()
    }

    fun createSmsFragment(confirmType: CodeConfirmTypeEntity): SmsFragment {
        val smsFragment = SmsFragment()
        // The confirm type goes under the lower-case key code_confirm_type.
        smsFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "code_confirm_type",
                    confirmType
                )
            )
        )
        return smsFragment
    }

    fun createSupportFragment(
        screenType: SupportScreenEntryPoint
    ): SupportFragment {
        val supportFragment = SupportFragment()
        // The entry point is stored under ARG_SUPPORT_ENTRY_POINT.
        supportFragment.setArguments(
            BundleFactory.create(
                Pair(
                    "ARG_SUPPORT_ENTRY_POINT",
                    screenType
                )
            )
        )
        return supportFragment
    }

    fun createUniquePhoneEmailRecoveryFragment(): UniquePhoneEmailRecoveryFragment {
        return UniquePhoneEmailRecoveryFragment()
    }

    fun createWeNeverMetFragment(): WeNeverMetFragment {
        // Like the other no-argument factories, this returns a new fragment with no bundle set.
        return WeNeverMetFragment()
    }
}
