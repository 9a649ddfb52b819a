/*
 * Implements Router on top of GlobalNavigator. Each forward destination replaces the current
 * screen through replaceWith with false, back clears the whole back stack, and sharing a file
 * passes its absolute path to the PDF viewer actions.
 */
package app.calviria.router

import java.io.File

import app.branezo.ChangePeriodRoute
import ru.telvoro.torterix.presentation.navigation.TransactionDetails
import app.branezo.Transactions2

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.torterix.PdfViewerActions
import ru.telvoro.torterix.presentation.navigation.Router

class CardTransactionRouter(
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    override fun navigateBack() {
        // This clears the entire back stack instead of popping a single screen.
        navigator.clearBackStack()
    }

    override fun navigateToDetails(cardId: String) {
        navigator.replaceWith(Transactions2(cardId), false)
    }

    override fun navigateToUrl(transactionId: String, cardId: String) {
        // The TransactionDetails route receives both the transaction id and the card id.
        navigator.replaceWith(TransactionDetails(transactionId, cardId), false)
    }

    override fun navigateToDatePicker() {
        navigator.replaceWith(ChangePeriodRoute, false)
    }

    override fun shareFile(file: File, displayName: String) {
        // The file is opened in the PDF viewer by its absolute path, using displayName as its
        // title.
        pdfViewerActions.openPdf(file.absolutePath, displayName)
    }
}
