/*
 * Drives the screen where a user completes missing personal data, in either a Local or a Foreign
 * flow picked from the form factory's flow type. The constructor builds a form controller, and the
 * init block fills the controller's state with field view models. For Foreign this means identity
 * document fields, optional registration address fields and general fields, each list in a fixed
 * order. Public entry points (startSaving, validateAndProceed, startRetry, refreshData) set
 * loading flags, report analytics and launch coroutines on checkUserDataUseCase. Each launch is
 * paired with an ExceptionConsumer whose lambda re-enters another entry point, so these methods
 * call one another in a cycle.
 */
package completedata

import androidx.compose.ui.text.input.KeyboardType
import app.biometrics.auth.BiometricsStringIds
import app.biometrics.flow.CheckUserDataUseCaseImpl
import app.connection.StringUtils
import app.notifications.core.showErrorTopDefault
import valnovia.complete.CompleteDataFormViewModelImpl
import formfactory.CompleteDataFormFactory
import forms.validation.FormValidator2
import idgenerator.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.interactor.CompleteDataVariantSelectionInteractor
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewEvent
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewState
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.complete.form.CompleteDataFormState
import ru.telvoro.valnovia.presentation.model.complete.form.ForeignCompleteDataFormField
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.notification.NotificationInteractor

/**
 * formFactory is a plain constructor parameter, not a property; it is read only while the instance
 * is being built, by the formController initializer and the init block.
 */
class CompleteDataViewModel(
    internal val router: Router,
    private val idGenerator: IdGenerator,
    private val resourceManager: ResourceManager,
    internal val repository: ValnoViaRepository,
    private val completeDataFlowType: CompleteFormFlowType,
    private val checkUserDataUseCase: CheckUserDataUseCaseImpl,
    private val notificationInteractor: NotificationInteractor,
    private val analyticsManager: ValnoViaAnalyticsManager,
    private val errorActionHandlerInteractor: ErrorActionHandlerInteractor,
    private val variantSelectionInteractor: CompleteDataVariantSelectionInteractor,
    formFactory: CompleteDataFormFactory,
) : BaseViewModel<CompleteDataViewState, CompleteDataViewEvent>(CompleteDataViewState.initial),
    ViewModelDelegate {

    /**
     * Declared before the init block on purpose: Kotlin runs property initializers and init blocks
     * in textual order. The init block writes formController.state and reads
     * formController.foreignRegistrationFieldsFactory, which would fail if this property were
     * still unset. Passing this gives the controller the ViewModelDelegate hooks
     * launchFormCoroutine and openChainScreen.
     */
    internal val formController = CompleteDataFormViewModelImpl(
        formFactory.flowId,
        this,
        formFactory.fieldMapper,
        formFactory.resourceManager,
        formFactory.flowType,
        formFactory.chainFieldsStore,
        formFactory.fieldFactory,
        formFactory.notificationInteractor,
        formFactory.documentPickerFactory,
        formFactory.foreignIdFieldsFactory,
        formFactory.stayCountryFieldFactory,
        formFactory.foreignRegistrationFieldsFactory,
    )

    /**
     * Each ExceptionConsumer below wraps a lambda that calls one entry point, and lazy delays
     * building it until first use. This one calls refreshData, and it is not passed to any
     * launchCoroutine call in this class.
     */
    private val handleAction by lazy { ExceptionConsumer { refreshData() } }
    /**
     * Given to startSaving's launch; its lambda calls startSaving again, so the local offer flow
     * restarts with the same handler.
     */
    private val handleActionLoadLocalOffer by lazy { ExceptionConsumer { startSaving() } }
    /**
     * Given to startRetry's launch; its lambda calls retrySubmitForeignChecks.
     */
    private val handleActionRetryForeignCheck by lazy { ExceptionConsumer { retrySubmitForeignChecks() } }
    /**
     * Given to the submit launches in validateAndProceed and retrySubmitForeignChecks; its lambda
     * calls validateAndProceed, so validation runs again before the next submit.
     */
    private val handleActionSubmitForeignChecks by lazy { ExceptionConsumer { validateAndProceed() } }
    /**
     * Given to refreshData's launch; its lambda calls startRetry, which leads from loading foreign
     * offers to submitting foreign checks.
     */
    private val handleActionLoadForeignOffer by lazy { ExceptionConsumer { startRetry() } }

    /**
     * The factory's members are copied into locals once and then shared by both flow branches and
     * the chain field publishing at the end.
     */
    init {
        val formFlowType = formFactory.flowType
        val fieldFactory = formFactory.fieldFactory
        val flowId = formFactory.flowId
        val fieldMapper = formFactory.fieldMapper
        val documentPickerFactory = formFactory.documentPickerFactory
        val foreignIdFieldsFactory = formFactory.foreignIdFieldsFactory
        // Chooses the form state by flow type. Local maps fieldsToComplete with a null header into
        // user fields only. Foreign builds three groups: identity fields plus a document picker,
        // registration fields (or null) and user fields.
        formController.state.value = when (formFlowType) {
            is CompleteFormFlowType.Local -> CompleteDataFormState.Local(
                userFields = fieldFactory.createFields(
                    flowId,
                    this,
                    fieldMapper.mapFields(formFlowType.fieldsToComplete, null)
                )
            )

            is CompleteFormFlowType.Foreign -> {
                // The document picker is created for the FID document type and is appended after
                // the identity input fields, so it shows last in that group.
                val documentPickerViewModel = documentPickerFactory.createDocumentViewModel(
                    viewModel = this,
                    documentPicker = UserDocumentType.FID
                )
                // fieldsToRead holds values taken from the document, and fieldsToComplete holds
                // values the user must enter. The expiration date below is looked up in both
                // lists.
                val idFields = formFlowType.fieldsToRead
                val fieldsToComplete = formFlowType.fieldsToComplete
                val idFieldMapper = foreignIdFieldsFactory.fieldMapper
                // checkNotNull throws IllegalStateException when the repository returns null, so
                // the view model cannot be built without the required document list. An empty list
                // is accepted and gives a picker with no variants.
                val foreignDocuments = checkNotNull(foreignIdFieldsFactory.repository.getRequiredFields())
                // The order of the add calls is the on-screen order: document number, document
                // type, expiration date, surname, name, patronymic. Every entry shares the
                // identity section header.
                val idFieldsUi = buildList {
                    // Document number: if fieldsToRead has it, the mapped entity is used.
                    // Otherwise a fallback input is built that is required but not editable.
                    add(
                        element = idFields.find {
                            it.id == ForeignCompleteDataFormField.DOC_NUMBER.id
                        }?.let {
                            idFieldMapper.mapField(
                                entity = it,
                                header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name)
                            )
                        } ?: UserDataFieldModel(
                            key = ForeignCompleteDataFormField.DOC_NUMBER.id,
                            type = UserDataFieldType.INPUT,
                            keyboardType = KeyboardType.Text,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_fid_doc_number_field_hint),
                            required = true,
                            editable = false,
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name)
                        )
                    )
                    // Document type is always a fresh picker. It is never taken from the entity
                    // lists.
                    add(
                        element = UserDataFieldModel(
                            key = ForeignCompleteDataFormField.DOC_TYPE.id,
                            type = UserDataFieldType.PICKER,
                            keyboardType = KeyboardType.Text,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_fid_doc_type_field_hint),
                            required = true,
                            editable = true,
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name),
                            pickerVariants = foreignDocuments.map {
                                // Each required document gives one variant whose id and value are
                                // both its id as a string, for example id 3 gives "3" and "3". The
                                // display name is the document's type text, and nothing starts
                                // selected.
                                UserDataFieldModel.PickVariantModel(
                                    id = it.id.toString(),
                                    value = it.id.toString(),
                                    name = asTextWrapper(it.type),
                                    isSelected = false
                                )
                            }
                        )
                    )
                    // Expiration date uses three fallbacks in turn: the mapped read field as it
                    // is; else the mapped field from fieldsToComplete with mask and skip added;
                    // else a built numeric input with the same default mask and skip.
                    add(
                        element = idFields.find {
                            it.id == ForeignCompleteDataFormField.EXPIRATION_DATE.id
                        }?.let {
                            idFieldMapper.mapField(
                                entity = it,
                                header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name)
                            )
                        } ?: fieldsToComplete.find {
                            it.id == ForeignCompleteDataFormField.EXPIRATION_DATE.id
                        }?.let {
                            // When the date comes from fieldsToComplete, the entity mask goes
                            // through StringUtils.toDisplayMask, or "__.__.____" is used if it has
                            // none. The skip option is keyed by DOC_IS_ENDLESS.
                            // customFieldValidators is reset to an empty list, dropping any
                            // validators the mapper attached.
                            idFieldMapper.mapField(
                                entity = it,
                                header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name)
                            ).copy(
                                mask = it.mask?.let { StringUtils.toDisplayMask(it) } ?: "__.__.____",
                                skip = UserDataFieldModel.SkipModel(
                                    key = ForeignCompleteDataFormField.DOC_IS_ENDLESS.id,
                                    text = asTextWrapper(resourceId = BiometricsStringIds.valnovia_fid_doc_expiration_date_field_skip_title),
                                    skipText = asTextWrapper(resourceId = BiometricsStringIds.valnovia_field_skip_placeholder),
                                ),
                                customFieldValidators = emptyList()
                            )
                        } ?: UserDataFieldModel(
                            key = ForeignCompleteDataFormField.EXPIRATION_DATE.id,
                            type = UserDataFieldType.INPUT,
                            keyboardType = KeyboardType.Number,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_fid_doc_expiration_date_field_hint),
                            required = true,
                            editable = true,
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name),
                            mask = "__.__.____",
                            skip = UserDataFieldModel.SkipModel(
                                key = ForeignCompleteDataFormField.DOC_IS_ENDLESS.id,
                                text = asTextWrapper(resourceId = BiometricsStringIds.valnovia_fid_doc_expiration_date_field_skip_title),
                                skipText = asTextWrapper(resourceId = BiometricsStringIds.valnovia_field_skip_placeholder),
                            )
                        )
                    )
                    // The name pattern matches an empty value, or 1 to 50 characters that start
                    // with a Latin letter. Space, dot, apostrophe and hyphen are allowed only when
                    // a letter follows. For example "Mary-Ann" and "O'Neil" match, but "Anne-" and
                    // "-Ann" do not.
                    add(
                        element = UserDataFieldModel(
                            key = ForeignCompleteDataFormField.SURNAME.id,
                            type = UserDataFieldType.INPUT,
                            keyboardType = KeyboardType.Text,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_surname_field_hint),
                            required = true,
                            editable = true,
                            pattern = "^(?:\$|(?=.{1,50}\$)[A-Za-z](?:[A-Za-z]|[ .'-](?=[A-Za-z]))*\$)",
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name),
                            )
                    )
                    add(
                        element = UserDataFieldModel(
                            key = ForeignCompleteDataFormField.NAME.id,
                            type = UserDataFieldType.INPUT,
                            keyboardType = KeyboardType.Text,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_name_field_hint),
                            required = true,
                            editable = true,
                            pattern = "^(?:\$|(?=.{1,50}\$)[A-Za-z](?:[A-Za-z]|[ .'-](?=[A-Za-z]))*\$)",
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name),
                            )
                    )
                    // Patronymic uses the same pattern but is not required, and it adds a helper
                    // subheader.
                    add(
                        element = UserDataFieldModel(
                            key = ForeignCompleteDataFormField.PATRONYMIC.id,
                            type = UserDataFieldType.INPUT,
                            keyboardType = KeyboardType.Text,
                            hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_patronymic_field_hint),
                            required = false,
                            editable = true,
                            pattern = "^(?:\$|(?=.{1,50}\$)[A-Za-z](?:[A-Za-z]|[ .'-](?=[A-Za-z]))*\$)",
                            hintSubHeader = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_patronymic_field_helper_text),
                            header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_id_fields_section_name),
                        )
                    )
                }
                // Arguments are written in the order in which the form fields are created
                CompleteDataFormState.Foreign(
                    idFields = fieldFactory.createFields(
                        flowId,
                        this,
                        idFieldsUi
                    ) + documentPickerViewModel,
                    registrationFields = if (formFlowType.fieldsToComplete.any {
                            // Registration fields exist only when fieldsToComplete contains
                            // CURRENT_ADDRESS. Otherwise registrationFields is null and no address
                            // inputs are created.
                            it.id == ForeignCompleteDataFormField.CURRENT_ADDRESS.id
                        }) {
                        // Address order is country, street, house, block, flat, all under the
                        // registration section header. Block and flat are optional.
                        fieldFactory.createFields(
                            flowId,
                            this,
                            buildList {
                                // Country takes suggestions from a Dadata source of type
                                // FOREIGN_COUNTRY_SETTLEMENT and is checked by the controller's
                                // countryValidator instead of a regex pattern.
                                add(
                                    element = UserDataFieldModel(
                                        key = ForeignCompleteDataFormField.COUNTRY.id,
                                        type = UserDataFieldType.INPUT,
                                        keyboardType = KeyboardType.Text,
                                        source = UserDataFieldEntity.DadataEntity(
                                            type = UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT
                                        ),
                                        hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_country_field_hint),
                                        required = true,
                                        editable = true,
                                        header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_registration_section_name),
                                        customFieldValidators = listOf(
                                            formController.foreignRegistrationFieldsFactory.countryValidator
                                        )
                                    ),
                                )
                                // The street pattern takes one leading letter or digit from the
                                // listed classes, then up to 38 more characters, so at most 39 in
                                // total.
                                add(
                                    element = UserDataFieldModel(
                                        key = ForeignCompleteDataFormField.STREET.id,
                                        type = UserDataFieldType.INPUT,
                                        keyboardType = KeyboardType.Text,
                                        hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_street_field_hint),
                                        required = true,
                                        editable = true,
                                        pattern = "^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9][a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\\\s\\\\-\\\\.']{0,38}\$",
                                        header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_registration_section_name),
                                    ),
                                )
                                // House, block and flat share one pattern: a leading character,
                                // then up to 18 more, so at most 19 in total.
                                add(
                                    element = UserDataFieldModel(
                                        key = ForeignCompleteDataFormField.HOUSE.id,
                                        type = UserDataFieldType.INPUT,
                                        keyboardType = KeyboardType.Text,
                                        hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_house_field_hint),
                                        required = true,
                                        editable = true,
                                        pattern = "^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9][a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\\\s\\\\-\\\\.']{0,18}\$",
                                        header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_registration_section_name),
                                    ),
                                )
                                add(
                                    element = UserDataFieldModel(
                                        key = ForeignCompleteDataFormField.BLOCK.id,
                                        type = UserDataFieldType.INPUT,
                                        keyboardType = KeyboardType.Text,
                                        hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_block_field_hint),
                                        required = false,
                                        editable = true,
                                        pattern = "^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9][a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\\\s\\\\-\\\\.']{0,18}\$",
                                        hintSubHeader = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_block_field_helper_text),
                                        header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_registration_section_name),
                                    ),
                                )
                                add(
                                    element = UserDataFieldModel(
                                        key = ForeignCompleteDataFormField.FLAT.id,
                                        type = UserDataFieldType.INPUT,
                                        keyboardType = KeyboardType.Text,
                                        hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_flat_field_hint),
                                        required = false,
                                        editable = true,
                                        pattern = "^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9][a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\\\s\\\\-\\\\.']{0,18}\$",
                                        hintSubHeader = asTextWrapper(resourceId = BiometricsStringIds.valnovia_for_flat_field_helper_text),
                                        header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_foreign_registration_section_name),
                                    ),
                                )
                            }
                        )
                    } else null,
                    userFields =
                        fieldFactory.createFields(
                            flowId,
                            this,
                            fieldMapper.mapFields(
                                fieldsToComplete
                                    .filter {
                                        // Fields whose ids are in chainFieldIds are left out of
                                        // the general section; the chain screen handles those
                                        // fields instead of this form.
                                        it.id !in CompleteDataFormViewModelImpl.chainFieldIds
                                    },
                                asTextWrapper(resourceId = BiometricsStringIds.valnovia_general_information_section_name)
                            )
                        ) + fieldFactory.createField(
                            flowId,
                            UserDataFieldModel(
                                key = ForeignCompleteDataFormField.STAY_COUNTRY.id,
                                type = UserDataFieldType.PICKER,
                                keyboardType = KeyboardType.Text,
                                hint = asTextWrapper(resourceId = BiometricsStringIds.valnovia_stay_country_field_hint),
                                required = true,
                                editable = true,
                                header = asTextWrapper(resourceId = BiometricsStringIds.valnovia_stay_country_field_hint),
                                    pickerVariants = listOf(
                                        UserDataFieldModel.PickVariantModel(
                                            id = idGenerator.generateId(),
                                            value = "RU",
                                            name = asTextWrapper(resourceId = BiometricsStringIds.valnovia_stay_country_field_russia_variant_name),
                                            isSelected = false
                                        ),
                                        UserDataFieldModel.PickVariantModel(
                                            id = idGenerator.generateId(),
                                            value = "Other",
                                            name = asTextWrapper(resourceId = BiometricsStringIds.valnovia_stay_country_field_other_countries_variant),
                                            isSelected = false
                                        ),
                                    )
                            ),
                            this,
                        ),
                )
            }
        }

        // Publishes every built field except document pickers to the chain fields store under this
        // flow's id.
        formController.buildFields()
            .filter { it.state.value.type != UserDataFieldType.DOCUMENT_PICKER }
            .let { fields ->
                formController.chainFieldsStore.publishFields(flowId, fields)
            }

        // Reports flow success to analytics once, each time this view model is constructed.
        analyticsManager.onFlowSucceeded()
        // Launched with the default handler; it runs for as long as the job returned by
        // launchCoroutine lives.
        launchCoroutine { errorActionHandlerInteractor.observeRetryActions() }
    }

    /**
     * The guard only skips the analytics call and the state update when loading is already on. The
     * coroutine is launched on every call, so repeated calls start extra jobs.
     */
    fun startSaving() {
        if (!stateData.isProceedLoading) {
            analyticsManager.onFlowStarted()
            updateState { copy(isProceedLoading = true) }
        }
        // Its handler's lambda calls startSaving again, so this entry point can re-enter itself
        // through the handler.
        launchCoroutine(handleAction = handleActionLoadLocalOffer) {
            loadLocalOffer()
        }
    }

    /**
     * Validates all built fields, document pickers included.
     */
    fun validateAndProceed() {
        val formResult = FormValidator2.validate(formController.buildFields())
        // A failed document picker only shows a top error notification. It does not by itself stop
        // the submit; that depends only on areFieldsValid below.
        if (formResult.hasFailedDocPickerFields) {
            formController.notificationInteractor.showErrorTopDefault(
                message = formController.resourceManager.getString(
                    resourceId = BiometricsStringIds.valnovia_document_field_empty_error_message
                )
            )
        }
        // Unlike the other entry points, there is no loading guard here. Each valid press reports
        // onFlowStarted, sets isRetryLoading and launches a submit.
        if (formResult.areFieldsValid) {
            analyticsManager.onFlowStarted()
            updateState { copy(isRetryLoading = true) }
            launchCoroutine(
                handleAction = handleActionSubmitForeignChecks
            ) {
                justSubmitForeignChecks()
            }
        }
    }

    /**
     * The guard reads isProceedLoading but sets isRetryLoading. The submit is launched whatever
     * the flag is.
     */
    fun startRetry() {
        if (!stateData.isProceedLoading) {
            analyticsManager.onFlowStarted()
            updateState { copy(isRetryLoading = true) }
        }
        // Its handler's lambda calls retrySubmitForeignChecks, which submits again but with the
        // handler that goes back through validateAndProceed.
        launchCoroutine(
            handleAction = handleActionRetryForeignCheck
        ) {
            justSubmitForeignChecks()
        }
    }

    /**
     * Back opens the start screen through the router. Proceed runs full validation before any
     * submit.
     */
    override fun perform(viewEvent: CompleteDataViewEvent) {
        when (viewEvent) {
            is CompleteDataViewEvent.BackClicked -> router.openStart()
            is CompleteDataViewEvent.ProceedClicked -> {
                validateAndProceed()
            }
        }
    }

    /**
     * Lets the form controller run its coroutines in this view model's launchCoroutine with its
     * own ExceptionConsumer, and returns the Job to the caller.
     */
    override fun launchFormCoroutine(
        handleAction: ExceptionConsumer,
        function: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(
        handleAction,
        function
    )

    /**
     * super.onCleared runs first, then the variant selection interactor is cleared so selections
     * do not outlive this screen.
     */
    override fun onCleared() {
        super.onCleared()
        variantSelectionInteractor.clear()
    }

    /**
     * The router takes the arguments in the opposite order, chainKey first and then
     * initialFieldId.
     */
    override fun openChainScreen(
        initialFieldId: String,
        chainKey: String
    ) {
        router.openResult(
            chainKey,
            initialFieldId
        )
    }

    private suspend fun loadLocalOffer() {
        // Passes an empty field list, not the form's fields, so the local offer load gets no
        // values from this screen.
        checkUserDataUseCase.loadOffers(currentFields = emptyList())
    }

    private suspend fun loadForeignOffer() {
        checkUserDataUseCase.loadForeignOffers()
    }

    /**
     * Same guard pattern as startSaving: the isProceedLoading check only gates analytics and the
     * flag, and the launch always happens. Its handler's lambda calls startRetry.
     */
    internal fun refreshData() {
        if (!stateData.isProceedLoading) {
            analyticsManager.onFlowStarted()
            updateState { copy(isProceedLoading = true) }
        }
        launchCoroutine(
            handleAction = handleActionLoadForeignOffer
        ) {
            loadForeignOffer()
        }
    }

    /**
     * Private retry path reached only through handleActionRetryForeignCheck. It sets
     * isProceedLoading, whereas startRetry sets isRetryLoading.
     */
    private fun retrySubmitForeignChecks() {
        if (!stateData.isProceedLoading) {
            analyticsManager.onFlowStarted()
            updateState { copy(isProceedLoading = true) }
        }
        // Uses the submit handler, whose lambda calls validateAndProceed, so a further round
        // validates the form before submitting.
        launchCoroutine(handleAction = handleActionSubmitForeignChecks) {
            justSubmitForeignChecks()
        }
    }

    /**
     * Shared body of every foreign submit. It sends all built fields, document pickers included,
     * unlike the filtered set published to the chain store in init.
     */
    private suspend fun justSubmitForeignChecks() {
        // toList copies the built fields into a new List, so later changes to the controller's
        // collection do not change what was submitted.
        checkUserDataUseCase.submitForeignChecks(formController.buildFields().toList())
    }
}
