/*
 * Runs the templates list screen from a single TemplatesState, which each change replaces with
 * updateState copies. The init block shows a loading placeholder and starts loading the templates,
 * the accruals count and the tooltip flag, and perform hands every view event to onEvent. Deletion
 * has two phases: removeTemplate hides the item and keeps the earlier list, and then either
 * confirmDeletion deletes it through the interactor or cancelDeletion restores the list.
 * Reordering snapshots the templates when it starts, applies moves to a mutable copy, and saves
 * the copy on finish only if the order changed.
 */
package app.templates.presenter

import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.AccrualsActions
import ru.telvoro.valvorio.AppActions
import ru.telvoro.valvorio.ConfigsActions
import ru.telvoro.valvorio.NorviTroActions
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.domain.interactor.TemplatesInteractor
import ru.telvoro.valvorio.domain.interactor.TemplatesTooltipUseCase
import ru.telvoro.valvorio.presentation.model.templates.FilterType
import ru.telvoro.valvorio.presentation.model.templates.TemplatesCommand
import ru.telvoro.valvorio.presentation.model.templates.TemplatesContentState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import ru.telvoro.valvorio.presentation.model.templates.TemplatesList
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.valvorio.presentation.navigation.Router
import timber.log.Timber

class TemplatesViewModel(
    val interactor: TemplatesInteractor,
    val router: Router,
    val appActions: AppActions,
    val accrualsActions: AccrualsActions,
    val norviTroActions: NorviTroActions,
    val templatesAggregationInteractor: TemplatesAggregationInteractor,
    val configsActions: ConfigsActions,
    val tooltipUseCase: TemplatesTooltipUseCase,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor
) : BaseViewModel() {

    /**
     * Starts at 0 and is read only when an accruals entry is built, so the entry shows whatever
     * value the field holds at that moment.
     */
    var accrualsCount: Int = 0
    /**
     * The coroutine saving the latest order; it is cancelled before a new save starts.
     */
    var reorderJob: Job? = null
    /**
     * Template already hidden from the list but not yet deleted through the interactor; a new
     * removal confirms the previous one first.
     */
    var pendingDeleteTemplate: TemplatesModel.TemplateModel? = null

    // List shown before a template was removed, used to undo the removal
    var listBeforeDeletion: TemplatesList = TemplatesList(emptyList())
    /**
     * Holds only the TemplateModel entries from reorder start, without the accruals or loading
     * items; compared with reorderedTemplates to skip saving an unchanged order.
     */
    var templatesBeforeReordering: List<TemplatesModel.TemplateModel> = emptyList()
    /**
     * Stays empty until the first move, then holds a copy of the snapshot that moves rearrange in
     * place.
     */
    var reorderedTemplates: MutableList<TemplatesModel.TemplateModel> = ArrayList()

    init {
        // The accruals entry goes first unless accruals are disabled, followed by the loading
        // placeholder until templates arrive.
        val list = if (configsActions.isAccrualsDisabled()) {
            TemplatesList(listOf(TemplatesModel.LoadingModel))
        } else {
            TemplatesList(listOf(TemplatesModel.AccrualsListModel(accrualsCount), TemplatesModel.LoadingModel))
        }
        updateState(
            TemplatesState(
                list,
                TemplatesContentState.Loading,
                configsActions.isReorderingAvailable()
            )
        )
        loadData()
        // Loading the tooltip flag runs in its own coroutine, so it does not wait for the
        // templates.
        launchCoroutine { loadTooltipState() }
    }

    private suspend fun openTemplate(templateId: TemplateIdByOperationTypeId, templateName: String) {
        // An unavailable template opens the template screen rather than its operation.
        if (!interactor.isTemplateAvailable(templateId)) {
            router.openTemplateScreen(templateId)
            return
        }
        val id = templateId.id
        // Templates with non-numeric ids are opened by the flow of their operation type
        if (id.any { !it.isDigit() }) {
            val operationType = OperationType.getById(templateId.operationTypeId)
            // The when has no else, so an operation type that matches no branch opens nothing. A3
            // mobile payment is checked first and takes precedence over the later checks.
            when {
                operationType == OperationType.A3_MOBILE_PAYMENT -> router.openTransferConfirmation(id, templateName)
                operationType.isC2C() -> router.openRepeatTransfer(
                    PrileTraSource.Repeat.TemplateList(
                        requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(id),
                        operationSubtype = TransactionOperationSubtype.getByName(operationType.name)
                    )
                )
                operationType.isForNewRubleTransferFlow() -> router.openRubleTransfer(id)
                operationType.isA3() -> router.openTemplateDetails(id)
            }
            return
        }
        // A numeric id such as "123" loads the full template data, and the operation opens with
        // it.
        val templateData = interactor.getTemplateData(templateId)
        appActions.openOperation(templateId.operationTypeId, templateData.operationData)
    }

    private suspend fun loadTooltipState() {
        val showTooltip = tooltipUseCase.shouldShowReorderTooltip()
        // The cast relies on the TemplatesState set in init.
        updateState { (it as TemplatesState).copy(showReorderTooltip = showTooltip) }
    }

    private suspend fun syncNorviTro() {
        // The widget updates only after the refresh completes and is skipped if the refresh
        // throws.
        interactor.refreshTemplates()
        norviTroActions.updateWidget()
    }

    fun confirmDeletion() {
        // The local copy keeps the template for the coroutine after the field is cleared below.
        val template = pendingDeleteTemplate
        if (template != null) {
            // If deletion fails, the list from before the removal is shown again.
            launchCoroutine(ConsumerForAll { updateState { (it as TemplatesState).copy(list = listBeforeDeletion) } }) {
                interactor.deleteTemplate(template.templateId)
            }
            // Cleared right away rather than when the delete finishes, so another removal does not
            // confirm this template twice.
            pendingDeleteTemplate = null
        }
    }

    /**
     * For example, a count of 3 with two templates gives [Accruals(3), t1, t2], or just [t1, t2]
     * when accruals are disabled.
     */
    fun withAccrualsModel(list: List<TemplatesModel>): TemplatesList =
        TemplatesList(
            buildList {
                if (!configsActions.isAccrualsDisabled()) {
                    add(TemplatesModel.AccrualsListModel(accrualsCount))
                }
                addAll(list)
            }
        )

    fun loadData() {
        if (!configsActions.isAccrualsDisabled()) {
            // A failed accruals count is ignored and the previous count stays.
            launchCoroutine(ConsumerForAll { }) {
                accrualsCount = accrualsActions.getAccrualsCount()
            }
        }
        // The two coroutines run independently; only a failure to load templates moves the screen
        // to its Error state.
        launchCoroutine(ConsumerForAll { updateState { (it as TemplatesState).copy(contentState = TemplatesContentState.Error) } }) {
            val templates = interactor.getTemplates()
            updateState {
                (it as TemplatesState).copy(
                    list = withAccrualsModel(templates),
                    contentState = TemplatesContentState.Content
                )
            }
        }
    }

    fun removeTemplate(template: TemplatesModel.TemplateModel) {
        interactor.onTemplateRemoveClick()
        // Keeps at most one pending deletion by deleting the earlier one before this one is
        // staged.
        if (pendingDeleteTemplate != null) {
            confirmDeletion()
        }
        pendingDeleteTemplate = template
        val templateId = template.templateId
        // The state may still be null or not show content, and then nothing is hidden.
        val currentState = state().value as TemplatesState?
        if (currentState?.contentState !is TemplatesContentState.Content) {
            Timber.e("Unexpected content state: ${currentState?.contentState}")
            return
        }
        // Saved so cancelDeletion or a failed delete can bring the item back.
        listBeforeDeletion = currentState.list
        // Every entry whose id equals the template's id is dropped, accruals and loading entries
        // included if their ids match.
        val list = currentState.list.list.filter { it.id != templateId.id }
        updateState { (it as TemplatesState).copy(list = TemplatesList(list)) }
        // The snackbar leads to DeleteTemplate (confirm) or CancelTemplateDeletion (undo).
        commands.send(TemplatesCommand.ShowDeleteSnackbar)
    }

    fun onEvent(viewEvent: TemplatesEvent) {
        when (viewEvent) {
            is TemplatesEvent.RefreshTemplatesClick -> loadData()
            is TemplatesEvent.BackClick -> {
                // The screen closes only after the templates refresh and widget update succeed; on
                // failure it stays and shows the list from before the last removal.
                launchCoroutine(ConsumerForAll { updateState { (it as TemplatesState).copy(list = listBeforeDeletion) } }) {
                    syncNorviTro()
                    router.goBack()
                }
            }
            is TemplatesEvent.AccrualsClick -> accrualsActions.openAccruals()
            is TemplatesEvent.RemoveTemplateClick -> removeTemplate(viewEvent.template)
            is TemplatesEvent.EditTemplateClick -> {
                val template = viewEvent.template
                router.openTemplateError(template.templateId.id, template.name)
            }
            is TemplatesEvent.DeleteTemplate -> confirmDeletion()
            is TemplatesEvent.CancelTemplateDeletion -> cancelDeletion()
            is TemplatesEvent.TemplateClick -> {
                val template = viewEvent.template
                // Templates whose id is not a TemplateIdByOperationTypeId are ignored on click.
                launchCoroutine {
                    (template.templateId as? TemplateIdByOperationTypeId)?.let { openTemplate(it, template.name) }
                }
            }
            is TemplatesEvent.StartReorderingClick -> {
                val currentState = state().value as TemplatesState?
                if (currentState?.contentState is TemplatesContentState.Content) {
                    // The snapshot is taken only while content is shown, so reordering cannot
                    // start during loading or error.
                    templatesBeforeReordering = (stateData as TemplatesState).list.list
                        .filterIsInstance<TemplatesModel.TemplateModel>()
                    updateState { (it as TemplatesState).copy(isReordering = true) }
                }
            }
            is TemplatesEvent.FinishReorderingClick -> {
                // With no moves, or with moves that restore the starting order (A over B, then B
                // over A), the screen leaves reordering mode without saving.
                if (reorderedTemplates.isEmpty() || reorderedTemplates == templatesBeforeReordering) {
                    updateState { (it as TemplatesState).copy(isReordering = false) }
                    templatesBeforeReordering = emptyList()
                    reorderedTemplates = ArrayList()
                    return
                }
                val currentState = state().value as TemplatesState?
                if (currentState?.contentState is TemplatesContentState.Content) {
                    // The list is captured before launch because the fields are reset only after
                    // the save succeeds.
                    val templates = reorderedTemplates
                    reorderJob?.cancel()
                    // On failure only the reordering mode ends; the snapshot and moved list are
                    // kept.
                    reorderJob = launchCoroutine(ConsumerForAll { updateState { (it as TemplatesState).copy(isReordering = false) } }) {
                        interactor.saveTemplatesOrder(templates)
                        templatesBeforeReordering = emptyList()
                        reorderedTemplates = ArrayList()
                        updateState { (it as TemplatesState).copy(isReordering = false) }
                    }
                }
            }
            is TemplatesEvent.TemplateMove -> {
                val templateModelId = viewEvent.templateModelId
                val targetTemplateModelId = viewEvent.targetTemplateModelId
                // The first move starts from a copy of the snapshot.
                if (reorderedTemplates.isEmpty()) {
                    reorderedTemplates = templatesBeforeReordering.toMutableList()
                }
                // A move of an unknown template is ignored.
                val moved = reorderedTemplates.withIndex().firstOrNull { it.value.id == templateModelId } ?: return
                val target = reorderedTemplates.withIndex().firstOrNull { it.value.id == targetTemplateModelId }
                // In [A,B,C], moving A (index 0) onto C (index 2) removes C and inserts it at 0,
                // which gives [C,A,B].
                if (target != null) {
                    // The target template takes the place of the moved one
                    reorderedTemplates.add(moved.index, reorderedTemplates.removeAt(target.index))
                }
            }
            is TemplatesEvent.ReorderTemplatesTooltipShown -> tooltipUseCase.onReorderTooltipShown()
            is TemplatesEvent.ReorderTemplatesTooltipDismissed -> {
                // Dismissing only hides the tooltip on screen; the shown event above is what goes
                // to the use case.
                updateState { (it as TemplatesState).copy(showReorderTooltip = false) }
            }
            is TemplatesEvent.FilterClick -> {
                val filter = viewEvent.filter
                updateState { (it as TemplatesState).copy(filterState = it.filterState.copy(selected = filter)) }
            }
            TemplatesEvent.AddFromHistoryClick -> {
                // ALL opens manual transactions and AUTO_TRANSFERS opens automatic ones; the when
                // must cover every FilterType because it is used as a value.
                val type = when ((stateData as TemplatesState).filterState.selected) {
                    FilterType.ALL -> TortaniaTransactionsType.MANUAL
                    FilterType.AUTO_TRANSFERS -> TortaniaTransactionsType.AUTOMATIC
                }
                router.openTortaniaTransactions(type, true)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a TemplatesEvent throws ClassCastException here.
        onEvent(event as TemplatesEvent)
    }

    fun cancelDeletion() {
        pendingDeleteTemplate = null
        // After a restore the saved list is emptied, so a second cancel changes nothing.
        if (listBeforeDeletion.list.isNotEmpty()) {
            updateState { (it as TemplatesState).copy(list = listBeforeDeletion) }
            listBeforeDeletion = TemplatesList(emptyList())
        }
    }
}
