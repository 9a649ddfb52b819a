/*
 * Drives a search-and-suggest screen. The input model's search type picks the starting state in
 * init. Text-change events launch lookups through the shared launcher, and the results replace the
 * state with a ShowJalneFen list of DataSearchItem wrappers. The country type instead filters the
 * in-memory countries list on each change. Clicking a suggestion either returns it through the
 * input model's callback and routes to the welcome screen, or routes to address search. The
 * perform method receives core view events and forwards them to handleViewEvent.
 */
package datasearch

import app.connection.StringUtils
import app.coroutines2.MultiStateSuspendLambda
import app.mapping7.OwnerInfoMapper
import datasearch2.DataSearchItem
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.DadataActions
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

class DataSearchViewModel(
    internal val inputModel: DataSearchInputModel,
    internal val router: Router,
    internal val dadataActions: DadataActions,
    internal val repository: LanroRiaRepository
): BaseViewModel() {
    /**
     * Source for country filtering, which reads this list on every CountryChangedEvent; while it
     * is empty, every country query yields an empty result list.
     */
    internal var countries: List<CountryEntity> = emptyList()

    /**
     * Shared by every launchCoroutine call in this class.
     */
    private val launcher = ViewModelErrorConsumer(this, 25)

    init {
        // Each search type except COUNTRY sets an input state from the input model straight away;
        // COUNTRY starts a coroutine instead.
        when (inputModel.searchType) {
            DataSearchInputModel.DataSearchType.INN -> updateState(InnInputState(inputModel))
            DataSearchInputModel.DataSearchType.COMPANY_NAME -> updateState(CompanyInputState(inputModel))
            DataSearchInputModel.DataSearchType.FIO -> updateState(FioInputState(inputModel))
            DataSearchInputModel.DataSearchType.ISSUE_CODE -> updateState(IssueCodeInputState(inputModel))
            DataSearchInputModel.DataSearchType.ISSUE_BY -> updateState(IssueByInputState(inputModel))
            DataSearchInputModel.DataSearchType.ADDRESS -> updateState(AddressInputState(inputModel))
            DataSearchInputModel.DataSearchType.COUNTRY -> launchCoroutine(launcher, MultiStateSuspendLambda(this, null, 22))
        }
    }

    fun handleViewEvent(viewEvent: DataSearchEvent) {
        when (viewEvent) {
            is InnChangedEvent ->  {
                val query = viewEvent.query
                // The minimum length differs per type: 5 characters for INN, 3 for company name, 1
                // for the rest. For example, "7707" launches nothing and leaves the current state,
                // while "77071" starts a search.
                if (query.length >= 5)
                    launchCoroutine(launcher) { searchOrganizations(query) }
            }
            is CompanyChangedEvent -> {
                val query = viewEvent.query
                if (query.length >= 3)
                    launchCoroutine(launcher, OrganizationSearchFetch(this, query))
            }
            is FioChangedEvent -> {
                val query = viewEvent.query
                if (query.length >= 1)
                    launchCoroutine(launcher, FioSearchFetch(this,query))
            }
            is IssueCodeChangedEvent ->  {
                val query = viewEvent.query
                if (query.length >= 1)
                    // Issue code and issue-by queries share the same lookup.
                    launchCoroutine(launcher) { searchFmsUnits(query) }
            }
            is IssueByChangedEvent -> {
                val query = viewEvent.query
                if (query.length >= 1)
                    launchCoroutine(launcher) { searchFmsUnits(query) }
            }
            is AddressChangedEvent -> {
                val query = viewEvent.query
                if (query.length >= 1)
                    launchCoroutine(launcher, AddressSearchFetch(this, query))
            }
            is CountryChangedEvent -> {
                val query = viewEvent.query
                // Case-insensitive substring match on the country name, done locally without a
                // request.
                updateState(ShowJalneFen(countries
                    .filter { it.name.lowercase().contains(query.lowercase()) }
                    .map { DataSearchItem(DataSearch(it), 0) }))
            }
            is SuggestClickedEvent -> {
                val suggest = viewEvent.suggest
                when (inputModel.searchType) {
                    DataSearchInputModel.DataSearchType.INN,
                    DataSearchInputModel.DataSearchType.COMPANY_NAME,
                    DataSearchInputModel.DataSearchType.ISSUE_CODE,
                    DataSearchInputModel.DataSearchType.ISSUE_BY,
                    DataSearchInputModel.DataSearchType.COUNTRY
                        -> {
                            // The callback runs before navigating to the welcome screen.
                            inputModel.callback.onSuggestClicked(suggest)
                            router.openWelcome()
                        }
                    DataSearchInputModel.DataSearchType.FIO -> {
                        // This cast throws a ClassCastException if an FIO suggestion carries a
                        // different value type.
                        val fio = suggest.value as Dadata.Fio
                        // A suggestion that lacks a name or surname is not accepted. Instead, the
                        // FIO input is reset with the suggestion's text as the new query, so the
                        // user can keep typing.
                        if (StringUtils.isFilled(fio.name) && StringUtils.isFilled(fio.surname)) {
                            inputModel.callback.onSuggestClicked(suggest)
                            router.openWelcome()
                        } else {
                            // Throws if the suggestion has no value text.
                            updateState(FioInputState(inputModel.copy(query = requireNotNull(fio.value))))
                        }
                    }
                    DataSearchInputModel.DataSearchType.ADDRESS -> {
                        // Address mode requires addressType and throws if it is null. The chosen
                        // suggestion is sent on to address search, not back through the callback.
                        val address = OwnerInfoMapper.toPersonAddress(suggest.value as Dadata.Address, requireNotNull(inputModel.addressType))
                        router.openAddressSearch(address, inputModel)
                    }
                }
            }
            DataSearchAction.primary -> {
                // Opens address search starting from an empty Dadata.Address.
                val address = OwnerInfoMapper.toPersonAddress(Dadata.Address(), requireNotNull(inputModel.addressType))
                router.openAddressSearch(address, inputModel)
            }
            DataSearchAction.secondary -> {
                // Navigates away first, then notifies the optional cancel callback if one is set.
                router.openWelcome()
                inputModel.callbackCancelled?.onCancelled()
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a DataSearchEvent throws a ClassCastException here.
        handleViewEvent(viewEvent as DataSearchEvent)
    }
}
