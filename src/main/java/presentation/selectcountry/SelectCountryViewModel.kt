/*
 * Backs a country picker that works for either citizenship or birth country, as chosen by
 * targetType. On creation it publishes a state with the title and the current selection's name as
 * the query, then loads countries for a resource-provided initial query. Every load follows one
 * path: repository.checkDocument, an optional NO_CITIZENSHIP entry, a fresh read of the stored
 * selection, and mapping to UI models merged into the state. Choosing a country writes it through
 * the matching interactor and then navigates with router.openStart.
 */
package presentation.selectcountry

import app.biometrics.auth.BiometricsStringIds
import app.country.CountryConstants
import app.country.LogTag
import kotlinx.coroutines.Job
import portfolio.statistics.presentation.ErrorHandler
import ru.telvoro.valnovia.domain.interactor.BirthCountrySelectionInteractor
import ru.telvoro.valnovia.domain.interactor.CitizenshipSelectionInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * ViewModel для экрана выбора страны (гражданство/страна рождения)
 *
 * Управляет:
 * - Загрузкой списка стран из репозитория
 * - Поиском и фильтрацией стран
 * - Состоянием выбранной страны для текущего флоу
 * - Навигацией обратно с результатом
 */
class SelectCountryViewModel(
    private val targetType: SelectCountryTargetType,
    private val router: Router,
    private val idGenerator: LogTag,
    private val repository: ValnoViaRepository,
    private val citizenshipSelectionInteractor: CitizenshipSelectionInteractor,
    private val birthCountrySelectionInteractor: BirthCountrySelectionInteractor,
    resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Holds the running load. Each new load cancels it first, so only the latest query can write
     * countries into the state.
     */
    private var searchJob: Job? = null

    /**
     * The title and the prefilled query are set synchronously, before any network work. The
     * country list starts empty until the first load completes.
     */
    init {
        val selectedCountry = when (targetType) {
            SelectCountryTargetType.Citizenship -> citizenshipSelectionInteractor.getCitizenship()
            SelectCountryTargetType.BirthCountry -> birthCountrySelectionInteractor.getBirthCountry()
        }
        val title = when (targetType) {
            SelectCountryTargetType.Citizenship -> BiometricsStringIds.valnovia_citizenship_country_selection_title
            SelectCountryTargetType.BirthCountry -> BiometricsStringIds.valnovia_city_selection_title
        }
        updateState(
            SelectCountryState(
                title = title,
                searchQuery = selectedCountry?.name ?: "",
                countries = emptyList(),
                snackBarError = null
            )
        )

        // The first load uses a query string from resources, not the prefilled searchQuery shown
        // to the user.
        val initialSearch = resourceManager.getString(BiometricsStringIds.valnovia_city_selection_initial_query)
        searchJob?.cancel()
        // Errors from the load go to ErrorHandler, which is bound to this ViewModel.
        searchJob = launchCoroutine(ErrorHandler(viewModel = this@SelectCountryViewModel)) {
            val countries = repository.checkDocument(searchQuery = initialSearch)

            val countriesWithDefault = buildList {
                // The extra entry depends on the query text. For Citizenship with the query "бел",
                // the list becomes NO_CITIZENSHIP followed by the repository results. For
                // BirthCountry, or a query lacking both "бе" and "wi", only the results remain.
                if (initialSearch.contains("бе") || initialSearch.contains("wi")) {
                    if (targetType == SelectCountryTargetType.Citizenship) add(CountryConstants.NO_CITIZENSHIP)
                }
                addAll(countries)
            }

            // The selection is read again after the request returns, so isSelected matches
            // whatever is stored at that moment.
            val selectedCountryInner = when (targetType) {
                SelectCountryTargetType.Citizenship -> citizenshipSelectionInteractor.getCitizenship()
                SelectCountryTargetType.BirthCountry -> birthCountrySelectionInteractor.getBirthCountry()
            }

            // Each UI model gets a new id from idGenerator on every load, so one country has
            // different ids across searches. isSelected relies on the country's equals.
            val uiCountries = countriesWithDefault.map { country ->
                SelectCountryState.CountryUiModel(
                    id = idGenerator.generateId(),
                    isSelected = country == selectedCountryInner,
                    country = country
                )
            }

            // Only countries is replaced. The title, searchQuery and snackBarError keep their
            // current values.
            updateState { it.copy(countries = uiCountries) }
        }
    }

    /**
     * Any event that is not a SelectCountryEvent fails this cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as SelectCountryEvent)
    }

    //region События
    /**
     * Обрабатывает события пользовательского интерфейса
     */
    fun handleEvent(viewEvent: SelectCountryEvent) {
        when (viewEvent) {
            is SelectCountryEvent.OnSearchQueryChanged -> {
                val query = viewEvent.query

                // Cancelling before launching drops results from earlier keystrokes that are still
                // in flight.
                searchJob?.cancel()

                searchJob = launchCoroutine(ErrorHandler(viewModel = this@SelectCountryViewModel)) {
                    val countries = repository.checkDocument(searchQuery = query)

                    val countriesWithDefault = buildList {
                        if (query.contains("бе") || query.contains("wi")) {
                            if (targetType == SelectCountryTargetType.Citizenship) add(CountryConstants.NO_CITIZENSHIP)
                        }
                        addAll(countries)
                    }

                    val selectedCountryInner = when (targetType) {
                        SelectCountryTargetType.Citizenship -> citizenshipSelectionInteractor.getCitizenship()
                        SelectCountryTargetType.BirthCountry -> birthCountrySelectionInteractor.getBirthCountry()
                    }

                    val uiCountries = countriesWithDefault.map { country ->
                        SelectCountryState.CountryUiModel(
                            id = idGenerator.generateId(),
                            isSelected = country == selectedCountryInner,
                            country = country
                        )
                    }

                    updateState { it.copy(countries = uiCountries) }
                }
            }

            is SelectCountryEvent.OnCountrySelected -> {
                val selectedCountry = viewEvent.country
                // The choice is stored before navigation, so the start screen can read it from the
                // same interactor.
                when (targetType) {
                    SelectCountryTargetType.Citizenship -> citizenshipSelectionInteractor.setCitizenship(selectedCountry)
                    SelectCountryTargetType.BirthCountry -> birthCountrySelectionInteractor.setBirthCountry(selectedCountry)
                }

                router.openStart()
            }

            is SelectCountryEvent.OnBackPressed -> {
                // Back navigates to the same destination as a selection but stores nothing, so the
                // previous choice stays.
                router.openStart()
            }
        }
    }
    //endregion
}
