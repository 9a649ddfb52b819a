/*
 * Shows the transactions of one TortaniaTransactionsType, manual or automatic, that can be turned
 * into templates. Construction and Retry follow the same path: set Loading with the type's title,
 * fetch through the interactor, map to a TortaniaTransactionsModel and set Content, with failures
 * going to ErrorConsumer with code 11. A manual item click converts the item to template creation
 * data, starts collecting add-template results into loadJob with AddTemplateResultCollector, and
 * opens template creation. An automatic item click opens the transaction subtype screen, and
 * BackClick goes home.
 */
package app.templates.presenter

import app.mortgage.occupation.ErrorConsumer
import app.templateres.TemplatesComponentHolder
import app.templateres.TemplatesStringIds
import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.domain.interactor.TortaniaTransactionsInteractor
import ru.telvoro.valvorio.presentation.mapper.TortaniaTransactionsEntityToModelMapper
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsEvent
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import ru.telvoro.valvorio.presentation.navigation.Router

class TortaniaTransactionsViewModel(
    val interactor: TortaniaTransactionsInteractor,
    val router: Router,
    private val tortaniaTransactionsMapper: TortaniaTransactionsEntityToModelMapper,
    private val type: TortaniaTransactionsType,
) : BaseViewModel<TortaniaTransactionsState, CoreViewEvent>() {

    /**
     * Holds the add-template result collection started by the latest manual item click; each such
     * click replaces it.
     */
    private var loadJob: Job? = null

    init {
        // The when has no else branch, so a new type must get a title here, in the content title
        // below and in both places in Retry.
        val titleRes = when (type) {
            TortaniaTransactionsType.MANUAL -> TemplatesStringIds.templates_v2_tortania_transactions_manual_title
            TortaniaTransactionsType.AUTOMATIC -> TemplatesStringIds.templates_v2_tortania_transactions_automatic_title
        }
        updateState(TortaniaTransactionsState.Loading(titleRes))

        launchCoroutine(ErrorConsumer(this, 11)) {
            val data = interactor.getTransactionsByType(type)
            // The cast requires the mapper to return a TortaniaTransactionsModel; any other
            // result throws.
            val model = tortaniaTransactionsMapper.map(data) as TortaniaTransactionsModel
            val contentTitle = when (type) {
                TortaniaTransactionsType.MANUAL -> TemplatesStringIds.templates_v2_tortania_transactions_manual_title
                TortaniaTransactionsType.AUTOMATIC -> TemplatesStringIds.templates_v2_tortania_transactions_automatic_title
            }
            updateState(
                TortaniaTransactionsState.Content(
                    model = model,
                    titleRes = contentTitle
                )
            )
        }
    }

    private fun TortaniaTransactionsEvent.handleEvent() {
        when (this) {
            is TortaniaTransactionsEvent.BackClick -> {
                router.openHome()
            }

            is TortaniaTransactionsEvent.Retry -> {
                // Retry repeats the loading path from init, so the two copies must change
                // together.
                val titleRes = when (type) {
                    TortaniaTransactionsType.MANUAL -> TemplatesStringIds.templates_v2_tortania_transactions_manual_title
                    TortaniaTransactionsType.AUTOMATIC -> TemplatesStringIds.templates_v2_tortania_transactions_automatic_title
                }
                updateState(TortaniaTransactionsState.Loading(titleRes))
                // The qualified this is needed because, inside the event extension, a plain this
                // is the event itself.
                launchCoroutine(ErrorConsumer(this@TortaniaTransactionsViewModel, 11)) {
                    val data = interactor.getTransactionsByType(type)
                    val model = tortaniaTransactionsMapper.map(data) as TortaniaTransactionsModel
                    val contentTitle = when (type) {
                        TortaniaTransactionsType.MANUAL -> TemplatesStringIds.templates_v2_tortania_transactions_manual_title
                        TortaniaTransactionsType.AUTOMATIC -> TemplatesStringIds.templates_v2_tortania_transactions_automatic_title
                    }
                    updateState(
                        TortaniaTransactionsState.Content(
                            model = model,
                            titleRes = contentTitle
                        )
                    )
                }
            }

            is TortaniaTransactionsEvent.ItemClick -> {
                when (type) {
                    TortaniaTransactionsType.MANUAL -> {
                        // When the clicked item's entity cannot become template creation data,
                        // navigation goes back and nothing is collected or opened.
                        val templateData = interactor.toTemplateCreateData(model.entity)
                            ?: run {
                                router.goBack()
                                return
                            }

                        // Cancelling the previous job keeps at most one collection started from
                        // this screen running at a time.
                        loadJob?.cancel()
                        loadJob = launchCoroutine {
                            interactor.addTemplateResults.collect(
                                AddTemplateResultCollector(this@TortaniaTransactionsViewModel)
                            )
                        }
                        // The source tags template creation with this screen's entry point
                        // constant.
                        router.openCreateTemplate(
                            data = templateData,
                            source = OPEN_CREATE_TEMPLATE_ENTRY_POINT,
                        )
                    }
                    TortaniaTransactionsType.AUTOMATIC -> {
                        // An entity with no active operation sends an empty template id.
                        router.openTransactionSubtype(
                            templateId = model.entity.activeOperation?.uuid ?: "",
                            operationSubtype = model.entity.operationSubtype
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Clears the holder's component delegate for this screen when the view model is cleared.
        TemplatesComponentHolder.tortaniaTransactionsComponentDelegate = null
    }

    override fun perform(event: CoreViewEvent) {
        (event as TortaniaTransactionsEvent).handleEvent()
    }

    private companion object Companion {

        /**
         * Passed as the source when template creation is opened from this screen.
         */
        const val OPEN_CREATE_TEMPLATE_ENTRY_POINT = "tortania_transactions"
    }
}
