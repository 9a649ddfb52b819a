/*
 * Shared base for directory search screens on the search_from_directory layout. onViewCreated
 * first calls the subclass's setupSearchField. It then hooks the back press, sets up the result
 * list, the toolbar back icon and the state stream, and hides the continue button. Subclasses
 * supply the view model, setupSearchField and onItemClickCallback. Both subclasses also extend
 * onViewCreated after calling super, so their search input setup runs after all of this.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.core.content.ContextCompat

import app.ui.compose.FunctionObserverAdapter
import databinding.OpenmortgageFmtSearchFromDirectoryBinding
import app.decoration.BottomSpacingItemDecoration
import sybeza.searchfromdirectory.ui.SearchFromDirectoryDelegate
import mortgage.directory.DirectoryFragmentCallback
import app.resources8.ViennaIconIds
import app.miverix.listeners.EventCallback
import navigation.addBackPressedCallback
import providers.BindingProvider
import sybeza.resources.SybeZaLayouts
import app.coroutines9.SearchSuggestionsViewModel
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.uiext.setShownState

abstract class MortgageSearchFromDirectoryFragment<S : CoreViewState, E : CoreViewEvent> :
    CoreMvvmFragment<S, E, SearchSuggestionsViewModel>(SybeZaLayouts.sybeza_fmt_search_from_directory) {

    val viewBinding: OpenmortgageFmtSearchFromDirectoryBinding by e_2.K(this, BindingProvider(1, 17), emptyVbCallback())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs right after super.onViewCreated, when viewLifecycleOwner is already available; the
        // subclass implementations use it for their command streams.
        setupSearchField()
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner,
            DirectoryFragmentCallback(this, 1),
        )
        with(viewBinding) {
            recyclerView.apply {
                // With a null item animator, list updates appear without change animations.
                setItemAnimator(null)
                // The delegate holds a bound reference to onItemClickCallback, so each click
                // reaches the subclass's override.
                setAdapter(CompositeAdapter(SearchFromDirectoryDelegate(::onItemClickCallback)))
                i(BottomSpacingItemDecoration(recyclerView.resources, 4))
                setLayoutManager(LinearLayoutManager(requireContext()))
            }

            toolbar.setStartIcon(ContextCompat.getDrawable(requireContext(), ViennaIconIds.vienna_icon_back))
            toolbar.setOnStartButtonClickListener(EventCallback(this@MortgageSearchFromDirectoryFragment, 24))

            // The state stream passes through FunctionObserverAdapter to DirectoryFragmentCallback
            // mode 0; mode 1 of the same class handles the back press above.
            viewModel.getStateLiveData().g(
                viewLifecycleOwner,
                FunctionObserverAdapter(DirectoryFragmentCallback(this@MortgageSearchFromDirectoryFragment, 0)),
            )
            continueButton.setShownState(false)
        }
    }

    /**
     * Called once per view creation, before the recycler and toolbar are set up.
     */
    abstract fun setupSearchField()

    abstract fun onItemClickCallback(item: SearchFromDirectoryItemType)
}
