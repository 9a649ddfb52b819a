/*
 * Runs the form screen for a foreign stay-extending document and routes its user events. A form
 * delegate is built first and holds a document-type picker, a start date field, an end date field
 * and a document field. On proceed, every field except the end date is validated, then the end
 * date is checked on its own. A past end date is only flagged at first; on the next attempt the
 * screen shows the cannot-become-client error if the known expiration date has passed, or else
 * goes to the offer without dates. A valid form is saved through the repository; both submit paths
 * toggle isLoading in state.
 */
package valnovia.documents

import app.analytics13.AnalyticsScreen
import app.auth.deps.ValnoViaDependencies2
import app.biometrics.auth.BiometricsStringIds
import app.country.LogTag
import app.notifications.core.showErrorTopDefault
import app.ui5.SharedHolder
import app.util.FieldDataModel
import app.util2.ListFormatter
import app.validation2.ExtDocDatePastFailure
import androidx.recyclerview.widget.o_2
import dordaria.DordaRiaViewModel
import data.flows.ChainFieldsStore
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.interactor.DocumentTypeSelectionInteractor
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocEvent
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocState
import ru.telvoro.valnovia.presentation.model.foreignextdoc.form.ForeignExtendingDocFormField
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.notification.NotificationInteractor

/**
 * The delegate calls back into this class as its ViewModelDelegate. A null expirationDate makes
 * every expiry check count as not passed.
 */
class ForeignExtendingDocViewModel(
    internal val router: Router,
    private val idGenerator: LogTag,
    private val expirationDate: LocalDate?,
    internal val repository: ValnoViaRepository,
    formViewModelFactory: o_2,
    internal val errorActionHandler: ErrorActionHandlerInteractor
) : BaseViewModel<ForeignExtendingDocState, CoreViewEvent>(ForeignExtendingDocState.initial),
    ViewModelDelegate {

    /**
     * Lazy because formDelegate is declared below; property initializers run in order, so reading
     * it directly here would happen before it is assigned.
     */
    val fieldsState by lazy { formDelegate.fieldsState }

    val formFields by lazy { formDelegate.formState.fields }

    /**
     * This runs during construction, before the init block. It passes this view model to the
     * delegate while the object is still being built.
     */
    private val formDelegate: DordaRiaViewModel = run {
        // Each cast throws ClassCastException if the factory property holds a value of another
        // type.
        val formKey = formViewModelFactory.o as String
        val chainFieldsStore = formViewModelFactory.q as ChainFieldsStore
        val listFormatter = formViewModelFactory.r as ListFormatter
        val resourceManager = formViewModelFactory.p as ResourceManager
        val dependencies = formViewModelFactory.t as ValnoViaDependencies2
        val notificationInteractor = formViewModelFactory.s as NotificationInteractor
        val sharedHolder = formViewModelFactory.u as SharedHolder
        val documentTypeSelectionInteractor = formViewModelFactory.v as DocumentTypeSelectionInteractor
        val dordaRia = DordaRiaViewModel(
            formKey,
            this,
            chainFieldsStore,
            resourceManager,
            listFormatter,
            notificationInteractor,
            dependencies,
            sharedHolder,
            documentTypeSelectionInteractor
        )

        val fieldModels = buildList {
            // checkNotNull throws IllegalStateException if the list is null, which aborts
            // construction. An empty list gives a picker with no variants.
            val documents = checkNotNull(dependencies.dataSource.fields)
            add(
                UserDataFieldModel(
                    ForeignExtendingDocFormField.DOC_TYPE.id,
                    UserDataFieldType.PICKER,
                    1,
                    null,
                    "",
                    null,
                    null,
                    BiometricsStringIds.valnovia_foreign_ext_doc_type_field_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    null,
                    null,
                    BiometricsStringIds.valnovia_foreign_ext_doc_type_section_name.asTextWrapper(),
                    documents.map {
                        // Each variant uses the stringified document id as both its id and its
                        // original value, is labelled with the document's type, and starts
                        // unchecked.
                        UserDataFieldModel.PickVariantModel(
                            id = it.id.toString(),
                            originalValue = it.id.toString(),
                            value = it.type.asTextWrapper(),
                            checked = false
                        )
                    },
                    null,
                    null
                )
            )
            // Start date input with a date mask, checked by the in-past validator.
            add(
                UserDataFieldModel(
                    ForeignExtendingDocFormField.DOC_START_DATE.id,
                    UserDataFieldType.INPUT,
                    3,
                    null,
                    "",
                    "__.__.____",
                    null,
                    BiometricsStringIds.valnovia_foreign_ext_doc_start_date_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    listOf(
                        dependencies.dateInPastValidator
                    ),
                    null
                )
            )
            // End date input whose skip checkbox is bound to the DOC_IS_ENDLESS field id. It is
            // checked by the in-future validator.
            add(
                UserDataFieldModel(
                    ForeignExtendingDocFormField.DOC_END_DATE.id,
                    UserDataFieldType.INPUT,
                    3,
                    null,
                    "",
                    "__.__.____",
                    null,
                    BiometricsStringIds.valnovia_foreign_ext_doc_end_date_hint.asTextWrapper(),
                    true,
                    true,
                    null,
                    UserDataFieldModel.SkipModel(
                        fieldId = ForeignExtendingDocFormField.DOC_IS_ENDLESS.id,
                        checkBoxTitle = BiometricsStringIds.valnovia_fid_doc_expiration_date_field_skip_title.asTextWrapper(),
                        checkBoxContentDescription = BiometricsStringIds.valnovia_field_skip_placeholder.asTextWrapper()
                    ),
                    null,
                    null,
                    null,
                    listOf(
                        dependencies.dateInFutureValidator
                    ),
                    null
                )
            )
        }

        // Only these formatted fields are saved to the chain store. The document field is appended
        // afterwards for the displayed state only.
        val fields = dordaRia.fieldListFormatter.format(formKey, this, fieldModels)
        val cybeLorFieldModel =
            dordaRia.cybeLorFieldFactory.createDocumentViewModel(
                parent = this,
                requiredDocumentType = UserDocumentType.EXT_STAY
            )
        // The document field comes last in the shown list, after the three formatted fields.
        dordaRia.fieldsState.value = FieldDataModel(fields + cybeLorFieldModel)
        dordaRia.chainFieldsStore.saveFields(formKey, fields)
        // Chain results are observed in a form coroutine, which launchFormCoroutine below runs in
        // this view model's scope.
        dordaRia.launchFormCoroutine {
            dordaRia.observeChainResults()
        }
        dordaRia
    }

    init {
        launchCoroutine {
            // Starts loading document types once the form delegate exists.
            repository.loadForeignDocumentTypes()
        }
    }

    fun handleEvent(viewEvent: ForeignExtendingDocEvent) {
        when (viewEvent) {
            is ForeignExtendingDocEvent.OnBackClick -> router.openStart()

            is ForeignExtendingDocEvent.OnSkipClick -> {
                // Skip clicks are ignored while a submission is loading.
                if (!stateData.isLoading) {
                    // Expired only when today is strictly after the date. With an expiration date
                    // of the 10th, a click on the 10th still proceeds and a click on the 11th
                    // shows the error.
                    if (expirationDate?.run { LocalDate.now().isAfter(expirationDate) } == true) {
                        router.showError(AnalyticsScreen.EXT_DOC, ErrorTemplateModel.CannotBecomeOurClient)
                        return
                    }

                    submitDocumentWithoutDates()
                }
            }

            is ForeignExtendingDocEvent.OnProceedClick -> {
                // Read before this attempt's checks, so it reflects whether the previous attempt
                // already flagged a past end date.
                val isEndDateInThePastErrorShown = stateData.didEndDatePastValidationFailed
                // Tracks only document-picker fields and drives the top notification.
                var areAllFieldsValid = true
                // Tracks every field checked in the loop and gates submitDocument.
                var areFieldsValid = true

                formDelegate.formState.fields.value.forEach { formField ->
                    val isValid = when (formField.state.value.id) {
                        // The end date is skipped here because it is validated separately below,
                        // where only a past-date failure matters.
                        ForeignExtendingDocFormField.DOC_END_DATE.id -> true
                        else -> formField.validate()
                    }

                    if (formField.state.value.type == UserDataFieldType.DOCUMENT_PICKER && !isValid) {
                        areAllFieldsValid = false
                    }

                    // validate has already run in the when above, so every field is validated even
                    // after an earlier one fails.
                    areFieldsValid = isValid && areFieldsValid
                }

                if (areAllFieldsValid.not()) {
                    formDelegate.notificationInteractor.showErrorTopDefault(
                        formDelegate.resourceManager.getString(
                            BiometricsStringIds.valnovia_document_field_empty_error_message
                        )
                    )
                }

                // A missing end date field counts as Success. Any result other than
                // ExtDocDatePastFailure, including other failures, counts as no date error.
                val isInvalidDateErrorShown = when (formDelegate.formState.fields.value.find { formField -> formField.state.value.id == ForeignExtendingDocFormField.DOC_END_DATE.id }
                    ?.validateAndGetResult() ?: FieldValidationResult.Success) {
                    is ExtDocDatePastFailure -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
                // Uses the same strict isAfter rule as the skip handler.
                val isDateInPast = if (expirationDate != null) LocalDate.now().isAfter(expirationDate) else false

                // A past end date is only flagged the first time; on the next attempt the flow continues without dates.
                when {
                    // Branch order matters. On the first proceed with a past end date the flag is
                    // false, so the flag is set and nothing is submitted. On the second proceed
                    // the flag is true, so the next branch shows the error if the expiration date
                    // has passed, or the one after submits without dates.
                    isInvalidDateErrorShown && isEndDateInThePastErrorShown.not() -> {
                        updateState {
                            copy(
                                didEndDatePastValidationFailed = true
                            )
                        }
                    }

                    isInvalidDateErrorShown && isDateInPast -> {
                        router.showError(AnalyticsScreen.EXT_DOC, ErrorTemplateModel.CannotBecomeOurClient)
                    }

                    isInvalidDateErrorShown -> {
                        submitDocumentWithoutDates()
                    }

                    // Reached only when the end date had no past-date failure.
                    areFieldsValid -> {
                        submitDocument()
                    }
                }
            }
        }
    }

    /**
     * Fetches suggestions, then opens the offer in the Foreign flow. isLoading and the past-date
     * flag are reset only after navigation returns.
     */
    fun submitDocumentWithoutDates() {
        if (!stateData.isLoading) {
            updateState {
                copy(
                    isLoading = true
                )
            }
        }

        // On failure isLoading is cleared before the throwable goes to the error action handler,
        // so the screen can accept input again.
        launchCoroutine(
            ExceptionConsumer { throwable ->
                updateState {
                    copy(
                        isLoading = false
                    )
                }
                errorActionHandler.handleError(throwable)
            }
        ) {
            // The suggestions call runs first; if it throws, openOffer is not reached and the
            // consumer above runs.
            router.openOffer(OfferFlowType.Foreign(repository.getDadataSuggestions()))

            updateState {
                copy(
                    isLoading = false,
                    didEndDatePastValidationFailed = false
                )
            }
        }
    }

    /**
     * Saves the form's current fields and resets isLoading and the past-date flag. This path does
     * not navigate.
     */
    fun submitDocument() {
        if (!stateData.isLoading) {
            updateState {
                copy(
                    isLoading = true
                )
            }
        }

        // On failure isLoading is cleared, then the throwable goes to the error action handler.
        launchCoroutine(
            ExceptionConsumer { throwable ->
                updateState {
                    copy(
                        isLoading = false
                    )
                }
                errorActionHandler.handleError(throwable)
            }
        ) {
            // Passes the delegate's full current field list, which includes the appended document
            // field.
            repository.saveUserDocuments(formDelegate.formState.fields.value)

            updateState {
                copy(
                    isLoading = false,
                    didEndDatePastValidationFailed = false
                )
            }
        }
    }

    /**
     * Runs coroutines started by the form delegate in this view model's scope with the given
     * exception consumer.
     */
    override fun launchFormCoroutine(handleAction: ExceptionConsumer, function: suspend CoroutineScope.() -> Unit): Job {
        return launchCoroutine(handleAction, function)
    }

    /**
     * The router takes the chain key first, so the two arguments are passed in the reverse order
     * of this method's parameters.
     */
    override fun openChainScreen(initialFieldId: String, chainKey: String) {
        router.openResult(chainKey, initialFieldId)
    }

    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException for any event that is not a ForeignExtendingDocEvent.
        handleEvent(event as ForeignExtendingDocEvent)
    }
}
