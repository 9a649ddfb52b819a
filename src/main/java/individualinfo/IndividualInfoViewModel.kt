/*
 * Drives a form screen that collects an INN, a company name and a current address, and resolves an
 * organization, its branch and the client's gender from them through Dadata lookups and the
 * repository. On creation it seeds the model and branch from saved form data, or launches
 * FetchOrganizationSuspend when there is none. loadOrganizationData fills the shared fields in a
 * fixed order: hid, then organization, then branch, then gender. handleViewEvent turns view events
 * into router navigation, or into validation followed by launching SubmitFormSuspend. Every async
 * step records its failure to Crashlytics and rethrows it.
 */
package individualinfo

import app.broker.notes.ErrorConsumer2
import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException
import app.callbacks.DispatchLambda
import app.lanroria.LanroRiaStrings
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.dadata.Dadata.Organization.State.StateStatus
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.DadataActions
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.BranchEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.individualinfo.IndividualFormModel
import ru.telvoro.lanroria.presentation.model.individualinfo.InnChangedTip
import ru.telvoro.lanroria.presentation.model.individualinfo.InnDefaultTip
import ru.telvoro.lanroria.presentation.model.individualinfo.TipsModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoEvent
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.ShowAddressSearchScreen
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.ShowCompanySearch
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.ShowInnSearch
import app.ui.compose19.awaitCallback
import app.connection.StringUtils

public class IndividualInfoViewModel(
    val accountsInfo: AccountsInfoEntity,
    val router: Router,
    val clientManager: ClientManager,
    val dadataActions: DadataActions,
    val repository: LanroRiaRepository,
    val resourceManager: ResourceManager,
    val crashlytics: Crashlytics
) : BaseViewModel() {
    /**
     * May be null, and the init block branches on it; fetchGender also reads the saved gender from
     * it before doing any lookup.
     */
    val formData: FullFormEntity? = this.accountsInfo.ronlineAccountOpeningFormData
    /**
     * Never changed in place: each error or update swaps in a copy, so any code holding the old
     * instance keeps the old values.
     */
    var formModel: IndividualFormModel = IndividualFormModel()
    var organization: Dadata.Organization? = null
    var branch: BranchEntity? = null
    var gender: FullFormEntity.Person.Gender? = null
    /**
     * Empty means the hid has not been resolved yet; once set, later calls to loadOrganizationData
     * reuse it and skip the INN lookup.
     */
    var hid: String = ""
    /**
     * The same handler is passed to both coroutine launches, the one in init and the one for the
     * Load event.
     */
    val coroutineHandler: ErrorConsumer2 = ErrorConsumer2(this, 21)

    init {
        if (this.formData != null) {
            if (this.formData.organization != null) {
                // The model is only transformed and the branch copied when the saved data has an
                // organization; otherwise formModel keeps its default value.
                this.formModel = DispatchLambda(this, 16).invoke(this.formModel) as IndividualFormModel
                this.branch = this.formData.branch
            }
            getState().m(DefaultState(this.formModel))
        } else {
            // With no saved form data there is nothing to seed from, so the work runs
            // asynchronously instead.
            launchCoroutine(this.coroutineHandler, FetchOrganizationSuspend(this))
        }
    }

    /**
     * Each step depends on the one before: searchBank needs hid, and the branch lookup needs the
     * region of the address found here. A failure is recorded and rethrown, so the later steps do
     * not run.
     */
    suspend fun loadOrganizationData() {
        val address: Dadata.Address?
        if (this.hid.isBlank()) {
            try {
                // first() throws on an empty result, and requireNotNull throws on a null hid; both
                // reach the generic catch and are recorded.
                val foundOrganization: Dadata.Organization = awaitCallback(
                    this.dadataActions.geolocateAddress(
                        this.formModel.inn.value,
                        null
                    )
                ).first()
                this.hid = requireNotNull(foundOrganization.hid)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Exception) {
                this.crashlytics.recordException(
                    Exception("IndividualInfo: failed to fetch hid by INN", exception)
                )
                throw exception
            }
        }
        try {
            // Runs before the organization lookup so its result can replace the address on the
            // returned organization; a null address is copied in as null.
            address = findAddress(this.formModel.currentAddress.value)
            this.organization = awaitCallback(this.dadataActions.searchBank(this.hid)).first()
                .copy(address = address)
        } catch (cancellationException2: CancellationException) {
            throw cancellationException2
        } catch (exception2: Exception) {
            this.crashlytics.recordException(
                Exception(
                    "IndividualInfo: failed to fetch organization by hid=" + this.hid,
                    exception2
                )
            )
            throw exception2
        }
        try {
            // A null address, or one without regionKladrId, throws here, is recorded and rethrown,
            // and branch keeps its previous value.
            this.branch = this.repository.deleteFormById(requireNotNull(address?.regionKladrId))
        } catch (cancellationException3: CancellationException) {
            throw cancellationException3
        } catch (exception3: Exception) {
            this.crashlytics.recordException(
                Exception(
                    "IndividualInfo: failed to fetch branch, regionKladrId=" + address?.regionKladrId,
                    exception3
                )
            )
            throw exception3
        }
        // Not wrapped in try, so a failure here propagates without being recorded.
        this.gender = fetchGender()
        // An organization that is being closed or is bankrupt marks the INN field with an error
        when (this.organization?.state?.status) {
            // A null organization or state falls to the else branch and leaves the INN field
            // unchanged.
            StateStatus.LIQUIDATING, StateStatus.LIQUIDATED, StateStatus.REORGANIZING -> this.formModel =
                this.formModel.copy(
                    inn = this.formModel.inn
                        .withError(LanroRiaStrings.lanroria_individual_info_liquidation_error)
                )
            StateStatus.BANKRUPT -> this.formModel =
                this.formModel.copy(
                    inn = this.formModel.inn
                        .withError(LanroRiaStrings.lanroria_individual_info_bankrupt_error)
                )
            else -> {}
        }
    }

    /**
     * Only records and rethrows, and lets cancellation pass through unrecorded.
     */
    suspend fun sendFullForm(fullFormEntity: FullFormEntity) {
        try {
            this.repository.saveFullForm(fullFormEntity)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            this.crashlytics.recordException(
                Exception(
                    "IndividualInfo: failed to send full form to repository",
                    exception
                )
            )
            throw exception
        }
    }

    /**
     * Only an empty string skips the search, so whitespace is still sent. For results [A without
     * postalCode, B with both] the result is B; if no result has both fields, the result is null.
     */
    suspend fun findAddress(str: String): Dadata.Address? {
        if (str.length == 0) {
            return null
        }
        for (address in awaitCallback(this.dadataActions.searchAddress(str))) {
            if (StringUtils.hasValue(address.postalCode) && StringUtils.hasValue(address.regionKladrId)) {
                return address
            }
        }
        return null
    }

    suspend fun fetchGender(): FullFormEntity.Person.Gender? {
        // Priority: saved form gender, then the gender of the first cleanAddress result for the
        // client's full name, then the client's own gender field.
        val formGender = this.formData?.person?.gender
        if (formGender != null) {
            return formGender
        }
        val fio = awaitCallback(dadataActions.cleanAddress(clientManager.fullName)).firstOrNull()
        return FullFormEntity.Person.Gender.findOrNull(fio?.gender?.name)
            ?: FullFormEntity.Person.Gender.findOrNull(clientManager.client.gender)
    }

    fun getInnTip(str: String): TipsModel? {
        // Client INN "123" with str "123" gives null, "456" gives InnDefaultTip, and a null or
        // empty client INN always gives InnChangedTip.
        return if (!this.clientManager.clientInn.isNullOrEmpty()) {
            if (this.clientManager.clientInn == str) null else InnDefaultTip
        } else {
            InnChangedTip
        }
    }

    fun handleViewEvent(viewEvent: IndividualInfoEvent) {
        // Events are matched by equality against IndividualInfoEventItem values; anything else
        // reaches the final throw.
        if (viewEvent == IndividualInfoEventItem.Retry) {
            // Opens INN search prefilled with the current INN; the trailing true is passed
            // alongside every search request.
            this.router.openDataSearch(
                DataSearchInputModel(
                    LanroRiaStrings.lanroria_individual_info_search_inn_title,
                    this.formModel.inn.value,
                    DataSearchInputModel.DataSearchType.INN,
                    null,
                    null,
                    DataSearchInputModel.OrganizationType.INDIVIDUAL,
                    ShowInnSearch(this)
                ),
                true
            )
        } else if (viewEvent == IndividualInfoEventItem.Dismiss) {
            this.router.showAlteLin(AlteLinType.INN_INFO)
        } else if (viewEvent == IndividualInfoEventItem.Save) {
            this.router.openDataSearch(
                DataSearchInputModel(
                    LanroRiaStrings.lanroria_individual_info_search_company_title,
                    this.formModel.companyName.value,
                    DataSearchInputModel.DataSearchType.COMPANY_NAME,
                    null,
                    null,
                    DataSearchInputModel.OrganizationType.INDIVIDUAL,
                    ShowCompanySearch(this)
                ),
                true
            )
        } else if (viewEvent == IndividualInfoEventItem.Cancel) {
            // Unlike the INN and company searches, this one carries the CURRENT address type and
            // no organization type.
            this.router.openDataSearch(
                DataSearchInputModel(
                    LanroRiaStrings.lanroria_data_search_city_title,
                    this.formModel.currentAddress.value,
                    DataSearchInputModel.DataSearchType.ADDRESS,
                    FullFormEntity.Person.Address.AddressTypeEnum.CURRENT,
                    null,
                    null,
                    ShowAddressSearchScreen(this)
                ),
                true
            )
        } else if (viewEvent == IndividualInfoEventItem.Edit) {
            this.router.openWelcome()
        } else if (viewEvent == IndividualInfoEventItem.Load) {
            // Checks read the snapshot while errors pile up on this.formModel, so all empty fields
            // are marked in one pass. For example, blank INN and address both get errors.
            val form: IndividualFormModel = this.formModel
            if (form.inn.value.isBlank()) {
                this.formModel = this.formModel.copy(
                    inn = this.formModel.inn
                        .withError(LanroRiaStrings.lanroria_field_is_empty_error)
                )
            }
            if (form.companyName.value.isBlank()) {
                this.formModel = this.formModel.copy(
                    companyName = this.formModel.companyName
                        .withError(LanroRiaStrings.lanroria_field_is_empty_error)
                )
            }
            if (form.currentAddress.value.isBlank()) {
                this.formModel = this.formModel.copy(
                    currentAddress = this.formModel.currentAddress
                        .withError(LanroRiaStrings.lanroria_field_is_empty_error)
                )
            }
            // Checked on the updated model, not on the snapshot, so the errors set just above are
            // seen.
            if (this.formModel.hasErrors) {
                getState().m(DefaultState(this.formModel))
                this.router.openUrl(
                    this.resourceManager.getString(
                        LanroRiaStrings.lanroria_form_validation_error
                    )
                )
                // Returning here keeps an invalid form from being submitted.
                return
            }
            getState().m(IndividualInfoStateDefault)
            // Reached only when the model reports no errors.
            launchCoroutine(this.coroutineHandler, SubmitFormSuspend(this))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an IndividualInfoEvent fails this cast with ClassCastException.
        handleViewEvent(event as IndividualInfoEvent)
    }
}
