/*
 * Routes the certificate feature's screens through GlobalNavigator: most methods build an Intent,
 * a fragment or a bottom sheet with its argument Bundle and hand it to the navigator, or show a
 * message bundle. Other calls are forwarded to the analytics, PDF viewer, create-flow and
 * delivery-statement actions. openMainScreen registers the activity as the navigator's root
 * handler and keeps only a weak reference to it. openAttachFiles chooses between the refusal
 * screen, openPdf and the attachment list, depending on how many files it gets and what kind they
 * are.
 */
package certificate.router

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import app.capture.format
import certificate2.CertificateStringIds
import delivery.formatDeliveryDate
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.util.Locale
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.brarivia.AmplitudeActions
import ru.telvoro.brarivia.CertificateCreateV2Actions
import ru.telvoro.brarivia.PdfViewerActions
import ru.telvoro.brarivia.AlleDexActions
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.brarivia.presentation.ui.activity.CertificateActivity
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateAttachFileFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateInProgressDetailFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateMainFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateOrderedFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificatePickerFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateRefusalDetailFragment
import ru.telvoro.brarivia.presentation.ui.fragment.FeedbackFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class CertificateRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val certificateCreateV2Actions: CertificateCreateV2Actions,
    private val pdfActions: PdfViewerActions,
    private val amplitudeActions: AmplitudeActions,
    private val alleDexActions: AlleDexActions,
) : Router {

    /**
     * Weak, so holding the router does not keep the activity alive; it starts empty until
     * openMainScreen sets it.
     */
    private var mainRef = WeakReference<CertificateActivity>(null)

    override fun openMainScreen(routerHandler: CertificateActivity) {
        mainRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openCertificateMenu() {
        amplitudeActions.sendEvent(
            "Statement_Also_Open",
            mapOf("actions" to "open")
        )
        // Starts CertificateActivity with no extras, unlike openCertificateDetail, which passes
        // the id.
        navigator.navigateWithDefaults(Intent(context, CertificateActivity::class.java))
    }

    override fun openCertificateDetail(fileId: Long) {
        val intent = Intent(context, CertificateActivity::class.java).apply {
            putExtra("CERTIFICATE_ID_ARG", fileId)
            // Casting null to String? selects the String overload of putExtra, so PRODUCT_ID is
            // stored with an explicit null value.
            putExtra("PRODUCT_ID", null as String?)
        }
        navigator.navigateWithDefaults(intent)
    }

    override fun openCertificateList() {
        // Only clears the navigator's back stack; no new screen is pushed here.
        navigator.clearBackStack()
    }

    override fun openCertificateListScreen() {
        // Uses backStack = false, unlike the detail screens below, which all pass true.
        navigator.navigateToFragment(CertificateMainFragment(), backStack = false, allowStateLoss = false)
    }

    override fun openOrderedCertificate(certificateStatusTitleID: Int) {
        // The status title resource is shown as an error-style message; no screen is opened.
        val bundle = MessageBundle.Builder
            .error()
            .setMessageResId(certificateStatusTitleID)
            .build()
        navigator.showMessage(bundle)
    }

    override fun openFileDownload(metaInfo: FileMetaInfo) {
        val context = context
        // FileProvider needs the authority to match a provider declared in the manifest, here
        // packageName + ".provider", and getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            metaInfo.file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, metaInfo.mimeType)
        // The read grant lets the receiving viewer open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(1 shl 30)
        // resolveActivity returns null when no installed app handles this data and MIME type; the
        // chooser is then skipped and a download-done success message is shown instead.
        val componentName: ComponentName? = intent.resolveActivity(context.packageManager)
        if (componentName != null) {
            // The chooser asks the user which viewer to use, and its title is empty.
            val activityIntent = Intent.createChooser(intent, "")
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            navigator.navigateWithDefaults(activityIntent)
        } else {
            val bundle = MessageBundle.Builder.success()
                .setMessageResId(CertificateStringIds.brarivia_download_done)
                .build()
            navigator.showMessage(bundle)
        }
    }

    override fun openUrl(declineReason: String) {
        // Passes the reason under DECLINE_REASON; openAttachFiles opens the same fragment with no
        // arguments.
        val fragment = CertificateRefusalDetailFragment().apply {
            arguments = Bundle().apply {
                putString("DECLINE_REASON", declineReason)
            }
        }
        navigator.navigateToFragment(fragment, backStack = true, allowStateLoss = false)
    }

    override fun openSupport() {
        // Only hides every open bottom sheet.
        navigator.hideAllBottomSheets()
    }

    override fun openWebPage(duration: String, durationDescription: String) {
        navigator.navigateToFragment(
            CertificateInProgressDetailFragment.newInstance(duration, durationDescription),
            backStack = true,
            allowStateLoss = false
        )
    }

    override fun openPickerScreen() {
        // Shown as a bottom sheet with the same replaceable params that openLoanAnalytics uses.
        navigator.showBottomSheet(FeedbackFragment(), BottomDialogParams(replaceable = true))
    }

    override fun openCertificateOrdered() {
        navigator.navigateToFragment(CertificateOrderedFragment(), backStack = true, allowStateLoss = false)
    }

    override fun openLoanAnalytics(
        categoryId: Int,
        analyticParams: LoanAnalyticParams?,
        entryPoint: CertificateEntryPointType?,
        productCode: String?
    ) {
        // ENTRY_POINT_ARG and PRODUCT_ID are put only when non-null, so the fragment finds those
        // keys absent rather than null; PARAMS is always put and may hold null.
        navigator.showBottomSheet(
            dialogFragment = CertificatePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("CATEGORY_ID", categoryId)
                    putParcelable("PARAMS", analyticParams)
                    if (entryPoint != null) {
                        putInt("ENTRY_POINT_ARG", entryPoint.type)
                    }
                    if (productCode != null) {
                        putString("PRODUCT_ID", productCode)
                    }
                }
            },
            params = BottomDialogParams(replaceable = true)
        )
    }

    override fun openAttachFiles(attachFile: List<OrderedCertificateEntity.AttachFileEntity>) {
        if (attachFile.isEmpty()) {
            navigator.navigateToFragment(
                CertificateRefusalDetailFragment(),
                backStack = true,
                allowStateLoss = false
            )
        } else {
            val firstFile = attachFile.first()
            // Only a single file whose extension is pdf in any letter case, such as "PDF", is
            // opened directly; two PDFs, or one "jpg", go to the attachment list.
            if (attachFile.size == 1 &&
                firstFile.ext.lowercase(Locale.ROOT) == "pdf"
            ) {
                openPdf(firstFile.url, firstFile.fileName)
            } else {
                navigator.navigateToFragment(
                    CertificateAttachFileFragment.create(attachFile),
                    backStack = true,
                    allowStateLoss = false,
                )
            }
        }
    }

    override fun openPdf(url: String, fileName: String) {
        val newFileName = StringBuilder(fileName).apply {
            // Inserts the current date before the first dot: "report.pdf" becomes
            // "report_dd_MM_yyyy.pdf" with today's values, and "a.b.pdf" becomes
            // "a_dd_MM_yyyy.b.pdf". With no dot, indexOf returns -1 and insert throws
            // StringIndexOutOfBoundsException.
            insert(fileName.indexOf('.'), "_${LocalDate.now().format("dd_MM_yyyy")}")
        }.toString()
        val title = resourceManager.getString(CertificateStringIds.brarivia_title)
        val headers = mapOf(
            "Accept" to "application/pdf",
            "Accept" to "application/octet-stream"
        )
        pdfActions.download(url, newFileName, title, headers)
    }

    override fun openDeliveryDocuments(
        entity: DeliveryDocumentsEntity
    ) {
        val courierDelivery = entity.courierDelivery
        val pickupPointDelivery = entity.pickupPointDelivery
        // Courier delivery wins when both kinds are set; when neither is set, nothing is sent.
        when {
            courierDelivery != null -> {
                // The title is formatted from the delivery date and the time window's enum name,
                // the courier address becomes the text, and the courier's reschedule link is
                // passed through.
                alleDexActions.sendStatement(
                    title = resourceManager.getFormattedString(
                        CertificateStringIds.brarivia_success_result_cert_title,
                        courierDelivery.deliveryDate.formatDeliveryDate(resourceManager),
                        courierDelivery.timeWindow.name
                    ),
                    text = courierDelivery.address,
                    addressTitle = resourceManager.getString(
                        CertificateStringIds.brarivia_address_label
                    ),
                    rescheduleUrl = courierDelivery.rescheduleUrl,
                )
            }
            pickupPointDelivery != null -> {
                alleDexActions.sendStatement(
                    title = resourceManager.getString(
                        CertificateStringIds.brarivia_pickup_point_delivery_title
                    ),
                    text = buildString {
                        // The text is the partner id, followed by ", " and the address only when
                        // an address exists.
                        append(pickupPointDelivery.partnerId)
                        pickupPointDelivery.address?.let { append(", $it") }
                    },
                    addressTitle = resourceManager.getString(CertificateStringIds.brarivia_pickup_point_label),
                    rescheduleUrl = null,
                )
            }
        }
    }

    override fun openCertificateWithEntryPoint(
        categoryId: Int,
        documentId: Long,
        productCode: String?,
        certificateEntryPointType: CertificateEntryPointType
    ) {
        // Forwards all four arguments unchanged to the create flow.
        certificateCreateV2Actions.openCreateFlow(
            categoryId, documentId, productCode, certificateEntryPointType
        )
    }

}
