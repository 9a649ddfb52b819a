/*
 * Shows the delivery interval screen. onViewCreated reads the delivery address, intervals, card
 * and address suggestion from the arguments and sends them to IntervalsViewModel as an InitEvent.
 * On the Initial state, renderState wires the back action, the address cell and the proceed
 * button, then reports InitialSetupCompleteEvent. On ShowIntervals it fills the date chips and the
 * time-window chips and makes the first chip of each set active. The proceed button sends
 * RequestAccountEvent with the card and suggestion taken from the Initial state.
 */
package ru.telvoro.synonia.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.norrator.impl.SynoNiaComponentHolder
import app.norrator.impl.Layouts
import androidx.core.os.BundleCompat as BundleParcelables
import databinding.CcaddcardorderFmtIntervalsBinding
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity
import ru.telvoro.synonia.presentation.model.IntervalsEvent
import ru.telvoro.synonia.presentation.model.IntervalsState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaChips
import addresscard.suggest.IntervalsViewModel
import synonia.wiring.IntervalsClickHandler

/** Экран ввода интервалов */
class IntervalsFragment() : CoreMvvmFragment<IntervalsState, IntervalsEvent, IntervalsViewModel>(
  Layouts.synonia_fmt_intervals
) {
  
  private val viewBinding: CcaddcardorderFmtIntervalsBinding by e_2.K(
    this,
    CcaddcardorderFmtIntervalsBinding::bind,
    emptyVbCallback()
  )

  override val viewModel: IntervalsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    SynoNiaComponentHolder.instance
      .component
      .intervalsViewModel()
  }
  
  override fun onResume() {
    super.onResume()
    (activity as AppCompatActivity).supportActionBar?.hide()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The delivery_address value is passed on as selectedAddress.
    val selectedInterval = requireArguments().getString("delivery_address")
    // Missing intervals become an empty list.
    val intervalsList = BundleParcelables.getParcelableArrayList(
      requireArguments(),
      "intervals",
      GetIntervalsResponseEntity.Interval::class.java
    )?.toList() ?: listOf()
    // The card is read under card_det, not card_details; a missing card becomes an empty Card().
    val cardData = BundleParcelables.getParcelable(requireArguments(), "card_det", Card::class.java) ?: Card()
    // The suggestion stays nullable and is passed on unchanged.
    val suggestion = BundleParcelables.getParcelable(
      requireArguments(),
      "address_suggest",
      AddressSuggestionEntity::class.java
    )
    viewModel.handleEvent(
      IntervalsEvent.InitEvent(
        selectedAddress = selectedInterval,
        intervals = intervalsList,
        cardDetails = cardData,
        addressSuggestion = suggestion
      )
    )
  }
  
  override fun renderState(state: IntervalsState) {
    when (state) {
      is IntervalsState.Initial -> {
        viewBinding.also {
          // Back goes through the activity's OnBackPressedDispatcher, so registered back callbacks
          // apply just as they do for the system back button.
          it.template.setToolbarBackClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
          }
          it.cell.setTitle(state.deliveryAddress)
          it.intervalsProceedButton.setOnClickHandler {
            // The lambda captures cardDetails and addressSuggestion from this Initial state
            // object, so later states do not change what is submitted.
            viewModel.handleEvent(IntervalsEvent.RequestAccountEvent(state.cardDetails, state.addressSuggestion))
          }
        }
        viewModel.handleEvent(IntervalsEvent.InitialSetupCompleteEvent)
      }
      
      is IntervalsState.ShowIntervals -> {
        val intervals = state.intervals
        // A null or empty list leaves the date chips untouched. Otherwise each interval becomes a
        // chip of date and day of week, in source order, and index 0 is made active.
        if (!intervals.isNullOrEmpty()) {
          viewBinding.chips.also { chipsView ->
            val chips = intervals
              .map { interval -> ViennaChips.Chip(interval.date, interval.dayOfWeek) }
              .toTypedArray()
            chipsView.setChips(*chips)
            chipsView.setActiveChip(0)
            chipsView.setOnCheckListener(IntervalsClickHandler(this, 0))
          }
        }
        // Time-window chips are sorted by start, then by end, before display. For example, two
        // windows with the same start are ordered by their end, and setActiveChip(0) selects the
        // first chip after sorting.
        if (state.timeWindows.isNotEmpty()) {
          viewBinding.extraChips.also { extraChipsView ->
            val extraChips = state.timeWindows
              .map { windows -> ViennaChips.Chip(windows) }
              .sortedWith(compareBy({ it.start }, { it.end }))
              .toTypedArray()
            extraChipsView.setChips(*extraChips)
            extraChipsView.setActiveChip(0)
            extraChipsView.setOnCheckListener(IntervalsClickHandler(this, 1))
          }
        }
      }
    }
  }
  
  companion object
}
