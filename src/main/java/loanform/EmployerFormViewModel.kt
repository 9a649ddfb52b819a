/*
 * Runs the employer step of a loan form: the user searches for a company by name, then its
 * address, industry, company size, registration date and business-owner flag are filled from
 * lookups or set by hand. handleEvent is the single entry point; each event builds a new
 * EmployerState, publishes it with updateState and usually also stores it in
 * formHelper.employerData so the step can be restored later. Company and address queries run as
 * debounced coroutines that replace any earlier pending query. StartEvent must come first, because
 * it captures the snapshot that the button analytics compare against.
 */
package loanform

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.DadataActions
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappedEntity
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.presentation.model.AddressState
import ru.telvoro.teldedex.presentation.model.CompanySizeState
import ru.telvoro.teldedex.presentation.model.CompanyState
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.EmployerAutoFields
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.IndustryModel
import ru.telvoro.teldedex.presentation.model.IndustryState
import ru.telvoro.teldedex.presentation.navigation.Router

import app.employer.EmployerStateHolder
import app.ui.helpers.UiHelpers
import coroutine.DefaultCoroutineExceptionHandler

/**
 * Takes the router for navigation, bottom sheets and the progress indicator, formHelper as the
 * store shared across steps, and the lookup and analytics actions. perform passes every
 * CoreViewEvent to handleEvent.
 */
class EmployerFormViewModel(
    internal val router: Router,
    internal val formHelper: FormHelper,
    internal val interactor: TeldeDexInteractor,
    internal val dadataActions: DadataActions,
    private val amplitudeActions: AmplitudeActions,
    internal val resourceManager: ResourceManager,
    private val industryEntityMapper: CoreMapper
) : BaseViewModel() {

    companion object {
        internal val ACTIVE_STATUSES = listOf("ACTIVE", "LIQUIDATING")
    }

    /**
     * Snapshot of the state right after StartEvent. It is lateinit, so sendButtonAnalytics throws
     * if a Continue, Back or Close event arrives before any StartEvent.
     */
    private lateinit var startState: EmployerState
    /**
     * Each search job is kept so a newer query can cancel the pending one before it fires.
     */
    private var companySearchJob: Job? = null
    private var addressSearchJob: Job? = null
    private var companyDetailsJob: Job? = null
    /**
     * Delay in milliseconds before a query runs. Because the previous job is cancelled first,
     * typing "ab" then "abc" within 1000 ms sends only "abc".
     */
    private val debounceTime = 1000L
    /**
     * Collects the fields that the company lookup did not supply, and is published as
     * manuallyFilledItems. Entries are only ever added here, never removed, so they build up
     * across successive company selections.
     */
    private val autoFilledFields = mutableSetOf<EmployerAutoFields>()
    /**
     * Per-field change flags for analytics. StartEvent sends them as they stand, and
     * sendButtonAnalytics overwrites them before each button event.
     */
    private val fieldChanges = mutableMapOf(
        "field_company_name" to "not_changed",
        "field_company_address" to "not_changed",
        "field_company_activity_area" to "not_changed",
        "field_company_size" to "not_changed",
        "field_company_regdate" to "not_changed",
        "flag_owner_business" to "not_changed"
    )

    /**
     * Merges a chosen company and its optional details into the state, records which fields the
     * data left empty, hides the progress indicator and saves the result. It is called directly
     * when the company has no INN, and from the details coroutine otherwise.
     */
    internal fun applyCompanyData(
        company: Dadata.Organization, companyDetails: CompanyDetailsMappedEntity?
    ) {
        val address = company.address
        // An address counts as usable only when its value, kladrId and house are all non-empty;
        // otherwise the field starts at Default and ADDRESS is recorded as missing.
        val selectedAddress = if (
            address == null
            || address.value.isNullOrEmpty()
            || address.kladrId.isNullOrEmpty()
            || address.house.isNullOrEmpty()
        ) AddressState.Default
        else AddressState.AddressSelected(address)

        val hasAddress = selectedAddress is AddressState.AddressSelected
        if (!hasAddress) {
            autoFilledFields.add(EmployerAutoFields.ADDRESS)
        }

        // With details, industry is missing when its id is null or empty, size is missing when no
        // size is active, and the registration date is missing when the company state has none.
        if (companyDetails != null) {
            val hasIndustry = !companyDetails.industry?.id.isNullOrEmpty()
            if (!hasIndustry) {
                autoFilledFields.add(EmployerAutoFields.INDUSTRY)
            }

            val hasCompanySize = companyDetails.companySizes.any { it.isActive }
            if (!hasCompanySize) {
                autoFilledFields.add(EmployerAutoFields.SIZE)
            }

            val hasRegDate = !company.state?.registrationDate.isNullOrEmpty()
            if (!hasRegDate) {
                autoFilledFields.add(EmployerAutoFields.REGDATE)
            }
        } else {
            // Without details there is no industry source, so INDUSTRY is always recorded. SIZE is
            // not recorded on this path even though no size can be known.
            autoFilledFields.add(EmployerAutoFields.INDUSTRY)

            val hasRegDate = !company.state?.registrationDate.isNullOrEmpty()
            if (!hasRegDate) {
                autoFilledFields.add(EmployerAutoFields.REGDATE)
            }
        }

        // Hidden here because the caller turned the indicator on before loading details.
        router.setProgressVisible(false)

        val state = getCurrentEmployerState()

        val newState = state.copy(
            companyState = CompanyState.CompanySelected(company),
            companyAddress = selectedAddress,
            industryState = companyDetails?.industry?.let {
                IndustryState.IndustrySelected(
                    IndustryModel(
                        id = it.id, name = it.name
                    )
                )
            } ?: IndustryState.Default,
            businessOwner = (stateData as EmployerState).businessOwner,
            companySizeState = companyDetails?.let {
                it.companySizes.firstOrNull { size -> size.isActive }?.let { activeSize ->
                    CompanySizeState.CompanySizeSelected(activeSize, it.companySizes)
                }
            } ?: CompanySizeState.CompanySizeSelected(
                companySizes = companyDetails?.companySizes.orEmpty()
            ),
            manuallyFilledItems = autoFilledFields.toList()
        )

        updateState(newState = newState)

        formHelper.employerData = newState
    }

    /**
     * Throws IllegalArgumentException when the state has not been set yet, so every handler that
     * calls this needs an earlier updateState, normally from StartEvent.
     */
    internal fun getCurrentEmployerState(): EmployerState = state().value
        ?: throw IllegalArgumentException("Required value was null.")

    fun handleEvent(viewEvent: EmployerEvent) {
        when (viewEvent) {
            is EmployerEvent.StartEvent -> {
                // Renders each flag as {"key":value} with the value unquoted, for example
                // {"field_company_size":not_changed}.
                val actionMap = fieldChanges.map { "{\"${it.key}\":${it.value}}" }
                val amplitudeParams =
                    formHelper.amplitudeParams + mapOf(
                        "action_initiator" to "auto",
                        "action_type" to "view",
                        "action_element_change" to actionMap
                    )
                amplitudeActions.sendEvent("PL_Form_Work_Place", amplitudeParams)

                // With no saved data the form opens straight into company search. With saved data,
                // only finished selections are kept: a company or address saved mid-search or with
                // results listed comes back as Default.
                val employerData = formHelper.employerData
                updateState(
                    if (employerData == null) EmployerState(
                        companyState = CompanyState.StartSearch(null),
                        businessOwner = false,
                        isEditable = true,
                        isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
                    ) else EmployerState(
                        companyState = (employerData.companyState as? CompanyState.CompanySelected)
                            ?: CompanyState.Default,
                        companyAddress = (employerData.companyAddress as? AddressState.AddressSelected)
                            ?: AddressState.Default,
                        industryState = employerData.industryState,
                        companySizeState = employerData.companySizeState,
                        businessOwner = employerData.businessOwner,
                        startDate = employerData.startDate,
                        isEditable = true,
                        manuallyFilledItems = employerData.manuallyFilledItems,
                        isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
                    )
                )
                // Taken after updateState so the snapshot is exactly the state just shown.
                startState = stateData as EmployerState
            }

            is EmployerEvent.StartCompanySearchEvent -> {
                // The existing company travels into StartSearch so that cancelling the search can
                // bring it back.
                val state = getCurrentEmployerState()
                updateState(
                    newState = state.copy(
                        companyState = CompanyState.StartSearch(state.companyState.existingCompany)
                    )
                )
            }

            is EmployerEvent.CompanySearchCancelledEvent -> {
                val state = getCurrentEmployerState()
                val existingCompany = state.companyState.existingCompany

                // With nothing to restore, company, address, industry and the manual-fields list
                // are reset, while size, start date and the owner flag stay as they were.
                val newState = if (existingCompany == null) state.copy(
                    companyState = CompanyState.Default,
                    companyAddress = AddressState.Default,
                    industryState = IndustryState.Default,
                    manuallyFilledItems = emptyList()
                )
                else state.copy(
                    companyState = CompanyState.CompanySelected(existingCompany)
                )

                updateState(newState = newState)
                formHelper.employerData = newState
            }

            is EmployerEvent.CompanyQueryEvent -> {
                val query = viewEvent.query
                // Cancelling first gives the debounce. A failed search throws from getOrThrow
                // inside the coroutine, leaves the state unchanged and reaches the exception
                // handler given to launch.
                companySearchJob?.cancel()
                companySearchJob = viewModelScope.launch(DefaultCoroutineExceptionHandler()) {
                    delay(debounceTime)
                    val companies =
                        dadataActions.searchCompanyByEmployerName(query).getOrThrow()
                    updateState(
                        newState = getCurrentEmployerState().copy(
                            companyState = CompanyState.CompaniesFound(companies)
                        )
                    )
                }
            }

            is EmployerEvent.CompanySelectedEvent -> {
                val selectedCompany = viewEvent.company

                // A fresh state is built instead of a copy, so address, industry, size and start
                // date from the previous company are dropped. Only the owner flag and
                // manual-fields list carry over.
                updateState(
                    EmployerState(
                        companyState = CompanyState.CompanySelected(selectedCompany),
                        businessOwner = getCurrentEmployerState().businessOwner,
                        isEditable = true,
                        manuallyFilledItems = getCurrentEmployerState().manuallyFilledItems,
                        isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
                    )
                )

                val inn = selectedCompany.inn
                router.setProgressVisible(true)

                // Without an INN no details can be fetched, so the company is applied at once and
                // the returns leave handleEvent.
                if (inn.isNullOrEmpty()) {
                    applyCompanyData(selectedCompany, null)
                    return
                }

                // Cancel previous load
                companyDetailsJob?.cancel()

                // Запускаем асинхронную загрузку с loader
                companyDetailsJob = launchCoroutine({ router.setProgressVisible(false) }) {
                    // A failed details request becomes null, which takes the no-details path in
                    // applyCompanyData instead of aborting. The lambda given to launchCoroutine
                    // also hides the progress indicator.
                    val companyDetails = interactor.getCompanyDetails(inn).getOrNull()
                    applyCompanyData(selectedCompany, companyDetails)
                }

                return
            }

            is EmployerEvent.StartAddressSearchEvent -> {
                // The current selection travels into StartSearch so cancelling can restore it.
                val state = getCurrentEmployerState()
                updateState(
                    newState = state.copy(
                        companyAddress = AddressState.StartSearch(
                            state.companyAddress.selectedAddress
                        )
                    )
                )
            }

            is EmployerEvent.AddressSearchCancelledEvent -> {
                val state = getCurrentEmployerState()
                val selectedAddress = state.companyAddress.selectedAddress

                // Restores the address held before searching, or Default if there was none, and
                // saves it.
                val newState = state.copy(
                    companyAddress = if (selectedAddress != null) {
                        AddressState.AddressSelected(
                            address = selectedAddress
                        )
                    } else AddressState.Default
                )

                updateState(newState = newState)
                formHelper.employerData = newState
            }

            is EmployerEvent.AddressQueryEvent -> {
                val query = viewEvent.query

                addressSearchJob?.cancel()
                addressSearchJob = viewModelScope.launch(DefaultCoroutineExceptionHandler()) {
                    delay(debounceTime)
                    val addresses = dadataActions.getAddressesByQuery(query)
                    updateState(
                        newState = getCurrentEmployerState().copy(
                            companyAddress = AddressState.AddressesFound(addresses)
                        )
                    )
                }
            }

            is EmployerEvent.AddressSelectedEvent -> {
                // An address without a street is flagged as manually filled.
                val isManuallyFilled = viewEvent.address.street.isNullOrEmpty()
                getCurrentEmployerState().copy(
                    companyAddress = AddressState.AddressSelected(
                        viewEvent.address, isManuallyFilled = isManuallyFilled
                    )
                ).let {
                    updateState(it)
                    formHelper.employerData = it
                }
            }

            is EmployerEvent.StartSelectIndustryEvent -> {
                // Nothing opens when the industry list in formHelper is null. Each entry is cast
                // to IndustryModel after mapping, so a mapper returning another type throws here.
                formHelper.industries?.let {
                    router.openIndustrySelection(it.map { industry ->
                        industryEntityMapper.map(industry) as IndustryModel
                    })
                }
            }

            is EmployerEvent.IndustrySelectedEvent -> {
                getCurrentEmployerState().copy(
                    industryState = IndustryState.IndustrySelected(viewEvent.industry),
                ).let {
                    updateState(it)
                    formHelper.employerData = it
                }
                router.closeBottomSheet()
            }

            is EmployerEvent.CompanySizeSelectedEvent -> {
                getCurrentEmployerState().copy(
                    companySizeState = CompanySizeState.CompanySizeSelected(
                        viewEvent.size, viewEvent.companySizes
                    )
                ).let {
                    updateState(it)
                    formHelper.employerData = it
                }
                router.closeBottomSheet()
            }

            is EmployerEvent.StartSelectRegistrationCompanyDateEvent -> {
                router.openRegistrationDateSelection()
            }

            is EmployerEvent.DateItemSelected -> {
                // The tab position picks the date tab, and UiHelpers.adjustStartDate merges the
                // picked item into the current start date.
                val dateTab = DateTab.valueOf(viewEvent.tabPosition)

                val newStartDate = UiHelpers.adjustStartDate(
                    currentTab = dateTab,
                    selectedItem = viewEvent.dateItem,
                    employerState = EmployerStateHolder(stateData as EmployerState)
                )

                (stateData as EmployerState).copy(startDate = newStartDate).let {
                    updateState(it)
                    // The sheet stays open until both month and year are set, so picking only one
                    // keeps the picker visible.
                    if (
                        it.startDate?.startMonth != null
                        && it.startDate?.startYear != null
                    ) {
                        router.closeBottomSheet()
                    }
                    formHelper.employerData = it
                }
            }

            is EmployerEvent.BusinessOwnerSwitched -> {
                getCurrentEmployerState().copy(
                    businessOwner = viewEvent.isBusinessOwner
                ).let {
                    updateState(it)
                    formHelper.employerData = it
                }
                // Clearing positionData means the position step is filled again after the owner
                // flag changes.
                formHelper.positionData = null
            }

            is EmployerEvent.ContinueEvent -> {
                sendButtonAnalytics("next")
                router.openNextStep(
                    currentStep = viewEvent.currentStep
                )
            }

            is EmployerEvent.BackEvent -> {
                sendButtonAnalytics("back")
                // A null flag counts as false and takes the normal back route.
                if (formHelper.skipPersonalDataAvailable == true) router.backSkippingPersonalData()
                else router.back()
            }

            is EmployerEvent.CloseEvent -> {
                sendButtonAnalytics("close")
            }
        }
    }

    /**
     * Sends a click event for the given button, with a change flag for each field computed against
     * the StartEvent snapshot. The results are also written into fieldChanges, so they persist for
     * later events.
     */
    private fun sendButtonAnalytics(button: String) {
        val baseParams = formHelper.amplitudeParams
        val actionParams = baseParams + mapOf(
            "action_initiator" to "user", "action_type" to "click"
        ) + mapOf(
            "action_element" to listOf("{\"button\":$button}")
        )

        // Company name and owner flag are compared unconditionally. The other fields report
        // "changed" only when they were recorded as missing from the lookup and now differ from
        // the snapshot.
        val companyNameChanged =
            if (startState.companyState.existingCompany == (stateData as EmployerState).companyState.existingCompany) "not_changed"
            else "changed"
        fieldChanges["field_company_name"] = companyNameChanged

        val addressFilled = autoFilledFields.contains(EmployerAutoFields.ADDRESS)
        val addressChanged =
            if (!addressFilled || startState.companyAddress == (stateData as EmployerState).companyAddress) "not_changed"
            else "changed"
        fieldChanges["field_company_address"] = addressChanged

        val industryFilled = autoFilledFields.contains(EmployerAutoFields.INDUSTRY)
        val industryChanged =
            if (!industryFilled || startState.industryState.existingChoice == (stateData as EmployerState).industryState.existingChoice) "not_changed"
            else "changed"
        fieldChanges["field_company_activity_area"] = industryChanged

        val companySizeFilled = autoFilledFields.contains(EmployerAutoFields.SIZE)
        val companySizeChanged =
            if (!companySizeFilled || startState.companySizeState == (stateData as EmployerState).companySizeState) "not_changed"
            else "changed"
        fieldChanges["field_company_size"] = companySizeChanged

        val regDateFilled = autoFilledFields.contains(EmployerAutoFields.REGDATE)
        val regDateChanged =
            if (!regDateFilled || startState.startDate?.startDateText == (stateData as EmployerState).startDate?.startDateText) "not_changed"
            else "changed"
        fieldChanges["field_company_regdate"] = regDateChanged

        val businessOwnerChanged =
            if (startState.businessOwner == (stateData as EmployerState).businessOwner) "not_changed"
            else "changed"
        fieldChanges["flag_owner_business"] = businessOwnerChanged

        // The button name is also inserted unquoted, as in {"button":next}.
        val actionMap = fieldChanges.map { "{\"${it.key}\":${it.value}}" }
        val amplitudeParams = actionParams + mapOf("action_element_change" to actionMap)
        amplitudeActions.sendEvent("PL_Form_Work_Place", amplitudeParams)
    }

    /**
     * Any event that is not an EmployerEvent fails the cast and throws.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as EmployerEvent)
    }
}
