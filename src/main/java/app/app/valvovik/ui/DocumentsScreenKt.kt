/*
 * Renders the documents screen. DocumentsRoute observes the view model and, once a state exists,
 * shows a scaffold with a top bar. Only in the DocumentsReady state does the scaffold also show
 * one list cell per document, and clicking a cell sends ClickOnDocument for that document to the
 * view model's perform.
 */
package app.valvovik.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.layout.TextValue as CellText
import cellcontent.SingleLineContent
import celllist.ListCell
import ru.telvoro.syridor.presentation.model.DocumentsEvent
import ru.telvoro.syridor.presentation.model.DocumentsState
import scaffold.ViennaScaffold
import app.signing.loan.DocumentsViewModel

@Composable
fun DocumentsScaffold(state: DocumentsState, onEvent: (DocumentsEvent) -> Unit) {
    ViennaScaffold(
        topBar = { DocumentsTopBar(state) },
        content = {
            if (state is DocumentsState.DocumentsReady) {
                DocumentsList(state, onEvent)
            }
        }
    )
}

@Composable
fun DocumentsRoute(viewModel: DocumentsViewModel) {
    // No initial value is given, so state is null before the first emission and nothing is drawn
    // until then.
    val state by viewModel.state().observeAsState()
    state?.let { DocumentsScaffold(it, viewModel::perform) }
}

@Composable
fun DocumentsList(ready: DocumentsState.DocumentsReady, onEvent: (DocumentsEvent) -> Unit) {
    val docs = ready.documents.docs
    val size = docs.size
    for (i in 0 until size) {
        val documentModel = docs[i]
        // The display name falls back from the model's name to its string resource, and then to an
        // empty string when neither exists.
        val name = documentModel.name
            ?: documentModel.nameResId?.let { stringResource(it) }
            ?: ""
        val label = SingleLineContent(CellText(name, Int.MAX_VALUE), null)
        // Tags rows by position, giving document_screen_item_0 for the first row, so tags follow
        // list order rather than document identity.
        val tag = "document_screen_item_%d".format(i)
        // Keyed on onEvent and the document, so each row keeps its own stable click lambda.
        val onClick = remember(onEvent, documentModel) {
            {
                onEvent(DocumentsEvent.ClickOnDocument(documentModel))
            }
        }
        ListCell(
            label,
            modifier = Modifier.testTag(tag),
            onClick = onClick
        )
    }
}
