/*
 * Implements Router by passing each request straight to one collaborator. The global navigator
 * handles screen pushes, bottom sheets, home, popping to root and external URLs. App actions
 * restart the app, and the deep-link and PDF-viewer actions take URLs. The notification interactor
 * shows warning banners, and the context resolves strings and dials phones. The class keeps no
 * navigation state between calls, so each method can be called on its own in any order.
 */
package app.insurancepolicy.navigation

import android.content.Context
import androidx.core.os.bundleOf
import app.connection.StringUtils
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRouteArgs
import ru.telvoro.insurancepolicy.presentation.navigation.PolicyFormRouteArgs
import java.lang.ref.WeakReference
import app.resources8.ViennaIconIds
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.insurancepolicy.AppActions
import ru.telvoro.insurancepolicy.DeepLinkActions
import ru.telvoro.insurancepolicy.PdfViewerActions
import ru.telvoro.insurancepolicy.presentation.navigation.Router
import ru.telvoro.insurancepolicy.presentation.ui.fragment.InsurerContactsBottomSheetFragment
import ru.telvoro.insurancepolicy.presentation.ui.fragment.ReissuePolicyBottomSheetFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class InsurancePolicyRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions,
    private val deepLinkActions: DeepLinkActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    private val reference = WeakReference<Any?>(null)

    override fun navigateBack() {
        // Goes back by clearing the stack down to the root screen, not by removing only the top
        // screen.
        navigator.popToRoot()
    }

    override fun navigateToPolicy(
        entryPoint: String,
        isfamily: Boolean,
        contractId: Int?,
    ) {
        // The caller's entryPoint becomes the route's eventCode, and a null contractId is passed
        // through unchanged.
        navigator.navigateTo(
            PolicyFormRouteArgs(
                eventCode = entryPoint,
                isfamily = isfamily,
                contractId = contractId
            ),
            false,
        )
    }

    override fun navigateToDocument(insuranceCompanyGuid: String, entryPoint: String) {
        // Opens a new insurer-contacts sheet each time, with the premium flag always true, a
        // non-full-screen layout and light system-bar icons.
        navigator.showBottomSheet(
            screen = InsurerContactsBottomSheetFragment().apply { arguments = bundleOf(
                "insurer_contacts_guid_key" to insuranceCompanyGuid,
                "is_premium_key" to true,
                "entry_point_key" to entryPoint,
            ) },
            params = BottomDialogParams(
                isFullScreen = false,
                forceSystemBarsLightIcons = true,
            ),
        )
    }

    override fun navigateToHome() {
        navigator.navigateToHome()
    }

    override fun navigateToContacts() {
        // Restarts the whole app instead of pushing a contacts screen.
        appActions.restartApp()
    }

    override fun navigateToForm(message: String) {
        // Shows the message as a negative-coloured top banner with a warning-ring icon for 3000
        // ms, that is 3 seconds.
        notificationInteractor.show(
            TopNotification(
                message = message,
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                colors = TopNotification.Colors.Negative,
                duration = Notification.Duration.Custom(3000L),
            )
        )
    }

    override fun navigateToReissue(url: String) {
       // The URL goes to the deep-link handler, while navigateToDetails sends its URL to the
       // navigator's openUrl.
       deepLinkActions.handleDeepLink(url)
    }

    override fun navigateToDetails(url: String) {
        navigator.openUrl(url)
    }

    override fun navigateToPayment(url: String, fileName: String, displayName: String) {
        // All three values go unchanged to the PDF viewer.
        pdfViewerActions.openPdfViewer(url, fileName, displayName)
    }

    override fun navigateToTab(text: Int) {
        // text is a string resource id; it is resolved through the context and then shown as the
        // same 3-second warning banner as navigateToForm.
        navigateToForm(context.getString(text))
    }

    override fun navigateToWebPage(phone: String) {
        // The phone value is handed to the dialer helper, not opened as a page.
        StringUtils.dialPhone(context, phone)
    }

    override fun navigateToClaim(
        deliveryVia: Long,
        entryPoint: String,
        dopSmsCls: Boolean,
    ) {

        // dopSmsCls sets both the premium argument and the light-icon option, and deliveryVia is
        // stored under the policy id key.
        navigator.showBottomSheet(
            screen = ReissuePolicyBottomSheetFragment().apply { arguments = bundleOf(
                "is_premium_key" to dopSmsCls,
                "policy_id_key" to deliveryVia,
                "entry_point_key" to entryPoint,

            ) },
            params = BottomDialogParams(
                isFullScreen = false,
                forceSystemBarsLightIcons =  dopSmsCls,
            ),
        )
    }

    override fun navigateToPolicyWithOptions(
        entryPoint: String,
        chkbrokeunderwriting: Boolean,
        ctrprolongationcount: Int?,
        isfamily: Boolean
    ) {
        // ctrprolongationcount is passed as the route's contractId alongside the underwriting
        // flag.
        navigator.navigateTo(
            FamilyPoliciesRouteArgs(
                eventCode = entryPoint,
                isfamily = isfamily,
                contractId = ctrprolongationcount,
                chkbrokeunderwriting = chkbrokeunderwriting
            ),
            false,
        )
    }
}
