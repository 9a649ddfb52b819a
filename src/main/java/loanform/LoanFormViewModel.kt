/*
 * Drives the personal-data step of a loan form. It turns LoanFormEvent instances into router
 * calls, writes to the shared FormHelper, updates ClientDataState and sends analytics events
 * through amplitudeActions. LoanAttributesExtracted must come first: it builds initialDataModel
 * from the client profile, fills formHelper.amplitudeParams, which every analytics call copies,
 * and stores fieldsToChange, which EditClickEvent later reports. SaveEditedData derives a new
 * model from initialDataModel, compares it with the current state for analytics, and writes it
 * both to formHelper and to the view state, where ContinueEvent reads it back.
 */
package loanform

import app.analytics12.AnalyticsHelper
import app.loanform.FullNameFormatter
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.DadataActions
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.presentation.model.ClientDataModel
import ru.telvoro.teldedex.presentation.model.ClientDataState
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.PersonalDataValidator
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.uiext.parseDateOrNull

/**
 * clientManager supplies both the initial personal data and the category, gender and age analytics
 * parameters; formHelper is written here and read back for those parameters and for the skip flag.
 */
class LoanFormViewModel(
    internal val router: Router,
    private val clientManager: ClientManager,
    internal val dadataActions: DadataActions,
    private val formHelper: FormHelper,
    private val interactor: TeldeDexInteractor,
    private val amplitudeActions: AmplitudeActions
) : BaseViewModel() {

    /**
     * Both helpers are built on their first .value access and reused after that; the formatter is
     * also used on every save.
     */
    private val validatorLazy = lazy { PersonalDataValidator() }
    private val formatterLazy = lazy { FullNameFormatter() }

    /**
     * Set only by the first LoanAttributesExtracted; SaveEditedData reads it, so a save before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var initialDataModel: ClientDataModel
    /**
     * Field keys the validator flagged for the client's data; it stays empty until the first
     * LoanAttributesExtracted, so an earlier EditClickEvent reports every field as not_changed.
     */
    internal var fieldsToChange: List<String> = emptyList()

    override fun perform(viewEvent: CoreViewEvent) {
        // An event that is not a LoanFormEvent makes this cast throw ClassCastException.
        handleEvent(viewEvent as LoanFormEvent)
    }

    internal fun handleEvent(viewEvent: LoanFormEvent) {
        when (viewEvent) {
            is LoanFormEvent.EditClickEvent -> {
                // userClicked decides action_initiator: true gives user, false gives auto.
                sendClickEvent(
                    button = "edit",
                    action = if (viewEvent.userClicked) "user" else "auto"
                )
                router.showWarning(false)
                val result = fieldsToChange
                // Each entry is to_change when its key is in fieldsToChange, e.g.
                // ["field_mobile_phone"] flags only the phone; the patronymic entry is fixed to
                // not_changed whatever the list holds.
                val fieldsElements = listOf(
                    AnalyticsHelper.featureJson(if (result.contains("field_last_name")) "to_change" else "not_changed",  "field_last_name"),
                    AnalyticsHelper.featureJson(if (result.contains("field_first_name")) "to_change" else "not_changed", "field_first_name"),
                    AnalyticsHelper.featureJson("not_changed",  "field_patronymic"),
                    AnalyticsHelper.featureJson(if (result.contains("field_passport_serial_number")) "to_change" else "not_changed",  "field_passport_serial_number"),
                    AnalyticsHelper.featureJson(if (result.contains("field_passport_issue_date")) "to_change" else "not_changed",  "field_passport_issue_date"),
                    AnalyticsHelper.featureJson(if (result.contains("field_passport_issue_code")) "to_change" else "not_changed",  "field_passport_issue_code"),
                    AnalyticsHelper.featureJson(if (result.contains("field_passport_issuer")) "to_change" else "not_changed",  "field_passport_issuer"),
                    AnalyticsHelper.featureJson(if (result.contains("field_permanent_address")) "to_change" else "not_changed",  "field_permanent_address"),
                    AnalyticsHelper.featureJson(if (result.contains("field_mobile_phone")) "to_change" else "not_changed",  "field_mobile_phone"),
                )
                sendViewEvent("PL_Form_Personal_Data_Edit", fieldsElements)
            }
            is LoanFormEvent.ContinueEvent -> {
                // The state must be a ClientDataState with a non-null personalDataModel; a null
                // state or model throws IllegalArgumentException, and a state of another type
                // throws ClassCastException.
                val personalData = (state().value as ClientDataState?)?.personalDataModel
                    ?: throw IllegalArgumentException("Required value was null.")
                formHelper.apply {
                    // Stored before openNextStep, so formHelper already holds the shown data when
                    // navigation happens.
                    this.personalData = personalData
                }
                // The next click is reported only while the skip flag is unset or false; once it
                // is true, no click event goes out.
                if (formHelper.skipPersonalDataAvailable == false || formHelper.skipPersonalDataAvailable == null) sendClickEvent(button = "next", action = "user")
                router.openNextStep(viewEvent.currentStep)
            }
            is LoanFormEvent.BackEvent -> {
                router.back()
                // Navigation happens before the analytics event here, while CloseEvent only
                // reports the click and leaves navigation alone.
                sendClickEvent(button = "back", action = "user")
            }
            is LoanFormEvent.CloseEvent -> {
                sendClickEvent(button = "close", action = "user")
            }
            is LoanFormEvent.ClosePersonalDataEditingEvent -> {
                router.close()
            }
            is LoanFormEvent.LoanAttributesExtracted -> {
                val loanFormAttributes = viewEvent.attributes
                // Recomputed on every attributes event, repeats included: an employee on a
                // non-one-click flow gets the reduced form.
                formHelper.reducedFormForEmployee = !loanFormAttributes.isOneClick && clientManager.isEmployee
                // loanFormAttributes works as a first-run marker: only the first event builds the
                // model and state, and later ones just report a screen view.
                if (formHelper.loanFormAttributes == null) {
                    router.setProgressVisible(true)
                    formHelper.apply {
                        // Null gpc, lpc and entry point become empty strings; this map is copied
                        // into every click and view event sent from this class.
                        amplitudeParams = mapOf(
                            "pl_type" to if (loanFormAttributes.isOneClick) "preApp" else "walkin",
                            "gpc" to (loanFormAttributes.gpc ?: ""),
                            "lpc" to (loanFormAttributes.lpc ?: ""),
                            "entry_point" to (loanFormAttributes.entryPoint ?: ""),
                            "program_bank" to if (loanFormAttributes.isRefin) "refinance" else "standart",
                            "user_category_id" to clientManager.getCategoryId(),
                            "client_gender" to clientManager.getClient().gender,
                            "client_age" to clientManager.client.calculateAge(),
                            "ab_test_esia_income_confirmation" to "group_2"

                        )
                        this.loanFormAttributes = loanFormAttributes
                    }
                    val formatter = formatterLazy.value
                    with(clientManager.getClient()) {
                        // Built straight from the client profile. The issue date is parsed with
                        // the formatter's pattern and printed back with it, so an unparsable date
                        // becomes null. The issuer code keeps only digits, e.g. 770-001 becomes
                        // 770001. The address object starts null and only its string is kept.
                        initialDataModel = ClientDataModel(
                            firstName = firstName,
                            secondName = lastName,
                            patronymic = middleName,
                            email = email,
                            contactPhone = mobilePhone,
                            passportNumber = this.passportNumber,
                            passportIssueDate = passportDate?.parseDateOrNull(formatter.dateFormat)?.let { formatter.dateFormat.format(it) },
                            passportIssuerCode = passportIssuerCode?.replace(Regex("\\D"), ""),
                            passportIssuerPlace = passportIssuer,
                            registrationAddress = null,
                            registrationAddressString = address,
                            categoryName = formatter.formatFullName(
                                firstName = firstName,
                                middleName = middleName,
                                secondName = lastName
                            ),
                            isDataEdited = false
                        )
                    }
                    val dataState = ClientDataState(initialDataModel)
                    router.setProgressVisible(true)
                    // The result picks the branch below: an empty list leaves the skip flag
                    // untouched, while a non-empty one sets it to false if it is still unset.
                    val fieldsToChange = validatorLazy.value.getClientParamsToChange(initialDataModel)
                    if (fieldsToChange.isEmpty()) {
                        // The first lambda and the body both apply the same dataState, so the
                        // screen gets it whichever one runs; only the body hides progress and
                        // stores the empty field list.
                        launchCoroutine({ updateState(dataState) }) {
                            router.setProgressVisible(false)
                            this@LoanFormViewModel.fieldsToChange = fieldsToChange
                            updateState(dataState)
                        }
                    } else {
                        // No coroutine in this branch: progress is hidden and the state is set
                        // synchronously.
                        router.setProgressVisible(false)
                        initSkipPersonalData(false)
                        this@LoanFormViewModel.fieldsToChange = fieldsToChange
                        updateState(dataState)
                    }
                } else {
                    sendViewEvent("PL_Form_Personal_Data", null)
                }
            }
            is LoanFormEvent.SaveEditedData -> {
                // The editor closes first; the analytics and the state update below still run
                // afterwards in the same call.
                router.close()
                with(viewEvent) {
                    // Fields not listed, such as email, are kept from initialDataModel, so each
                    // save starts from the profile data rather than from the previous save.
                    val updatedData = initialDataModel.copy(
                        firstName = nameModel.name,
                        secondName = nameModel.lastName,
                        patronymic = nameModel.middleName,
                        contactPhone = phone,
                        passportNumber = passportModel.passportNumber,
                        passportIssueDate = passportModel.passportIssueDate,
                        passportIssuerCode = passportModel.passportIssueCode,
                        passportIssuerPlace = passportModel.passportIssuePlace,
                        registrationAddress = addressModel.regDadataAddress,
                        registrationAddressString = addressModel.registrationAddress,
                        categoryName = formatterLazy.value.formatFullName(
                            firstName = nameModel.name ?: "",
                            middleName = nameModel.middleName,
                            secondName = nameModel.lastName ?: ""
                        ),
                        isDataEdited = true
                    )
                    // проперти для аналитики
                    val currentData = (state().value as ClientDataState?)?.personalDataModel
                        ?: throw IllegalArgumentException("Required value was null.")
                    // Compared against the state before this save, not against the profile, so
                    // saving the same values twice reports not_changed the second time; the
                    // address is judged only by registrationAddress.value.
                    val personalDataFields = mutableListOf<String>() // отправленные поля для аналитики
                    if (currentData.secondName != updatedData.secondName) personalDataFields.add("{\"field_last_name\":changed}") else personalDataFields.add("{\"field_last_name\":not_changed}")
                    if (currentData.firstName != updatedData.firstName) personalDataFields.add("{\"field_first_name\":changed}") else personalDataFields.add("{\"field_first_name\":not_changed}")
                    if (currentData.patronymic != updatedData.patronymic) personalDataFields.add("{\"field_patronymic\":changed}") else personalDataFields.add("{\"field_patronymic\":not_changed}")
                    if (currentData.passportNumber != updatedData.passportNumber) personalDataFields.add("{\"field_passport_serial_number\":changed}") else personalDataFields.add("{\"field_passport_serial_number\":not_changed}")
                    if (currentData.passportIssueDate != updatedData.passportIssueDate) personalDataFields.add("{\"field_passport_issue_date\":changed}") else personalDataFields.add("{\"field_passport_issue_date\":not_changed}")
                    if (currentData.passportIssuerCode != updatedData.passportIssuerCode) personalDataFields.add("{\"field_passport_issue_code\":changed}") else personalDataFields.add("{\"field_passport_issue_code\":not_changed}")
                    if (currentData.passportIssuerPlace != updatedData.passportIssuerPlace) personalDataFields.add("{\"field_passport_issuer\":changed}") else personalDataFields.add("{\"field_passport_issuer\":not_changed}")
                    if (currentData.registrationAddress?.value != updatedData.registrationAddress?.value) personalDataFields.add("{\"field_permanent_address\":changed}") else personalDataFields.add("{\"field_permanent_address\":not_changed}")
                    if (currentData.contactPhone != updatedData.contactPhone) personalDataFields.add("{\"field_mobile_phone\":changed}") else personalDataFields.add("{\"field_mobile_phone\":not_changed}")
                    // Sent under the edit feature name, with the per-field list as
                    // action_element_change.
                    sendClickEvent(button = "save", action = "user", elements = personalDataFields, featureName = "PL_Form_Personal_Data_Edit")
                    // Written to formHelper and to the state together, so ContinueEvent and the
                    // next save's comparison both see the edited data.
                    formHelper.personalData = updatedData
                    updateState(ClientDataState(updatedData))
                }
            }
            is LoanFormEvent.AddressSuggestionsError -> {
            }
            is LoanFormEvent.ScreenClosed -> {
                launchCoroutine {
                    // clearState runs inside a coroutine, so it can finish after this handler has
                    // returned.
                    interactor.clearState()
                }
            }
        }
    }

    /**
     * Starts from a copy of formHelper.amplitudeParams; the keys put afterwards override shared
     * parameters with the same name, and the button goes in as a one-element list such as
     * {"button":save}.
     */
    private fun sendClickEvent(button: String, action: String, elements: List<String>? = null, featureName: String = "PL_Form_Personal_Data") {
        var params = mutableMapOf<String, Any?>().apply {
            putAll(formHelper.amplitudeParams)
            put("action_initiator", action)
            put("action_type", "click")
            put("action_element", listOf("{\"button\":$button}"))
        }
        if (elements != null) params.put("action_element_change", elements)
        amplitudeActions.sendEvent(
            name = featureName,
            properties = params
        )
    }

    /**
     * Works like sendClickEvent but marks the action as an automatic view and adds no button
     * element; elements is added only when it is non-null.
     */
    private fun sendViewEvent(featureName: String, elements: List<String>?) {
        var params = mutableMapOf<String, Any?>().apply {
            putAll(formHelper.amplitudeParams)
            put("action_initiator", "auto")
            put("action_type", "view")
        }
        if (elements != null) params.put("action_element_change", elements)
        amplitudeActions.sendEvent(
            name = featureName,
            properties = params
        )
    }

    /**
     * задаёт доступность кнопки пропуска анкеты, только если она ещё не задана
     */
    fun initSkipPersonalData(state: Boolean) {
        if (formHelper.skipPersonalDataAvailable == null) {
            formHelper.skipPersonalDataAvailable = state
        }
    }
}
