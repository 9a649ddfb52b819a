/*
 * Drives a two-part form for personal and passport data. Each part keeps its fields in its own
 * FieldsStateProvider, and the screen state's formType says which part the open field editor
 * belongs to. View events come in through perform and handleEvent. They open field editors, write
 * edited values into the active provider, search for issuer variants while the issuer code is
 * typed, and move between fields. When the proceed button is pressed and every required field is
 * filled, a save task is launched. The helpers below verify the user, build draft portions from
 * the providers, save them, and then choose the next route.
 */
package app.address

import androidx.compose.foundation.lazy.layout.d1_2
import androidx.lifecycle.viewModelScope
import app.api4.DelegatingAdapter
import app.connection.StringUtils
import app.dispatch4.MultiRoleHolder
import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import app.screens5.Interpolator2
import app.ui.compose.FormStateUpdater
import app.ucard.DropdownItemClickAction
import app.verification.UserVerificationInteractorImpl
import kotlinx.coroutines.Job
import sybeza.bottomsheet.ViewModelErrorConsumer
import java.util.Locale
import kotlin.jvm.internal.Ref
import talsara.mapping.areRequiredFieldsFilled
import talsara.mapping.findOptionIdById
import talsara.mapping.findTextValueById
import talsara.mapping.findValueById
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.entity.UserVerificationType
import ru.telvoro.talsara.domain.entity.VerificationFailureReason
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.entity.draft.GenderInDraft
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.talsara.presentation.fieldsstateprovider.FieldsStateProvider
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PassportDataItem
import ru.telvoro.talsara.presentation.model.PersonalDataItem
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.id
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.talsara.presentation.model.options.CitizenshipOption
import ru.telvoro.talsara.presentation.model.options.GenderOption
import ru.telvoro.talsara.presentation.model.options.id
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.talsara.presentation.navigation.Router

/**
 * email is only read when configActions reports offline mode. In that mode, getPersonalData and
 * navigateAfterVerification call requireNotNull on it, so a null email throws
 * IllegalArgumentException.
 */
class PersonalDataFormViewModel(
    val email: String?,
    val personalFieldsProvider: FieldsStateProvider,
    val passportFieldsProvider: FieldsStateProvider,
    val router: Router,
    val resourceManager: ResourceManager,
    val fillingMethodRepository: DelegatingAdapter,
    val draftInteractor: DraftInteractor,
    val verificationInteractor: UserVerificationInteractorImpl,
    val fmsUnitDataVariantsProvider: DadataVariantsProvider,
    val notificationInteractor: NotificationInteractor,
    val configActions: ConfigsActions,
    analyticsInteractor: AnalyticsInteractorImpl,
) : BaseViewModel() {

    var loadJob: Job? = null
    var submitJob: Job? = null
    /**
     * Holds the running issuer search. It is cancelled before each new keystroke is handled and on
     * navigation clicks, so an older search cannot outlive a newer one.
     */
    var dadataJob: Job? = null

    /**
     * Passed as the handler argument to launchCoroutine for the proceed action.
     */
    val saveDataTask = RmExceptionConsumer(PersonalDataFormUpdater(this, 2), PersonalDataFormUpdater(this, 3))

    /**
     * Builds the first state from both providers' current fields, with no editor open and formType
     * NONE. Until an updater sets a real form type, getActiveFieldsProvider throws for any editing
     * event.
     */
    init {
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_ACQUAINTANCE)
        val personalFields = personalFieldsProvider.fields
        val passportFields = passportFieldsProvider.fields
        val editor = FormEditorModel.None
        val t = PersonalDataFormState.FormType.NONE
        updateState(PersonalDataFormState(personalFields, passportFields, editor, true, false, false, t, null))
    }

    /**
     * This property is declared after init, so it and the properties below are still unset while
     * init calls updateState.
     */
    val scopeHolder = MultiRoleHolder(viewModelScope)
    val dropdownListState = d1_2(Ref.ObjectRef<Any?>(), 1)
    val formListState = d1_2(Ref.ObjectRef<Any?>(), 1)

    /**
     * Passed to launchCoroutine for the issuer variant search.
     */
    val exceptionHandler = ViewModelErrorConsumer(this, 23)

    /**
     * Chooses where edits go: personal fields for PERSONAL, passport fields for PASSPORT. It casts
     * stateData to PersonalDataFormState, so it fails if the state holds any other type. A NONE
     * form type throws IllegalStateException instead of silently picking a provider.
     */
    fun getActiveFieldsProvider(): FieldsStateProvider {
        val formType = (stateData as PersonalDataFormState).formType
        return when (formType) {
            PersonalDataFormState.FormType.PERSONAL -> personalFieldsProvider
            PersonalDataFormState.FormType.PASSPORT -> passportFieldsProvider
            PersonalDataFormState.FormType.NONE -> throw IllegalStateException("Form type is not defined")
        }
    }

    /**
     * Reads the five passport text fields from the passport provider. The address is always an
     * empty FormAddressEntity, so no address data comes from this form.
     */
    fun getPassportData(): UserPassportDataModel {
        val seriesAndNumber = passportFieldsProvider.findTextValueById(PassportDataItem.SERIES_AND_NUMBER.id)
        val issueDate = passportFieldsProvider.findTextValueById(PassportDataItem.ISSUE_DATE.id)
        val issuerSubdivisionCode = passportFieldsProvider.findTextValueById(PassportDataItem.ISSUER_CODE.id)
        val issuingAuthority = passportFieldsProvider.findTextValueById(PassportDataItem.ISSUER.id)
        val birthPlace = passportFieldsProvider.findTextValueById(PassportDataItem.BIRTH_PLACE.id)
        return UserPassportDataModel(seriesAndNumber, issueDate, issuerSubdivisionCode, issuingAuthority, birthPlace, FormAddressEntity())
    }

    /**
     * Surname, name and birth date come from the given model, but gender is read again from the
     * personal provider's current selection. The patronymic is passed through
     * StringUtils.normalizeOptional before it goes into the draft. If no GenderOption name equals
     * the selected option id, first throws NoSuchElementException. For example, a selected id
     * equal to the name MALE gives GenderOption.MALE and then GenderInDraft.MALE.
     */
    fun buildPersonalDataPortion(personalDataModel: PersonalDataModel, hasNoRussianCitizenship: Boolean): DraftDataPortionEntity.PersonalData {
        val str = personalDataModel.name
        val patronymic = StringUtils.normalizeOptional(personalDataModel.patronymic)
        val surname = personalDataModel.surname
        val dateOfBirth = personalDataModel.dateOfBirth
        val genderId = personalFieldsProvider.findOptionIdById(PersonalDataItem.GENDER.id)
        // The selected option is matched by its enum name
        val genderOption = GenderOption.entries.first { it.name == genderId }
        // The when has no else branch, so it must cover every GenderOption entry, currently MALE
        // and FEMALE.
        val g = when (genderOption) {
            GenderOption.MALE -> GenderInDraft.MALE
            GenderOption.FEMALE -> GenderInDraft.FEMALE
        }
        return DraftDataPortionEntity.PersonalData(surname, str, patronymic, g, dateOfBirth, hasNoRussianCitizenship)
    }

    /**
     * Builds the model used for routing. Gender is the option's id, lowercased with Locale.ROOT so
     * the result does not depend on the device locale, and then passed to
     * StringUtils.capitalizeFirst. The sixth argument is always empty. The email is the
     * constructor email in offline mode and an empty string otherwise.
     */
    fun getPersonalData(): PersonalDataModel {
        val genderId = personalFieldsProvider.findOptionIdById(PersonalDataItem.GENDER.id)
        val genderOption = GenderOption.entries.first { it.name == genderId }
        val gender = StringUtils.capitalizeFirst(genderOption.id.lowercase(Locale.ROOT))
        val surname = personalFieldsProvider.findTextValueById(PersonalDataItem.SURNAME.id)
        val name = personalFieldsProvider.findTextValueById(PersonalDataItem.NAME.id)
        val patronymic = personalFieldsProvider.findValueById(PersonalDataItem.PATRONYMIC.id)
        val birthDate = personalFieldsProvider.findTextValueById(PersonalDataItem.BIRTH_DATE.id)
        val personalEmail = if (configActions.isOfflineModeEnabled()) requireNotNull(email) else ""
        return PersonalDataModel(surname, name, patronymic, birthDate, gender, "", personalEmail)
    }

    /**
     * Saves the draft and then routes, in that order. Because savePortions is suspended and
     * awaited, a failing save throws before any navigation happens. Example: with the reason
     * HAS_NO_RUSSIAN_CITIZENSHIP, the personal portion gets true, the exit reason is appended, and
     * navigateWithDefaults gets the interruption type derived from that reason. With no reason,
     * offline mode opens personal data and any other case opens card selection.
     */
    suspend fun navigateAfterVerification(verificationFailureReason: VerificationFailureReason?, personalDataModel: PersonalDataModel, passportData: UserPassportDataModel) {
        // The exit reason is only requested when verification reported a failure. With a null
        // reason, no exit portion is added.
        val exitReason = if (verificationFailureReason != null) draftInteractor.getExitReason(verificationFailureReason) else null
        val portions = buildList<DraftDataPortionEntity> {
            // The citizenship flag is true only for HAS_NO_RUSSIAN_CITIZENSHIP. Every other
            // failure reason, and null, gives false.
            add(buildPersonalDataPortion(personalDataModel, verificationFailureReason == VerificationFailureReason.HAS_NO_RUSSIAN_CITIZENSHIP))
            add(DraftDataPortionEntity.PassportData(passportData.seriesAndNumber, passportData.issueDate, passportData.issuer, passportData.issueCode, passportData.birthPlace))
            add(DraftDataPortionEntity.FillingMethod(FormFillingMethodEntity.Manual))
            // The email portion is added only in offline mode, the same condition under which
            // getPersonalData puts the email into the model.
            if (configActions.isOfflineModeEnabled()) {
                add(DraftDataPortionEntity.EmailInPersonalData(requireNotNull(email)))
            }
            if (exitReason != null) {
                add(exitReason)
            }
        }
        draftInteractor.savePortions(portions)
        if (verificationFailureReason != null) {
            router.navigateWithDefaults(personalDataModel, passportData, FurtherFlowInterruptionType.getTypeBasedOnVerificationFailureReason(verificationFailureReason))
        } else if (configActions.isOfflineModeEnabled()) {
            router.openPersonalData(personalDataModel, passportData)
        } else {
            router.openCardSelection(personalDataModel, passportData)
        }
    }

    /**
     * Saves only the passport portion and the Manual filling method. Unlike
     * navigateAfterVerification, it adds no personal data, email or exit reason.
     */
    suspend fun savePassportDraft(userPassportDataModel: UserPassportDataModel) {
        // Failures while saving the draft are ignored
        runCatching {
            val portions = mutableListOf(
                DraftDataPortionEntity.PassportData(
                    userPassportDataModel.seriesAndNumber,
                    userPassportDataModel.issueDate,
                    userPassportDataModel.issuer,
                    userPassportDataModel.issueCode,
                    userPassportDataModel.birthPlace,
                ),
                DraftDataPortionEntity.FillingMethod(FormFillingMethodEntity.Manual),
            )
            draftInteractor.savePortions(portions)
        }
    }

    /**
     * Sends four checks to verifyAll and returns its result. They are age from the birth date,
     * citizenship, existence tagged with the ACQUAINTANCE flow, and the procuration card check.
     * Citizenship is true only when the selected citizenship option id equals
     * CitizenshipOption.RUSSIA.id. The existence check gets the patronymic as read, while the
     * procuration check replaces a null patronymic with an empty string.
     */
    suspend fun verifyUser() = verificationInteractor.verifyAll(
        listOf(
            UserVerificationType.UserAge(personalFieldsProvider.findTextValueById(PersonalDataItem.BIRTH_DATE.id)),
            UserVerificationType.Citizenship(personalFieldsProvider.findOptionIdById(PersonalDataItem.CITIZENSHIP.id) == CitizenshipOption.RUSSIA.id),
            UserVerificationType.Exists(
                personalFieldsProvider.findTextValueById(PersonalDataItem.BIRTH_DATE.id),
                personalFieldsProvider.findTextValueById(PersonalDataItem.NAME.id),
                personalFieldsProvider.findTextValueById(PersonalDataItem.SURNAME.id),
                personalFieldsProvider.findValueById(PersonalDataItem.PATRONYMIC.id),
                UserVerificationType.Exists.RequestSubmittedFromFlow.ACQUAINTANCE,
            ),
            UserVerificationType.ProcurationCard(
                personalFieldsProvider.findTextValueById(PersonalDataItem.SURNAME.id),
                personalFieldsProvider.findTextValueById(PersonalDataItem.NAME.id),
                personalFieldsProvider.findValueById(PersonalDataItem.PATRONYMIC.id) ?: "",
                personalFieldsProvider.findTextValueById(PersonalDataItem.BIRTH_DATE.id),
                passportFieldsProvider.findTextValueById(PassportDataItem.SERIES_AND_NUMBER.id),
            ),
        )
    )

    fun handleEvent(viewEvent: PersonalDataFormEvent) {
        when (viewEvent) {
            is PersonalDataFormEvent.PersonalFormFieldClicked -> {
                // The personal and passport click branches differ only in which provider builds
                // the editor model and in the updater's second argument.
                val model = personalFieldsProvider.getFieldEditor(viewEvent.field)
                updateState(FormStateUpdater(model, 3))
            }
            is PersonalDataFormEvent.PassportFormFieldClicked -> {
                val model = passportFieldsProvider.getFieldEditor(viewEvent.field)
                updateState(FormStateUpdater(model, 5))
            }
            is PersonalDataFormEvent.SimpleInputFieldEditorValueChanged -> {
                val fieldId = viewEvent.fieldId
                val value = viewEvent.value
                // If the state is null or the open editor is neither kind handled below, the typed
                // value is dropped.
                val fieldEditorModel = (state().value as PersonalDataFormState?)?.fieldEditorModel
                if (fieldEditorModel is FormEditorModel.SimpleInputModel) {
                    // Both editor kinds store the typed value as Text in the provider of the form
                    // part that is currently open.
                    getActiveFieldsProvider().setFieldValue(fieldId, FormFieldValueModel.Text(value))
                } else if (fieldEditorModel is FormEditorModel.DropDownInputModel) {
                    getActiveFieldsProvider().setFieldValue(fieldId, FormFieldValueModel.Text(value))
                    val currentEditor = (state().value as PersonalDataFormState?)?.fieldEditorModel
                    // The issuer code field looks up matching issuers while typing
                    if (currentEditor is FormEditorModel.DropDownInputModel && currentEditor.field.id == PassportDataItem.ISSUER_CODE.id) {
                        // The previous search is cancelled before both the empty and the non-empty
                        // paths.
                        dadataJob?.cancel(null)
                        // An empty issuer code clears the shown variants and the stored field
                        // value, and starts no search.
                        if (value.isEmpty()) {
                            val emptyVariantsModel = currentEditor.copy(null, null, variants = emptyList())
                            updateState(DropdownEditorUpdater(emptyVariantsModel, 3))
                            getActiveFieldsProvider().clearField(currentEditor.field.id)
                        } else {
                            // Example: typing 7 starts a search, and typing 77 then cancels that
                            // job and starts a new one for 77, which is stored for the next
                            // cancel.
                            dadataJob = launchCoroutine(exceptionHandler, DadataVariantsSearchAction(fmsUnitDataVariantsProvider, this, currentEditor, value, null))
                        }
                    }
                }
            }
            is PersonalDataFormEvent.PickerInputValueChanged -> {
                // Stores the chosen option id together with its display text, resolved from the
                // option's string resource.
                getActiveFieldsProvider().setFieldValue(
                    viewEvent.fieldId,
                    FormFieldValueModel.Picker(viewEvent.optionId, resourceManager.getString(viewEvent.optionValueRes)),
                )
            }
            PersonalDataFormEvent.EditorScreenDismissed -> updateState(EditorDismissReducer(9))
            is PersonalDataFormEvent.FieldEditorNavigationBtnClicked -> {
                val btnClicked = viewEvent.btnClicked
                val currentField = viewEvent.currentField
                val job = dadataJob
                // Stops a pending issuer search before the editor moves to another field or
                // closes.
                if (job != null && !job.R() && job.isActive) {
                    dadataJob?.cancel(null)
                }
                Interpolator2.dispatchButtonClick(btnClicked, FormFieldLambda(this, currentField, 0), FormFieldLambda(this, currentField, 1), FormFieldLambda(this, currentField, 2))
            }
            is PersonalDataFormEvent.OnDropdownItemCLicked -> {
                // Applying the chosen issuer variant runs through scopeHolder, which wraps
                // viewModelScope.
                scopeHolder.execute(DropdownItemClickAction(9, this, viewEvent.variant))
            }
            PersonalDataFormEvent.HandleProceedBtnClicked -> {
                // Presses are ignored while the save loader is active, so only one save can be
                // launched at a time.
                if (!(stateData as PersonalDataFormState).isSaveBtnLoaderActive) {
                    // Both parts must report their required fields filled. Because &&
                    // short-circuits, the passport check runs only if the personal check passes.
                    if (personalFieldsProvider.areRequiredFieldsFilled() && passportFieldsProvider.areRequiredFieldsFilled()) {
                        // The launched job is not stored, so nothing here cancels a save once it
                        // has started.
                        launchCoroutine(saveDataTask, VerificationFailureAction(this, null))
                    } else {
                        // When any required field is missing, both providers are reset, the state
                        // is refreshed, and a top error with the empty-fields text is shown.
                        passportFieldsProvider.reset()
                        personalFieldsProvider.reset()
                        updateState(PersonalDataFormUpdater(this, 0))
                        showErrorTopDefault(notificationInteractor, resourceManager.getString(ProductOrderStrings.talsara_passport_data_screen_empty_fields_error_text))
                    }
                }
            }
            PersonalDataFormEvent.OnBackPressed -> {
                // Back first closes an open field editor and leaves the screen only when no editor
                // is shown or the state is null.
                val currentState = state().value as PersonalDataFormState?
                if (currentState != null && currentState.isFieldEditorDisplayed) {
                    updateState(EditorDismissReducer(9))
                } else {
                    router.back()
                }
            }
            is PersonalDataFormEvent.OnValidationFailure -> {
                // The error text comes from the resource id carried by the event.
                showErrorTopDefault(notificationInteractor, resourceManager.getString(viewEvent.errorTextRes))
            }
        }
    }

    /**
     * Any CoreViewEvent that is not a PersonalDataFormEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as PersonalDataFormEvent)
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }
}
