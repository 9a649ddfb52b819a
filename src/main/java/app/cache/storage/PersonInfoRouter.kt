/*
 * Implements the person-info Router by turning each navigation request into calls on the
 * GlobalNavigator or on one of the injected action objects. Screens are built as fragments with
 * their model in an arguments bundle under a string key, or as Intents to PersonInfoActivity or
 * SuccessContactsActivity with the model as an extra, so the receiving screens must read the same
 * keys. Many methods clear the back stack, finish, or hide bottom sheets before showing something,
 * and that order is part of the behaviour. Feedback goes out through a Toast,
 * NotificationInteractor top banners, or navigator message bundles built in openUrl. The two
 * suspend methods load an asset and pass its path to PdfActions with a localized file name.
 */
package app.cache.storage

import android.content.Context
import android.content.Intent
import android.widget.Toast

import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.bravitro.mapping.ActionSuspendLambda
import app.messages.showErrorMessage
import app.notifications.core.showErrorTop
import app.notifications.core.showSuccessTop
import app.sybeza.securedloan.ActionFunction
import app.personinfo.PersonInfoStringIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.screen.ScreenContentDispatcher
import app.util.ArgumentsHelper

import app.flow.j0_2
import app.flow.u_2

import dialog.DialogOptions

import personinfo.viewmodel.StateUpdateAction

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.personinfo.AddressActions
import ru.telvoro.personinfo.AppActions
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.IxberixActions
import ru.telvoro.personinfo.PelmeNiaActions
import ru.telvoro.personinfo.KycVerificationActions
import ru.telvoro.personinfo.EltaVoActions
import ru.telvoro.personinfo.PdfActions
import ru.telvoro.personinfo.infrastructure.provider.AssetsFileProvider
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.navigation.Router
import ru.telvoro.personinfo.presentation.ui.activity.PersonInfoActivity
import ru.telvoro.personinfo.presentation.ui.activity.SuccessContactsActivity
import ru.telvoro.personinfo.presentation.ui.fragment.AddEmailFromIxberixFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeAddressFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeJobInfoFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ExitConfirmationBottomFragment
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoV2Fragment
import ru.telvoro.personinfo.presentation.ui.fragment.SuccessContactsFragment
import ru.telvoro.uiv2.picker.UiGroupSelectorAdapter
import ru.telvoro.uiv2.picker.UiItemPickerFragment

import java.util.UUID

class PersonInfoRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val pdfActions: PdfActions,
    private val ixberixActions: IxberixActions,
    private val eltaVoActions: EltaVoActions,
    private val addressActions: AddressActions,
    private val assetsFileProvider: AssetsFileProvider,
    private val resourceManager: ResourceManager,
    private val pelmeNiaActions: PelmeNiaActions,
    private val appActions: AppActions,
    private val configsActions: ConfigsActions,
    private val kycVerificationActions: KycVerificationActions,
) : Router {

    /**
     * The field refers to NotificationInteractor directly instead of receiving it through the
     * constructor, so it cannot be swapped by whoever builds the router.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor

    /**
     * Nothing is closed here: the request only shows ExitConfirmationBottomFragment as an
     * edge-to-edge bottom sheet, which is left to decide what happens next.
     */
    override fun closeScreen() {
        val fragment = ExitConfirmationBottomFragment()
        val params = BottomDialogParams(isEnableEdgeToEdge = true)
        navigator.showBottomSheet(fragment, params)
    }

    override fun openPersonalDataEdit(type: ChangePersonalDataModel) {
        // PersonInfoActivity has to read the model back under "ARG_PERSONAL_DATA_MODEL", so
        // renaming the key on only one side breaks the hand-off.
        val intent = Intent(context, PersonInfoActivity::class.java)
            .putExtra("ARG_PERSONAL_DATA_MODEL", type)
        navigator.navigateWithDefaults(intent)
    }

    override fun openPersonalDataChange(model: ChangePersonalDataModel, isForward: Boolean) {
        // Only the region and contact branches use isForward; the passport branch navigates
        // nowhere itself and only calls the EltaVo or Ixberix actions.
        when (model) {
            is ChangePersonalDataModel.ChangePassportDataModel -> {
                // With active consent the passport update starts directly. Otherwise the Ixberix
                // data is refreshed instead.
                if (model.isActiveConsent) {
                    eltaVoActions.startPassportUpdate()
                } else {
                    ixberixActions.refresh()
                }
            }

            is ChangePersonalDataModel.ChangeRegionModel -> {
                // The region list is copied out of the model and passed on its own under
                // "ARG_REGIONS", not the whole model.
                val listRegions = model.listRegions
                val changeRegionFragment = ChangeRegionFragment()
                changeRegionFragment.arguments = BundleFactory.bundleOf(
                    "ARG_REGIONS" to listRegions
                )
                navigator.navigateToFragment(changeRegionFragment, isForward, false)
            }

            is ChangePersonalDataModel.ChangeEmailModel,
            ChangePersonalDataModel.ChangePhoneModel -> {
                // Email and phone share one fragment, which receives the whole model under
                // "ARG_TYPE" and so can tell the two cases apart.
                val changeContactsFragment = ChangeContactsFragment()
                changeContactsFragment.arguments = BundleFactory.bundleOf("ARG_TYPE" to model)
                navigator.navigateToFragment(changeContactsFragment, isForward, false)
            }
        }
    }

    override fun goBack() {
        // Bottom sheets are hidden before the PelmeNia call, so none is left open over whatever
        // that call leads to.
        navigator.hideAllBottomSheets()
        pelmeNiaActions.call(PelmeNiaSource.RONLINE)
    }

    override fun openSuccessScreen(successScreenTypeModel: SuccessScreenTypeModel) {
        val successContactsFragment = SuccessContactsFragment()
        // Unlike openSuccessScreenWithOptions, this stays in the current activity: the model is
        // wrapped in an ActionFunction and applied to the fragment, which is pushed with both
        // navigation flags false.
        BundleFactory.applyArguments(
            successContactsFragment,
            ActionFunction(successScreenTypeModel, 10)
        )
        navigator.navigateToFragment(successContactsFragment, false, false)
    }

    override fun openSuccessScreenWithOptions(
        successScreenTypeModel: SuccessScreenTypeModel,
        isClearBackStack: Boolean,
        isFinish: Boolean
    ) {
        // The flags act in a fixed order before the launch: clear the back stack, then finish2,
        // then start SuccessContactsActivity. For example, (model, true, false) clears the stack
        // but skips finish2 before launching.
        if (isClearBackStack) {
            navigator.clearBackStack()
        }

        if (isFinish) {
            navigator.finish2()
        }

        val intent = Intent(context, SuccessContactsActivity::class.java)
            .putExtra("arg_success_screen_type_model", successScreenTypeModel)
        navigator.navigateWithDefaults(intent)
    }

    override fun openAddressEdit(argumentModel: AddressEditArgumentModel) {
        val changeAddressFragment = ChangeAddressFragment()
        changeAddressFragment.arguments = BundleFactory.bundleOf(
            "ARG_ADDRESS_EDIT_ARGUMENT" to argumentModel
        )
        // The address and job-info editors go through NavigationHelper.showFragment with (true,
        // false) instead of navigator.navigateToFragment.
        NavigationHelper.showFragment(navigator, changeAddressFragment, true, false)
    }

    override fun openJobInfoChange(argumentModel: ChangeJobInfoArgumentModel) {
        val changeJobInfoFragment = ChangeJobInfoFragment()
        changeJobInfoFragment.arguments = BundleFactory.bundleOf(
            "ARG_CHANGE_JOB_INFO_ARGUMENT" to argumentModel
        )
        NavigationHelper.showFragment(navigator, changeJobInfoFragment, true, false)
    }

    override fun openEmailVerification(entryPoint: EmailVerificationArgumentModel.EntryPoint) {
        // The argument model wraps only the entry point; ComposeFragment itself is generic, and
        // what it renders comes from the content dispatcher put into the same bundle.
        val arguments = BundleFactory.bundleOf(
            "email_verification_argument_model_arg" to EmailVerificationArgumentModel(entryPoint)
        )
        ArgumentsHelper.putContent(arguments, ScreenContentDispatcher(20))
        // The title is set explicitly to an empty string before the sheet is shown.
        ArgumentsHelper.putTitle(arguments, "")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        navigator.showBottomSheetDefault(fragment)
    }

    override fun openHome() {
        // The config flag is read on every call, so a change to isPersonInfoV2Enabled affects the
        // next openHome without other changes.
        val fragment = if (configsActions.isPersonInfoV2Enabled())
            PersonInfoV2Fragment() else PersonInfoFragment()
        NavigationHelper.showDialogFragment(navigator, fragment)
    }

    override fun openCancel() {
        navigator.clearBackStack()
    }

    override fun openContacts() {
        navigator.clearBackStack()
        // An empty message takes the blank branch of openUrl, so after the stack is cleared the
        // generic personinfo_error_500_502 message bundle is shown.
        openUrl("")
    }

    override fun attachActivity(navigationHandler: CoreActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun finishFlow() {
        ixberixActions.disconnect()
    }

    override fun openSettings() {
        navigator.hideAllBottomSheets()
        // Bottom sheets are hidden before AddressActions.closeAddress runs.
        addressActions.closeAddress()
    }

    override fun openAddress() {
        // Three steps in order: finish2, then onBackPressed, then openUrl with an empty message,
        // which shows the generic error bundle.
        navigator.finish2()
        navigator.onBackPressed()
        openUrl("")
    }

    override fun openOccupation() {
        navigator.finish2()
    }

    override fun openIncomeSource() {
        navigator.hideAllBottomSheets()
    }

    override fun openDocuments() {
        val intent = Intent(context, PersonInfoActivity::class.java)
        navigator.navigateWithDefaults(intent)
    }

    override fun openPassport() {
        appActions.openPassport()
    }

    override fun openRetry() {
        navigator.finish2()
        // finish2 runs before the KYC verification is reset.
        kycVerificationActions.resetVerification()
    }

    override fun openBottomSheet(builder: StateUpdateAction.Builder) {
        // Each call gets a fresh random UUID as the dialog id, so repeated calls with the same
        // builder do not share an id.
        navigator.showDialog(UUID.randomUUID(), builder)
    }

    override suspend fun awaitConfirmation() {
        // Suspends while the asset is loaded with loadAssetFile, then downloads it as a PDF named
        // by the recommendation-technologies string.
        val file = assetsFileProvider.loadAssetFile()
        val fileName = resourceManager.getString(
            PersonInfoStringIds.personinfo_recommendation_technologies_file_name
        )
        pdfActions.downloadPdf(file.path, fileName)
    }

    override suspend fun awaitResult() {
        // Same steps as awaitConfirmation, but with loadAsset and the privacy string as the file
        // name.
        val file = assetsFileProvider.loadAsset()
        val fileName = resourceManager.getString(PersonInfoStringIds.personinfo_privacy)
        pdfActions.downloadPdf(file.path, fileName)
    }

    override fun openNotifications() {
        val fragment = AddEmailFromIxberixFragment()
        // Uses the same NavigationHelper flags (true, false) as the address and job-info editors.
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun showMessage(messageResId: Int) {
        // The back stack is cleared before the short Toast; the text is resolved through the
        // constructor's context, not through resourceManager.
        navigator.clearBackStack()
        Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_SHORT).show()
    }

    override fun openScreenWithFlag(messageResId: Int, isFinish: Boolean) {
        // Only isFinish decides whether the stack is cleared; the warning banner with
        // vienna_icon_warning_ring is shown in both cases.
        if (isFinish){
            navigator.clearBackStack()
        }
        notificationInteractor.showErrorTop(
            resourceManager.getString(messageResId),
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
        )
    }

    override fun openByResId(titleResId: Int) {
        // Always clears the back stack, then shows a success banner with the checkmark icon and
        // the text from titleResId.
        navigator.clearBackStack()
        notificationInteractor.showSuccessTop(
            resourceManager.getString(titleResId),
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark_ring)
        )
    }

    override fun openUrl(message: String) {
        // A blank message falls back to the generic server error text
        if (message.isBlank()) {
            navigator.showMessage(
                (MessageBundle.Builder.error())
                    .setMessageResId(PersonInfoStringIds.personinfo_error_500_502)
                    .build()
            )
        } else {
            MessageBundle.Builder.showErrorMessage(message, navigator)
        }
    }

    override fun openList(phoneNumbers: ArrayList<String>): j0_2 {
        // The picker holds String items with a header from changecontacts_choose_mobile_number;
        // the header style is put into the options' arguments as an int under "HEADER_TEXT_STYLE".
        val options = DialogOptions(23)
        options.setItemClass(String::class.java)
        val headerText = context.getString(PersonInfoStringIds.changecontacts_choose_mobile_number)
        options.setHeaderText(headerText)
        options.arguments.putInt("HEADER_TEXT_STYLE", ViennaStyles.ViennaTextViewB1_medium)
        options.setAdapter(UiGroupSelectorAdapter(-1))
        options.setItems(phoneNumbers)
        val fragment: UiItemPickerFragment = options.build()

        // The sheet is shown before its itemsFlow is read, and openList returns right away without
        // waiting for a choice; the returned value is built from fragment.itemsFlow passed through
        // u_2.f and an ActionSuspendLambda bound to this router.
        navigator.showBottomSheetDefault(fragment)
        val selectedItems = u_2.f(fragment.itemsFlow)
        val onSelected = ActionSuspendLambda(this, null, 22)
        return j0_2(selectedItems, onSelected, 1)
    }
}
