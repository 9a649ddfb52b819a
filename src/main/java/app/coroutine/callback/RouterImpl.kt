/*
 * Implements the Router interface by turning each navigation request into a call on
 * GlobalNavigator or on one of the injected action objects. Most methods build a fragment, attach
 * its arguments and hand it to showFragment, replaceFragment or showRootFragment. Arguments are
 * attached in one of three ways: createWith with an argument action, a keyed bundle from
 * bundleOfPairs, or a bundle carrying compose content plus an empty screen tag for a generic
 * ComposeFragment. Six exit paths (openDefault, openCancel, openRestart, openRetry, openWelcome,
 * openLoading) first check configsActions.isFeatureEnabled and, when it is true, go to a welcome
 * entry point through ssoActions instead of their local handling. requestPermissions is the only
 * suspending method; it turns the navigator's two permission callbacks into a Boolean result.
 */
package app.coroutine.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import appdi.ProductOrderSession
import argactions.AddressTypeArgAction
import app.ui.compose.StringArgAction
import branchargs.QuadArgsAction
import ru.telvoro.uiext.setComposeContent
import composeui.setScreenTag
import fragmentargs.bundleOfPairs
import fragmentargs.createWith
import fragmentargs.emptyBundle
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.address2.MultiMapper
import meetingargs.MeetingArgsAction
import navigatorext.launchIntent
import navigatorext.replaceFragment
import app.activity2.showFragment
import pairargs.PairArgsAction
import app.productorder.TalsaRaComponentHolder
import app.productorder.TalsaRaDrawables
import app.productorder.ProductOrderStrings
import app.lambdas.ComposeFragmentHolder
import productscreens.InterruptionArgsAction
import app.lambdas.PassportArgsBundler
import app.lambdas.PlaceholderComposeFragment
import app.lambdas.ScreenContent
import app.screencontent.ScreenContentWrapper
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.talsara.AppActions
import ru.telvoro.talsara.BiometricsActions
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.TalsaRaDependencies
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.WelcomeActions
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.navigation.Router
import ru.telvoro.talsara.presentation.ui.activity.TalsaRaActivity
import ru.telvoro.talsara.presentation.ui.fragment.AlreadyHasApplicationFragment
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.BranchSelectionFragment
import ru.telvoro.talsara.presentation.ui.fragment.CancelMeetingFragment
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChangeMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseAddressFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCountryFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseMethodFillFormFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCalraTorFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancellationHoldFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancelledFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocReviewFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocScannerFragment
import ru.telvoro.talsara.presentation.ui.fragment.FurtherFlowInterruptionFragment
import ru.telvoro.talsara.presentation.ui.fragment.IxberixFragment
import ru.telvoro.talsara.presentation.ui.fragment.InputEmailFragment
import ru.telvoro.talsara.presentation.ui.fragment.NoticeFragment
import ru.telvoro.talsara.presentation.ui.fragment.OnlySettingsLeftFragment
import ru.telvoro.talsara.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.talsara.presentation.ui.fragment.SetMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.StatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.WhereWishToGetCardFragment

/**
 * Holds no mutable state of its own; every method delegates straight to the constructor
 * dependencies. context is read only by openNext, resourceManager only by openResultCode, and
 * registrationDataMapper only by openAddressEditor and openPersonalDataOnly.
 */
class RouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val ssoActions: SsoActions,
    private val appActions: AppActions,
    private val welcomeActions: WelcomeActions,
    private val registrationDataMapper: MultiMapper<PersonalDataModel, UserRegistrationDetailsEntity>,
    private val resourceManager: ResourceManager,
    private val biometricsActions: BiometricsActions,
    private val configsActions: ConfigsActions,
) : Router {
    override fun openChooseAddressOfType(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        type: ChooseAddressType,
    ) {
        val fragment = ChooseAddressFragment()
        fragment.createWith(AddressTypeArgAction(passportData, personalData, type, 29))
        // The second showFragment argument is the slot that openAddressByKey fills with its
        // addToBackstack parameter, so true here keeps this screen reachable with back.
        navigator.showFragment(fragment, true, false)
    }

    override fun openAddressByKey(
        personalDataModelKey: String?,
        userAddressEntity: FormAddressEntity?,
        addToBackstack: Boolean,
    ) {
        val fragment = DocReviewFragment()
        fragment.createWith(PairArgsAction(26, personalDataModelKey, userAddressEntity))
        navigator.showFragment(fragment, addToBackstack, false)
    }

    /**
     * Maps the personal data to a UserRegistrationDetailsEntity before any bundle exists, so a
     * failing mapping throws before navigation starts.
     */
    override fun openAddressEditor(personalData: PersonalDataModel) {
        val entity = registrationDataMapper.map(personalData)
        val bundle = emptyBundle()
        // The mapped entity travels inside the ScreenContentWrapper, not under a bundle key,
        // unlike the keyed bundles built elsewhere in this class.
        bundle.setComposeContent(ScreenContentWrapper(entity, 10))
        // Every ComposeFragment built in this class gets the same empty screen tag.
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Passes false for the back-stack flag, so this editor is not kept on the back stack.
        navigator.showFragment(fragment, false, false)
    }

    override fun openAddressForm(
        passportData: UserPassportDataModel,
        personalData: PersonalDataModel,
        meetingTimeSlots: List<*>,
        deliveryAddress: FormAddressEntity,
        city: String,
    ) {
        val fragment = SetMeetingDetailsFragment()
        fragment.createWith(MeetingArgsAction(passportData, personalData, deliveryAddress, meetingTimeSlots, city, 2))
        navigator.showFragment(fragment, true, false)
    }

    override fun openDone() {
        // Exits the app instead of showing a screen; openHome does exactly the same.
        appActions.exitApp()
    }

    override fun openByKey(documentKey: String?) {
        val fragment = PersonalDataFragment()
        fragment.createWith(StringArgAction(documentKey, 17))
        navigator.showFragment(fragment, true, false)
    }

    override fun openDefault() {
        // When the flag is on, all three steps below are skipped and the welcome screen opens with
        // the OTHER entry point.
        if (configsActions.isFeatureEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
        } else {
            // Clears the back stack before the simulated back press, so the back press acts on
            // whatever is left after clearing; retrySso runs last.
            navigator.clearBackStack()
            navigator.onBackPressed()
            ssoActions.retrySso()
        }
    }

    override fun openCancel() {
        if (configsActions.isFeatureEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
        } else {
            navigator.clearBackStack()
            // Posts the follow-up work to the main looper instead of running it inline, so it runs
            // in a later main-thread message after this method returns. openRestart posts the same
            // runnable type with 1 in place of 0.
            Handler(Looper.getMainLooper()).post(RouterRunnable(this, 0))
        }
    }

    override fun openRestart() {
        if (configsActions.isFeatureEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
        } else {
            navigator.clearBackStack()
            Handler(Looper.getMainLooper()).post(RouterRunnable(this, 1))
        }
    }

    override fun openRetry() {
        if (configsActions.isFeatureEnabled()) {
            // Unlike the other flag checks, this one uses the ALREADY_HAS_APPLICATION entry point.
            // The fallback calls onSsoCancel and leaves the back stack untouched.
            ssoActions.openWelcome(WelcomeEntryPoint.ALREADY_HAS_APPLICATION)
        } else {
            ssoActions.onSsoCancel()
        }
    }

    /**
     * Same shape as openDefault, but the fallback ends with restartWelcome instead of retrySso.
     */
    override fun openWelcome() {
        if (configsActions.isFeatureEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
        } else {
            navigator.clearBackStack()
            navigator.onBackPressed()
            welcomeActions.restartWelcome()
        }
    }

    override fun openChooseAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        val fragment = WhereWishToGetCardFragment()
        // Uses the two-argument PassportArgsBundler form; openPromo builds the same fragment the
        // same way but without adding it to the back stack.
        fragment.createWith(PassportArgsBundler(personalData, passportData))
        navigator.showFragment(fragment, true, false)
    }

    override fun openSubmit() {
        navigator.showFragment(NoticeFragment(), true, false)
    }

    override fun openSuccess() {
        // Sixteen positional arguments; the eleventh is the only true value, the numeric slots are
        // all zero and the remaining reference slots are null.
        val params = BottomDialogParams(
            false, false, 0, 0, false, null, false, false, false, false,
            true, false, false, 0.0f, null, null,
        )
        // Shows the shared ComposeFragmentHolder.fragment instance rather than constructing a new
        // fragment.
        navigator.showBottomDialog(ComposeFragmentHolder.fragment, params)
    }

    override fun attachActivity(navigationHandler: TalsaRaActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openMeetingList() {
        // Only enables biometrics; nothing is pushed on the navigator.
        biometricsActions.enableBiometrics()
    }

    override fun openCardAlreadyWaiting() {
        // Reuses the PlaceholderComposeFragment.fragment property instead of creating a fragment
        // per call.
        navigator.showFragment(PlaceholderComposeFragment.fragment, true, false)
    }

    override fun openConfirm() {
        val fragment = InputEmailFragment()
        // Builds the same screen as openCardSelection, but with both data models null and without
        // adding it to the back stack.
        fragment.createWith(PassportArgsBundler(null, null, 2))
        navigator.showFragment(fragment, false, false)
    }

    override fun openOrder(personalDataModel: PersonalDataModel) {
        val fragment = OnlySettingsLeftFragment()
        // The model goes under the plain key personal_data, with no argument action.
        fragment.arguments = bundleOfPairs("personal_data" to personalDataModel)
        navigator.showFragment(fragment, false, false)
    }

    override fun openCardSelection(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        val fragment = InputEmailFragment()
        fragment.createWith(PassportArgsBundler(personalData, passportData, 2))
        navigator.showFragment(fragment, true, false)
    }

    /**
     * The caller decides whether the screen is kept on the back stack.
     */
    override fun openWithFlag(personalDataModelKey: String?, addToBackstack: Boolean) {
        val fragment = ChooseMethodFillFormFragment()
        fragment.createWith(StringArgAction(personalDataModelKey, 14))
        navigator.showFragment(fragment, addToBackstack, false)
    }

    override fun openChoosePlace(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        selectedRegion: String?,
    ) {
        // selectedRegion may be null and is stored as is under its key.
        val bundle = bundleOfPairs(
            "city_pick_up_card_user_personal_data" to personalData,
            "city_pick_up_card_user_passport_data" to passportData,
            "city_pick_up_card_user_city" to selectedRegion,
        )
        bundle.setComposeContent(ScreenContent(1))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }

    override fun openNoDeliveryToAddress(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        areGeoareasAvailable: Boolean,
    ) {
        // The geoareas flag is stored as a plain Boolean next to the two models.
        val bundle = bundleOfPairs(
            "no_delivery_to_address_user_personal_data" to personalData,
            "no_delivery_to_address_user_passport_data" to passportData,
            "no_delivery_to_address_are_geoareas_available" to areGeoareasAvailable,
        )
        bundle.setComposeContent(ScreenContent(4))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }

    override fun openBranchSelection(
        selectedCity: String,
        branches: List<*>,
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ) {
        val fragment = BranchSelectionFragment()
        // QuadArgsAction receives the values in a different order from the parameters: personal
        // data, passport data, city, then branches.
        fragment.createWith(QuadArgsAction(personalData, passportData, selectedCity, branches, 4))
        navigator.showFragment(fragment, true, false)
    }

    override fun close() {
        // Pushes AlreadyHasApplicationFragment onto the back stack rather than closing anything.
        navigator.showFragment(AlreadyHasApplicationFragment(), true, false)
    }

    override fun finishFlow() {
        val bundle = emptyBundle()
        bundle.setComposeContent(ScreenContent(3))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // The only method that calls showRootFragment, so the finished-flow screen becomes the
        // root instead of being pushed.
        navigator.showRootFragment(fragment, false, false)
    }

    override fun openIntent(intent: Intent) {
        navigator.launchIntent(intent)
    }

    override fun openHome() {
        appActions.exitApp()
    }

    override fun openPromo(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        // Goes back first, then shows the card-location screen without adding it to the back
        // stack, so it takes the place of the screen that was left.
        navigator.goBack()
        val fragment = WhereWishToGetCardFragment()
        fragment.createWith(PassportArgsBundler(personalData, passportData))
        navigator.showFragment(fragment, false, false)
    }

    override fun navigateWithDefaults(
        personalDataModel: PersonalDataModel?,
        passportModel: UserPassportDataModel?,
        type: FurtherFlowInterruptionType,
        addToBackstack: Boolean,
    ) {
        val fragment = FurtherFlowInterruptionFragment()
        // InterruptionArgsAction gets the type first, then the two nullable models.
        fragment.createWith(InterruptionArgsAction(type, personalDataModel, passportModel, 0))
        navigator.showFragment(fragment, addToBackstack, false)
    }

    /**
     * Suspends until the navigator calls one of its two callbacks: the first resumes the caller
     * with true, the second with false.
     */
    override suspend fun requestPermissions(permissions: Array<String>) = suspendCancellableCoroutine { continuation ->
        navigator.requestPermissions(
            permissions.asList(),
            { continuation.resume(true) },
            { continuation.resume(false).also { continuation.cancel() } },
        )
    }

    override fun openLoading() {
        if (configsActions.isFeatureEnabled()) {
            ssoActions.openWelcome(WelcomeEntryPoint.OTHER)
        } else {
            // The fallback hands control to welcomeActions.onWelcomeContinue without touching the
            // back stack.
            welcomeActions.onWelcomeContinue()
        }
    }

    override fun openStart() {
        navigator.goBack()
    }

    override fun closeFlow() {
        navigator.finish()
    }

    override fun openChangeMeeting() {
        // Passes the fully qualified class name as the back-stack target to pop to.
        navigator.popBackStackTo(WhereWishToGetCardFragment::class.java.name)
    }

    override fun openCancelMeeting() {
        navigator.popBackStackTo(ChangeMeetingDetailsFragment::class.java.name)
    }

    override fun openStatusDetails(
        entryPointName: String,
        applicationStatusData: ApplicationStatusResultEntity,
    ) {
        val fragment = ChangeMeetingDetailsFragment()
        // The status data and entry point name are passed to PairArgsAction in the reverse of the
        // parameter order.
        fragment.createWith(PairArgsAction(25, applicationStatusData, entryPointName))
        navigator.showFragment(fragment, true, false)
    }

    override fun openStatusError(applicationStatusData: ApplicationStatusResultEntity) {
        // Uses the key APPLICATION_STATUS_DATA_ARG, the same key openProductDetails uses for its
        // status data.
        val bundle = bundleOfPairs("APPLICATION_STATUS_DATA_ARG" to applicationStatusData)
        bundle.setComposeContent(ScreenContent(0))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }

    override fun openMap(destinationCoordinates: MapLocation) {
        // Fills the two placeholders of a Google Maps directions URL with latitude and longitude
        // in that order; latitude 55.75 and longitude 37.62 give destination=55.75,37.62.
        val mapsUrl = Uri.parse(
            "https://www.google.com/maps/dir/?api=1&destination=%s,%s"
                .format(destinationCoordinates.latitude, destinationCoordinates.longitude)
        )
        // An ACTION_VIEW intent leaves the choice of app that handles the maps URL to the system.
        navigator.startActivity(Intent(Intent.ACTION_VIEW, mapsUrl))
    }

    override fun openNext() {
        // Starts TalsaRaActivity again through the same intent path that openIntent uses.
        openIntent(Intent(context, TalsaRaActivity::class.java))
    }

    override fun openResultCode(messageResId: Int) {
        // Resolves the resource id to text first, because showErrorMessage takes the message
        // string.
        val message = resourceManager.getString(messageResId)
        navigator.showErrorMessage(message)
    }

    override fun openError() {
        val component = TalsaRaComponentHolder.component
        // When no component is held, the method does nothing: the error handler is not called and
        // the session is not reset.
        if (component != null) {
            (component.get() as TalsaRaDependencies).handleError()
            // Resets the shared order session with two nulls only after the component has handled
            // the error.
            ProductOrderSession.getInstance().reset(null, null)
        }
    }

    override fun openByMessage(url: String) {
        // The url parameter is shown directly as the error message text.
        navigator.showErrorMessage(url)
    }

    override fun openMapWithOptions(
        addressOffice: String,
        weekdaysSchedule: List<*>,
        weekendSchedule: List<*>,
        officeLocation: MapLocation,
    ) {
        val fragment = CardAlreadyWaitingFragment()
        fragment.createWith(QuadArgsAction(addressOffice, weekdaysSchedule, weekendSchedule, officeLocation, 5))
        // Replaces the current fragment instead of pushing one, so back does not return to the
        // screen it replaced.
        navigator.replaceFragment(fragment)
    }

    override fun openUrl(url: String?) {
        val fragment = DocScannerFragment()
        // Same construction as openChooseAddressByKey and openByKey; only the fragment class and
        // the numeric argument differ.
        fragment.createWith(StringArgAction(url, 15))
        navigator.showFragment(fragment, true, false)
    }

    override fun openChooseAddressByKey(key: String?) {
        val fragment = IxberixFragment()
        fragment.createWith(StringArgAction(key, 16))
        navigator.showFragment(fragment, true, false)
    }

    override fun openPersonalData(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        val fragment = ChooseCountryFragment()
        // The three-argument PassportArgsBundler form is used here and in openConfirm,
        // openCardSelection and openMeetingDetails, each with its own third value.
        fragment.createWith(PassportArgsBundler(personalData, passportData, 0))
        navigator.showFragment(fragment, true, false)
    }

    override fun openPassportData(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        // Reuses the no_delivery_to_address key names of openNoDeliveryToAddress but leaves out
        // the geoareas flag and picks different screen content.
        val bundle = bundleOfPairs(
            "no_delivery_to_address_user_personal_data" to personalData,
            "no_delivery_to_address_user_passport_data" to passportData,
        )
        bundle.setComposeContent(ScreenContent(2))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }

    override fun openPersonalDataOnly(personalData: PersonalDataModel) {
        // Clears the back stack before saving the mapped details through ssoActions; this method
        // shows no screen itself.
        navigator.clearBackStack()
        ssoActions.saveSsoUserDetails(registrationDataMapper.map(personalData))
    }

    override fun setProgress(isProgressVisible: Boolean) {
        val fragment = ApplicationStatusFragment()
        // The flag is stored under ARG_IS_STUB_STATUS, and the status screen replaces the current
        // fragment.
        fragment.arguments = bundleOfPairs("ARG_IS_STUB_STATUS" to isProgressVisible)
        navigator.replaceFragment(fragment)
    }

    override fun openStatus(model: StatusModel) {
        val fragment = StatusFragment()
        fragment.arguments = bundleOfPairs("status_model" to model)
        navigator.showFragment(fragment, true, false)
    }

    override fun openFinal() {
        // Builds a fixed StatusModel from the deduplication strings and illustration, with back
        // navigation set to BACK_TO_WELCOME.
        val model = StatusModel(
            ProductOrderStrings.talsara_deduplication_status_title,
            ProductOrderStrings.talsara_deduplication_status_subtitle,
            ProductOrderStrings.talsara_deduplication_status_btn_text,
            TalsaRaDrawables.ntb_deduplication_status_illustration,
            StatusModel.BackNavigationStrategy.BACK_TO_WELCOME,
        )
        val fragment = StatusFragment()
        fragment.arguments = bundleOfPairs("status_model" to model)
        // Unlike openStatus, this replaces the current fragment instead of adding to the back
        // stack.
        navigator.replaceFragment(fragment)
    }

    override fun openStatusResult(applicationStatusData: ApplicationStatusResultEntity) {
        val fragment = DeliveryCancelledFragment()
        fragment.arguments = bundleOfPairs("ARG_APPLICATION_STATUS_DATA" to applicationStatusData)
        // Replaces the current fragment, so back does not lead to the screen shown before it.
        navigator.replaceFragment(fragment)
    }

    override fun openStatusDetailsWithFlag(
        cancelReasonMessage: String,
        addToBackstack: Boolean,
        applicationStatusData: ApplicationStatusResultEntity,
    ) {
        val fragment = DeliveryCancellationHoldFragment()
        // The addToBackstack parameter is only stored under ARG_DELIVERY_CAN_BE_AWAITED_FLOW; the
        // fragment itself always goes on the back stack.
        fragment.arguments = bundleOfPairs(
            "ARG_CANCEL_REASON_MESSAGE" to cancelReasonMessage,
            "ARG_DELIVERY_CAN_BE_AWAITED_FLOW" to addToBackstack,
            "ARG_APPLICATION_STATUS_DATA" to applicationStatusData,
        )
        navigator.showFragment(fragment, true, false)
    }

    override fun showApplicationStatuses(
        statuses: List<*>?,
        applicationStatusData: ApplicationStatusResultEntity,
    ) {
        val fragment = CancelMeetingFragment()
        // statuses may be null and is passed to PairArgsAction unchanged.
        fragment.createWith(PairArgsAction(23, statuses, applicationStatusData))
        navigator.showFragment(fragment, true, false)
    }

    override fun openMeetingDetails(personalData: PersonalDataModel, passportData: UserPassportDataModel) {
        val fragment = ChooseCalraTorFragment()
        fragment.createWith(PassportArgsBundler(personalData, passportData, 1))
        navigator.showFragment(fragment, true, false)
    }

    override fun openProductDetails(
        productDetailsData: DorriVanItemModel.ProductDetailsData,
        applicationStatusData: ApplicationStatusResultEntity,
    ) {
        // Both values go under keyed bundle entries, and the compose content below picks which
        // screen the generic ComposeFragment shows.
        val bundle = bundleOfPairs(
            "X_SELL_PRODUCT_DETAILS_DATA" to productDetailsData,
            "APPLICATION_STATUS_DATA_ARG" to applicationStatusData,
        )
        bundle.setComposeContent(ScreenContent(7))
        bundle.setScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }
}
