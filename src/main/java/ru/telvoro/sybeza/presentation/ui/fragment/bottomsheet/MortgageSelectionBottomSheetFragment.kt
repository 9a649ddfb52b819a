/*
 * Base for single-choice list bottom sheets: it owns the layout, back handling and list setup, and
 * subclasses decide what a tapped item does. Back presses go to the view model, item taps reach
 * onItemClickCallback, and screen states are rendered through the binding.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.backpress.bindBackPress
import app.decoration.BottomSpacingItemDecoration
import app.calrovia.ItemSelectionDelegateAdapter
import sybeza.bottomsheet.BottomSheetViewModel
import sybeza.resources.SybeZaLayouts
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtSelectionBottomSheetBinding
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import viewbinding.ViewBindingConfigs

abstract class MortgageSelectionBottomSheetFragment<S : CoreViewState, E : CoreViewEvent> :
    CoreMvvmFragment<S, E, BottomSheetViewModel>(SybeZaLayouts.sybeza_fmt_selection_bottom_sheet) {

    val viewBinding: SybezaFmtSelectionBottomSheetBinding by e_2.K(
        this,
        SybezaFmtSelectionBottomSheetBinding::bind,
        ViewBindingConfigs.DEFAULT
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is scoped to viewLifecycleOwner, so it is removed together with the view
        // instead of outliving it.
        requireActivity().onBackPressedDispatcher.bindBackPress(
            viewLifecycleOwner,
            { viewModel.onBackPress() }
        )

        viewBinding.selectionRecycler.run {
            // With no item animator, items replaced by a new screen state are swapped in without
            // animation.
            itemAnimator = null
            adapter = CompositeAdapter(
                ItemSelectionDelegateAdapter(::onItemClickCallback)
            )
            addItemDecoration(BottomSpacingItemDecoration(resources, 6))
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The observer is registered after the recycler is configured, so every state handed to
        // the callback finds the adapter already attached.
        viewModel.screenState.observe(
            viewLifecycleOwner,
            viewBinding::onScreenStateCallback
        )
    }

    abstract fun onItemClickCallback(item: BottomSheetItemType)

}
