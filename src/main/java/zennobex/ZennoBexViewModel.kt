/*
 * Drives the stay-document step: it builds a form of document-type, series, number, start-date and
 * end-date fields plus a CybeLor field, submits that form, and fetches the id list that opens the
 * foreign offer. The form handler is created during construction with this view model as its
 * delegate, so form coroutines run through launchCoroutine here. Failures go through
 * StayDocErrorConsumer, whose retry templates carry stayRetryKey or documentRetryKey. The init
 * block listens for Retry actions and reruns whichever operation owns the matching key.
 */
package zennobex

import app.analytics13.AnalyticsScreen
import app.biometrics.auth.R as ValnoViaR
import app.country.LogTag
import app.notifications.core.showErrorTopDefault
import collections.StableList
import forms.validation.FormValidator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import recovery.NonUniqueRecoveryFactory
import cyneRia.ZennoBexFormViewModelImpl
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexEvent
import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexState
import ru.telvoro.valnovia.presentation.model.zennobex.form.ZennoBexFormField
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionConsumer

class ZennoBexViewModel(
    val router: Router,
    private val idGenerator: LogTag,
    private val repository: ValnoViaRepository,
    val errorActionHandlerInteractor: ErrorActionHandlerInteractor,
    formViewModelFactory: NonUniqueRecoveryFactory,
) : BaseViewModel<ZennoBexState, ZennoBexEvent>(ZennoBexState.initial),
    ViewModelDelegate {

    /**
     * Created on first access and then fixed for the life of this view model. The key placed in an
     * error template and the key compared in the init collector are therefore the same string.
     * This key identifies retries of fetchForeignId.
     */
    val stayRetryKey: Lazy<String> = lazy {
        idGenerator.generateUniqueId()
    }

    /**
     * The same lazily fixed kind of key, but it identifies retries of form submission.
     */
    val documentRetryKey: Lazy<String> = lazy {
        idGenerator.generateUniqueId()
    }

    /**
     * Built in the property initializer, which runs before the init block, so the Retry collector
     * below can already use formHandler. The steps run in order: describe the fields, map them to
     * field view models, store them, publish them, then wire the end-date dependencies.
     */
    val formHandler: ZennoBexFormViewModelImpl = run {
        val chainUid = formViewModelFactory.chainUid
        val formComponents = formViewModelFactory.formComponents
        val form = ZennoBexFormViewModelImpl(
            chainUid,
            this,
            formViewModelFactory.fieldMapper,
            formViewModelFactory.chainFieldsStore,
            formViewModelFactory.resourceManager,
            formViewModelFactory.repository,
            formViewModelFactory.notificationInteractor,
            formComponents,
            formViewModelFactory.fieldsConfig,
            formViewModelFactory.documentTypeSelectionInteractor
        )
        val fieldModels = buildList {
            // Construction fails with IllegalStateException if the dictionary has no stay document
            // types. An empty list still yields a picker, just one with no variants.
            val documentTypes = checkNotNull(formComponents.documentsDictionary.stayDocumentTypes)
            // Each document type becomes one pick variant whose id and value are both the entity
            // id as a string and whose label is the type text. For example, types with ids 3 and 7
            // give variants "3" and "7".
            add(
                UserDataFieldModel(
                    ZennoBexFormField.DOC_TYPE.id,
                    UserDataFieldType.PICKER,
                    1,
                    null,
                    "",
                    null,
                    null,
                    ValnoViaR.string.valnovia_stay_doc_type_field_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    null,
                    null,
                    ValnoViaR.string.valnovia_stay_doc_type_section_name.asTextWrapper(),
                    StableList(
                        documentTypes.map { entity ->
                            UserDataFieldModel.PickVariantModel(
                                entity.id.toString(),
                                entity.id.toString(),
                                entity.type.asTextWrapper(),
                                false
                            )
                        }
                    ),
                    null,
                    null
                )
            )
            // Series and number use the same pattern, and each adds its own validator from
            // formComponents.
            add(
                UserDataFieldModel(
                    ZennoBexFormField.DOC_SERIES.id,
                    UserDataFieldType.INPUT,
                    1,
                    null,
                    "",
                    null,
                    "^[a-zA-Z\u0430-\u044f\u0410-\u042f0-9\u0451\u0401]([a-zA-Z\u0430-\u044f\u0410-\u042f0-9\\/\\\\\\-]{0,48}[a-zA-Z\u0430-\u044f\u0410-\u042f0-9\u0451\u0401])?$",
                    ValnoViaR.string.valnovia_stay_doc_series_field_hint.asTextWrapper(),
                    false,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StableList(listOf(formComponents.seriesValidator)),
                    null
                )
            )
            add(
                UserDataFieldModel(
                    ZennoBexFormField.DOC_NUMBER.id,
                    UserDataFieldType.INPUT,
                    1,
                    null,
                    "",
                    null,
                    "^[a-zA-Z\u0430-\u044f\u0410-\u042f0-9\u0451\u0401]([a-zA-Z\u0430-\u044f\u0410-\u042f0-9\\/\\\\\\-]{0,48}[a-zA-Z\u0430-\u044f\u0410-\u042f0-9\u0451\u0401])?$",
                    ValnoViaR.string.valnovia_stay_doc_number_field_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StableList(listOf(formComponents.numberValidator)),
                    null
                )
            )
            // The start date is checked by two validators: the generic dateValidator and
            // startDateValidator.
            add(
                UserDataFieldModel(
                    ZennoBexFormField.DOC_START_DATE.id,
                    UserDataFieldType.INPUT,
                    3,
                    null,
                    "",
                    "__.__.____",
                    null,
                    ValnoViaR.string.valnovia_stay_doc_start_date_field_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StableList(listOf(formComponents.dateValidator, formComponents.startDateValidator)),
                    null
                )
            )
            // The end date carries a skip option tied to the DOC_IS_ENDLESS id. Unlike the start
            // date, this model gives it no validators.
            add(
                UserDataFieldModel(
                    ZennoBexFormField.DOC_END_DATE.id,
                    UserDataFieldType.INPUT,
                    3,
                    null,
                    "",
                    "__.__.____",
                    null,
                    ValnoViaR.string.valnovia_stay_doc_end_date_field_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    UserDataFieldModel.SkipModel(
                        ZennoBexFormField.DOC_IS_ENDLESS.id,
                        ValnoViaR.string.valnovia_fid_doc_expiration_date_field_skip_title.asTextWrapper(),
                        ValnoViaR.string.valnovia_field_skip_placeholder.asTextWrapper()
                    ),
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
        val fieldViewModels = form.fieldMapper.mapFields(chainUid, this, fieldModels)
        val cybeLor = form.formComponents.createCybeLor(this, UserDocumentType.STAY)
        // saveFields receives the mapped fields without the CybeLor field, while variantsFlow gets
        // them with CybeLor appended last.
        form.chainFieldsStore.saveFields(chainUid, fieldViewModels)
        form.variantsFlow.value = StableList(fieldViewModels + cybeLor)

        // Срок окончания документа зависит от выбранного типа документа и даты начала
        val endDateField = form.variantsFlow.value.firstOrNull { field ->
            field is InputFieldViewModel && field.state.value.id == ZennoBexFormField.DOC_END_DATE.id
        } as? InputFieldViewModel
        // The dependency wiring happens only when the end-date input, the type picker and the
        // start-date input are all found in variantsFlow. If any lookup or cast fails, the fields
        // stay independent.
        if (endDateField != null) {
            val docTypeField = form.variantsFlow.value.firstOrNull { field ->
                field is PickerFieldViewModel && field.state.value.id == ZennoBexFormField.DOC_TYPE.id
            } as? PickerFieldViewModel
            if (docTypeField != null) {
                val startDateField = form.variantsFlow.value.firstOrNull { field ->
                    field is InputFieldViewModel && field.state.value.id == ZennoBexFormField.DOC_START_DATE.id
                } as? InputFieldViewModel
                if (startDateField != null) {
                    // Each distinct start-date value triggers endDateField.validate(). Emissions
                    // whose value has not changed are skipped.
                    val startDateUpdates = startDateField.state
                        .distinctUntilChangedBy { it.value }
                        .map { it.value }
                        .onEach { endDateField.validate() }
                    // A different selected document type clears the end date through reset(). The
                    // distinctUntilChanged after mapLatest drops repeats of the same variant, so
                    // reset is not called again for it.
                    val docTypeUpdates = docTypeField.state
                        .distinctUntilChangedBy { it.selectedVariant }
                        .mapLatest { it.selectedVariant }
                        .distinctUntilChanged()
                        .onEach { endDateField.reset() }
                    // Both streams are merged and collected in one form coroutine, so their onEach
                    // side effects run as long as that coroutine lives. collect() keeps none of
                    // the values.
                    form.launchFormCoroutine {
                        merge(docTypeUpdates, startDateUpdates).collect()
                    }
                }
            }
        }
        form
    }

    init {
        // Подписываемся на действия повтора из шаблона ошибки
        launchCoroutine {
            // Only Retry actions are handled. The handle key decides which request is rerun, and
            // actions whose key matches neither key are ignored. Reading the keys here creates
            // them even if no error has used them yet.
            errorActionHandlerInteractor.observeErrorAction()
                .filterIsInstance<ErrorTemplateAction.Retry>()
                .collect { action ->
                    when (action.handleKey) {
                        stayRetryKey.value -> fetchForeignId()
                        documentRetryKey.value -> {
                            // Resubmission calls validateAndLaunch directly, without the
                            // FormValidator2 check that OnProceedClick does. It uses consumer kind
                            // 1, so errors are handled the same way.
                            updateState { copy(isLoading = true, isErrorVisible = false) }
                            launchCoroutine(StayDocErrorConsumer(this@ZennoBexViewModel, 1)) {
                                formHandler.validateAndLaunch(
                                    action = { }
                                )
                            }
                        }
                    }
                }
        }
    }

    fun fetchForeignId() {
        // stateData is read once here, so isLoading reflects the state at call time. Loading is
        // switched on only if it is not already set, but the request itself is launched in both
        // cases.
        with(stateData) {
            if (isLoading.not()) {
                updateState { copy(isErrorVisible = false, isLoading = true) }
            }
            launchCoroutine(StayDocErrorConsumer(this@ZennoBexViewModel, 0)) {
                // On success the ids go into the Foreign offer flow before loading is cleared. On
                // any exception, the kind-0 consumer shows the error and clears loading instead.
                val ids = repository.getDadataSuggestions()
                router.openOffer(OfferFlowType.Foreign(ids))
                updateState { copy(isLoading = false) }
            }
        }
    }

    fun handleViewEvent(viewEvent: ZennoBexEvent) {
        when (viewEvent) {
            is ZennoBexEvent.OnBackClick -> {
                router.openStart()
            }

            is ZennoBexEvent.OnSkipClick -> {
                // Skip is ignored while a request is in flight. Otherwise it always shows the
                // go-to-office error instead of moving forward.
                val state = stateData
                if (state.isLoading) {
                    return
                }
                router.showError(
                    screen = AnalyticsScreen.STAY_DOC,
                    errorTemplate = ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice
                )
            }

            is ZennoBexEvent.OnProceedClick -> {
                // The validator is given every field in variantsFlow, including the CybeLor field.
                val formValidationResult = FormValidator2.validateForm(formHandler.variantsFlow.value)
                when {
                    // The two when blocks are independent. An empty document picker produces a top
                    // notification, and submission starts whenever areFieldsValid holds.
                    formValidationResult.hasFailedDocPickerFields -> {
                        formHandler.notificationInteractor.showErrorTopDefault(
                            message = formHandler.resourceManager.getString(
                                ValnoViaR.string.valnovia_document_field_empty_error_message
                            )
                        )
                    }
                }

                when {
                    formValidationResult.areFieldsValid -> {
                        updateState { copy(isLoading = true, isErrorVisible = false) }
                        // Kind 1 keeps the user on the form when the document check fails. Other
                        // errors show a screen that can be retried through documentRetryKey.
                        launchCoroutine(StayDocErrorConsumer(this, 1)) {
                            formHandler.validateAndLaunch(
                                action = { }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the form handler run its coroutines in this view model's scope, with the exception
     * consumer it chooses.
     */
    override fun launchFormCoroutine(
        handleAction: ExceptionConsumer,
        function: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(handleAction, function)

    /**
     * Forwards to the router, passing chainKey first and initialFieldId second.
     */
    override fun openChainScreen(initialFieldId: String, chainKey: String) {
        router.openChain(chainKey, initialFieldId)
    }

    /**
     * Events delivered through the delegate get the same handling as view events.
     */
    override fun perform(event: ZennoBexEvent) {
        handleViewEvent(event)
    }
}
