/*
 * Loads one web document of the given type on creation and on retry, and publishes each stage as a
 * result state: success with null while loading, then success with the document or failure with
 * the error. A view event either reloads the document or opens the home screen through the router.
 */
package app.documents

import app.errors2.RmExceptionConsumer
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.domain.repo.WebDocumentRepository
import ru.telvoro.belvitor.presentation.navigation.Router

class DocumentsViewModel(
    private val docsType: WebDocumentTypeEntity,
    private val repository: WebDocumentRepository,
    private val router: Router
) : BaseViewModel<StateUpdate<*>, CoreViewEvent>() {

    init {
        loadDocument()
    }

    /**
     * Every call first resets the state to the empty result, then starts a new coroutine.
     */
    fun loadDocument() {
        // Empty result while the document is being loaded
        setStateData(StateUpdate(ResultHolder(Result.success(null))))
        val onError: (Throwable) -> Unit = { error ->
            setStateData(StateUpdate(ResultHolder(Result.failure(error))))
        }
        // The same handler serves both errors and invalid data
        launchCoroutine(
            RmExceptionConsumer({ error -> onError(error) }, { error -> onError(error) })
        ) {
            setStateData(StateUpdate(ResultHolder(Result.success(repository.getDocument(docsType)))))
        }
    }

    fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEventConstants.initialEvent -> router.openHome()
            ViewEventConstants.retryEvent -> loadDocument()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unchecked, so an event that is not a ViewEvent throws ClassCastException.
        handleViewEvent(event as ViewEvent)
    }
}
