/*
 * Drives one input field of a form. It builds the first view state from the form's input model,
 * reacts to typing, search-result taps, chip taps and info-link taps, and validates and publishes
 * the entered text on submit. Typed text passes through handleEvent into currentValue, and submit
 * checks that value against the required flag and the validation rule before publishValue sends it
 * to onCustomDetailChanged. For search models, each keystroke can start a cancellable query whose
 * results fill searchSuggestions. Picking a result stores a relationship that submit saves, and
 * the ignoreSearchChange flag links that tap to the next text event.
 */
package app.elnolio

import app.api4.DelegatingAdapter
import app.pattern.WildcardPatternFactory
import norviro.NorviRoHolder
import norviro.StringIds
import kotlinx.coroutines.Job
import presentation.events.CalveVanClickEvent
import presentation.events.NewInputEvent
import presentation.events.SearchElementClickEvent
import presentation.events.SuggestedChipClickEvent
import ru.telvoro.lantato.NetworkActions
import ru.telvoro.lantato.domain.entity.FormRelationshipsEntity
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.presentation.mapper.SearchElementsEntityModelMapper
import ru.telvoro.lantato.presentation.model.CalveVanInitialParams
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.lantato.presentation.viewmodel.InputViewEvent
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The whole view model serves the single InputForm passed in; every state change goes through
 * updateState on a copy of stateData, and events from the base class arrive through perform.
 */
class InputFormViewModel(
    private val norviRoInteractor: NorviRoInteractor,
    internal val inputInteractor: InputInteractor,
    private val router: Router,
    private val searchElementsEntityModelMapper: SearchElementsEntityModelMapper,
    private val iconProvider: DelegatingAdapter,
    internal val inputForm: InputForm
) : BaseViewModel<InputViewState, CoreViewEvent>() {

    private val formModel: FormModel = inputForm.model
    /**
     * Starts as the model's preset value, or null when the model is not an input model; afterwards
     * it holds the formatted text that submit validates and publishes.
     */
    internal var currentValue: String? = (formModel as? (FormModel.InputModel))?.value
    /**
     * Null when there is no mask or the model is not an input model; only an explicit false makes
     * typed text go through formatValue.
     */
    private val sendWithMask: Boolean? = (formModel as? (FormModel.InputModel))?.mask?.sendWithMask
    private var previousValue = ""   // last raw input from the view, used to skip repeated events

    /**
     * Filled by tapping a search item or, on an automatic submit, by matching the value against
     * the suggestions; a new search clears it.
     */
    internal var selectedRelationship: FormRelationshipsEntity? = null
    // set after picking a search item so that the resulting text change does not start a new search
    private var ignoreSearchChange = false
    /**
     * Keeps the latest search so the next keystroke can cancel it before launching another.
     */
    private var searchJob: Job? = null

    init {
        launchCoroutine { }
        (inputForm.model as? FormModel.InputModel)?.let {
            updateState(
                InputViewState(
                    value = currentValue,
                    title = inputForm.title,
                    updateValue = true,
                    hint = inputForm.hint,
                    keyboardType = it.keyboardType,
                    mask = it.mask?.pattern?.let { pattern ->
                        WildcardPatternFactory.parseWildcard(
                            pattern
                        )
                    },
                    suggestedValues = it.suggestedValues,
                    searchSuggestions = emptyList(),
                    showKeyboard = true,
                    errorMessage = null
                )
            )
        }
        // A custom search loads its full list with a null query right away, so suggestions appear
        // before any typing.
        when (inputForm.model) {
            is FormModel.InputModel.CustomSearch -> {
                launchCoroutine {
                    val entities = inputInteractor.search(
                        searchId = inputForm.id,
                        value = null
                    )
                    val models = searchElementsEntityModelMapper.map(entities)
                    updateState(
                        stateData.copy(
                            value = null,
                            updateValue = true,
                            searchSuggestions = models,
                            errorMessage = null
                        )
                    )
                }
            }

            else -> {}
        }
    }

    fun handleEvent(viewEvent: InputViewEvent) {
        when (viewEvent) {
            is NewInputEvent -> {
                // previousValue is replaced before the check, so the next event is compared with
                // the newest raw text; a repeat of that text, or text equal to currentValue, is
                // dropped, e.g. currentValue "ab" and incoming "ab" returns at once.
                val oldValue = previousValue
                previousValue = viewEvent.value
                if (oldValue == previousValue || currentValue == previousValue) return
                // sendWithMask is false only when a mask exists, which is why requireNotNull holds
                // here; the raw text is then reformatted by the mask pattern.
                val fixedValue = if (sendWithMask == false) {
                    val mask = requireNotNull((inputForm.model as? FormModel.InputModel)?.mask)
                    inputInteractor.formatValue(previousValue, mask.pattern)
                } else {
                    previousValue
                }
                currentValue = fixedValue
                when (formModel) {
                    is FormModel.InputModel.Search -> {
                        // The first text change after a search-item tap is consumed and the flag
                        // reset, so the chosen item's text neither restarts the search nor clears
                        // selectedRelationship.
                        if (ignoreSearchChange) {
                            ignoreSearchChange = false
                        } else {
                            selectedRelationship = null
                            searchJob?.cancel()
                            val searchParams = formModel.searchParams
                            val countToSearch = searchParams.minCharCountForSearch
                            // Searches when no minimum is set and the text is not blank, or when
                            // the length reaches the minimum; with a minimum of 3, "ab" does not
                            // search and "abc" does. Below the threshold the old job is still
                            // cancelled and the suggestions stay as they were.
                            if (countToSearch == null && !fixedValue.isBlank() || countToSearch != null && fixedValue.length >= countToSearch.toInt()) {
                                // The extra block given to launchCoroutine empties
                                // searchSuggestions; the main block queries with currentValue as
                                // read when it runs and, unlike the other updates, sets
                                // updateValue to false.
                                searchJob = launchCoroutine({
                                    updateState(stateData.copy(searchSuggestions = emptyList()))
                                }) {
                                    val entities = inputInteractor.search(
                                        formModel.searchParams.searchId,
                                        currentValue
                                    )
                                    val models = searchElementsEntityModelMapper.map(entities)
                                    updateState(
                                        stateData.copy(
                                            value = currentValue,
                                            updateValue = false,
                                            searchSuggestions = models,
                                            errorMessage = null
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is FormModel.InputModel.CustomSearch -> {
                        // A custom search ignores the typed text and reloads the full list with a
                        // null query on every accepted change.
                        launchCoroutine {
                            val entities = inputInteractor.search(
                                searchId = inputForm.id,
                                value = null
                            )
                            val models = searchElementsEntityModelMapper.map(entities)
                            updateState(
                                stateData.copy(
                                    value = null,
                                    updateValue = true,
                                    searchSuggestions = models,
                                    errorMessage = null
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }

            is SearchElementClickEvent -> {
                val model = viewEvent.searchElement
                // The relationship is keyed by this form's id and kept until submit saves it or a
                // new search clears it.
                selectedRelationship = FormRelationshipsEntity(
                    inputFormId = inputForm.id,
                    relationships = model.relationshipValues
                )
                ignoreSearchChange = true
                // The picked item is shown alone first; the coroutine below then replaces the list
                // with the null-query results and sets value to null.
                updateState(
                    stateData.copy(
                        value = model.value,
                        updateValue = true,
                        searchSuggestions = listOf(model),
                    )
                )
                launchCoroutine {
                    val entities = inputInteractor.search(
                        searchId = inputForm.id,
                        value = null
                    )
                    val models = searchElementsEntityModelMapper.map(entities)
                    updateState(
                        stateData.copy(
                            value = null,
                            updateValue = true,
                            searchSuggestions = models,
                            errorMessage = null
                        )
                    )
                }
            }

            is CalveVanClickEvent -> {
                inputForm.calveVan?.let {
                    // An empty or missing url becomes null; otherwise the path is joined to the
                    // base url after "/import", e.g. "/doc" becomes base + "/import/doc".
                    val url = it.url?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                        val baseUrl = (iconProvider.delegate as NetworkActions).getBaseUrl()
                        baseUrl + "/import" + url
                    }
                    val params = CalveVanInitialParams(
                        title = it.title,
                        description = it.text,
                        url = url
                    )
                    router.openCalveVan(params)
                }
            }

            is SuggestedChipClickEvent -> {
                // The chip's text is pushed to the view at once, and the suggestions are cleared
                // in a coroutine.
                launchCoroutine {
                    updateState(stateData.copy(searchSuggestions = emptyList()))
                }
                updateState(
                    stateData.copy(value = viewEvent.value, updateValue = true)
                )
            }
        }
    }

    suspend fun submit(manually: Boolean) {
        // A blank required value shows the empty-input message and publishes nothing. A blank
        // optional value is still passed to publishValue, which sends a blank string as it is and
        // does nothing for null.
        if (currentValue.isNullOrBlank() && inputForm.required) {
            router.showMessage(StringIds.a2dform_input_error_empty)
        } else if (currentValue.isNullOrBlank() && !inputForm.required) {
            publishValue(true, false)
        } else {
            // A failed regex check shows the validation message and returns before any
            // relationship is saved or any value is published.
            if (inputForm.validation != null) {
                val value = requireNotNull(this.currentValue)
                val regExp = requireNotNull(inputForm.validation).regExp
                if (!inputInteractor.isValueValid(value, regExp, inputForm.required)) {
                    updateState(
                        stateData.copy(
                            updateValue = false,
                            errorMessage = requireNotNull(inputForm.validation).message
                        )
                    )
                    return
                }
            }
            // On an automatic submit, the first search item whose value equals currentValue
            // replaces any earlier selection; with no match, the earlier selection stays.
            if (!manually) {
                with(stateData) {
                    val first = searchSuggestions
                        .filterIsInstance<SearchModel.SearchItemModel>()
                        .firstOrNull {
                            it.value == currentValue
                        }
                    first?.let {
                        selectedRelationship = FormRelationshipsEntity(
                            inputFormId = inputForm.id,
                            relationships = it.relationshipValues
                        )
                    }
                }
            }
            selectedRelationship?.let {
                norviRoInteractor.saveRelationships(it)
            }
            // manually is passed on as the chip-suggestion flag, and fromSubmitButton is always
            // true on this path.
            publishValue(true, manually)
        }
    }

    /**
     * Publishes only a non-null currentValue, wrapped with this form's id, inside a coroutine.
     */
    internal fun publishValue(fromSubmitButton: Boolean, fromChipSuggestion: Boolean) {
        currentValue?.let {
            val data = CustomDetailChangedData.CustomStringDetailChangedData(
                inputId = inputForm.id,
                value = it,
                fromSubmitButton = fromSubmitButton
            )
            launchCoroutine {
                onCustomDetailChanged(data, fromChipSuggestion)
            }
        } ?: launchCoroutine { }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the shared input component when this view model is destroyed.
        NorviRoHolder.inputComponent = null
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an InputViewEvent fails this cast with a ClassCastException.
        handleEvent(event as InputViewEvent)
    }
}
