/*
 * Runs the document review screen, where the user checks and edits document data before
 * verification. The constructor maps the form provider's fields into the initial DocReviewState
 * and sends an analytics event that records how the form was filled. handleViewEvent turns each
 * screen event into form-provider edits, state updates, coroutine launches or navigation. The form
 * provider is the shared store of field values, and later steps read them back by field id.
 * verifyAndProceed collects those values, runs four verification checks and passes the outcome to
 * saveDraftAndNavigate, which writes draft portions and picks the next screen.
 */
package app.address

import androidx.lifecycle.viewModelScope
import app.cardflow.StateUpdater
import app.connection.StringUtils
import app.coroutines.MultiCaseSuspendLambda
import app.dispatch4.MultiRoleHolder
import app.errors2.RmExceptionConsumer
import ru.telvoro.talsara.domain.repo.FormFillingMethodRepository
import app.fmsunit.FmsUnitDataVariantsProvider
import app.form.providers.BaseFormEditor
import app.form.providers.IdDocReviewFormProvider
import app.interactor.AnalyticsInteractorImpl
import app.mapper8.DocReviewMapper
import app.notifications.core.showErrorTopDefault
import app.productorder.R
import app.screens5.Interpolator2
import app.ucard.VariantSelectedAction
import app.ui.compose.FormStateUpdater
import app.verification.UserVerificationInteractorImpl
import kotlinx.coroutines.Job
import talsara.mapping.areRequiredFieldsFilled
import talsara.mapping.findOptionIdById
import talsara.mapping.findValueById
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.entity.UserVerificationType
import ru.telvoro.talsara.domain.entity.VerificationFailureReason
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.entity.draft.GenderInDraft
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.IdDocReviewFieldsItem
import ru.telvoro.talsara.presentation.model.PersonalDataItem
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.id
import ru.telvoro.talsara.presentation.model.options.CitizenshipOption
import ru.telvoro.talsara.presentation.model.options.GenderOption
import ru.telvoro.talsara.presentation.model.options.id
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.navigation.Router
import java.util.Locale

/**
 * ViewModel of the document review screen
 */
class DocReviewViewModel(
    internal val fieldsStateProvider: IdDocReviewFormProvider,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val email: String?,
    internal val docReviewsMapper: DocReviewMapper,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val verificationInteractor: UserVerificationInteractorImpl,
    private val draftInteractor: DraftInteractor,
    private val fillingMethodRepository: FormFillingMethodRepository,
    internal val notificationInteractor: NotificationInteractor,
    private val fmsUnitDataVariantsProvider: FmsUnitDataVariantsProvider,
    private val configActions: ConfigsActions,
    private val formAddress: FormAddressEntity?,
) : BaseViewModel() {

    /**
     * The parameter of the same name shadows this property inside the init block, so the analytics
     * event sent there goes through the parameter, which is the same object.
     */
    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * Built on viewModelScope; in this class it runs only the dropdown variant selection.
     */
    private val actionRunner = MultiRoleHolder(viewModelScope)
    /**
     * Error consumer used only for the coroutine launched when the proceed button is pressed.
     */
    val submitFormExceptionHandler = RmExceptionConsumer(DocReviewFieldsUpdater(this, 1), DocReviewFieldsUpdater(this, 2))

    /**
     * Holds the latest department-code search so the next keystroke, or an emptied field, can
     * cancel it before anything new starts; it stays null until the first search.
     */
    private var departmentSearchJob: Job? = null
    /**
     * Error consumer passed only to department-code search launches.
     */
    private val searchTaskExecutor = ViewModelErrorConsumer(this, 19)

    init {
        val fields = fieldsStateProvider.getFields()
        val ui = docReviewsMapper.map(fields)
        // The starting state has the editor closed, no loader and no error, with fields mapped
        // from the provider's current values.
        val initialState = DocReviewState(
            fieldEditorModel = FormEditorModel.None,
            fields = ui,
            isBtnLoaderVisible = false,
            isFieldEditorDisplayed = false,
            error = null
        )
        updateState(initialState)
        // The entry point label comes from the stored filling method: a gallery Scan gives
        // galleryScan, any other Scan gives cameraScan, and a method outside the three listed
        // cases gives null. The cast assumes the repository's storage is a
        // FormFillingMethodStorage and throws ClassCastException otherwise.
        val entryPoint =
            when (val method = (fillingMethodRepository.storage as FormFillingMethodStorage).getFormFillingMethod()) {
                is FormFillingMethodEntity.Scan -> if (method.isPickedFromGallery) "galleryScan" else "cameraScan"
                is FormFillingMethodEntity.Esia -> "ixberix"
                is FormFillingMethodEntity.Draft -> "draft"
                else -> null
            }

        // When the label is null, no view event is sent at all.
        entryPoint?.let {
            analyticsInteractor.sendEvent(
                event = AnalyticsEvent.NativeFormEvent.VIEW_DATA_CHECK,
                params = mapOf("entry_point" to it)
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a DocReviewEvent throws ClassCastException at this cast.
        handleViewEvent(event as DocReviewEvent)
    }

    fun handleViewEvent(viewEvent: DocReviewEvent) {
        val resources: ResourceManager = resourceManager
        val formProvider: BaseFormEditor = fieldsStateProvider
        val reducer = this
        when (viewEvent) {
            is DocReviewEvent.OnProceedBtnClicked -> {
                // While the loader is visible, a submission is under way, so repeated taps are
                // ignored. stateData must already be a DocReviewState.
                if (!(stateData as DocReviewState).isBtnLoaderVisible) {
                    // When a required field is empty, the provider is reset, the state is updated
                    // and an error notification is shown. The early return means nothing is
                    // submitted.
                    if (!formProvider.areRequiredFieldsFilled()) {
                        formProvider.reset()
                        updateState(DocReviewFieldsUpdater(reducer, 0))
                        notificationInteractor.showErrorTopDefault(resources.getString(R.string.talsara_doc_review_screen_fields_error))
                        return
                    }
                    launchCoroutine(submitFormExceptionHandler,
                        MultiCaseSuspendLambda<Any>(reducer, null, 28)
                    )
                }
            }

            is DocReviewEvent.OnBackPressed -> {
                // Back closes the field editor when it is open. Otherwise, including when the
                // state is not yet a DocReviewState, it returns to the start screen.
                val currentState = this.state().value as? DocReviewState
                if (currentState != null && currentState.isFieldEditorDisplayed) {
                    updateState(StateReducer2(2))
                } else {
                    router.openStart()
                }
            }

            is DocReviewEvent.FormFieldClicked -> {
                // Opens the editor that the provider builds for the clicked field.
                updateState(
                    FormStateUpdater(
                        formProvider.getFieldEditor(viewEvent.field),
                        1
                    )
                )
            }

            is DocReviewEvent.FieldEditorNavigationBtnClicked -> {
                // Each of the three buttons maps to a FormFieldAction for the same current field;
                // they differ only in the trailing code 0, 1 or 2.
                Interpolator2.dispatchButtonClick(
                    button = viewEvent.btnClicked,
                    onNextButtonClicked = FormFieldAction(
                        this,
                        viewEvent.currentField,
                        0
                    ),
                    onBackButtonClicked = FormFieldAction(
                        this,
                        viewEvent.currentField,
                        1
                    ),
                    onCloseButtonClicked = FormFieldAction(
                        this,
                        viewEvent.currentField,
                        2
                    )
                )
            }

            is DocReviewEvent.SimpleInputFieldEditorValueChanged -> {
                val fieldId = viewEvent.fieldId
                val value = viewEvent.value
                val currentState = this.state().value as? DocReviewState
                val editorModel = currentState?.fieldEditorModel
                // Only simple input and dropdown editors store the typed text; any other editor
                // model ignores the change.
                when (editorModel) {
                    is FormEditorModel.SimpleInputModel -> formProvider.setFieldValue(
                        fieldId,
                        FormFieldValueModel.Text(value)
                    )
                    is FormEditorModel.DropDownInputModel -> {
                        formProvider.setFieldValue(fieldId, FormFieldValueModel.Text(value))
                        // The state is read again after setFieldValue, so the department check
                        // sees the editor model as it is once the value is written.
                        val stateAfter = this.state().value as? DocReviewState
                        val editorModelAfter = stateAfter?.fieldEditorModel
                        // Only the department-code dropdown triggers a variant lookup; other
                        // dropdowns just store the text.
                        if (editorModelAfter != null && editorModelAfter is FormEditorModel.DropDownInputModel && editorModelAfter.field.id == IdDocReviewFieldsItem.DEPARTMENT_CODE.id) {
                            val editorModel = editorModelAfter
                            // The previous search is cancelled before either branch below, so only
                            // the newest query's job stays referenced.
                            departmentSearchJob?.cancel()
                            // An empty query clears the variants, search text and selection and
                            // resets the field instead of searching. For example, deleting the
                            // last character leaves an empty dropdown with no stored value.
                            if (value.isEmpty()) {
                                val updatedModel = editorModel.copy(
                                    variants = emptyList(),
                                    searchText = null,
                                    selectedVariantId = null
                                )
                                updateState(DropDownStateUpdater(updatedModel, 1))
                                formProvider.resetField(editorModel.field.id)
                                return
                            }
                            // The job is stored so that the next change to the field can cancel
                            // it.
                            departmentSearchJob = launchCoroutine(
                                searchTaskExecutor,
                                FetchVariantsLambda(
                                    fmsUnitDataVariantsProvider,
                                    this,
                                    editorModel,
                                    value,
                                    null
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }

            is DocReviewEvent.PickerInputValueChanged -> formProvider.setFieldValue(
                viewEvent.fieldId,
                FormFieldValueModel.Picker(
                    id = viewEvent.optionId,
                    value = resources.getString(viewEvent.optionValueRes)
                )
            )

            is DocReviewEvent.EditorScreenDismissed -> updateState(
                StateReducer2(
                    2
                )
            )

            is DocReviewEvent.OnDropdownItemCLicked -> {
                // Selecting a variant goes through actionRunner rather than a direct state update.
                actionRunner.launchAction(
                    VariantSelectedAction(
                        8,
                        this,
                        viewEvent.variant
                    )
                )
            }
        }
    }

    /**
     * Verifies the user by the entered document data, then saves the draft and navigates further.
     */
    suspend fun verifyAndProceed() {
        val formProvider = fieldsStateProvider
        // Pairs with StateUpdater(false, 11) at the end of saveDraftAndNavigate, which runs only
        // if every step in between completes.
        updateState(StateUpdater(true, 11))
        val birthDateItem = IdDocReviewFieldsItem.BIRTH_DATE
        val userAge = UserVerificationType.UserAge(formProvider.findValueById(birthDateItem.id))
        // The citizenship check is true only when the selected option id equals the RUSSIA option
        // id. It reads the field by PersonalDataItem id, not by an IdDocReviewFieldsItem id.
        val citizenship = UserVerificationType.Citizenship(
            formProvider.findOptionIdById(PersonalDataItem.CITIZENSHIP.id) == CitizenshipOption.RUSSIA.id
        )
        val surnameItem = IdDocReviewFieldsItem.SURNAME
        val existsSurname = formProvider.findValueById(surnameItem.id)
        val nameItem = IdDocReviewFieldsItem.NAME
        val existsName = formProvider.findValueById(nameItem.id)
        val patronymicItem = IdDocReviewFieldsItem.PATRONYMIC
        val existsPatronymic = formProvider.findValueById(patronymicItem.id)
        val existsBirthDate = formProvider.findValueById(birthDateItem.id)
        // The existence check uses the same surname, name, patronymic and birth date as the card
        // check below and is tagged as submitted from the scan flow.
        val exists = UserVerificationType.Exists(
            existsBirthDate,
            existsName,
            existsSurname,
            existsPatronymic,
            UserVerificationType.Exists.RequestSubmittedFromFlow.SCAN
        )
        val cardSurname = formProvider.findValueById(surnameItem.id)
        val cardName = formProvider.findValueById(nameItem.id)
        val cardPatronymic = formProvider.findValueById(patronymicItem.id)
        val cardBirthDate = formProvider.findValueById(birthDateItem.id)
        val cardCodeNumber = formProvider.findValueById(IdDocReviewFieldsItem.CODE_NUMBER.id)
        // All four checks go to the interactor in one list. A null result is treated downstream as
        // no failure, and a non-null reason is passed on rather than stopping here.
        val failureReason: VerificationFailureReason? = verificationInteractor.verifyUser(
            listOf(
                userAge,
                citizenship,
                exists,
                UserVerificationType.ProcurationCard(cardSurname, cardName, cardPatronymic, cardBirthDate, cardCodeNumber)
            )
        )
        val currentEmail = email
        val surname = formProvider.findValueById(IdDocReviewFieldsItem.SURNAME.id)
        val name = formProvider.findValueById(IdDocReviewFieldsItem.NAME.id)
        val patronymic = formProvider.findValueById(IdDocReviewFieldsItem.PATRONYMIC.id)
        val dateOfBirth = formProvider.findValueById(IdDocReviewFieldsItem.BIRTH_DATE.id)
        val genderOptionId = formProvider.findOptionIdById(IdDocReviewFieldsItem.GENDER.id)
        // The selected gender option id must match an entry's id, or requireNotNull throws
        // IllegalArgumentException. The enum name is lowercased with Locale.ROOT, so the result
        // does not depend on the device locale, and is then passed to capitalizeFirst.
        val genderOption = requireNotNull(GenderOption.entries.firstOrNull { it.id == genderOptionId })
        val gender = StringUtils.capitalizeFirst(genderOption.name.lowercase(Locale.ROOT))
        // In offline mode an email is mandatory and a null one throws; otherwise a null email
        // becomes an empty string.
        val userEmail = if (configActions.isOfflineModeEnabled()) {
            requireNotNull(currentEmail)
        } else {
            currentEmail.orEmpty()
        }
        // Gender is stored here as the capitalized text, while the draft below derives its own
        // gender value from the provider.
        val personalDataModel = PersonalDataModel(surname, name, patronymic, dateOfBirth, gender, "", userEmail)
        val passportDataModel = UserPassportDataModel(
            formProvider.findValueById(IdDocReviewFieldsItem.CODE_NUMBER.id),
            formProvider.findValueById(IdDocReviewFieldsItem.ISSUE_DATE.id),
            formProvider.findValueById(IdDocReviewFieldsItem.DEPARTMENT_CODE.id),
            formProvider.findValueById(IdDocReviewFieldsItem.ISSUED_BY.id),
            formProvider.findValueById(IdDocReviewFieldsItem.BIRTH_PLACE.id),
            formAddress ?: FormAddressEntity()
        )
        // The state update and navigation happen inside saveDraftAndNavigate, so nothing runs
        // after this call.
        saveDraftAndNavigate(failureReason, personalDataModel, passportDataModel)
    }

    /**
     * Saves user data to the draft and navigates further, depending on if there is a user verification
     * failure reason.
     * @param userVerificationFailureReason - User verification failure reason
     * @param personalDataModel - user personal data
     * @param personalUserData - user passport data
     */
    private suspend fun saveDraftAndNavigate(
        userVerificationFailureReason: VerificationFailureReason?,
        personalDataModel: PersonalDataModel,
        personalUserData: UserPassportDataModel
    ) {
        val configActions = configActions
        // An exit reason is derived only when verification returned a failure reason; otherwise no
        // exit portion is added.
        val exitReason =
            if (userVerificationFailureReason == null) null else draftInteractor.mapExitReason(
                userVerificationFailureReason
            )
        val dataPortionList = mutableListOf<DraftDataPortionEntity>()
        val name = personalDataModel.name
        // A null patronymic is stored as an empty string.
        val patronymic = StringUtils.nullToEmpty(personalDataModel.patronymic)
        dataPortionList.add(
            DraftDataPortionEntity.PersonalData(
                surname = personalDataModel.surname,
                name = name,
                patronymic = patronymic,
                gender = when (GenderOption.entries.first { it.name == fieldsStateProvider.findOptionIdById(
                    PersonalDataItem.GENDER.id) }
                ) {
                    GenderOption.MALE -> GenderInDraft.MALE
                    GenderOption.FEMALE -> GenderInDraft.FEMALE
                },
                dateOfBirth = personalDataModel.dateOfBirth
            )
        )
        dataPortionList.add(
            DraftDataPortionEntity.PassportData(
                passportSeriesAndNumber = personalUserData.seriesAndNumber,
                issueDate = personalUserData.issueDate,
                departmentCode = personalUserData.issuer,
                departmentName = personalUserData.issueCode,
                placeOfBirth = personalUserData.birthPlace
            )
        )
        // The filling method is required for the draft. A null method throws
        // IllegalArgumentException with the message shown, and the cast throws if the storage has
        // another type.
        dataPortionList.add(DraftDataPortionEntity.FillingMethod(
            (fillingMethodRepository.storage as FormFillingMethodStorage).getFormFillingMethod()
                ?: throw IllegalArgumentException("Required value was null.")
        ))
        // The email portion is added only in offline mode, where verifyAndProceed already required
        // a non-null email.
        if (configActions.isOfflineModeEnabled()) {
            dataPortionList.add(
                DraftDataPortionEntity.EmailInPersonalData(
                    email ?: throw IllegalArgumentException("Required value was null.")
                )
            )
        }
        // When present, the exit reason is the last portion in the list.
        exitReason?.let {
            dataPortionList.add(it)
        }
        // All portions are saved in one call before navigating. If saving throws, neither
        // navigation nor the closing state update runs.
        draftInteractor.savePortions(dataPortionList)
        // A failure reason routes to the interruption flow, with a type derived from that reason.
        // Without one, offline mode opens personal data and online mode opens card selection.
        if (userVerificationFailureReason != null) {
            router.navigateWithDefaults(
                personalDataModel, personalUserData,
                FurtherFlowInterruptionType.getTypeBasedOnVerificationFailureReason(
                    userVerificationFailureReason
                )
            )
        } else if (configActions.isOfflineModeEnabled()) {
            router.openPersonalData(personalDataModel, personalUserData)
        } else {
            router.openCardSelection(personalDataModel, personalUserData)
        }
        // Reverses the StateUpdater(true, 11) applied at the start of verifyAndProceed.
        updateState(StateUpdater(false, 11))
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
