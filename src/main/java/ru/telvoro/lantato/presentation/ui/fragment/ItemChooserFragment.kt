/*
 * Renders a chooser screen in one of three forms, picked by the concrete state type: chips built
 * from plain items, a selector list, or chips supplied as they are. Each form fills a binding laid
 * over the same root view, sets its title, items and pre-checked entry, and installs a check
 * listener. Every check is sent back to the view model as an ItemCheck event.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.lantato.R
import ru.telvoro.lantato.databinding.CheckBoxFragmentBinding
import ru.telvoro.lantato.databinding.NorviroCheckboxFragmentBinding
import ru.telvoro.lantato.databinding.SelectorFragmentBinding
import customdetails.CheckBoxViewState
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ChipsState
import customdetails.CustomDetailsViewModel
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemCheck
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewEvent
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewState
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.SelectorState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaChips
import selector.SelectorItem

/**
 * Inflates norviro_checkbox_fragment and draws ItemChooserViewState values through renderState.
 */
internal class ItemChooserFragment :
    CommonInputFormFragment<ItemChooserViewState, ItemChooserViewEvent, CustomDetailsViewModel>(
        R.layout.norviro_checkbox_fragment
    ) {

    override val viewModel: CustomDetailsViewModel by viewModel()

    private val viewBinding: NorviroCheckboxFragmentBinding by viewBinding(
        NorviroCheckboxFragmentBinding::bind
    )

    /**
     * Bound over the same root view as viewBinding, so its views must exist in
     * norviro_checkbox_fragment.
     */
    private val checkBoxBinding by lazy { CheckBoxFragmentBinding.bind(viewBinding.root) }

    /**
     * Like checkBoxBinding, it is created on first access, which happens during the first
     * SelectorState render.
     */
    private val selectorBinding by lazy { SelectorFragmentBinding.bind(viewBinding.root) }

    /**
     * Runs for each new state, and every branch assigns its check listener again, so only the
     * listener from the latest render stays attached.
     */
    override fun renderState(state: ItemChooserViewState) {
        when (state) {
            is ChipsState -> with(checkBoxBinding) {
                title.text = state.title
                chips.setChips(*state.items.map { ViennaChips.Chip(it) }.toTypedArray())
                chips.setOnCheckListener { viewModel.handleViewEvent(ItemCheck(it)) }
                // A null checkedItem leaves the current active chip as it was rather than clearing
                // it.
                state.checkedItem?.let { chips.activeChip = it }
                checkBoxGroup.show()
            }
            is SelectorState -> with(selectorBinding) {
                selectorTitleTextView.text = state.title
                // Title and hint are each hidden when null or blank, and the spacer shows if
                // either is visible; for example, a title "Pay" with a blank hint shows the title
                // and spacer but hides the hint.
                selectorTitleTextView.isVisible = !state.title.isNullOrBlank()
                selectorHintTextView.text = state.hint
                selectorHintTextView.isVisible = !state.hint.isNullOrBlank()
                selectorInfoSpacer.isVisible = !state.title.isNullOrBlank() || !state.hint.isNullOrBlank()
                // Check marks come from each item's isChecked, so the state decides the selection
                // on every render.
                selector.setSelectors(*state.items.map { SelectorItem(it.title, it.isChecked) }
                    .toTypedArray())
                selector.setOnCheckListener { viewModel.handleViewEvent(ItemCheck(it)) }
                selector.show()
            }
            is CheckBoxViewState -> with(checkBoxBinding) {
                title.text = state.title
                // Unlike the ChipsState branch, items are passed through without being wrapped in
                // ViennaChips.Chip.
                chips.setChips(*state.items.toTypedArray())
                chips.setOnCheckListener { viewModel.handleViewEvent(ItemCheck(it)) }
                state.checkedItem?.let { chips.activeChip = it }
                checkBoxGroup.show()
            }
        }
    }

    companion object
}
