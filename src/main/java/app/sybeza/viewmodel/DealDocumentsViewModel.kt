/*
 * For each event, looks up a document by its id and asks the interactor to create a mortgage deal
 * with the deal number, that id and the document's file name. The work runs through
 * launchCoroutine, and errors are passed to router.showError.
 */
package app.sybeza.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEffect
import ru.telvoro.sybeza.domain.interaction.MortgageDealInteractor
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsState
import ru.telvoro.sybeza.presentation.navigation.Router

class DealDocumentsViewModel(
    private val dealNumber: String,
    private val documents: DealDocumentsModel,
    internal val router: Router,
    private val interactor: MortgageDealInteractor,
) : BaseViewModel<DealDocumentsState, DealDocumentsEvent>(
    initialState = DealDocumentsState.initial.copy(documents)
) {

    private val errorConsumer: (Throwable) -> Unit = { router.showError(it) }

    override fun perform(viewEvent: DealDocumentsEvent) {
        launchCoroutine(errorConsumer) {
            // Searches the model given to the constructor, not the current state. The call to
            // first throws when no document has this id, so the interactor is then not called.
            val document = documents.documents.first { it.id == viewEvent.id }
            interactor.createMortgageDeal(
                dealNumber = dealNumber,
                documentId = viewEvent.id,
                documentName = document.fileName,
            )
        }
    }
}
