/*
 * Implements the receipt module's Router. Back navigation and handler setup are delegated to
 * GlobalNavigator. openReceipt builds a PDF statement URL from string templates and hands it to
 * pdfViewerActions. openC2cReceipt pushes a selection fragment whose arguments travel in a bundle,
 * and openLegalReceipt starts ReceiptActivity. openFile ignores its argument and shows a generic
 * error message.
 */
package app.receipt.enummap

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.activity2.NavigationHelper
import app.connection.StringUtils
import app.intents.IntentExtras
import app.notifications.core.showErrorTopDefault
import app.receipt.ReceiptStrings
import app.resources11.StringResources
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.receipt.NetworkActions
import ru.telvoro.receipt.PdfViewerActions
import ru.telvoro.receipt.presentation.model.ReceiptType
import ru.telvoro.receipt.presentation.navigation.Router
import ru.telvoro.receipt.presentation.ui.activity.ReceiptActivity
import ru.telvoro.receipt.presentation.ui.fragment.C2CReceiptSelectionFragment

class ReceiptRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val pdfViewerActions: PdfViewerActions,
    private val networkActions: NetworkActions,
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults,
) : Router {

    /**
     * The whole back stack is cleared, not just one entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openReceipt(
        activeOperationUUID: String,
        trxNewInterimId: String,
        receiptType: ReceiptType
    ) {
        val title = resourceManager.getString(ReceiptStrings.receipt_transaction_statement)
        // The when has no else branch, so adding a new ReceiptType stops compilation until it is
        // handled here.
        val urlStr = when (receiptType) {
            // MASKED and UNMASKED fill their template with the operation UUID alone, and
            // trxNewInterimId is not used for them.
            ReceiptType.MASKED -> resourceManager.getFormattedString(
                ReceiptStrings.receipt_c2c_transaction_statement_masked, activeOperationUUID
            )

            ReceiptType.UNMASKED -> resourceManager.getFormattedString(
                ReceiptStrings.receipt_c2c_transaction_statement_unmasked, activeOperationUUID
            )

            // OBSC is the only type whose template takes both the operation UUID and
            // trxNewInterimId, in that order.
            ReceiptType.OBSC -> resourceManager.getFormattedString(
                ReceiptStrings.receipt_c2c_transaction_statement_for_police,
                activeOperationUUID,
                trxNewInterimId
            )
        }
        // The base URL and the formatted path are joined with no separator, so any slash between
        // them must come from one of the two strings.
        val url = networkActions.getBaseUrl() + urlStr
        // The file name is the title passed through StringUtils.truncate, with ".pdf" appended.
        val fileName = StringUtils.truncate(3, title) + ".pdf"
        // The Accept header asks the server to answer with a PDF.
        val headers = mapOf("Accept" to "application/pdf")
        pdfViewerActions.sendAnalyticsEvent(url, fileName, title, headers)
    }

    override fun openFile(string: String) {
        // The string argument is not read. Every call shows the same generic error at the top of
        // the screen.
        notificationInteractor.showErrorTopDefault(
            resourceManager.getString(StringResources.generic_error_msg)
        )
    }

    override fun openC2cReceipt(
        uuid: String,
        interimId: String?,
        c2CReceiptAnalyticParams: C2CReceiptAnalyticParams
    ) {
        navigator.navigateToFragment(C2CReceiptSelectionFragment().apply {
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // C2CReceiptAnalyticParams must be of a supported kind. A null interimId is stored as
            // a null entry. The key strings, including their spelling, must match the ones the
            // fragment reads.
            arguments = bundleOf(
                "ARG_UUID" to uuid,
                "ARG_TRX_NEW_INTERIM_ID" to interimId,
                "ARG_ANALYTIC_PATAMS" to c2CReceiptAnalyticParams
            )
        }, true, false)
    }

    override fun openLegalReceipt(legalReceiptParams: LegalReceiptParams) {
        val intent = Intent(context, ReceiptActivity::class.java)
        // The "ParamsArgKey" key must match the one ReceiptActivity uses to read the parameters.
        IntentExtras.putParam(intent, "ParamsArgKey" to legalReceiptParams)
        // The activity is started through NavigationHelper with the navigator, not directly on the
        // context held here.
        NavigationHelper.startActivity(navigator, intent)
    }
}
