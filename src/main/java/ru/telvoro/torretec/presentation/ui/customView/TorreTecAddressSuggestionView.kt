/*
 * Combines a text field and a suggestion list into one address picker backed by
 * AddressEditViewModel. User typing is observed by requestTextWatcher, while applyRequestText
 * changes the text with that watcher detached. renderState handles SuggestionsState: the first
 * list after init silently fills the field with its first address, later lists fill the adapter,
 * and an error clears selectedAddress. Assigning validationForm registers this view and its
 * address rules with an external form.
 */
package ru.telvoro.torretec.presentation.ui.customView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import app.forms.address.AddressEditViewModel
import app.severity.ProviderValidationRule
import app.severity.RequiredObjectRule
import app.severity.RequiredValueRule
import app.calculator3.TorreTecIds
import app.calculator3.TorreTecLayouts
import app.calculator3.TorreTecStrings
import app.counterparty.binding.CounterpartyItemBinding
import classnames.ClassNames
import app.viewmodel.extras.EmptyCreationExtras
import app.accruals.ui.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.suggestions2.AddressSuggestionViewGetter
import app.suggestions2.AddressSuggestionsAdapter
import app.ui.dispatch.TextChangeWatcher
import app.ui.validation.RequiredFieldValidator
import viewlookup.ViewLookup

import ru.telvoro.torretec.presentation.model.AddressEditedEvent
import ru.telvoro.torretec.presentation.model.SelectedAddressModel
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

@Deprecated("В будущем будет использоваться универсальная TorreTecSuggestionsView")
class TorreTecAddressSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreLinearLayout<SuggestionsState, AddressEditedEvent, AddressEditViewModel>(
    context,
    attrs,
    defStyleAttr
),UiValidationForm.FocusListener
{
    internal val itemLayoutRes: Int = TorreTecLayouts.torretec_item_suggestion

    internal val binding: CounterpartyItemBinding
    private val suggestionAdapter: AddressSuggestionsAdapter
    private val requestTextWatcher: TextChangeWatcher

    // Set to true in init and cleared by the first suggestion list, so only that one list is
    // auto-selected instead of shown.
    private var autoSelectFirst: Boolean = false
    var suggestPosStart: Int = 0
    // Caps the shown suggestions; the adapter reads it back through suggestionView, so with 5 and
    // 8 suggestions only the first 5 are listed.
    var numOfSuggestion: Int = 0

    // Must be assigned before validationForm, because the setter reads it only once at assignment
    // time.
    var emptyErrorText: String? = null
    var validationForm: UiValidationForm? = null
        set(value) {
            field = value
            if (value != null) {
                value.setAddressSuggestionView(this)
                val errorText = emptyErrorText
                if (errorText != null) {
                    // The field's own required flag is turned off so that emptiness is reported
                    // once, with emptyErrorText, through the form.
                    binding.requestEditText.required = false
                    value.attachValidators(
                        binding.requestEditText,
                        RequiredFieldValidator(
                            errorText
                        )
                    )
                }
                value.attachValidators(
                    binding.requestEditText,
                    ProviderValidationRule(
                        resources.getString(TorreTecStrings.torretec_address_validation_error),
                        AddressSuggestionViewGetter(this, 0),
                        1
                    )
                )
                value.attachValidators(
                    binding.requestEditText,
                    RequiredValueRule(
                        resources.getString(TorreTecStrings.torretec_address_house_validation_error),
                        AddressSuggestionViewGetter(this, 1)
                    )
                )
                value.attachValidatorsIndexed(
                    binding.requestEditText,
                    RequiredObjectRule(
                        resources.getString(TorreTecStrings.torretec_address_street_validation_warning),
                        AddressSuggestionViewGetter(this, 2)
                    )
                )
            }
        }


    // Set only by auto-selection of the first suggestion and cleared on an error state; it can
    // disagree with requestText after the user edits the field.
    var selectedAddress: Dadata.Address? = null
        internal set

    /**
     * Коллбек для ошибки
     * */
    var errorCallback: (() -> Unit)? = null
    var onNeedScrollCallback:((View)->Unit)? = null

    val requestText: String
        get() = binding.requestEditText.text.toString()

   // Pairs the raw field text with the chosen address, which may be null.
   val selectedAddressModel: SelectedAddressModel
    get() = SelectedAddressModel(requestText, selectedAddress)


    init {
        LayoutInflater.from(context).inflate(
            TorreTecLayouts.torretec_outdated_layout_suggestion,
            this
        )
        // Fails early, naming the missing resource, if the inflated layout lacks either view.
        val editText = ViewLookup.findView(TorreTecIds.requestEditText, this) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                resources.getResourceName(TorreTecIds.requestEditText)
            ))
        val listView = ViewLookup.findView(TorreTecIds.suggestionRecyclerView, this) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                resources.getResourceName(TorreTecIds.suggestionRecyclerView)
            ))

        binding = CounterpartyItemBinding(this, editText, listView, 3)

        suggestionAdapter = AddressSuggestionsAdapter(this)

        requestTextWatcher = TextChangeWatcher(this, 2)

        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(0, 0, 0, context.dpToPx(8.0f).toInt())

        editText.addTextChangedListener(requestTextWatcher)
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        listView.adapter = suggestionAdapter

        // Arms auto-selection so that the first suggestion list fills the field instead of showing
        // a dropdown.
        autoSelectFirst = true

        suggestPosStart = 2
        numOfSuggestion = 5
    }

    // Uses the same key format as ViewModelProvider's default key, so repeated calls with the same
    // store return the same AddressEditViewModel.
    override fun setupViewModel(viewModelStore: ViewModelStore) {
        val provider = ViewModelProvider.create(
            viewModelStore,
            ViewModelFactory(12),
            EmptyCreationExtras.EMPTY
        )
        val modelClass = AddressEditViewModel::class
        val canonicalName = ClassNames.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName), modelClass)
    }

    // Writes the text without notifying the watcher and then sends the event to the view model
    // directly.
    fun editAddress(str: String) {
        applyRequestText(str)
        viewModel.perform(AddressEditedEvent(str))
    }

    // The watcher is removed around setText so that programmatic text never reaches it; the field
    // then loses focus.
    internal fun applyRequestText(text: String) {
        binding.requestEditText.removeTextChangedListener(requestTextWatcher)
        binding.requestEditText.setText(text)
        binding.requestEditText.addTextChangedListener(requestTextWatcher)
        binding.requestEditText.clearFocus()
    }

    // Events for other views are ignored; gaining focus asks the host to scroll to this view, and
    // losing it hides the suggestion list.
    override fun onFocusChanged(view: View, focused: Boolean) {
        if(binding.requestEditText.id == view.id) {
            if (focused) {
                onNeedScrollCallback?.invoke(this)
            } else {
                binding.suggestionRecyclerView.hide()
            }
        }
    }

    override fun renderState(state: CoreViewState) {
        when (state) {
            is SuggestionsState.SuggestionsListState<*> -> {
                val suggests = state.suggests
                    .map {
                        // The cast throws if a suggestion's domainModel is not a Dadata.Address.
                        it.domainModel as Dadata.Address
                    }

                // On an empty first list the flag is still cleared, but nothing is selected and
                // the field keeps its text.
                if (autoSelectFirst) {
                    binding.suggestionRecyclerView.hide()
                    autoSelectFirst = false
                    suggests.firstOrNull()?.let { address ->
                        selectedAddress = address
                        applyRequestText(address.toString())
                    }
                } else {
                    binding.suggestionRecyclerView.show()
                    // The old items are replaced, not merged, before the capped list is shown.
                    suggestionAdapter.items.clear()
                    suggestionAdapter.items.addAll(suggests.take(suggestionAdapter.suggestionView.numOfSuggestion))
                    suggestionAdapter.notifyDataSetChanged()
                    onNeedScrollCallback?.invoke(this)
                    // Focus is requested again and the cursor is moved to the end, so the user can
                    // keep typing after the list appears.
                    if (!binding.requestEditText.isFocused) {
                        binding.requestEditText.requestFocus()
                        binding.requestEditText.setSelection(binding.requestEditText.text?.length ?: 0)
                    }
                }
            }
            is SuggestionsState.SuggestionsErrorState -> {
                // The field text is kept; only the selection is dropped, so selectedAddressModel
                // then carries a null address. Other states fall through the when without effect.
                errorCallback?.invoke()
                selectedAddress = null
            }
        }
    }
}
