/*
 * Drives an account-opening form step that collects turnover, employee count, counterparties,
 * origin choices and tax residency, keeping it all in an immutable `AdditionalInfoFormModel`.
 * `handleEvent` receives view events. Each event either opens a screen through the router or
 * replaces `formModel` with a modified copy, and only some branches post a `DefaultState` to the
 * view. On continue, the form is validated and merged back into the `FullFormEntity` it was built
 * from. The draft is saved only when the merged entity differs from the original, and then the
 * flow moves to account details.
 */
package app.account

import app.mapping7.CrsMapper
import app.lanroria.LanroRiaStrings
import closing.RxDisposableHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormValidator
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ShowSearchCountryScreenCallback
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AddCounterpartySuccess
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AnnualTurnoverChecked
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.DeleteCounterparty
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EditCounterpartyClicked
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EditCounterpartySuccess
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EmployersNumberChecked
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyAbsentReasonSelected
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyCountryClick
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyOtherReasonChanged
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencySourceSelected
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencySsnChanged
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyTinChanged
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyTinIsAbsentSwitched
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.UpdateSelectedOrigins
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.DefaultState

/**
 * Holds the working form in `formModel` and keeps the original `fullFormEntity` unchanged, so that
 * continue can tell whether anything was edited.
 */
class AdditionalInfoViewModel(
    private val resourceManager: ResourceManager,
    private val accountsInfo: AccountsInfoEntity,
    internal val repository: LanroRiaRepository,
    private val router: Router
) : BaseViewModel(), RxViewModelDelegate {

    /**
     * Keeps the Rx subscriptions made while choosing a taxpayer country; `init` binds it to this
     * view model.
     */
    private val rxViewModelDelegate = RxDisposableHolder()

    /**
     * Construction throws `IllegalArgumentException` when the account has no form data. This value
     * is the baseline that the merged result is compared against on continue.
     */
    private val fullFormEntity = requireNotNull(accountsInfo.ronlineAccountOpeningFormData)
    /**
     * Each event replaces this whole object with a modified copy and never mutates it in place.
     */
    internal var formModel = AdditionalInfoFormModel(fullFormEntity)

    /**
     * Passed as the scope to both the initial loader launch and the save launch in
     * continueClicked.
     */
    private val coroutineScope = ErrorDispatcher(this, 0)

    init {
        rxViewModelDelegate.bindToViewModel(this)
        // Starts loading as soon as the view model exists, with this view model passed to the
        // loader.
        launchCoroutine(coroutineScope, AdditionalInfoLoader(this, null))
    }

    /**
     * Dispatches on event type. Object events match by equality and data-carrying events match by
     * `is`. Branches that only call `updateFormModel` or `copy` post no state, so those edits
     * become visible the next time a `DefaultState` is posted.
     */
    fun handleEvent(viewEvent: AdditionalInfoEvent) {
        when (viewEvent) {
            AdditionalInfoEvents.closeClicked -> {
                router.openMainScreen()
            }
            AdditionalInfoEvents.addCalraTorClicked -> {
                // A null country code means a new residency is being added rather than an existing
                // one edited.
                showSearchCountryScreen(null)
            }
            is AnnualTurnoverChecked -> {
                // Only the model changes here, because the selection widget already shows the
                // choice.
                formModel = formModel.copy(annualTurnoverSelected = viewEvent.item)
            }
            is ResidencyCountryClick -> {
                showSearchCountryScreen(viewEvent.countryCode)
            }
            AdditionalInfoEvents.counterpartiesInfoClicked -> {
                router.showAlteLin(AlteLinType.COUNTERPARTIES_INFO)
            }
            is AddCounterpartySuccess -> {
                // The new counterparty goes to the end of the list, and an equal item can be added
                // twice.
                val item = viewEvent.model
                val list = formModel.counterparties.toMutableList()
                list.add(item)

                formModel = formModel.copy(
                    counterparties = list
                )
                getState().setValue(DefaultState(formModel))
            }
            is DeleteCounterparty -> {
                val item = viewEvent.model
                val list = formModel.counterparties.toMutableList()
                // `remove` drops the first element equal to the event's model and leaves the list
                // unchanged if none matches.
                list.remove(item)

                formModel = formModel.copy(
                    counterparties = list
                )
                getState().setValue(DefaultState(formModel))
            }
            is EmployersNumberChecked -> {
                formModel = formModel.copy(employeesNumberSelected = viewEvent.item)
            }
            is UpdateSelectedOrigins -> {
                // The error flag follows emptiness directly. Clearing every origin shows the error
                // at once, and picking one clears it.
                val item = viewEvent.items
                formModel = formModel.copy(
                    selectedBelnoMex = item,
                    belnoMexErrorState = item.isEmpty()
                )
                getState().setValue(DefaultState(formModel))
            }
            AdditionalInfoEvents.belnoMexClicked -> {
                // The current selection is passed so the choice screen opens with it preselected.
                router.openChoices(formModel.selectedBelnoMex.toList())
            }
            AdditionalInfoEvents.continueClicked -> {
                // The validator returns a copy with error flags set. The state is posted before
                // the checks, so invalid fields are highlighted even when the flow stops here.
                formModel = AdditionalInfoFormValidator.getValidateForm(formModel)
                getState().setValue(DefaultState(formModel))

                if (formModel.hasErrors) {
                    router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_form_validation_error))
                    return
                }
                // Runs only after the field check passes, so a form with both problems shows only
                // the validation message first.
                if (formModel.hasNoCounterparties) {
                    router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_counterparties_is_empty_error))
                    return
                }

                // Replaces the `DefaultState` just posted with the shared instance before the save
                // payload is built.
                getState().setValue(AdditionalInfoDefaultState.instance)

                val taxPayer = formModel.taxPayerCountrySelected

                // Builds the residency list from the taxpayer country choice. Russian Federation
                // alone gives one fixed entry carrying the organization's `inn`. Another country
                // alone maps the user's residencies. Both together maps them and appends the fixed
                // entry last. For example, residencies A and B become `[A', B', Russia]`.
                val isr = when (taxPayer) {
                    FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION -> listOf(
                        FullFormEntity.CrmData.Crs.CalraTor(
                            countryCode = "643",
                            country = "Россия",
                            taxNumber = fullFormEntity.organization.inn,
                            isTaxNumberMissing = null,
                            missingTypeTinOnRussia = null,
                            ssnOnRussia = null
                        )
                    )
                    FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY -> formModel.taxResidencies.map { CrsMapper.toCrsCalraTor(it) }.toMutableList()
                        .apply {
                            add(
                                FullFormEntity.CrmData.Crs.CalraTor(
                                    countryCode = "643",
                                    country = "Россия",
                                    taxNumber = fullFormEntity.organization.inn,
                                    isTaxNumberMissing = null,
                                    missingTypeTinOnRussia = null,
                                    ssnOnRussia = null
                                )
                            )
                        }
                    FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.ANOTHER_COUNTRY -> formModel.taxResidencies.map { CrsMapper.toCrsCalraTor(it) }
                }

                // Keeps the other fields of any existing `crs` block and overwrites only the
                // country and residencies. A new `Crs` is built only when `crmData` or its `crs`
                // is null.
                val crsn = fullFormEntity.crmData?.crs?.copy(
                    taxPayerCountry = formModel.taxPayerCountrySelected,
                    taxResidencies = isr
                ) ?: FullFormEntity.CrmData.Crs(
                    taxPayerCountry = formModel.taxPayerCountrySelected,
                    taxResidencies = isr
                )

                val organizationInfoSecond = fullFormEntity.organization.copy(employeesNumber = formModel.employeesNumberSelected)
                // `crmData` must be non-null at this point, or `requireNotNull` throws.
                // Counterparties are rebuilt with only `type`, `inn` and `organizationName`.
                val crmData = requireNotNull(fullFormEntity.crmData).copy(
                    counterparties = formModel.counterparties.map { FullFormEntity.CrmData.Counterparties(
                        type = it.type,
                        inn = it.inn,
                        organizationName = it.organizationName
                    ) },
                    income = formModel.annualTurnoverSelected,
                    origin = formModel.selectedBelnoMex.toList(),
                    crs = crsn
                )
                // The step marker is always set to "7", so the merged entity differs from the
                // original whenever the stored step was something else.
                val fullFormData = fullFormEntity.copy(step = "7", organization = organizationInfoSecond, crmData = crmData)

                val accountBaseInfo = accountsInfo.copy(ronlineAccountOpeningFormData = fullFormData)
                // Uses data-class equality. If step, organization and `crmData` all match the
                // original, nothing is saved and the unchanged `accountsInfo` is passed on.
                if (fullFormEntity == fullFormData) {
                    router.openAccountDetails(accountsInfo)
                    return
                }
                launchCoroutine(coroutineScope) {
                    // On error the screen stays and shows the error state. On success, navigation
                    // carries `accountBaseInfo`, which holds the new form data rather than the
                    // original.
                    when (repository.saveDraft(fullFormData, accountBaseInfo)) {
                        is RepositoryResult.Error -> {
                            getState().setValue(AdditionalInfoErrorState.instance)
                        }
                        RepositoryResult.Success -> {
                            router.openAccountDetails(accountBaseInfo)
                        }
                    }
                }
            }
            AdditionalInfoEvents.accountHistoryClicked -> {
                router.openAccountHistory(accountsInfo)
            }
            AdditionalInfoEvents.taxpayerCountryClicked -> {
                // The chosen country replaces the old one and clears its error flag. No state is
                // posted.
                rxViewModelDelegate.addDisposable(
                    router.getTaxpayerCountryScreen(formModel.taxPayerCountrySelected).subscribe { countryResult ->
                        updateFormModel { old ->
                            old.copy(
                                taxPayerCountrySelected = countryResult,
                                selectedTaxPayerCountryError = false
                            )
                        }
                    }
                )
            }
            is ResidencyTinChanged -> {
                // `getCalraTorByCountry` finds the residency for the event's country, `indexOf`
                // locates that same object by equality, and `set` swaps in the edited copy so the
                // list order is kept. The residency branches below follow the same pattern.
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            tinFieldValue = viewEvent.tin,
                            isErrorTin = false
                        )
                    old.copy(taxResidencies = old.taxResidencies.toMutableList().apply {
                        val index = indexOf(calraTor)
                        set(index, updatedCalraTor)
                    })
                }
            }
            is ResidencySsnChanged -> {
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            ssnFieldValue = viewEvent.ssn,
                            isErrorSsn = false,
                        )
                    old.copy(taxResidencies = old.taxResidencies.toMutableList().apply {
                        val index = indexOf(calraTor)
                        set(index, updatedCalraTor)
                    })
                }
            }
            is ResidencyTinIsAbsentSwitched -> {
                // Toggling "TIN absent" either way clears the TIN value, the reason, the free-text
                // reason and all three related error flags, so values from the previous mode never
                // carry over.
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            tinFieldValue = null,
                            isTinAbsent = viewEvent.enabled,
                            tinAbsentReason = null,
                            tinOtherAbsentValue = null,
                            isErrorAbsentReason = false,
                            isErrorTin = false,
                            isErrorAbsentReasonOther = false
                        )
                    old.copy(
                        taxResidencies = old.taxResidencies.toMutableList().apply {
                            val index = indexOf(calraTor)
                            set(index, updatedCalraTor)
                        }
                    )
                }
            }
            is ResidencyAbsentReasonSelected -> {
                // A new reason discards any free-text "other" value and its error, since that text
                // belongs to the previous reason.
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            tinAbsentReason = viewEvent.reason,
                            tinOtherAbsentValue = null,
                            isErrorAbsentReason = false,
                            isErrorAbsentReasonOther = false
                        )
                    old.copy(taxResidencies = old.taxResidencies.toMutableList().apply {
                        val index = indexOf(calraTor)
                        set(index, updatedCalraTor)
                    })
                }
            }
            is ResidencyOtherReasonChanged -> {
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            tinOtherAbsentValue = viewEvent.other,
                            isErrorAbsentReasonOther = false
                        )
                    old.copy(taxResidencies = old.taxResidencies.toMutableList().apply {
                        val index = indexOf(calraTor)
                        set(index, updatedCalraTor)
                    })
                }
            }
            is ResidencySourceSelected -> {
                updateFormModel { old ->
                    val calraTor = old.getCalraTorByCountry(viewEvent.countryCode)
                    val updatedCalraTor = calraTor
                        .copy(
                            ssnSource = viewEvent.source,
                            isErrorSsnSource = false
                        )
                    old.copy(taxResidencies = old.taxResidencies.toMutableList().apply {
                        val index = indexOf(calraTor)
                        set(index, updatedCalraTor)
                    })
                }
            }
            is EditCounterpartyClicked -> {
                router.openCounterparties(viewEvent.model)
            }
            is EditCounterpartySuccess -> {
                // Finds the list element equal to the edited model and writes the model back at
                // that position. A state post follows because, unlike the residency edits, this
                // list is redrawn from state.
                updateFormModel { old ->
                   old.copy(counterparties = old.counterparties.toMutableList().apply {
                       val index = indexOf(viewEvent.model)
                       set(index, viewEvent.model)
                   })
                }
                getState().setValue(DefaultState(formModel))
            }
        }
    }

    /**
     * Called with null to add a residency, or with the clicked country's code to edit one.
     */
    fun showSearchCountryScreen(countryCode: String?) {
        // Countries already chosen, plus Russia, are passed to the search screen
        val canOpenFeatherCode = formModel.taxResidencies.map { it.countryCode }
            .toMutableList()
            .apply {
                add("643")
            }
        // The callback receives the current code, so a pick can replace the residency being edited
        // or add a new one when the code is null.
        val dataSearchData = DataSearchInputModel(
            title = LanroRiaStrings.lanroria_data_search_tax_country_title,
            dataSearchType = DataSearchInputModel.DataSearchType.COUNTRY,
            dataSearchRestrictedTo = canOpenFeatherCode,
            callback = ShowSearchCountryScreenCallback(currentCountryCode = countryCode, viewModel = this)
        )
        router.openDataSearch(dataSearchData, true)
    }

    /**
     * Applies a transform to the current model and stores the result without posting state.
     * Callers decide whether to call `getState().setValue` afterwards.
     */
    fun updateFormModel(update: (AdditionalInfoFormModel) -> AdditionalInfoFormModel) {
        formModel = update(formModel)
    }

    /**
     * The cast throws `ClassCastException` for any `CoreViewEvent` that is not an
     * `AdditionalInfoEvent`.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AdditionalInfoEvent)
    }
}
