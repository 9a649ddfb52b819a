/*
 * Backs the screen that lists every result of one search category. On creation it either shows
 * contacts that are already loaded or streams paged results for the category and query into
 * pagingData, with date headers between transactions. View events then go through handleEvent,
 * which navigates, copies account requisites to the clipboard or records analytics.
 */
package search.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.mapper.search.SearchResultModelMapperImpl
import app.permission2.ContactClickEvent
import app.permission2.DismissEvent
import app.permission2.ResultByCategoryItemClickEvent
import app.coroutines12.Job2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.search.AlraLixActions
import ru.telvoro.search.MainProductsCacheActions
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.event.ResultByCategoryEvent
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.navigation.Router
import search.analytics.SearchAnalyticsTracker
import search.commands.RequisitesCopiedCommand
import search.domain.loading.SearchInteractorImpl
import search.state.ResultByCategoryContent

class SearchResultByCategoryViewModel(
    private val router: Router,
    private val searchEventHandler: SearchAnalyticsTracker,
    private val currentSearchedText: String,
    private val resultByCategoryModel: ResultByCategoryModel,
    private val searchInteractor: SearchInteractorImpl,
    private val searchResultModelMapper: SearchResultModelMapperImpl,
    private val alraLixActions: AlraLixActions,
    private val clipboardManager: ClipboardManager,
    private val mainProductsCacheActions: MainProductsCacheActions
) : BaseViewModel() {

    var job: Job2? = null

    /**
     * Becomes true once a result or contact is opened and is never reset, so later dismissals skip
     * the category-only analytics event.
     */
    private var selectionMade = false

    /**
     * Starts empty so observers see an empty list until the first page arrives; each emission from
     * the interactor replaces it whole.
     */
    private val _pagingData =
        MutableStateFlow<PagingData<ResultByCategoryItemModel>>(PagingData.empty())

    val pagingData: StateFlow<PagingData<ResultByCategoryItemModel>> = _pagingData

    /**
     * Runs during construction, so the title state is in place before the view observes state or
     * sends events.
     */
    init {
        initialState()
    }

    private fun initialState() {
        // Mode 1 turns a failed paging load into SearchFailedState.
        val errorHandler = SearchFailureHandler(this, 1)
        if (CategoryType.fromString(resultByCategoryModel.categoryName) == CategoryType.CONTACTS) {
            // Contacts are already loaded, so no paging request is started for them.
            updateState(
                if (resultByCategoryModel is RecipientsTransfersModel.LoadContactsSuccess) {
                    // Only a successful contacts load is shown as content; any other contacts
                    // model leaves the content null.
                    ResultByCategoryContent(
                        resultByCategoryModel.titleAllScreen,
                        resultByCategoryModel
                    )
                } else {
                    ResultByCategoryContent(
                        resultByCategoryModel.titleAllScreen,
                        null
                    )
                }
            )
        } else {
            // The title appears at once with null content while the paging flow below starts.
            updateState(
                ResultByCategoryContent(
                    resultByCategoryModel.titleAllScreen,
                    null
                )
            )
            launchCoroutine(errorHandler) {
                // Each PagingData is mapped item by item, then DateSeparatorLambda adds headers;
                // transaction dates A, A, B become header A, A, A, header B, B.
                searchInteractor
                    .getResultsByCategory(resultByCategoryModel.categoryName, currentSearchedText)
                    .map { page ->
                        page
                            .map { item -> searchResultModelMapper.map(item) }
                            .insertSeparators(generator = DateSeparatorLambda()::invoke)
                    }
                    .collect { _pagingData.value = it }
            }
        }
    }

    fun handleEvent(viewEvent: ResultByCategoryEvent) {
        when (viewEvent) {
            DismissEvent -> {
                if (!selectionMade) {
                    // Reported with empty ids and only the category name, marking that the user
                    // left without choosing anything.
                    searchEventHandler.trackMoreResultClick(
                        SelectedResultModel(
                            "",
                            resultByCategoryModel.categoryName,
                            "",
                            null
                        )
                    )
                }
                router.navigateUp()
            }
            is ResultByCategoryItemClickEvent -> {
                // A result carrying an account model is a copy request, not navigation, so
                // selectionMade stays unchanged and the screen stays open.
                if (viewEvent.selectedResult.copyRequisitesAccountModel != null) {
                    val account = viewEvent.selectedResult.copyRequisitesAccountModel

                    searchEventHandler.trackCopyAccountDetails(account)
                    // Mode 0 reports a failed requisites load as ShowErrorCommand and leaves the
                    // current list in place.
                    launchCoroutine(SearchFailureHandler(this, 0)) {
                        val requisites = alraLixActions.loadRequisites(account.id)
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", requisites))
                        commands.post(RequisitesCopiedCommand)
                    }
                } else {
                    searchEventHandler.trackMoreResultClick(viewEvent.selectedResult)
                    // Set before navigating so that a later dismissal is not reported as an empty
                    // click.
                    selectionMade = true
                    router.openResultDetails(viewEvent.selectedResult)
                }
            }
            is ContactClickEvent -> {
                selectionMade = true
                router.openQuery(viewEvent.phoneNumber)
            }
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a ResultByCategoryEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ResultByCategoryEvent)
    }
}
