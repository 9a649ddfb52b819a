/*
 * Shows the address entry screen. onViewCreated reads the city, address type, card and enter type
 * from the arguments and sends them to AddressViewModel as an InitEvent. renderState then applies
 * each AddressState the model emits. The Initial state wires the toolbar, the proceed button, the
 * text watchers and the suggestion list, then reports the current input text back through
 * InitialSetupCompleteEvent. Later states show errors, suggestions, filled inputs or the proceed
 * button.
 */
package ru.telvoro.synonia.presentation.ui.fragment

import synonia.suggestion.SuggestionAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.norrator.impl.SynoNiaComponentHolder
import app.norrator.impl.Layouts
import androidx.core.os.BundleCompat as BundleParcelables
import databinding.CcaddcardorderFmtAddressBinding
import delegates.weak
import app.sybeza.bindings.RegexErrorWatcher
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.presentation.model.AddressEvent
import ru.telvoro.synonia.presentation.model.AddressState
import ru.telvoro.synonia.presentation.model.AddressType
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import addresscard.suggest.AddressViewModel
import wiring.AddressClickHandler
import wiring.AddressInputWatcher

/** Экран ввода адреса */
internal class AddressFragment() : CoreMvvmFragment<AddressState, AddressEvent, AddressViewModel>(Layouts.synonia_fmt_address) {
  
  private val viewBinding: CcaddcardorderFmtAddressBinding by e_2.K(
    this,
    CcaddcardorderFmtAddressBinding::bind,
    emptyVbCallback()
  )
  
  /**
   * Nullable, so the adapter is only used through a safe call; onDestroyView sets it to null.
   */
  private var addressSuggestionAdapter: SuggestionAdapter? by weak(AddressClickHandler(this, 0))
  /**
   * Limits relayoutTextField to the first Initial render; as a fragment field it stays false when
   * only the view is recreated.
   */
  private var isFirstRender: Boolean = true
  
  /**
   * Created on first access without synchronisation, so it must only be read from one thread.
   */
  override val viewModel: AddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
    SynoNiaComponentHolder.instance
      .component
      .addressViewModel()
  }

  override fun onResume() {
    super.onResume()
    (activity as AppCompatActivity).supportActionBar?.hide()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val selectedCity = requireArguments().getString("selected_city")
    // address_type holds an ordinal. A missing key reads as 0, which gives the first entry, and an
    // out-of-range value throws IndexOutOfBoundsException.
    val addressType = AddressType.entries[requireArguments().getInt("address_type")]
    // A missing card falls back to an empty Card(). By contrast, a missing or wrongly typed
    // enter_type throws.
    val cardData = BundleParcelables.getParcelable(requireArguments(), "card_details", Card::class.java) ?: Card()
    val enterType = requireArguments().get("enter_type") as? EnterType
      ?: throw IllegalArgumentException("No value found by key: enter_type. Check argument KEY and value type")
    viewModel.handleEvent(
      AddressEvent.InitEvent(
        selectedCity = selectedCity,
        addressType = addressType,
        card = cardData,
        enterType = enterType,
      )
    )
  }

  @Suppress("CyclomaticComplexMethod")
  override fun renderState(state: AddressState) {
    with(viewBinding) {
      when (state) {
        is AddressState.AddressError -> {
          suggestionRecyclerView.makeInvisible()
          addressInput.setErrorTextAndShow(state.message)
        }
        is AddressState.FillInInputs -> {
          addressInput.setText(state.selectedAddress)
          registrationAddressFlatNumberInput.setText(state.flatNumber)
          addressProceedButton.setShownState(state.showProceedButton)
          // The flat number input follows showProceedButton, so it appears and hides together with
          // the button, as in ShowProceedButton.
          registrationAddressFlatNumberInput.setShownState(state.showProceedButton)
        }
        is AddressState.Initial -> {
          footerTemplate.setTitle(state.title)
          footerTemplate.setToolbarBackClickListener(AddressClickHandler(this@AddressFragment, 1))
          addressProceedButton.setTitle(state.buttonTitle)
          addressProceedButton.setOnClickHandler {
            viewModel.handleEvent(AddressEvent.SubmitAddressEvent)
          }
          suggestionRecyclerView.adapter = addressSuggestionAdapter
          addressInput.addTextWatcher(RegexErrorWatcher(addressInput, 1))
          addressInput.setPlaceholderText(state.placeholderText)
          addressInput.addTextWatcher(AddressInputWatcher(this@AddressFragment))
          // The suggestion list is shown only while the address field has focus.
          addressInput.setOnFocusChangedListener { _, focused ->
            suggestionRecyclerView.setShownState(focused)
          }
          if (isFirstRender) {
            addressInput.relayoutTextField()
            isFirstRender = false
          }
          // Sends the field's current text, or an empty string if the text is null, so the view
          // model learns about any text already entered.
          viewModel.handleEvent(
            AddressEvent.InitialSetupCompleteEvent(addressInput.text?.toString().orEmpty())
          )
        }
        is AddressState.ShowAddressSuggestions -> {
          suggestionRecyclerView.show()
          // Replaces the list contents in place and redraws every row; nothing happens if the
          // adapter is null.
          addressSuggestionAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(state.suggestions)
            adapter.notifyDataSetChanged()
          }
          // Requesting focus fires the focus listener with true, so the list stays shown together
          // with the show() call above.
          if (!addressInput.isFocused) {
            addressInput.requestFocus()
          }
        }
        is AddressState.ShowProceedButton -> {
          addressProceedButton.setShownState(state.show)
          registrationAddressFlatNumberInput.setShownState(state.show)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the adapter together with the view, so it does not outlive the RecyclerView that used
    // it.
    addressSuggestionAdapter = null
  }

  companion object
}
