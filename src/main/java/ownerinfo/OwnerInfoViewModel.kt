/*
 * Keeps an editable owner-info form for an account opening, seeded from the opening form data
 * inside accountsInfo. Events enter through perform, which casts them and dispatches in
 * handleEvent: typed cells replace formModel with a copy, and picker-style fields open a router
 * data search whose receiver lambda writes back into formModel and into the fio, fmsUnit and
 * country fields or addressTypeMap. On Confirm the form is validated and, if clean,
 * OwnerInfoMapper merges formModel, the picked objects and the address map into openingFormData
 * before a coroutine is launched. submitForm does the same merge and either navigates away when
 * nothing changed or launches a coroutine with the updated account, and launched coroutines report
 * failures to errorHandler.
 */
package ownerinfo

import app.coroutines3.MultiCaseSuspendLambda
import app.helpers.createValidatableField
import app.mapping7.OwnerInfoMapper
import app.lanroria.LanroRiaStrings
import restructuring.ErrorConsumer
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModelValidator
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

/**
 * Constructor parameters are copied into same-named properties by the first init block rather than
 * declared as properties.
 */
class OwnerInfoViewModel(
    resourceManager: ResourceManager,
    accountsInfo: AccountsInfoEntity,
    repository: LanroRiaRepository,
    router: Router
) : BaseViewModel() {

    /**
     * Replaced wholesale by copy on every edit; only some handlers also publish it as a new
     * DefaultState.
     */
    var formModel = OwnerInfoFormModel()

    val accountsInfo: AccountsInfoEntity
    val router: Router
    val repository: LanroRiaRepository
    val resourceManager: ResourceManager

    /**
     * Baseline that every merge starts from; requireNotNull in init makes construction throw
     * IllegalArgumentException when accountsInfo carries no form data.
     */
    val openingFormData: FullFormEntity

    /**
     * Last objects picked in the data searches, passed to the mapper alongside formModel; each
     * stays null until its receiver runs.
     */
    var fio: Dadata.Fio? = null
    var fmsUnit: Dadata.FmsUnit? = null
    var country: CountryEntity? = null

    init {
        this.accountsInfo = accountsInfo
        this.router = router
        this.repository = repository
        this.resourceManager = resourceManager
        openingFormData = requireNotNull(accountsInfo.ronlineAccountOpeningFormData)
    }

    /**
     * Built on first .value access; takes the first address of each type from openingFormData, and
     * a missing one becomes an empty Address(), so the initializer always stores both keys.
     * Example: if addressList holds only a CURRENT entry, REGISTRATION maps to a blank Address().
     */
    val addressTypeMap = lazy {
        val addressType = hashMapOf<FullFormEntity.Person.Address.AddressTypeEnum, FullFormEntity.Person.Address>()
        val registrationAddress =
            openingFormData.person?.addressBlock?.addressList?.find { it.addressType == FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION }
        val currentAddress =
            openingFormData.person?.addressBlock?.addressList?.find { it.addressType == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT }

        addressType[FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION] =
            registrationAddress ?: FullFormEntity.Person.Address()
        addressType[FullFormEntity.Person.Address.AddressTypeEnum.CURRENT] = currentAddress ?: FullFormEntity.Person.Address()
        addressType
    }

    /**
     * Shared by every launchCoroutine call here; any failure opens the URL held in the form error
     * string resource.
     */
    val errorHandler = ErrorConsumer {
        router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_form_error))
    }

    /**
     * Must follow the errorHandler initializer, because initializers and init blocks run in
     * declaration order and an earlier launch would read an unset handler.
     */
    init {
        launchCoroutine(errorHandler, CredentialsChanger(this, null))
    }

    /**
     * An event that is not an OwnerInfoEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as OwnerInfoEvent)
    }

    fun handleEvent(viewEvent: OwnerInfoEvent) {
        // Text-cell edits only swap formModel and set no state; the checkbox, gender, validation
        // and most picker results also push DefaultState.
        when (viewEvent) {
            is BirthDayCellChanged -> formModel = formModel.copy(birthDay = createValidatableField(viewEvent.value))
            is PassportCellChanged -> formModel = formModel.copy(passport = createValidatableField(viewEvent.value))
            is PassportDateCellChanged -> formModel = formModel.copy(passportDate = createValidatableField(viewEvent.value))
            is BirthPlaceCellChanged -> formModel = formModel.copy(birthPlace = createValidatableField(viewEvent.value))
            is RegistrationAddressSameChecked -> {
                val isChecked = viewEvent.checked

                // Checking copies the registration text into currentAddress; unchecking keeps
                // whatever text is there, including a mirrored copy.
                formModel = formModel.copy(
                    registrationAddressSame = isChecked,
                    currentAddress = if (isChecked) formModel.registrationAddress else formModel.currentAddress
                )

                // The current address mirrors the registration address while the box is checked
                if (isChecked) {
                    // The structured registration address is also copied under CURRENT with its
                    // type rewritten, so the mapper receives two entries with distinct types;
                    // unchecking does not restore the earlier current address.
                    addressTypeMap.value[FullFormEntity.Person.Address.AddressTypeEnum.CURRENT] = requireNotNull(
                        addressTypeMap.value[FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION]
                    ).copy(addressType = FullFormEntity.Person.Address.AddressTypeEnum.CURRENT)
                }

                getState().set(DefaultState(formModel))
            }
            is PhoneCellChanged -> {
                val value = viewEvent.value
                // The raw text is stored even when parsing fails, in which case phoneNumber
                // becomes null.
                val phoneNumber = PhoneNumber.parseOrNull(value)
                formModel = formModel.copy(phone = createValidatableField(value), phoneNumber = phoneNumber)
            }
            is EmailCellChanged -> formModel = formModel.copy(email = createValidatableField(viewEvent.value))
            is GenderChanged -> {
                formModel = formModel.copy(gender = createValidatableField(viewEvent.value))
                updateState { DefaultState(formModel) }
            }
            is OnEmailCheckStatusButtonClicked -> {
                when (viewEvent.action) {
                    CheckSignerEntity.StatusButton.ButtonAction.CONTINUE -> submitForm()
                    CheckSignerEntity.StatusButton.ButtonAction.CHAT -> router.openFullForm()
                    CheckSignerEntity.StatusButton.ButtonAction.BACK_TO_FORM -> state().set(DefaultState(formModel))
                }
            }
            // Opens the FIO search seeded with the current text; the receiver stores the full name
            // as text and keeps the Dadata.Fio object for the mapper.
            OwnerInfoEventAction.Save -> router.openDataSearch(
                DataSearchInputModel(
                    titleRes = LanroRiaStrings.lanroria_individual_info_search_company_title,
                    initialQuery = formModel.fio.value,
                    dataSearchType = DataSearchInputModel.DataSearchType.FIO,
                    receiver = { fio: Dadata.Fio ->
                        formModel = formModel.copy(fio = createValidatableField(fio.fullName))
                        this.fio = fio
                        updateState { DefaultState(formModel) }
                    }
                ), true)
            // Refresh and Clear open the same FMS unit search and differ only in the search type,
            // which picks the title and initial query.
            OwnerInfoEventAction.Refresh -> showIssueSearch(DataSearchInputModel.DataSearchType.ISSUE_CODE)
            OwnerInfoEventAction.Clear -> showIssueSearch(DataSearchInputModel.DataSearchType.ISSUE_BY)
            // The receiver stores the country's fsssNameFull as text and keeps the CountryEntity;
            // it sets no new state.
            OwnerInfoEventAction.Proceed -> router.openDataSearch(
                DataSearchInputModel(
                    titleRes = LanroRiaStrings.lanroria_data_search_birth_country_title,
                    initialQuery = formModel.birthCountry.value,
                    dataSearchType = DataSearchInputModel.DataSearchType.COUNTRY,
                    receiver = { country: CountryEntity ->
                        formModel = formModel.copy(birthCountry = createValidatableField(country.fsssNameFull))
                        this.country = country
                    }
                ), true)
            // Dismiss searches the registration address and Back the current address.
            OwnerInfoEventAction.Dismiss -> showAddressSearch(FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION)
            OwnerInfoEventAction.Back -> showAddressSearch(FullFormEntity.Person.Address.AddressTypeEnum.CURRENT)
            OwnerInfoEventAction.Retry -> router.openAccountCards(accountsInfo)
            OwnerInfoEventAction.Confirm -> {
                // Validation returns a new model carrying per-field errors, which is published
                // before the error check so the view can show them.
                formModel = OwnerInfoFormModelValidator.getValidateForm(formModel)
                getState().set(DefaultState(formModel))

                if (formModel.hasErrors) {
                    router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_form_validation_error))
                    return
                }

                // Built from the same inputs submitForm uses and handed to the email check
                // coroutine.
                val formEntity = OwnerInfoMapper.applyOwnerInfo(openingFormData, formModel, fio, fmsUnit, addressTypeMap.value, country)
                launchCoroutine(errorHandler, CheckEmailSuspendLambda(this, formEntity))
            }
        }
    }

    fun submitForm() {
        // Switches to the idle state at most once, even if submitForm is called repeatedly.
        if (state().get() !is OwnerInfoIdleState) {
            getState().set(OwnerInfoIdleState)
        }

        val formData = OwnerInfoMapper.applyOwnerInfo(openingFormData, formModel, fio, fmsUnit, addressTypeMap.value, country)
        val accountEntity = accountsInfo.copy(ronlineAccountOpeningFormData = formData)

        // Nothing changed in the form, so there is nothing to send
        if (openingFormData == formData) {
            router.openAccountSettings(accountsInfo)
            return
        }

        // The coroutine receives the merged form and a copy of accountsInfo holding it, with null
        // and 11 passed through as given.
        launchCoroutine(errorHandler, MultiCaseSuspendLambda(this, formData, accountEntity, null, 11))
    }
    fun showIssueSearch(type: DataSearchInputModel.DataSearchType) {
        // Any type other than ISSUE_CODE is treated as the issued-by search for both title and
        // initial query.
        val title = when (type) {
            DataSearchInputModel.DataSearchType.ISSUE_CODE -> LanroRiaStrings.lanroria_individual_info_search_issue_code_title
            else -> LanroRiaStrings.lanroria_individual_info_search_issue_by_title
        }
        val item = when (type) {
            DataSearchInputModel.DataSearchType.ISSUE_CODE -> formModel.issueCode.value
            else -> formModel.issuedBy.value
        }

        // Whichever search opened, both fields are overwritten from the picked unit; a null code
        // or address becomes an empty string, so a unit with fnsCode "770-001" and no address
        // leaves issuedBy blank.
        val receiver = { fmsUnit: Dadata.FmsUnit ->
            formModel = formModel.copy(
                issueCode = createValidatableField(fmsUnit.fnsCode ?: ""),
                issuedBy = createValidatableField(fmsUnit.fullAddress ?: "")
            )
            this.fmsUnit = fmsUnit
            updateState { DefaultState(formModel) }
        }

        router.openDataSearch(
            DataSearchInputModel(
                titleRes = title,
                initialQuery = item,
                dataSearchType = type,
                receiver = receiver
            ),
            true
        )
    }

    fun showAddressSearch(addressTypeEnum: FullFormEntity.Person.Address.AddressTypeEnum) {
        val title: Int
        val query: String

        // The when covers both enum values, so title and query are each assigned exactly once
        // without defaults.
        when(addressTypeEnum) {
            FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION -> {
                title = LanroRiaStrings.lanroria_individual_info_search_registration_address_title
                query = formModel.registrationAddress.value
            }
            FullFormEntity.Person.Address.AddressTypeEnum.CURRENT -> {
                title = LanroRiaStrings.lanroria_individual_info_search_current_address_title
                query = formModel.currentAddress.value
            }
        }

        router.openDataSearch(
            DataSearchInputModel(
                titleRes = title,
                initialQuery = query,
                address = addressTypeEnum,
                dataSearchType = DataSearchInputModel.DataSearchType.ADDRESS,
                receiver = { address: FullFormEntity.Person.Address ->
                    val fullAddress = address.fullAddress
                    when (addressTypeEnum) {
                        // Stores the display text and the structured address with its type forced
                        // to the searched type; this receiver sets no new state.
                        FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION -> {
                            formModel = formModel.copy(registrationAddress = createValidatableField(fullAddress ?: ""))
                            addressTypeMap.value[FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION] = address
                                .copy(addressType = FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION)
                        }
                        FullFormEntity.Person.Address.AddressTypeEnum.CURRENT -> {
                            formModel = formModel.copy(currentAddress = createValidatableField(fullAddress ?: ""))
                            addressTypeMap.value[FullFormEntity.Person.Address.AddressTypeEnum.CURRENT] = address
                                .copy(addressType = FullFormEntity.Person.Address.AddressTypeEnum.CURRENT)
                        }
                    }
                }
            ),
            true
        )
    }
}
