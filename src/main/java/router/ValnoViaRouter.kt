/*
 * Routes every step of the ValnoVia flow by turning each Router call into a GlobalNavigator call,
 * a started Intent, or an action from an injected feature module. Most screens are ComposeFragment
 * instances: one bundle carries their typed arguments, the composable content lambda and an empty
 * name, all set through ComposeFragmentArgs. They are then pushed as full-screen fragments or
 * shown as edge-to-edge bottom dialogs. The navigator needs a handler from attachActivity before
 * fragment and dialog calls can reach an activity. The four exit methods share one rule: with SMS
 * enabled they hand off to the SSO welcome screen, otherwise they close the flow and post a
 * follow-up action to the main looper.
 */
package router

import app.analytics13.AnalyticsScreen
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.biometrics.auth.BiometricsStringIds
import app.bundle.BundleFactory
import app.dortevex.DispatchFunctionReference
import closeflow.CloseFlowFragments
import compose.ComposeFragmentArgs
import finishflow.FinishFlowDialogs
import pelveren.ZennoBexFragment
import info.InfoDialogFragments
import java.time.LocalDate
import app.activity2.NavigationHelper
import ru.telvoro.valnovia.di.AddressActions
import ru.telvoro.valnovia.di.ConfigActions
import ru.telvoro.valnovia.di.FilePickerActions
import ru.telvoro.valnovia.di.NtbCardOrderActions
import ru.telvoro.valnovia.di.SsoActions
import ru.telvoro.valnovia.di.WelcomeActions
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.presentation.model.ValnoViaEntryType
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.valnovia.presentation.ui.activity.ValnoViaActivity
import ru.telvoro.valnovia.presentation.ui.fragment.checkdata.CheckDataFragment
import ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment
import ru.telvoro.valnovia.presentation.ui.fragment.residence.ResidenceFragment
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import app.biometric.SopdFragments
import app.lorvarel.FenbeLiaFragment
import app.renterel.BelriRioFragments
import app.ui.util.UiUtils

/**
 * Keeps no mutable state of its own, so each method's outcome depends only on its arguments and on
 * what the injected collaborators return, such as the SMS flag that configActions reports on every
 * exit call.
 */
internal class ValnoViaRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val ssoActions: SsoActions,
    private val addressActions: AddressActions,
    private val welcomeActions: WelcomeActions,
    private val resourceManager: ResourceManager,
    private val filePickerActions: FilePickerActions,
    private val ntbCardOrderActions: NtbCardOrderActions,
    private val configActions: ConfigActions,
) : Router {

    /**
     * The second argument, true, goes unchanged to attachNavigationHandler; the fragment and
     * dialog methods below all go through this navigator and its attached handler.
     */
    override fun attachActivity(navigationHandler: ValnoViaActivity) {
        navigator.attachNavigationHandler(navigationHandler, true)
    }

    /**
     * Only BiometricStatus gets NEW_TASK together with CLEAR_TASK, which makes ValnoViaActivity
     * the root of a fresh task and removes the activities of the existing one; every other entry
     * type starts on top of the current stack.
     */
    override fun openEntry(valnoViaEntryType: ValnoViaEntryType) {
        val intent = Intent(context, ValnoViaActivity::class.java).apply {
            putExtra("EXTRA_ENTRY_TYPE", valnoViaEntryType)
            if (valnoViaEntryType == ValnoViaEntryType.BiometricStatus) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * The flow type and the content lambda share one bundle, so the composable reads
     * "ARG_COMPLETE_FLOW_TYPE" from the arguments of the fragment that hosts it; openOffer and
     * openResult follow the same pattern.
     */
    override fun openCompleteForm(completeFlowType: CompleteFormFlowType) {
        val bundle = BundleFactory.of("ARG_COMPLETE_FLOW_TYPE" to completeFlowType)
        ComposeFragmentArgs.putContent(bundle) { CompleteFormScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openOffer(offerFlowType: OfferFlowType) {
        val bundle = BundleFactory.of("ARG_OFFER_FLOW_TYPE" to offerFlowType)
        ComposeFragmentArgs.putContent(bundle) { OfferScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    /**
     * Limits picking to one file of at most 5 * 1024 * 1024 = 5,242,880 bytes, with both spellings
     * of JPG/JPEG and TIF/TIFF allowed alongside PNG and PDF. The first callback is empty, so that
     * outcome is dropped here and only the result callback is forwarded to onFileChosen.
     */
    override fun openBiometricDialog(onFileChosen: DispatchFunctionReference) {
        filePickerActions.pickFile(
            FilePickerConfig.Builder()
                .setMaxFilesCount(1)
                .setMaxFileSize(5 * 1024 * 1024L)
                .setAllowedExtensions(
                    listOf(
                        FileExtensionsEnum.JPG,
                        FileExtensionsEnum.PNG,
                        FileExtensionsEnum.PDF,
                        FileExtensionsEnum.TIF,
                        FileExtensionsEnum.JPEG,
                        FileExtensionsEnum.TIFF
                    )
                )
                .build(),
            { },
            { result ->
                onFileChosen.invoke(result)
            }
        )
    }

    /**
     * Goes straight through navigator.openFragment instead of NavigationHelper.showFragment,
     * passing the same true and false flags as the sibling screens.
     */
    override fun openSelectCountry(target: SelectCountryTargetType) {
        val bundle = BundleFactory.of("ARG_TARGET" to target)
        ComposeFragmentArgs.putContent(bundle) { SelectCountryScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val selectCountryFragment = ComposeFragment()
        selectCountryFragment.arguments = bundle

        navigator.openFragment(selectCountryFragment, true, false)
    }

    /**
     * Starts from an empty bundle because the registration data is captured by the content lambda
     * rather than stored as an argument; the third argument is false here, where the other
     * full-screen Compose screens pass true.
     */
    override fun openRegistrationDetails(registrationData: UserRegistrationDetailsEntity) {
        val bundle = BundleFactory.empty()
        ComposeFragmentArgs.putContent(bundle) { RegistrationDetailsScreenContent(registrationData) }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, false, false)
    }

    /**
     * Shares the same BottomDialogParams as the other bottom dialogs: navigation bar contrast off
     * and edge-to-edge on.
     */
    override fun openRegistration() {
        navigator.showBottomDialog(
            SopdFragments.fragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true
            )
        )
    }

    override fun openPribeNor() {
        navigator.showBottomDialog(
            BelriRioFragments.belriRioFragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true
            )
        )
    }

    override fun openInfoDialog() {
        navigator.showBottomDialog(
            InfoDialogFragments.fragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true
            )
        )
    }

    /**
     * Passes ZennoBexFragment.fragment without setting any arguments on it.
     */
    override fun openIdentification() {
        NavigationHelper.showFragment(navigator, ZennoBexFragment.fragment, true, false)
    }

    /**
     * The nullable date goes into the bundle under "ARG_STAY_DOC_END_DATE", and
     * ZennoBexScreenContent reads it from there.
     */
    override fun openBirthDatePicker(date: LocalDate?) {
        val bundle = BundleFactory.of("ARG_STAY_DOC_END_DATE" to date)
        ComposeFragmentArgs.putContent(bundle) { ZennoBexScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle

        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    /**
     * Builds a Compose screen just like the full-screen ones, but presents it as a bottom dialog,
     * with the flag stored under "ARG_NON_RUS".
     */
    override fun openNonResidentInfo(nonRus: Boolean) {
        val bundle = BundleFactory.of("ARG_NON_RUS" to nonRus)
        ComposeFragmentArgs.putContent(bundle) { NonResidentScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle

        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true
            )
        )
    }

    override fun openResidence() {
        navigator.openResidence()
    }

    /**
     * Uses a plain PribeNorFragment instead of a ComposeFragment; withRetry travels as its only
     * argument under "ARG_WITH_RETRY".
     */
    override fun setBiometricEnabled(withRetry: Boolean) {
        val fragment = PribeNorFragment()
        fragment.arguments = BundleFactory.of("ARG_WITH_RETRY" to withRetry)

        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true
            )
        )
    }

    /**
     * The error fragment is built from the screen that raised the error and its template, then
     * pushed like the other full-screen fragments.
     */
    override fun showError(from: AnalyticsScreen, template: ErrorTemplateModel) {
        navigator.openFragment(UiUtils.newErrorFragment(from, template), true, false)
    }

    /**
     * Closes the current flow first, and only then passes the registration data to the SSO
     * actions, so the summary is shown outside this flow.
     */
    override fun openSummary(registrationData: UserRegistrationDetailsEntity) {
        navigator.close()
        ssoActions.onRegistrationDetails(registrationData)
    }

    /**
     * Targets the system app-details settings of this package: Uri.fromParts("package",
     * packageName, null) yields "package:" followed by the name. Assigning flags replaces any
     * earlier flags with NEW_TASK alone.
     */
    override fun openNextStep() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Delegates to the address module, so nothing from this flow is pushed here.
     */
    override fun openCheckData() {
        addressActions.openAddressSearch()
    }

    /**
     * Opens ResidenceFragment and then a CheckDataFragment built from the secret, both in one call
     * with the shared transition animation; openUrl shows only the CheckDataFragment.
     */
    override fun openDeepLink(secret: String) {
        navigator.openFragments(
            ResidenceFragment(),
            CheckDataFragment.newInstance(secret),
            animationSet = NavigationHelper.transitionAnimationSet
        )
    }

    override fun openUrl(secret: String) {
        NavigationHelper.showFragment(
            navigator,
            CheckDataFragment.newInstance(secret),
            true,
            false
        )
    }

    override fun openSuccess() {
        NavigationHelper.showFragment(
            navigator,
            FenbeLiaFragment.fragment,
            true,
            false
        )
    }

    /**
     * Always builds an error-styled message, whatever resource id is passed.
     */
    override fun showMessage(messageResId: Int) {
        navigator.showMessage(MessageBundle.Builder.error().setMessageResId(messageResId).build())
    }

    /**
     * Reads the URL from string resources at call time and hands it to the navigator as a link.
     */
    override fun openAuthorization() {
        navigator.openLink(resourceManager.getString(BiometricsStringIds.valnovia_gos_uslugi_url))
    }

    override fun closeFlow() {
        NavigationHelper.showFragment(navigator, CloseFlowFragments.fragment, true, false)
    }

    override fun openStart() {
        navigator.openStart()
    }

    override fun openPasswordScreen() {
        navigator.openPasswordScreen()
    }

    /**
     * Shown as a dialog, whereas closeFlow pushes a fragment.
     */
    override fun finishFlow() {
        NavigationHelper.showDialog(navigator, FinishFlowDialogs.dialog)
    }

    /**
     * With SMS enabled, it opens the welcome screen with entry point OTHER and returns without
     * closing anything. Otherwise it closes the flow, and the post defers openCardsIfAvailable to
     * a later main-thread message, so it runs after this call and the close request have returned.
     */
    override fun onBackPressed() {
        if (configActions.isSmsEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
            return
        }
        navigator.close()
        Handler(Looper.getMainLooper()).post {
            welcomeActions.openCardsIfAvailable()
        }
    }

    /**
     * Same branching as onBackPressed, but the deferred fallback is openWelcomeIfAvailable.
     */
    override fun openCodeConfirmation() {
        if (configActions.isSmsEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
            return
        }
        navigator.close()
        Handler(Looper.getMainLooper()).post {
            welcomeActions.openWelcomeIfAvailable()
        }
    }

    /**
     * Matches onBackPressed in both branches.
     */
    override fun goBack() {
        if (configActions.isSmsEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
            return
        }
        navigator.close()
        Handler(Looper.getMainLooper()).post {
            welcomeActions.openCardsIfAvailable()
        }
    }

    /**
     * Same branching again; here the deferred fallback starts a card order.
     */
    override fun openFinish() {
        if (configActions.isSmsEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
            return
        }
        navigator.close()
        Handler(Looper.getMainLooper()).post {
            ntbCardOrderActions.orderCard()
        }
    }

    /**
     * Puts both keys in one bundle for the result content. It is the only bottom dialog in this
     * router that also sets isSkipCollapsed.
     */
    override fun openResult(chainKey: String, initialFieldId: String) {
        val bundle = BundleFactory.of(
            "ARG_CHAIN_KEY" to chainKey,
            "ARG_INITIAL_FIELD_ID" to initialFieldId
        )
        ComposeFragmentArgs.putContent(bundle) { ResultScreenContent() }
        ComposeFragmentArgs.putName(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle

        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                isNavigationBarContrastEnforced = false,
                isEnableEdgeToEdge = true,
                isSkipCollapsed = true
            )
        )
    }
}
