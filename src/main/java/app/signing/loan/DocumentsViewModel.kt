package app.signing.loan

import app.analytics.loan.SigningDocumentsTracker
import ru.telvoro.syridor.domain.repo.SyriDorRepository
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.DocumentsEvent
import ru.telvoro.syridor.presentation.model.DocumentsState
import ru.telvoro.syridor.presentation.model.isGeneralTerms
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Drives the document signing screen, starting in DocumentsReady built from the given params. It
 * sends one view analytics event when the instance is created. For each document click it records
 * a click event. A general-terms document opens signing completed, and any other document switches
 * to Loading and signs in a coroutine. Alternative offers sign inline and open the returned link,
 * while other offers delegate the work to DocumentSigningLambda. The two paths report errors to
 * DocumentsErrorConsumer with index 1 and 0 respectively.
 */
class DocumentsViewModel(
    internal val documentParams: DocumentParams,
    private val entryPoint: PersonalLoanEntryPoint,
    internal val router: Router,
    internal val repo: SyriDorRepository,
    private val analyticsEvents: SigningDocumentsTracker
) : BaseViewModel<DocumentsState, DocumentsEvent>(
    initialState = DocumentsState.DocumentsReady(documentParams)
) {

    /**
     * Runs once per instance, so every new view model sends one automatic view event with the
     * client's category, gender, computed age and the entry point.
     */
    init {
        // analytics event
        val amplitudeActions = analyticsEvents.amplitudeActions
        val clientManager = analyticsEvents.clientManager
        amplitudeActions.sendEvent(
            "PL_Signing_Documents",
            buildMap<String, Any?> {
                put("action_type", "view")
                put("action_initiator", "auto")
                put("user_category_id", clientManager.categoryId)
                put("client_gender", clientManager.client.gender)
                put("client_age", clientManager.client.calculateAge())
                put("entry_point", entryPoint.value)
            }.toMutableMap()
        )
    }

    /**
     * Handle events
     */
    override fun perform(event: DocumentsEvent) {
        when (event) {
            is DocumentsEvent.DocumentClicked -> {
                val documentModel = event.documentModel
                if (documentParams.isAlternativeOffer) {
                    // Alternative offers are tracked by document type name when the type is
                    // present, and by document id otherwise.
                    analyticsEvents.trackDocumentClick(
                        entryPoint,
                        documentModel.documentType?.name ?: documentModel.id
                    )
                    if (documentModel.isGeneralTerms) {
                        router.openSigningCompleted()
                    } else {
                        // Loading is set before the coroutine starts, so the screen shows progress
                        // while signing runs.
                        updateState(DocumentsState.Loading)
                        val applicationId = documentParams.appId
                        val documentId = documentModel.id
                        launchCoroutine(DocumentsErrorConsumer(this, 1)) {
                            // The title joins both ids with an underscore: app id A1 and document
                            // id D2 give "A1_D2". The same title goes to the repository and to the
                            // opened link.
                            val title = "${applicationId}_${documentId}"
                            val url = repo.signDocument(applicationId, documentId, title)
                            // After signing succeeds, the state goes back to DocumentsReady with
                            // the same params, and only then is the signed document link opened.
                            updateState(
                                DocumentsState.DocumentsReady(documentParams))
                            router.openDocumentLink(url, title)
                        }
                    }
                } else {
                    // analytics
                    analyticsEvents.trackDocumentClick(entryPoint, documentModel.id)
                    if (documentModel.isGeneralTerms) {
                        router.openSigningCompleted()
                    } else {
                        // sign
                        updateState(DocumentsState.Loading)
                        // Unlike the alternative-offer branch, this path passes the signing work
                        // to DocumentSigningLambda and uses error consumer index 0.
                        launchCoroutine(
                            DocumentsErrorConsumer(this, 0),
                            DocumentSigningLambda(this, documentModel)
                        )
                    }
                }
            }
        }
    }
}
