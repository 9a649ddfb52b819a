/*
 * Drives a screen that collects one or more tax residence forms, each a BelriRioFormViewModelImpl
 * built with this view model as its delegate and kept in FenbeLiaState as a StableList. The first
 * list gets an extra leading form when the repository yields an access token. Proceed validates
 * every form, rejects repeated or US countries, then uploads the collected payloads and opens the
 * offer flow with the returned id. A Retry action carrying this screen's key repeats that upload,
 * and the forms call back through the delegate overrides to launch coroutines and open chain
 * screens.
 */
package fenbelia.presentation

import app.analytics13.AnalyticsScreen
import app.analytics2.DependencyHolder
import app.biometrics.auth.BiometricsStringIds
import app.country.LogTag
import app.notifications.core.showErrorTopDefault
import extensions.orNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import collections.StableList
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaEvent
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.valnovia.presentation.model.fenbelia.form.BelriRioFormField
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.notification.NotificationInteractor
import belririo.BelriRioFormViewModelImpl

class FenbeLiaViewModel(
    internal val router: Router,
    internal val idGenerator: LogTag,
    private val resourceManager: ResourceManager,
    private val repository: ValnoViaRepository,
    private val notificationInteractor: NotificationInteractor,
    private val belriRioFormFactory: DependencyHolder,
    private val errorActionHandlerInteractor: ErrorActionHandlerInteractor
) : BaseViewModel<FenbeLiaState, FenbeLiaEvent>(), ViewModelDelegate {

    /**
     * The key is generated on first read and then stays fixed for this view model's lifetime; the
     * retry collector compares each incoming action against it.
     */
    private val lazyDelegate = lazy {
        idGenerator.generateId()
    }

    /**
     * Computed once at construction. It is true when orNull gives a non-null token, and it decides
     * whether the first list starts with the form built with true.
     */
    internal val hasPrimaryResidence = repository.getAccessToken().orNull() != null

    init {
        val taxResidences = mutableListOf<BelriRioFormViewModel>()
        if (hasPrimaryResidence) {
            taxResidences.add(
                BelriRioFormViewModelImpl(
                    belriRioFormFactory.repository,
                    belriRioFormFactory.idGenerator,
                    this,
                    belriRioFormFactory.fieldMapper,
                    true,
                    belriRioFormFactory.fieldStore,
                    belriRioFormFactory.fieldValidator
                )
            )
        }

        // This form is appended in every case, so the state starts with one form, or with two when
        // hasPrimaryResidence is set.
        taxResidences.add(
            BelriRioFormViewModelImpl(
                belriRioFormFactory.repository,
                belriRioFormFactory.idGenerator,
                this,
                belriRioFormFactory.fieldMapper,
                false,
                belriRioFormFactory.fieldStore,
                belriRioFormFactory.fieldValidator
            )
        )

        updateState(FenbeLiaState(false, false, StableList(taxResidences)))

        launchCoroutine {
            // A retry from the error screen re-submits the residences when it carries this screen's key
            errorActionHandlerInteractor.observeErrorAction()
                .filterIsInstance<ErrorTemplateAction.Retry>()
                .collect { action ->
                    if (action.handleKey == lazyDelegate.value) {
                        // isLoading goes true before the upload starts. The ExceptionConsumer
                        // resets it if the upload throws; otherwise the final step resets it after
                        // navigation.
                        updateState { it.copy(isLoading = true) }
                        launchCoroutine(ExceptionConsumer { updateState { state -> state.copy(isLoading = false) } }) {
                            // Payloads are rebuilt from the state as it is when the retry arrives,
                            // so any edits made since the first attempt are sent.
                            repository.uploadPhotos((stateData.taxResidences.map { it.produceResult() })).let {
                                router.openOffer(OfferFlowType.TaxableForm(requestId = it))
                            }
                            updateState { it.copy(isLoading = false) }
                        }
                    }
                }
        }
    }

    fun handleViewEvent(viewEvent: FenbeLiaEvent) {
        when (viewEvent) {
            is FenbeLiaEvent.OnProceedClick -> {
                // all stops at the first invalid form, so the forms after it are not validated in
                // that pass. If any form is invalid, the click does nothing further.
                if (stateData.taxResidences.all { it.validate() }) {
                    val payloads =
                        stateData.taxResidences.map { viewModel -> viewModel.produceResult() }
                    // For example, countries A, A, B group into A→2 and B→1, so the result is
                    // true. Two forms with no country value also make a group of two.
                    val hasDuplicates =
                        payloads.map { it[BelriRioFormField.COUNTRY.getId()] }
                            .groupBy { it }
                            .any { it.value.count() > 1 }
                    if (hasDuplicates) {
                        showErrorTopDefault(
                            notificationInteractor,
                            message = resourceManager.getString(BiometricsStringIds.valnovia_specify_tax_residences_same_country_error_message)
                        )
                        return
                    }
                    // If any form's country entry equals "US", the user is sent to the error
                    // screen and nothing is uploaded.
                    val usaSelected =
                        stateData.taxResidences.map { viewModel -> viewModel.produceResult() }
                            .map { it[BelriRioFormField.COUNTRY.getId()] }
                            .any { it == "US" }
                    if (usaSelected) {
                        router.showError(
                            AnalyticsScreen.SPECIFY_TAX_RESIDENCE,
                            ErrorTemplateModel.UsaDocumentsRequired
                        )
                        return
                    }
                    updateState { it.copy(isLoading = true) }
                    // This follows the same loading pattern as the retry path: the handler clears
                    // isLoading on failure, and the last step clears it on success.
                    launchCoroutine(ExceptionConsumer { updateState { state -> state.copy(isLoading = false) } }) {
                        repository.uploadPhotos((stateData.taxResidences.map { it.produceResult() })).let {
                            router.openOffer(OfferFlowType.TaxableForm(requestId = it))
                        }
                        updateState { it.copy(isLoading = false) }
                    }
                }
            }

            is FenbeLiaEvent.OnAddResidenceClick -> {
                // New forms are always built with false, like the trailing first form, and are
                // appended at the end of the list.
                val newResidence = BelriRioFormViewModelImpl(
                    belriRioFormFactory.repository,
                    belriRioFormFactory.idGenerator,
                    this,
                    belriRioFormFactory.fieldMapper,
                    false,
                    belriRioFormFactory.fieldStore,
                    belriRioFormFactory.fieldValidator
                )
                val updatedList = stateData.taxResidences.toMutableList()
                updatedList.add(newResidence)
                val updatedResidences = StableList(updatedList)
                updateState { it.copy(taxResidences = updatedResidences) }
            }

            is FenbeLiaEvent.OnRemoveResidenceClick -> {
                // When exactly one form remains, the list is left as it is. Otherwise the entry at
                // index 0 is always removed, not a chosen one.
                if (stateData.taxResidences.size != 1) {
                    updateState {
                        val updatedList = it.taxResidences.toMutableList()
                        updatedList.removeAt(0)
                        it.copy(taxResidences = StableList(updatedList))
                    }
                }
            }
        }
    }

    /**
     * The forms hold this view model as their delegate, so their work runs in its coroutine scope
     * with the exception handling the caller supplies.
     */
    override fun launchFormCoroutine(
        handleAction: ExceptionConsumer,
        function: suspend CoroutineScope.() -> Unit
    ): Job {
        return launchCoroutine(handleAction, function)
    }

    /**
     * Forwards a form's request to the router, passing both ids through unchanged.
     */
    override fun openChainScreen(initialFieldId: String, chainKey: String) {
        router.openResult(chainKey = chainKey, initialFieldId = initialFieldId)
    }

    /**
     * This delegate entry point routes events to the same handler the view uses.
     */
    override fun perform(event: FenbeLiaEvent) {
        handleViewEvent(event)
    }
}
