/*
 * Drives a one-screen form. Input components from requisites become display models, and form
 * elements such as tips are placed above or below them, with a transfer button at the bottom. The
 * flows started in init replace the stored requisites, form elements or button parameters, and
 * each then calls updateContent, which rebuilds the whole UnitedFormState from those fields. The
 * title and loading flows instead patch the current state in place. View events arrive through
 * perform and lead to router navigation, interactor coroutines or local edits such as hiding a
 * closed tip, which is remembered so later rebuilds keep it out.
 */
package forms.united

import androidx.lifecycle.viewModelScope
import app.converters.FormElementToUnitedModelMapper
import app.pattern.WildcardPatternFactory
import norviro.StringIds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import app.resources8.ViennaIconIds
import ui.transfers.res.StringResources
import ru.telvoro.lantato.AmplitudeActions
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.domain.interactor.UnitedFormInteractor
import ru.telvoro.lantato.presentation.model.united.UnitedFormInitialParamsEntity
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputform.NavigationStepsConfig
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formelement.FormElement
import ru.telvoro.businessmodel.inputform.formelement.FormElementPosition
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.lantato.presentation.viewmodel.united.ChipsItemClick
import ru.telvoro.lantato.presentation.viewmodel.united.CloseTipsButtonClick
import ru.telvoro.lantato.presentation.viewmodel.united.DisclaimerItemClick
import ru.telvoro.lantato.presentation.viewmodel.united.LinkItemClick
import ru.telvoro.lantato.presentation.viewmodel.united.ListItemClick

class UnitedFormViewModel(
        viewModelConfig: ViewModelHolder,
        private val router: Router,
        val resourceManager: ResourceManager,
        private val unitedFormModelMapper: FormElementToUnitedModelMapper,
        val norviRoInteractor: NorviRoInteractor,
        private val unitedFormInteractor: UnitedFormInteractor,
        private val amplitudeActions: AmplitudeActions,
        private val initialParamsEntity: UnitedFormInitialParamsEntity,
) : BaseViewModel(
        mutableLiveData = viewModelConfig.mutableLiveData,
        dispatcherProvider = viewModelConfig.dispatcherProvider,
) {

    /**
     * Replaced whenever observeFormState emits, and read by content building, list navigation,
     * validation and analytics.
     */
    var requisites: List<Requisite> = initialParamsEntity.requisites
    /**
     * Replaced by observeDetails. Top-positioned elements go above the fields, and BelowField
     * elements go right after the field whose id they name.
     */
    private var formElements: List<FormElement> = initialParamsEntity.formElements
    /**
     * Tips the user has closed. Nothing in this class removes entries, so a closed tip stays
     * hidden across every rebuild, even after formElements is replaced.
     */
    private val dismissedElements = arrayListOf<FormElement>()
    /**
     * Chooses the default button text and what a transfer click does; the shown code only reads
     * it.
     */
    private var formCompleted: Boolean = initialParamsEntity.isFormCompleted
    /**
     * Replaced by observeButtons. Supplies the custom button text and the flag that routes
     * transfer clicks to the interactor.
     */
    var screenParams = UnitedFormScreenParams(
            customTransferButtonText = initialParamsEntity.customTransferButtonText,
    )

    /**
     * State is built once from the initial params before any flow emits. Each flow is collected in
     * viewModelScope, so it stops when the ViewModel is cleared. An empty catch stops a flow's
     * error from reaching the scope, but that flow then emits nothing more.
     */
    init {
        updateContent()
        norviRoInteractor.observeClose()
                .onEach {
                    // Any emission closes the screen; the emitted value is ignored.
                    close()
                }
                .catch { }
                .launchIn(viewModelScope)

        norviRoInteractor.observeFormState()
                .onEach { formState ->
                    requisites = formState.requisites
                    // Rebuild so that new field values and the components of added or removed
                    // requisites show up.
                    updateContent()
                }
                .catch { }
                .launchIn(viewModelScope)

        // Each error event is a map from a form id to its message, passed to updateContent to fill
        // field errors and scroll to the first one.
        norviRoInteractor.getErrorEvents()
                .onEach { errorEvent ->
                    updateContent(errorEvent)
                }
                .catch { }
                .launchIn(viewModelScope)

        norviRoInteractor.observeTitle()
                .onEach {
                    // Changes only the button text. The next updateContent rebuilds the state and
                    // sets the text again from screenParams or the defaults.
                    updateState(stateData.copy(transferButtonText = it))
                }
                .catch { }
                .launchIn(viewModelScope)

        norviRoInteractor.observeButtons()
                .onEach {
                    // Stored before the rebuild so the new custom text and click-action flag take
                    // effect together.
                    screenParams = it
                    updateContent()
                }
                .catch { }
                .launchIn(viewModelScope)

        norviRoInteractor.observeDetails()
                .onEach {
                    formElements = it
                    updateContent()
                }
                .catch { }
                .launchIn(viewModelScope)

        // Appends or removes the loading row in the current content without a full rebuild. A
        // later updateContent builds content from scratch and does not keep this row.
        norviRoInteractor.observeLoading()
                .onEach { isLoading ->
                    val updatedContent = if (isLoading) {
                        stateData.content + UnitedFormModel.LoadingModel
                    } else {
                        stateData.content - UnitedFormModel.LoadingModel
                    }
                    updateState(stateData.copy(content = updatedContent))
                }
                .catch { }
                .launchIn(viewModelScope)
    }

    /**
     * Rebuilds the full screen state from formElements, requisites, screenParams and
     * formCompleted. errorsMap attaches messages to matching field ids. additionalModel, when not
     * null, is appended last and also picks the scroll target.
     */
    private fun updateContent(
            errorsMap: Map<String, String>? = null,
            additionalModel: UnitedFormModel? = null,
    ) {
        with(resourceManager) {
            // A title from the initial params wins; otherwise a string resource is used.
            val title = initialParamsEntity.title
                    ?: getString(StringIds.a2dform_united_title)
            // Dismissed tips are removed once here, so neither the top elements nor the
            // below-field elements show them.
            val visibleFormElements = formElements.filter {
                it !in dismissedElements
            }
            val newTopFormElements = visibleFormElements.filter {
                it.position == FormElementPosition.Top
            }.map {
                unitedFormModelMapper.toUnitedFormModel(it)
            }
            // Order is title, top elements, then each component of each requisite in list order,
            // each followed by its below-field elements. A null additionalModel is appended too
            // and removed later by filterNotNull.
            val updatedContent = mutableListOf<UnitedFormModel>().apply {
                add(UnitedFormModel.TitleModel(title))
                addAll(newTopFormElements)
                val inputForms = mutableListOf<InputForm>()
                // Components of all requisites are flattened, so a field id is looked up the same
                // way whichever requisite holds it.
                requisites.forEach {
                    inputForms.addAll(it.components)
                }
                inputForms.forEach { form ->
                    val fieldError = errorsMap?.get(form.id)
                    // Editable text fields get a trailing arrow icon, -1 means no icon
                    val model = when (val formModel = form.model) {
                        is FormModel.CheckBox -> UnitedFormModel.CheckboxModel(
                                form.title,
                                formModel.value ?: false,
                                form.id,
                                form.isEditable ?: true,
                        )
                        is FormModel.InputModel.Input -> UnitedFormModel.TextModel(
                                value = formModel.value,
                                title = form.title,
                                errorMessage = fieldError,
                                id = form.id,
                                mask = formModel.mask?.pattern?.let { WildcardPatternFactory.createMaskChain(it) },
                                iconRes = ViennaIconIds.vienna_icon_go_right.takeIf { form.isEditable == true } ?: -1,
                                isEditable = form.isEditable ?: true,
                        )
                        is FormModel.InputModel.Search -> UnitedFormModel.TextModel(
                                value = formModel.value,
                                title = form.title,
                                errorMessage = fieldError,
                                id = form.id,
                                mask = formModel.mask?.pattern?.let { WildcardPatternFactory.createMaskChain(it) },
                                iconRes = ViennaIconIds.vienna_icon_go_right.takeIf { form.isEditable == true } ?: -1,
                                isEditable = form.isEditable ?: true,
                        )
                        is FormModel.Selector -> UnitedFormModel.SelectorModel(
                                formModel.items.firstOrNull { it.value == formModel.value }?.title,
                                form.title,
                                fieldError,
                                form.id,
                                ViennaIconIds.vienna_icon_go_right.takeIf { form.isEditable != false } ?: -1,
                                form.isEditable ?: true,
                        )
                        is FormModel.Chips -> UnitedFormModel.ChipsModel(
                                form.id,
                                form.title,
                                formModel.items.map { ViennaChips.Chip(it.title) },
                                formModel.value,
                                form.isEditable ?: true,
                        )
                        is FormModel.InputModel.CustomSearch -> UnitedFormModel.TextModel(
                                value = formModel.value,
                                title = form.title,
                                errorMessage = fieldError,
                                id = form.id,
                                hint = form.hint,
                                iconRes = ViennaIconIds.vienna_icon_go_right.takeIf { form.isEditable == true } ?: -1,
                                isEditable = form.isEditable ?: true,
                        )
                    }

                    // Picks out elements anchored below this field. An element whose fieldId
                    // matches no component is never shown.
                    val bottomElements = visibleFormElements.filter {
                        (it.position as? FormElementPosition.BelowField)?.fieldId == form.id
                    }.map {
                        unitedFormModelMapper.toUnitedFormModel(it)
                    }

                    addAll(listOf(model) + bottomElements)
                }
            } + additionalModel

            // The divider above the button is hidden only when an ErrorModel is appended; loading
            // or no extra model keeps it visible.
            val isDividerVisible = additionalModel !is UnitedFormModel.ErrorModel
            // Priority: custom text from screenParams, then the amount action text if the form is
            // completed, otherwise the continue text.
            val customTransferButtonText = screenParams.customTransferButtonText
                    ?: getString(
                    if (formCompleted) {
                        StringResources.uitransfers_to_amount_action
                    } else {
                        StringIds.a2dform_united_continue
                    }
            )

            // The scroll indexes below are taken from the unfiltered list. This still works
            // because the only possible null is the trailing additionalModel.
            updateState(UnitedFormState(
                    transferButtonText = customTransferButtonText,
                    content = updatedContent.filterNotNull(),
                    isTransferButtonDividerVisible = isDividerVisible,
            ))

            when {
                // The loading row was appended last, so scrolling to the last index brings it into
                // view.
                additionalModel == UnitedFormModel.LoadingModel -> {
                    commands.enqueue(ScrollToPosition(updatedContent.lastIndex))
                }
                // Scrolls to the first TextModel with an error. Errors on selectors are not
                // searched, so if only selector errors exist, indexOfFirst returns -1.
                errorsMap != null && errorsMap.isNotEmpty() -> {
                    val errorIndex = updatedContent
                            .indexOfFirst { (it as? UnitedFormModel.TextModel)?.errorMessage != null }
                    commands.enqueue(ScrollToPosition(errorIndex))
                }
            }
        }
    }

    /**
     * Every event is cast to UnitedFormEvent. Any other CoreViewEvent fails the cast with a
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as UnitedFormEvent)
    }

    private fun handleViewEvent(viewEvent: UnitedFormEvent) {
        when (viewEvent) {
            // Order of checks: a custom click action wins over everything, then a completed form
            // finishes the flow and sends analytics, and otherwise the form is validated with
            // required fields checked.
            TransferButtonClick -> {
                if (screenParams.customTransferButtonClickAction) {
                    launchCoroutine {
                        norviRoInteractor.onCustomTransferButtonClick()
                    }
                } else if (formCompleted) {
                    launchCoroutine {
                        unitedFormInteractor.onCompleted()
                    }
                    sendSwiftAnalytics()
                } else {
                    // Captured before launch so validation runs on the requisites as they were at
                    // the click, even if observeFormState replaces the field before the coroutine
                    // runs.
                    val currentRequisites = requisites
                    launchCoroutine {
                        norviRoInteractor.validateForm(currentRequisites, checkRequired = true)
                    }
                }
            }
            CloseButtonClick -> {
                launchCoroutine {
                    unitedFormInteractor.onClosed()
                }
            }
            is ListItemClick -> {
                val id = viewEvent.id
                // Clicks do nothing on a non-editable form. A null isEditable on a component
                // counts as editable in all the counts below.
                if (initialParamsEntity.isEditable) {
                    // Example: requisite A has 2 editable components and B has 3 editable plus 1
                    // with isEditable false. totalCount is 5. Clicking B's second editable field
                    // gives requisiteIndex 1, before 2, currentIndex 1 and isFirst false.
                    val totalCount = requisites.sumOf { it.components.count { i -> i.isEditable != false } }
                    var requisiteIndex = DEFAULT_INDEX
                    for (requisite in requisites) {
                        for (form in requisite.components) {
                            if (form.id == id) {
                                val before = requisites.take(requisiteIndex).sumOf { it.components.count { i -> i.isEditable != false } }
                                // Position among this requisite's editable components. takeIf maps
                                // 0, and -1 for a clicked non-editable component, to null, so both
                                // end up as DEFAULT_INDEX.
                                val currentIndex: Int? = requisite.components.filter { it.isEditable != false }.indexOfFirst { it.id == form.id }.takeIf { it > 0 }
                                val setIndex = currentIndex ?: DEFAULT_INDEX
                                // isLast depends only on the requisite being the last one and the
                                // form being completed, not on where the field sits within the
                                // requisite.
                                val isLastElementInLastRequisite = formCompleted && requisiteIndex == requisites.lastIndex
                                val stepsConfig = NavigationStepsConfig(
                                        isFirst = before == DEFAULT_INDEX,
                                        isLast = isLastElementInLastRequisite,
                                        currentIndex = setIndex,
                                )
                                router.openInputForm(InputFormParams(
                                        requisiteIndex = requisiteIndex,
                                        components = requisite.components.filter { it.isEditable != false },
                                        stepsConfig = stepsConfig,
                                        formsCount = totalCount,
                                        before = before,
                                        isTitleVisible = initialParamsEntity.isFormTitleVisible,
                                ))
                                // Stops at the first component with the clicked id. An id that
                                // matches nothing opens no screen.
                                return
                            }
                        }
                        requisiteIndex++
                    }
                }
            }
            is RepeatClickEvent -> {
                // The requisite index comes from the event as is.
                launchCoroutine {
                    unitedFormInteractor.onRepeatableRequisiteClick(viewEvent.requisiteIndex)
                }
            }
            is ChipsItemClick -> {
                // The chip list is read from the displayed state, not from requisites, so the
                // lookup needs a ChipsModel with this id in the current content.
                val requisiteChipsModel = stateData.content.firstOrNull {
                    it is UnitedFormModel.ChipsModel && it.id == viewEvent.id
                } as UnitedFormModel.ChipsModel?
                if (requisiteChipsModel != null) {
                    // The index is used without a range check. The chip's title, not its position,
                    // becomes the new value and is sent already marked as validated.
                    val requisiteChip = requisiteChipsModel.chips[viewEvent.index].title
                    val changedData = CustomDetailChangedData.CustomStringDetailChangedData(
                            requisiteId = viewEvent.id,
                            newValue = requisiteChip,
                            isValidated = true,
                    )
                    launchCoroutine {
                        unitedFormInteractor.onInputChanged(changedData)
                    }
                }
            }
            is CloseTipsButtonClick -> {
                val tips = viewEvent.tips
                // Tips are matched to form elements by text. If none match, nothing is remembered
                // and the tip can come back on the next rebuild.
                val formElement = formElements.firstOrNull {
                    (it as? FormElement.LinkedTips)?.text == tips.text
                }
                if (formElement != null) {
                    dismissedElements += formElement
                }
                val newContent = stateData.content.filterNot { it == tips }
                val isDividerVisible = stateData.isTransferButtonDividerVisible
                val transferButtonText = stateData.transferButtonText
                // Only content changes. The other two fields are copied back with their current
                // values.
                updateState(stateData.copy(
                    transferButtonText = transferButtonText,
                    content = newContent,
                    isTransferButtonDividerVisible = isDividerVisible,
                ))
            }
            is LinkItemClick -> {
                router.openUrl(viewEvent.link)
            }
            is DisclaimerItemClick -> {
                val model = viewEvent.model
                router.showDialog(model.urlPath, model.title)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends one event only when internal analytics is enabled. The parameters come from components
     * of the first requisite, so an empty requisites list makes first() throw.
     */
    fun sendSwiftAnalytics() {
        if (!initialParamsEntity.enableInternalAnalytics) return
        val map = mutableMapOf<String, Any>()
        (requisites.first().components.find { it.id == "ACCOUNT_TYPE" }?.model as? FormModel.Chips)?.let { model ->
            map["Currency_transfer_type"] = if (model.value == model.items.first().title) "abroad" else "within_Russia"
        }
        (requisites.first().components.find { it.id == "COMMISSION" }?.model as? FormModel.Chips)?.let { model ->
            map["the_fee_is_charged"] = if (model.value == model.items.first().title) "In_excess_of_the_payment_amount" else "From_the_payment_amount"
        }
        (requisites.first().components.find { it.id == "SWIFT_CODE" }?.model as? FormModel.InputModel.CustomSearch)?.let { model ->
            map["swift_code"] = model
        }
        (requisites.first().components.find { it.id == "CURRENCY" }?.model as? FormModel.Selector)?.let { model ->
            map["payment_currency"] = model
        }
        // Always set to the same value here, whatever the form contains.
        map["save_the_template"] = "no"

        amplitudeActions.sendEvent("Swift_Receiver_Details_Closed", map)
    }

    private companion object {
        /**
         * Starting requisite index, and the fallback position when the clicked field is first or
         * not found among editable components.
         */
        const val DEFAULT_INDEX = 0
    }

}
