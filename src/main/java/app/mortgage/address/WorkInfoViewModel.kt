/*
 * Backs a borrower's work-info form: one immutable state object holds the form model plus
 * per-field errors, and view events either copy new values into it, run validators, open pickers
 * through the router, or queue screen commands. Field-change events write the new value first and
 * validate only when the event asks, re-reading the fresh state so the check sees that value.
 * LiveData projections of the state feed the view. On save in CONTINUE mode every field check
 * runs, and only when none reports an error is continueFlag raised and the settlement-account step
 * launched with the checked model.
 */
package app.mortgage.address

import androidx.lifecycle.MutableLiveData
import coroutines.MultiScope
import app.dispatch9.CoroutinesDispatcherProvider
import livedata.map
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.AddressInteractor
import ru.telvoro.sybeza.domain.interaction.EsiaInfoInteractor
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.model.workinfo.NextButtonItemType
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEvent
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEventCommands
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoState
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.viewmodel.workinfo.MortgageBorrowerWorkInfoValidator

/**
 * State starts at WorkInfoState.initial and is read through stateData and replaced only through
 * updateState copies, so each handler below sees the result of any earlier updateState in the same
 * call.
 */
class WorkInfoViewModel(
    val appNumber: String,
    internal val borrowerId: String,
    val isNewBorrower: Boolean,
    private val router: Router,
    val borrowerWorkInfoInteractor: MortgageBorrowerWorkInfoInteractor,
    internal val esiaInfoInteractor: EsiaInfoInteractor,
    private val borrowerWorkInfoValidator: MortgageBorrowerWorkInfoValidator,
    private val addressInteractor: AddressInteractor,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<WorkInfoState, WorkInfoEvent>(WorkInfoState.initial, dispatcherProvider = dispatcherProvider) {

    /**
     * Set to true only after a save passes every validation; nothing here ever sets it back to
     * false.
     */
    val continueFlag = MutableLiveData<Boolean>()

    /**
     * One scope shared by the two initial loads, the confirmation-type update and the settlement
     * step.
     */
    private val scope = MultiScope(this, 26)

    init {
        // Both loads are launched independently at construction; this code enforces no order
        // between them.
        launchCoroutine(scope) { setBorrowerWorkIncomesInfoFromEsia() }
        launchCoroutine(scope) { setBorrowerWorkIncomesInfo() }
    }

    /**
     * Each projection below maps the whole state stream to one field, so a view can observe just
     * the value or error it shows.
     */
    val address = state.map { it.model.workAddress.value }

    val startMonthTitle = state.map { it.model.startMonth.title }

    val startYearTitle = state.map { it.model.startYear.title }

    val activityAreaCode = state.map { it.model.activityArea.code }

    val positionCodeTitle = state.map { it.model.position?.title }

    val companyNameValue = state.map { it.model.companyName.value }

    val workPhoneValue = state.map { it.model.workPhone.value }

    val workAddressValue = state.map { it.model.workAddress.value }

    val confirmationTypes = state.map { it.model.confirmationTypes }

    val payrollSwitchChecked = state.map { it.model.payrollClientSwitchChecked }

    val workPhoneError = state.map { it.workPhoneError }

    val companyNameError = state.map { it.companyNameError }

    val workAddressError = state.map { it.workAddressError }

    override fun perform(viewEvent: WorkInfoEvent) {
        when (viewEvent) {
            WorkInfoEvent.OpenDateSelectionScreen -> {
                val state = stateData
                // A date item is passed only when its number is set; a month or year with a number
                // but a null title throws on the non-null assertion.
                router.openDateRangePicker(
                    state
                        .model
                        .startMonth
                        .let { month -> month.number?.let { DateSelectionItem(it, month.title!!, true) } },
                    state
                        .model
                        .startYear
                        .let { year -> year.number?.let { DateSelectionItem(it, year.title!!, true) } },
                )
            }

            WorkInfoEvent.OpenActivityAreaCodeSelectionScreen -> {
                router.openUrl(stateData.model.activityArea.code)
            }

            WorkInfoEvent.OpenAddressSuggestionsScreen -> {
                commands.enqueue(WorkInfoEventCommands.OpenSearchFromDirectoryAddressSuggestionsScreen(
                    stateData.model.workAddress.value)
                )
            }

            WorkInfoEvent.OpenPartiesSuggestionsScreen -> {
                commands.enqueue(WorkInfoEventCommands.OpenSearchFromDirectoryPartiesSuggestionsScreen(
                    stateData.model.companyName.value)
                )
            }

            WorkInfoEvent.OpenPositionCodeSelectionScreen -> {
                commands.enqueue(WorkInfoEventCommands.OpenSearchFromDirectoryPositionCodeScreen(
                    stateData.model.position?.title ?: "")
                )
            }

            is WorkInfoEvent.StartWorkDateChanged -> {
                updateState { copy(
                    model = model.copy(startMonth = model.startMonth.copy(title = viewEvent.label.startMonth), startYear = model.startYear.copy(
                        title = viewEvent.label.startYear)),
                ) }
                // The titles are stored even when validation is skipped, so a later save still
                // checks them.
                if (!viewEvent.validateDate) return

                val model = stateData.model
                val startDateError = borrowerWorkInfoValidator.validateStartDate(model.startMonth, model.startYear)
                updateState { copy(startDateError = startDateError) }
            }

            is WorkInfoEvent.CompanyNameAndWorkAddressChanged -> {
                updateState { copy(
                    model = model.copy(companyName = model.companyName.copy(value = viewEvent.companyName),
                        workAddress = model.workAddress.copy(value = viewEvent.workAddress))) }
                // Company name is always checked as required, while the address check defers to
                // validateWorkAddress, which skips addresses not marked required.
                if (!viewEvent.validateCompanyNameAndWorkAddress) return

                val model = stateData.model
                val companyNameError = borrowerWorkInfoValidator.validateRequired(model.companyName.value)
                updateState { copy(companyNameError = companyNameError) }
                validateWorkAddress(model.workAddress)
            }

            is WorkInfoEvent.WorkAddressChanged -> onWorkAddressChanged(viewEvent)

            is WorkInfoEvent.ActivityAreaCodeChanged -> {
                updateState { copy(
                    model = model.copy(activityArea = model.activityArea.copy(code = viewEvent.activityAreaCode)))
                }
                if (!viewEvent.validateActivityAreaCode) return

                val model = stateData.model
                val activityArea = model.activityArea

                // When the field is not required, any earlier activityAreaError is left as it was
                // rather than cleared.
                if (!activityArea.isRequired) return

                val activityAreaError = borrowerWorkInfoValidator.validateRequired(activityArea.code)
                updateState { copy(activityAreaError = activityAreaError) }
            }

            is WorkInfoEvent.PositionCodeChanged -> {
                updateState { copy(model = model.copy(position = model.position.copy(code = viewEvent.positionCode,
                    title = viewEvent.positionCodeTitle))) }
                if (!viewEvent.validatePositionCode) return

                val model = stateData.model
                val position = model.position

                if (!position.isRequired) return

                val positionError = borrowerWorkInfoValidator.validateRequired(position.code)
                updateState { copy(positionError = positionError) }
            }

            is WorkInfoEvent.WorkPhoneChanged -> (stateData as? WorkInfoState)
                ?.takeIf { it.model.workPhone.value != viewEvent.phone }
                ?.let { updateState { copy(workPhoneFromSearchSelected = viewEvent.phone) } }

            is WorkInfoEvent.ConfirmationTypeChanged -> {
                val newIndex = viewEvent.index
                val model = stateData.model
                // getOrNull makes an out-of-range index yield a null selection instead of
                // throwing; the mapping then marks no entry selected. With three types and index 1
                // the flags become false, true, false.
                val confirmationTypeSelected = model.confirmationTypes.getOrNull(newIndex)
                val confirmationTypes = model.confirmationTypes.mapIndexed { index, type ->
                    type.copy(selected = index == newIndex)
                }
                // The list was built from the snapshot taken before launch, so it overwrites
                // confirmationTypes with that snapshot's entries when the coroutine runs.
                launchCoroutine(scope) {
                    updateState {
                        copy(model = this.model.copy(confirmationTypes = confirmationTypes,
                            confirmationTypeSelected = confirmationTypeSelected))
                    }
                }
            }

            is WorkInfoEvent.PayrollClientSwitchChecked -> updateState {
                copy(model = model.copy(payrollClientSwitchChecked = viewEvent.isChecked))
            }

            WorkInfoEvent.SaveBorrowerWorkIncomes -> {
                // Validation and saving run only when the button is in CONTINUE mode; any other
                // mode is treated as a request to open the Esia screen.
                if (stateData.model.continueButtonItemType == NextButtonItemType.CONTINUE) {

                    val model = stateData.model

                    // Each check writes its result, null included, so a field that now passes has
                    // its old error cleared; every check runs without short-circuiting so all
                    // errors appear at once.
                    val startDateError = borrowerWorkInfoValidator.validateStartDate(model.startMonth, model.startYear)
                        .also { updateState { copy(startDateError = it) } } != null

                    val companyNameError = borrowerWorkInfoValidator.validateRequired(model.companyName.value)
                        .also { updateState { copy(companyNameError = it) } } != null

                    val workAddressError = validateWorkAddress(model.workAddress)

                    // Fields not marked required count as passing and keep whatever error they
                    // already had.
                    val activityAreaError = if (!model.activityArea.isRequired) false else {
                        borrowerWorkInfoValidator.validateRequired(model.activityArea.code)
                            .also { updateState { copy(activityAreaError = it) } } != null
                    }

                    val positionError = if (!model.position.isRequired) false else {
                        borrowerWorkInfoValidator.validateRequired(model.position.code)
                            .also { updateState { copy(positionError = it) } } != null
                    }

                    val workPhoneError = if (!model.workPhone.isRequired) false else {
                        borrowerWorkInfoValidator.validateWorkPhone(model.workPhone)
                            .also { updateState { copy(workPhoneError = it) } } != null
                    }

                    // true if any field failed validation
                    val isValid = listOf(startDateError, companyNameError, workAddressError, activityAreaError,
                        positionError, workPhoneError).contains(true)

                    // Returns without raising continueFlag or saving when any check reported an
                    // error. For example, an empty company name makes companyNameError true, so
                    // the list contains true and the save stops here.
                    if (isValid) return
                    continueFlag.m(true)
                    // Passes the model snapshot that was just validated, not a later state.
                    launchCoroutine(scope) { setSettlementAccount(model) }

                } else {
                    // Without Esia info the event does nothing.
                    if (stateData.esiaInfo != null) commands.enqueue(WorkInfoEventCommands.OpenEsiaScreen)
                }
            }

            WorkInfoEvent.ValidateWorkPhone -> {
                val model = stateData.model
                // An optional phone is never validated here, so a previous workPhoneError stays
                // until ClearWorkPhoneTextError.
                if (!model.workPhone.isRequired) return

                borrowerWorkInfoValidator.validateWorkPhone(model.workPhone)
                    .also { updateState { copy(workPhoneError = it) } }
            }

            WorkInfoEvent.ClearWorkPhoneTextError -> updateState { copy(workPhoneError = null) }
            WorkInfoEvent.OpenHowToBottomSheet -> router.openRetryScreen()
        }
    }

    /**
     * Returns true when the address fails the required check; returns false for an address not
     * marked required without touching workAddressError. The validator result, null included, is
     * stored as the address error.
     */
    fun validateWorkAddress(workAddress: WorkInfoModel.WorkAddress): Boolean {
        if (!workAddress.isRequired) return false

        return borrowerWorkInfoValidator.validateRequired(workAddress.value)
            .also { updateState { copy(workAddressError = it) } } != null
    }

    /**
     * Shared by the WorkAddressChanged event; validation reads stateData after the copy so it
     * checks the value just written.
     */
    fun onWorkAddressChanged(event: WorkInfoEvent.WorkAddressChanged) {
        updateState {
            copy(model = model.copy(workAddress = model.workAddress.copy(value = event.workAddress)))
        }
        if (event.validateWorkAddress) validateWorkAddress(stateData.model.workAddress)
    }
}
