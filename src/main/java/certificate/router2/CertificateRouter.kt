/*
 * Maps each navigation request of the certificate-creation flow onto a GlobalNavigator call, an
 * activity launch through ActivityNavigationHandler, a top notification, or a handoff to the
 * injected action interfaces. Bottom sheets get a freshly built fragment plus display parameters,
 * and pushed fragments get their inputs through argument bundles built here. The router keeps
 * almost no state of its own: a notification interactor fixed at construction, one shared
 * BottomDialogParams instance, and a weak reference to the host activity set by start, which also
 * registers that activity as the navigator's root handler.
 */
package certificate.router2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import ru.telvoro.core.view.ComposeFragmentContent
import app.bundle.BundleFactory
import app.auth.mapping.StateUpdateLambda
import app.notifications.core.showTopNotification
import app.util.ArgumentsHelper
import java.io.File
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.certificatecreatev2.BuildConfigActions
import ru.telvoro.certificatecreatev2.CertificateActions
import ru.telvoro.certificatecreatev2.PdfViewerActions
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.certificatecreatev2.presentation.ui.activity.CertificateCreateActivity
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateAttachFileFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateCalendarFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListProductsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListValuesFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateWithoutProductFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateDateRangeFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateErrorFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCCPeriodsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCalendarFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementDateCounterFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementProductsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementReasonsFragment
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

class CertificateRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val pdfViewerActions: PdfViewerActions,
    val certificateActions: CertificateActions,
    val crashlytics: Crashlytics,
    val buildConfigActions: BuildConfigActions,
) : Router {
    /**
     * Declared without an initializer, so it must be assigned exactly once in the init block
     * below; the shared defaults instance is used instead of a constructor parameter.
     */
    val notificationInteractor: NotificationInteractor
    /**
     * A WeakReference lets the router, which can outlive the activity, avoid keeping the
     * CertificateCreateActivity from being garbage collected; it starts empty until start is
     * called.
     */
    private var hostRef = WeakReference<CertificateCreateActivity?>(null)

    /**
     * Kotlin runs initializers in declaration order, so this block runs before bottomDialogParams
     * is built.
     */
    init {
        val defaults = NotificationInteractor.defaults
        this.notificationInteractor = defaults
    }

    /**
     * Shared by every showBottomSheet call here except openSuccess, which builds its own instance
     * that differs only in the first, second and fifth arguments (false instead of true).
     */
    val bottomDialogParams: BottomDialogParams = BottomDialogParams(
        true,
        true,
        0,
        0,
        true,
        null,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        0.0f,
        null,
        null
    )

    /**
     * Clears the whole back stack rather than popping one entry.
     */
    override fun goBack() {
        this.navigator.clearBackStack()
    }

    override fun openAccountCertificates(params: AccountCertificatesParams) {
        val composeFragment = ComposeFragment()
        // The params object is stored under "account_certificates_arg" for the ComposeFragment to
        // read back; the content selector and an empty banner string are added to the same bundle
        // before it is attached.
        val args = BundleFactory.createBundle("account_certificates_arg" to params)
        ArgumentsHelper.putFragmentContent(args, ComposeFragmentContent(24))
        ArgumentsHelper.putVelveLiaBanner(args, "")
        composeFragment.setArguments(args)
        this.navigator.showBottomSheet(composeFragment, bottomDialogParams)
    }

    /**
     * No screen is opened; the entity is only handed to certificateActions for storage.
     */
    override fun openAlleDex(deliveryParamsEntity: AlleDexParamsEntity) {
        this.certificateActions.saveDeliveryParams(deliveryParamsEntity)
    }

    override fun openProductCreate(
        productId: String?,
        certificateEntryPointType: CertificateEntryPointType,
    ) {
        val intent = Intent(this.context, CertificateCreateActivity::class.java)
        // "0".toLong() yields 0L, so ID_ARGUMENT is a Long here just as in openCertificateCreate,
        // while GROUP_ID_ARGUMENT is the Int 0; the activity thus receives the same extra keys and
        // types from both entry points.
        intent.putExtra("ID_ARGUMENT", "0".toLong())
        intent.putExtra("GROUP_ID_ARGUMENT", 0)
        intent.putExtra("PRODUCT_ID", productId)
        intent.putExtra("ENTRY_POINT_TYPE", certificateEntryPointType.type)
        ActivityNavigationHandler.navigateWithDefaults(
            this.navigator,
            intent,
            null,
            false,
            14
        )
    }

    /**
     * The back stack is cleared before the certificate is removed, so the removal happens after
     * the navigator has already dropped its screens.
     */
    override fun openCertificate(certificateId: Long) {
        this.navigator.clearBackStack()
        this.certificateActions.removeCertificate(certificateId)
    }

    override fun openCalendar() {
        this.navigator.showBottomSheet(StatementCCPeriodsFragment(), bottomDialogParams)
    }

    override fun start(routerHandler: CertificateCreateActivity) {
        // Replaces any earlier host reference; a later start call switches both the weak reference
        // and the root handler to the new activity.
        this.hostRef = WeakReference(routerHandler)
        this.navigator.setRootHandler(routerHandler, true)
    }

    override fun openProduct(description: String?) {
        val certificateCreateWithoutProductFragment = CertificateCreateWithoutProductFragment()
        // A null description is stored as-is under "DESCRIPTION_KEY".
        val bundle = BundleFactory.createBundle("DESCRIPTION_KEY" to description)
        certificateCreateWithoutProductFragment.setArguments(bundle)
        this.navigator.navigateToFragment(certificateCreateWithoutProductFragment, false, false)
    }

    /**
     * Only dismisses every open bottom sheet; no new screen is pushed.
     */
    override fun openListProducts() {
        this.navigator.hideAllBottomSheets()
    }

    /**
     * Builds the same four extras as openProductCreate, but with the caller's ids, so an existing
     * certificate or group can be opened instead of the zero defaults.
     */
    override fun openCertificateCreate(
        groupId: Int,
        idArgument: Long,
        productId: String?,
        entryPointType: CertificateEntryPointType,
    ) {
        val intent = Intent(this.context, CertificateCreateActivity::class.java)
        intent.putExtra("ID_ARGUMENT", idArgument)
        intent.putExtra("GROUP_ID_ARGUMENT", groupId)
        intent.putExtra("PRODUCT_ID", productId)
        intent.putExtra("ENTRY_POINT_TYPE", entryPointType.type)
        ActivityNavigationHandler.navigateWithDefaults(
            this.navigator,
            intent,
            null,
            false,
            14
        )
    }

    override fun openListValues(
        attachments: ArrayList<FileModel>,
        deliveryParams: AlleDexParamsEntity,
    ) {
        // Copying into a new list means later adds or removes on the caller's list do not change
        // the list placed in the bundle; the FileModel elements themselves are shared, not copied.
        val arrayList = ArrayList<FileModel>()
        arrayList.addAll(attachments)
        val created = CertificateCreateAttachFileFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("ATTACH_FILES_ARG", arrayList)
        bundle.putParcelable("DELIVERY_PARAMS_ARG", deliveryParams)
        created.setArguments(bundle)
        // Pushed with true as the first flag, like openAttachFile, whereas openProduct and
        // openSummary pass false.
        this.navigator.navigateToFragment(created, true, false)
    }

    override fun openDateRange() {
        this.navigator.showBottomSheet(StatementProductsFragment(), bottomDialogParams)
    }

    override fun openInfo() {
        this.navigator.showBottomSheet(CertificateCreateCalendarFragment(), bottomDialogParams)
    }

    override fun openWithoutProduct() {
        this.navigator.showBottomSheet(StatementReasonsFragment(), bottomDialogParams)
    }

    override fun openError() {
        this.navigator.showBottomSheet(CertificateDateRangeFragment(), bottomDialogParams)
    }

    override fun openAttachFile(model: FileModel) {
        val fragmentTemplate = CsvDownloadFragment()
        // The model and selector are wrapped in a StateUpdateLambda and applied to the fragment's
        // arguments by BundleFactory instead of a hand-built bundle.
        BundleFactory.configureArguments(fragmentTemplate, StateUpdateLambda(model, 24))
        this.navigator.navigateToFragment(fragmentTemplate, true, false)
    }

    /**
     * Shown with the Negative colour scheme; openFileByName shows the same kind of notification in
     * Neutral.
     */
    override fun openStatement(text: String) {
        this.notificationInteractor.showTopNotification(text, colors = TopNotification.Colors.Negative)
    }

    override fun openStatementCreate() {
        this.navigator.showBottomSheet(StatementDateCounterFragment(), bottomDialogParams)
    }

    /**
     * Uses its own BottomDialogParams rather than the shared field, so only this sheet gets false
     * in the first, second and fifth positions.
     */
    override fun openSuccess() {
        this.navigator.showBottomSheet(
            CertificateCreateListValuesFragment(),
            BottomDialogParams(
                false,
                false,
                0,
                0,
                false,
                null,
                false,
                false,
                false,
                false,
                true,
                false,
                false,
                0.0f,
                null,
                null
            )
        )
    }

    override fun openFileByName(text: String) {
        this.notificationInteractor.showTopNotification(text, colors = TopNotification.Colors.Neutral)
    }

    override fun openSummary() {
        this.navigator.navigateToFragment(CertificateErrorFragment(), false, false)
    }

    override fun openDocument(filePath: String) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the provider's configured paths; that exception is not caught below and reaches the
        // caller.
        val file = File(filePath)
        val fileUri: Uri = FileProvider.getUriForFile(
            this.context,
            "ru.raiffeisennews.provider",
            file
        )
        // The content URI goes into both the intent data and EXTRA_STREAM, and the MIME type is
        // set to text/csv whatever the file's extension.
        val shareIntent = Intent("android.intent.action.SEND")
        shareIntent.setDataAndType(fileUri, "text/csv")
        shareIntent.putExtra("android.intent.extra.STREAM", fileUri)
        // FLAG_GRANT_READ_URI_PERMISSION and FLAG_ACTIVITY_NO_HISTORY
        shareIntent.addFlags(1)
        shareIntent.addFlags(1073741824)
        // Only ActivityNotFoundException, raised when no app handles the share, is caught; it is
        // recorded to Crashlytics and nothing is shown to the user.
        try {
            ActivityNavigationHandler.navigateWithDefaults(
                this.navigator,
                shareIntent,
                null,
                false,
                14
            )
        } catch (e: ActivityNotFoundException) {
            this.crashlytics.recordException(e)
        }
    }

    /**
     * Forwards four fields of the model to the PDF viewer; the router does no download or type
     * check itself.
     */
    override fun openFilePreview(model: FileModel) {
        this.pdfViewerActions.showPdf(
            model.url,
            model.fileName,
            model.displayName,
            model.headers,
        )
    }

    /**
     * Opens a calendar bottom sheet with the shared parameters.
     */
    override fun closeFlow() {
        this.navigator.showBottomSheet(
            StatementCalendarFragment(),
            bottomDialogParams
        )
    }

    /**
     * Opens the product-list bottom sheet with the shared parameters.
     */
    override fun finishFlow() {
        this.navigator.showBottomSheet(CertificateCreateListProductsFragment(), bottomDialogParams)
    }
}
