/*
 * Drives the templates widget: it renders repository data into TemplatesState and turns view
 * events into navigation, refresh, suggestion, tooltip and reorder actions. Async work goes to
 * small helper classes that read and write its public fields. On construction it retries transfer
 * actions and renders the current snapshot synchronously. It then starts observing the templates
 * flow and checking WelviTro.
 */
package templates.widget.viewmodel

import android.os.Bundle
import app.cardflow.MultiActionSuspendLambda
import app.continuations.ErrorFilterConsumer
import app.factory6.IndexedProvider
import kotlinx.coroutines.Job
import mapping.TemplatesResourceProvider
import templates.navigation2.TemplatesRouter
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.norvitro.TransfersActions
import ru.telvoro.norvitro.domain.entity.TemplatesData
import ru.telvoro.norvitro.domain.interactor.WelviTroInteractor
import ru.telvoro.norvitro.domain.interactor.SuggestionInteractor
import ru.telvoro.norvitro.domain.interactor.TooltipInteractor
import ru.telvoro.norvitro.domain.repo.TemplatesRepository
import ru.telvoro.norvitro.infrastructure.analytics.CymeVioEventHandler
import ru.telvoro.norvitro.presentation.model.TemplateModel
import ru.telvoro.norvitro.presentation.model.TemplateModelId
import ru.telvoro.norvitro.presentation.model.TemplateModelSquircleType
import ru.telvoro.norvitro.presentation.model.TemplatesEvent
import ru.telvoro.norvitro.presentation.model.TemplatesState
import ru.telvoro.norvitro.presentation.ui.fragment.TemplateNotActiveFragment
import kotlin.NoWhenBranchMatchedException

class TemplatesViewModel(
    val repository: TemplatesRepository,
    val mapper: TemplatesResourceProvider,
    val router: TemplatesRouter,
    val onClear: IndexedProvider,
    val suggestionInteractor: SuggestionInteractor,
    val tooltipInteractor: TooltipInteractor,
    val welviTroInteractor: WelviTroInteractor,
    val transfersActions: TransfersActions,
    val analyticsEventHandler: CymeVioEventHandler,
    val hideAutomatic: Boolean,
    val isActivationFlow: Boolean,
) : BaseViewModel<TemplatesState, CoreViewEvent>() {

    /**
     * Holds the latest reorder save, so a new reorder can cancel an older one that is still
     * running.
     */
    var reorderJob: Job? = null
    /**
     * Set by TemplatesDataObserver on the first non-loading emission; non-null means the
     * suggestion check has been started.
     */
    var templatesJob: Job? = null

    /**
     * Four skeleton rows appended to the list while data is loading.
     */
    private val loadingPlaceholders = listOf(
        TemplateModel.TemplateSkeletonModel,
        TemplateModel.TemplateSkeletonModel,
        TemplateModel.TemplateSkeletonModel,
        TemplateModel.TemplateSkeletonModel
    )

    init {
        transfersActions.retry()
        // Renders the current snapshot before the flow is collected, so state has a value from
        // construction onward.
        renderNewState(repository.getTemplatesData())
        // Failures of the flow collection go to kind 1, which sends TemplatesLoadError.
        launchCoroutine(TemplatesErrorHandler(this, 1)) {
            TemplatesDataObserver(this@TemplatesViewModel).observe(this)
        }
        launchCoroutine(ErrorFilterConsumer(23)) { CheckWelviTroLambda(this@TemplatesViewModel).invoke() }
    }

    /**
     * Kind 2 handler for reorder saves, so their failures show the reordering-error message rather
     * than TemplatesLoadError.
     */
    private val errorConsumer = TemplatesErrorHandler(this, 2)

    /**
     * Casts every event to TemplatesEvent; any other CoreViewEvent type throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as TemplatesEvent)

    fun handleViewEvent(viewEvent: TemplatesEvent) {
        // Object events are matched by equality and data events by type; an event matching no
        // branch throws NoWhenBranchMatchedException.
        when {
            viewEvent == TemplatesEvent.AllTemplatesClicked -> {
                analyticsEventHandler.trackWidgetShown()
                router.openAllTemplates()
            }

            viewEvent is TemplatesEvent.TemplateClicked -> {
                with(viewEvent.templateModel) {
                    // Only icon-URL squircles supply a URL; other squircle types pass null to the
                    // openers.
                    val iconUrl = (squircle as? TemplateModelSquircleType.IconUrl)?.url
                    when (id) {
                        TemplateModelId.Bills -> {
                            router.accrualsActions.openBills()
                        }

                        TemplateModelId.AddFromHistory -> {
                            analyticsEventHandler.trackWidgetClosed()
                            router.templatesV2Actions.openAddFromHistory()
                        }

                        is TemplateModelId.Template -> {
                            with(id) {
                                router.templatesV2Actions.openTemplate(typeId, templateId, iconUrl)
                            }
                        }

                        is TemplateModelId.TemplateV2 -> {
                            with(id) {
                                // An inactive template opens activation when isActivationFlow is
                                // set. Otherwise a bottom sheet gets the status cause, or an empty
                                // string when it is null.
                                if (status.isActive) {
                                    router.templatesV2Actions.openTemplateV2(
                                        templateId,
                                        operationSubtype,
                                        iconUrl,
                                        name,
                                        isAutomatic
                                    )
                                } else if (isActivationFlow) {
                                    router.templatesV2Actions.openActivation(
                                        templateId,
                                        operationSubtype,
                                    )
                                } else {
                                    val message = status.cause.orEmpty()
                                    val fragment = TemplateNotActiveFragment()
                                    fragment.arguments = Bundle().apply {
                                        putSerializable("ARG_MESSAGE", message)
                                        putSerializable("ARG_TEMPLATE_ID", templateId)
                                    }
                                    router.coreRouter.showBottomDialog(fragment, BottomDialogParams())
                                }
                            }
                        }
                    }
                }
            }

            viewEvent == TemplatesEvent.ForceRefresh -> {
                // ForceRefresh and ScreenRestart launch the same lambda and differ only in the
                // boolean flag, true here. Failures send TemplatesLoadError through kind 0.
                launchCoroutine(
                    TemplatesErrorHandler(this, 0),
                    MultiActionSuspendLambda(this, true, null, 22)
                )
            }

            viewEvent == TemplatesEvent.ScreenRestart -> {
                launchCoroutine(
                    TemplatesErrorHandler(this, 0),
                    MultiActionSuspendLambda(this, false, null, 22)
                )
            }

            // Unlike scrolling, this clears only the interactor's suggestions and leaves the
            // suggestion in state.
            viewEvent == TemplatesEvent.CloseSuggestClick -> suggestionInteractor.clearSuggestions()
            viewEvent == TemplatesEvent.TemplatesScrolled -> {
                // Acts only while a suggestion is shown; scrolls with no suggestion do nothing.
                if (stateData.suggestion != null) {
                    updateState { copy(suggestion = null) }
                    suggestionInteractor.clearSuggestions()
                }
            }

            viewEvent is TemplatesEvent.TemplatesReordered -> {
                val reorderedTemplates = viewEvent.reorderedTemplates
                // Cancelling first means that three quick reorders leave at most the third save
                // still running.
                reorderJob?.cancel()
                reorderJob = launchCoroutine(errorConsumer) {
                    LoadTemplatesLambda(this@TemplatesViewModel, reorderedTemplates).invoke()
                }
            }

            // TooltipShowed records the dismissal in the interactor, while TooltipDismissed only
            // hides the tooltip in state.
            viewEvent == TemplatesEvent.TooltipShowed -> tooltipInteractor.dismissTooltip()
            viewEvent == TemplatesEvent.TooltipDismissed -> updateState { copy(showTooltip = false) }
            viewEvent is TemplatesEvent.UnblockMoneyCalroRiaClicked -> {
                router.tordeFenWelviTroActions.unblockMoneySuggest()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun renderNewState(templatesData: TemplatesData) {
        // Maps domain templates to UI models before adjusting the list; for example, two templates
        // while loading become six items: two real plus four skeletons.
        var templates = templatesData.templates.map(mapper::map)

        // Skeleton items are appended while the data is still loading
        if (templatesData.isLoading) {
            templates = templates + loadingPlaceholders
        }

        // Automatic template items are hidden only after loading ends and only when hideAutomatic
        // is set; other item types are kept.
        if (!templatesData.isLoading && hideAutomatic) {
            templates = templates.filter { !(it is TemplateModel.TemplateItemModel && it.isAutomatic) }
        }

        // When state exists it is copied, keeping the suggestion and tooltip fields; the first
        // render creates a new TemplatesState with only templates set.
        if (state.hasValue()) {
            updateState { copy(templates = templates) }
        } else {
            updateState(TemplatesState(templates = templates))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs the onClear callback after the base cleanup.
        onClear.invoke()
    }
}
