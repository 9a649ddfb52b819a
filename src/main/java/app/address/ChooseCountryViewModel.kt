/*
 * Drives a country-of-birth picker: it fetches country suggestions from the dadata data source,
 * shows them as dropdown variants, tracks the selection and, on proceed, resolves a two-letter
 * code that it passes to the router. Each successful load adds to countriesByCode under alfa2, so
 * a clicked variant's id maps back to its Dadata.Country. OnVariantClicked stores that country as
 * inputValue, and findCurrentCountryCode reads it later. With no birth country in the draft, the
 * screen starts with one default entry whose id is its label, and proceed then looks that country
 * up by name. Initial loading, searches and proceeding each run through their own
 * RmExceptionConsumer.
 */
package app.address

import collections.StableList
import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import app.order.repository.DadataAddressRepository
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.navigation.Router

class ChooseCountryViewModel(
    private val personalData: PersonalDataModel,
    private val passportData: UserPassportDataModel,
    private val dadataRepository: DadataAddressRepository,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val draftInteractor: DraftInteractor,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel<ChooseCountryState, CoreViewEvent>() {

    /**
     * Grows across searches because putAll never removes keys; only a blank input clears it. Keys
     * are alfa2 codes, which loadCountries has already filtered to be non-null.
     */
    private val countriesByCode = mutableMapOf<String, Dadata.Country>()
    /**
     * Lazy, so the string is read only on first use; the same label is both id and text of the
     * default variant, and findCurrentCountryCode compares against it.
     */
    private val defaultCountryLabel = lazy { resourceManager.getString(ProductOrderStrings.talsara_russia) }

    /**
     * Handles typed searches: success replaces the variants without touching isLoading, and the
     * second lambda empties the list.
     */
    private val searchLauncher = RmExceptionConsumer<List<Dadata.Country>>(
        { countries ->
            countriesByCode.putAll(countries.associateBy { requireNotNull(it.alfa2) })
            updateState { copy(variants = StableList(countries.map(::mapCountry))) }
        },
        {
            updateState { copy(variants = StableList(emptyList())) }
        }
    )

    /**
     * Success passes the resolved code to openChoosePlace together with the personal and passport
     * data and leaves the button loader on; the second lambda turns it off so proceed can be
     * pressed again.
     */
    private val proceedLauncher = RmExceptionConsumer<String>(
        { countryCode ->
            router.openChoosePlace(personalData, passportData, countryCode)
        },
        {
            updateState { copy(isBtnLoaderActive = false) }
        }
    )

    init {
        // Used only for the initial draft-based load; both lambdas clear isLoading, and success
        // also fills the variants.
        val loadState = RmExceptionConsumer<List<Dadata.Country>>(
            { countries ->
                countriesByCode.putAll(countries.associateBy { requireNotNull(it.alfa2) })
                updateState {
                    copy(
                        variants = StableList(countries.map(::mapCountry)),
                        isLoading = false
                    )
                }
            },
            {
                updateState { copy(isLoading = false) }
            }
        )

        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DATA_HOME_LAND)

        // The draft's stored birth country code becomes the first search query.
        val defaultCountry = draftInteractor.getPortionHolder().getBirthCountry()?.countryCode

        if (defaultCountry != null) {
            // The screen starts with an empty list until loadState fills it from the draft
            // country's search.
            updateState(ChooseCountryState(StableList(emptyList()), null, false, true, null))
            launchCoroutine(loadState) {
                loadCountries(defaultCountry)
            }
        } else {
            // Without a draft country the only variant is the default label, used as both id and
            // text.
            val variants = listOf(
                DropdownVariantModel(defaultCountryLabel.value, defaultCountryLabel.value, true)
            )
            updateState(ChooseCountryState(StableList(variants), null, false, false, null))
        }

    }

    override fun perform(event: CoreViewEvent) {
        // Unchecked cast: any event that is not a ChooseCountryEvent throws ClassCastException.
        handleEvent(event as ChooseCountryEvent)
    }

    fun handleEvent(event: ChooseCountryEvent) {
        when (event) {
            is ChooseCountryEvent.OnInputValueChanged -> {
                val input = event.input
                // A blank input queries nothing and clears both the list and the code map instead.
                if (input.isNotBlank()) {
                    launchCoroutine(searchLauncher) {
                        loadCountries(input)
                    }
                } else {
                    countriesByCode.clear()
                    updateState { copy(variants = StableList(emptyList())) }
                }
            }
            is ChooseCountryEvent.OnVariantClicked -> {
                val variant = event.variant
                // Null when the id is not in the map, as for the default variant whose id is a
                // label; inputValue then becomes null.
                val country = countriesByCode[variant.id]
                // Marks the clicked variant and unselects any other. Example: [RU selected, DE]
                // with DE clicked becomes [RU unselected, DE selected].
                val variants = stateData.variants.map { model ->
                        when {
                            model.id == variant.id -> model.copy(isSelected = true)
                            model.id != variant.id && model.isSelected -> model.copy(isSelected = false)
                            else -> model
                        }
                    }
                updateState { copy(variants = StableList(variants), inputValue = country) }
            }
            is ChooseCountryEvent.OnProceedBtnClicked -> {
                // Ignores taps while a proceed is already running.
                if (stateData.isBtnLoaderActive) return

                // An empty list shows an error notification and launches nothing.
                if (stateData.variants.isEmpty()) {
                    val errorMessage = resourceManager.getString(ProductOrderStrings.talsara_personal_data_screen_country_of_birth_blank_error)
                    notificationInteractor.showErrorTopDefault(errorMessage)
                    return
                }

                launchCoroutine(proceedLauncher) {
                    // The loader is switched on inside the coroutine, before the lookup runs.
                    updateState { copy(isBtnLoaderActive = true) }
                    findCurrentCountryCode()
                }
            }
            ChooseCountryEvent.OnBackPressed -> router.openStart()
        }
    }

    /**
     * Decides by the first variant, not the selected one. A searched list needs a clicked variant,
     * since a null inputValue throws and ends in proceedLauncher's second lambda. For the default
     * entry, the label is searched again and the first result's code is used; first() throws on an
     * empty result.
     */
    suspend fun findCurrentCountryCode(): String {
        val currentCountry: String
        val firstCountry = stateData.variants.firstOrNull()

        // The default entry only carries a label, so its country code has to be looked up
        currentCountry = if (firstCountry?.id != defaultCountryLabel.value) {
            stateData.inputValue?.alfa2 ?: throw IllegalArgumentException("Required value was null.")
        } else {
            val loadPlaceOfBirth = resourceManager.getString(ProductOrderStrings.talsara_russia)
            val russia = loadCountries(loadPlaceOfBirth).first()
            russia.alfa2 ?: throw IllegalArgumentException("Required value was null.")
        }
        return currentCountry
    }

    /**
     * Drops suggestions that lack a name or code, so mapCountry and the map keys can rely on both.
     */
    suspend fun loadCountries(query: String): List<Dadata.Country> {
        return dadataRepository
            .dataSource
            .suggestCountries(query)
            .filter { it.value != null && it.alfa2 != null }
    }

    /**
     * Variant id is alfa2 and text is the name, so variant ids match countriesByCode keys.
     */
    fun mapCountry(country: Dadata.Country): DropdownVariantModel {
        val countryCode = country.alfa2 ?: throw IllegalArgumentException("Required value was null.")
        val countryName = country.value ?: throw IllegalArgumentException("Required value was null.")

        return DropdownVariantModel(countryCode, countryName)
    }

    companion object {
        const val initialIndex = 0
    }
}
