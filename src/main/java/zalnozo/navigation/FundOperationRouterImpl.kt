/*
 * Routes fund operation screens: details open as a non-cancellable bottom sheet carrying the
 * operation in its arguments, and files open in the PDF viewer.
 */
package zalnozo.navigation

import androidx.core.os.bundleOf
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.zalnozo.PdfViewerActions
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.navigation.Router
import ru.telvoro.zalnozo.presentation.ui.history.FundOperationDetailsFragment

internal class FundOperationRouterImpl(private val navigator: GlobalNavigator, private val pdfViewerActions: PdfViewerActions) : Router {

    override fun openOperationDetails(operation: FundOperationEntity) {
        val fragment = FundOperationDetailsFragment()
        // bundleOf throws IllegalArgumentException if the operation's type cannot be stored in a
        // Bundle.
        fragment.arguments = bundleOf("fund_operation_details_operation" to operation)
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(cancellable = false)
        )
    }

    override fun openScreen(fileName: String, url: String) {
        // For fileName "statement" the viewer receives the url, "statement.pdf" and "statement".
        pdfViewerActions.showPdf(url, "$fileName.pdf", fileName)
    }

}
