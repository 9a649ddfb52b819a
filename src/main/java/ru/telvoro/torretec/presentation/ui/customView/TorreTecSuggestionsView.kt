/*
 * A suggestion input: an edit text whose typing is forwarded to a TorreTecSuggestionsViewModel by
 * a watcher chosen from eventToProcess, and a list below it that shows the suggestions the view
 * model sends back. Settings come from ProcessFormParams when given, otherwise from XML
 * attributes. viewModel is assigned only later by setupViewModel, usually through
 * CoreViewContainer.bindLayout, so code built in init reaches it only through lambdas that read it
 * when called. renderState fills or hides the list and writes chosen text back without
 * retriggering the watcher. Validators for the field's kind are attached to a UiValidationForm,
 * either at construction or through setValidationForm.
 */
package ru.telvoro.torretec.presentation.ui.customView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.accruals.ui.FragmentViewModelFactory
import app.torretec.AreaSuggestionWatcher
import app.torretec.DefaultSuggestionWatcher
import app.torretec.FullSuggestionWatcher
import app.torretec.RegionSuggestionWatcher
import app.torretec.SettlementSuggestionWatcher
import app.torretec.StreetSuggestionWatcher
import app.torretec.SuggestionWatcher
import app.constants3.NullableInt
import app.counterparty.binding.CounterpartyItemBinding
import app.severity.CheckDigitRule
import app.severity.ProviderValidationRule
import app.severity.Severity
import app.severity.SuggestionsRuleProcessor
import app.suggestions2.ProcessFormParams
import app.suggestions2.SuggestionsAdapter
import app.suggestions2.SuggestionsFocusListener
import app.ui.validation.Validator
import ru.telvoro.torretec.R
import ru.telvoro.torretec.presentation.model.EventToProcess
import ru.telvoro.torretec.presentation.model.SuggestionEvent
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.show

class TorreTecSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    params: ProcessFormParams? = null,
) : CoreLinearLayout<SuggestionsState, SuggestionEvent, TorreTecSuggestionsViewModel>(
    context,
    attrs,
    defStyleAttr
) {

    private val binding = CounterpartyItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Called with this view each time a suggestion list is shown; it does nothing until
     * setOnSuggestionsShowCallback replaces it.
     */
    private var onSuggestionsShow: (View) -> Unit = {}

    private val eventToProcess: EventToProcess
    private val textWatcher: SuggestionWatcher
    internal val queryLimit: NullableInt
    private val suggestionsAdapter: SuggestionsAdapter

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = context.dpToPx(8f).toInt()
        setPadding(0, 0, 0, padding)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TorreTecSuggestionsView)

        // In each value below, a non-null params field wins; if params or that field is null, the
        // XML attribute is used.
        val isLastView = params?.isRequired
            ?: attributes.getBoolean(R.styleable.TorreTecSuggestionsView_isLastView, false)
        val isRequired = params?.isEnabled
            ?: attributes.getBoolean(R.styleable.TorreTecSuggestionsView_isRequired, false)
        val queryHint = params?.errorText
            ?: attributes.getString(R.styleable.TorreTecSuggestionsView_queryHint)
        queryLimit = NullableInt(params?.maxLength)
        // The attribute stores the enum's int, defaulting to DEFAULT's; first throws
        // NoSuchElementException if no entry has that int.
        eventToProcess = params?.eventToProcess ?: run {
            val processInt = attributes.getInt(
                R.styleable.TorreTecSuggestionsView_eventToProcess,
                EventToProcess.DEFAULT.int
            )
            EventToProcess.entries.first { it.int == processInt }
        }
        // With no params, or a null minLength, the watchers get 2.
        val minQueryLength = params?.minLength ?: 2

        // The watchers are built before viewModel is assigned, so they get this lambda and read
        // viewModel only when they call it; calling it before setupViewModel throws.
        val viewModelProvider: () -> TorreTecSuggestionsViewModel = {
            viewModel
        }

        // FULL and COMPANY share one watcher type; every kind not listed here, such as HOUSE, gets
        // the default watcher.
        textWatcher = when (eventToProcess) {
            EventToProcess.FULL,
            EventToProcess.COMPANY
                -> FullSuggestionWatcher(minQueryLength, viewModelProvider)
            EventToProcess.REGION
                -> RegionSuggestionWatcher(minQueryLength, viewModelProvider)
            EventToProcess.AREA
                -> AreaSuggestionWatcher(minQueryLength, viewModelProvider)
            EventToProcess.SETTLEMENT
                -> SettlementSuggestionWatcher(minQueryLength, viewModelProvider)
            EventToProcess.STREET
                -> StreetSuggestionWatcher(minQueryLength, viewModelProvider)
            else
                -> DefaultSuggestionWatcher(minQueryLength, viewModelProvider)
        }
        // viewModel is read only when a suggestion is clicked, by which time the view has been
        // bound.
        suggestionsAdapter = SuggestionsAdapter {
            viewModel.handleViewEvent(SuggestionEvent.SuggestionClickEvent(it))
        }
        binding.requestEditText.run {
            setFloatingLabelText(queryHint)
            setFloatingLabel(1)
            hint = queryHint
            addTextChangedListener(textWatcher)
            rawInputType = InputType.TYPE_CLASS_TEXT
            // When isLastView is true, the keyboard action becomes Done; otherwise the default
            // action is kept.
            if (isLastView) imeOptions = EditorInfo.IME_ACTION_DONE
            setRequired(isRequired)
        }
        // Validators are attached here only when params carries a form; views inflated from XML
        // get them later through setValidationForm.
        params?.validationForm?.let { validationForm ->
            val validators = getValidators()
            applyValidators(validationForm, validators)
        }
        binding.suggestionRecyclerView.adapter = suggestionsAdapter

        // Recycled only after the last attribute read above, because the TypedArray must not be
        // used once recycled.
        attributes.recycle()
    }

    /**
     * Pairs each rule with a Severity, which applyValidators uses to choose how to attach it.
     * modelProvider reads viewModel.currentModel each time it is called, so a rule sees the model
     * as it is when validation runs.
     */
    private fun getValidators(): List<Pair<Severity, Validator>> {
        val modelProvider: () -> Dadata = { viewModel.currentModel }

        return when (eventToProcess) {
            EventToProcess.FULL -> {
                val errorText =
                    resources.getString(R.string.torretec_address_validation_error)
                val houseErrorText =
                    resources.getString(R.string.torretec_address_house_validation_error)
                val streetFromHouseProvider: () -> String? = { modelProvider().street }
                val streetWarningText =
                    resources.getString(R.string.torretec_address_street_validation_warning)
                val streetWarningFieldProvider: () -> String? = { modelProvider().street }
                // FULL gets two ERROR rules and one WARNING rule.
                listOf(
                    Severity.ERROR to ProviderValidationRule(errorText, modelProvider),
                    Severity.ERROR to ProviderValidationRule(houseErrorText, streetFromHouseProvider),
                    Severity.WARNING to ProviderValidationRule(streetWarningText, streetWarningFieldProvider),
                )
            }
            // These kinds get only the shared SuggestionsRuleProcessor rule, called with the kind
            // and 40.
            EventToProcess.REGION,
            EventToProcess.AREA,
            EventToProcess.STREET
                -> listOf(SuggestionsRuleProcessor.suggestionError(resources, eventToProcess, 40))
            EventToProcess.SETTLEMENT -> {
                val errorText =
                    resources.getString(R.string.torretec_address_settlement_validation_error)
                // The digit check is added in front of the shared rule; both are ERROR.
                val isSettlementOrCity = CheckDigitRule(errorText)
                listOf(
                    Severity.ERROR to isSettlementOrCity,
                    SuggestionsRuleProcessor.suggestionError(resources, eventToProcess, 40)
                )
            }
            EventToProcess.HOUSE -> {
                val errorText =
                    resources.getString(R.string.torretec_address_house_validation_error)
                val numberIsDigit = CheckDigitRule(errorText)
                // HOUSE uses the same two rules as SETTLEMENT but passes 20 to the shared rule.
                listOf(
                    Severity.ERROR to numberIsDigit,
                    SuggestionsRuleProcessor.suggestionError(resources, eventToProcess, 20)
                )
            }
            // Kinds not matched here, such as COMPANY or DEFAULT, get an empty list, so
            // applyValidators attaches only the focus listener.
            EventToProcess.BLOCK, EventToProcess.FLAT,
                -> listOf(SuggestionsRuleProcessor.suggestionError(resources, eventToProcess, 20))
            else -> emptyList()
        }
    }

    /**
     * Writes text from the view model without it looking like typing: the watcher is removed
     * during setText, so the write doesn't start another query.
     */
    private fun setText(text: String) {
        binding.requestEditText.apply {
            removeTextChangedListener(textWatcher)
            setText(text)
            // Puts the caret after the new text; for "Main st" the selection is 7.
            setSelection(text.length)
            addTextChangedListener(textWatcher)
        }
    }

    override fun renderState(state: CoreViewState) {
        // Any state that isn't a SuggestionsState makes this cast throw ClassCastException.
        state as SuggestionsState
        when (state) {
            SuggestionsState.SuggestionsHiddenState -> {
                with(binding.suggestionRecyclerView) {
                    this.hide()
                }
            }
            is SuggestionsState.SuggestionSetState -> setText(state.suggest)

            is SuggestionsState.SuggestionsListState -> {
                // Inside this block, this@with is the list of suggestions.
                with(state.suggests) {
                    with(binding.suggestionRecyclerView) {
                        this.show()
                    }
                    suggestionsAdapter.run {
                        // The adapter's list is replaced, not appended to, so only the latest
                        // results are shown.
                        suggestions.clear()
                        suggestions.addAll(this@with)
                        notifyDataSetChanged()
                    }
                    with(binding.requestEditText) {
                        // Focus is requested only if the field lacks it; the caret then goes to
                        // the end, or to 0 when the text is null.
                        if (!isFocused) {
                            requestFocus()
                            setSelection(text?.length ?: 0)
                        }
                    }
                    // The callback gets this whole view, not the list.
                    onSuggestionsShow.invoke(this@TorreTecSuggestionsView)
                }
            }

            is SuggestionsState.SuggestionSavedState -> {
                // Shows the saved suggestion's text through the watcher-free setText, then hides
                // the list.
                setText(state.suggest.suggest)
                with(binding.suggestionRecyclerView) {
                    this.hide()
                }
            }

            // An error only hides the keyboard; the list and text are left as they are.
            SuggestionsState.SuggestionsErrorState
                -> binding.requestEditText.hideKeyboard()
        }
    }

    override fun setupViewModel(viewModelStore: ViewModelStore) {
        // The instance is keyed by class within the given store, so views bound to the same store
        // share one TorreTecSuggestionsViewModel.
        val viewModelProvider = ViewModelProvider(viewModelStore, factory = FragmentViewModelFactory(this))
        viewModel = viewModelProvider[TorreTecSuggestionsViewModel::class.java]
    }

    private fun applyValidators(form: UiValidationForm, validators: List<Pair<Severity, Validator>>) {
        // A focus listener is added first; then each rule is attached by severity, with WARNING
        // rules going through the indexed variant.
        form.addFocusListener(SuggestionsFocusListener(binding, this))
        validators.forEach { (severity, validator) ->
            when (severity) {
                Severity.ERROR -> form.attachValidators(binding.requestEditText, validator)
                Severity.WARNING -> form.attachValidatorsIndexed(binding.requestEditText, validator)
            }
        }
    }

    fun getEventTypeToProcess() = eventToProcess
    /**
     * Reads the model directly from the view model, so this throws if called before
     * setupViewModel.
     */
    fun getSuggestModel() = viewModel.currentModel
    /**
     * The new model goes to the view model as an event; the view doesn't keep it itself.
     */
    fun setSuggestModel(entity: Dadata) {
        viewModel.handleViewEvent(SuggestionEvent.SetSuggestionModelEvent(entity))
    }

    fun getTextOrNull(): String? {
        // Empty or blank text gives null, so "   " returns null while " a " is returned unchanged.
        return binding.requestEditText.text?.toString()?.takeIf(String::isNotBlank)
    }

    fun setOnSuggestionsShowCallback(callback: (View) -> Unit) {
        onSuggestionsShow = callback
    }

    /**
     * Each call runs applyValidators again, adding another focus listener and attaching the rules
     * again to the form it is given.
     */
    fun setValidationForm(validationForm: UiValidationForm) {
        applyValidators(validationForm, getValidators())
    }
}
