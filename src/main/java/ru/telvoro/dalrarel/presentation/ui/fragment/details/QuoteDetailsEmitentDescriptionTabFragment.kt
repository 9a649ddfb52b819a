/*
 * Shows the emitent description tab as a recycler list. renderState folds the description result
 * into items built by the dependencies object fetched in onAttachInit, and clears the list in the
 * other two outcomes. onViewCreated attaches the adapter, links the recycler to the parent
 * fragment and sets the top padding from a required integer argument. refresh sends ReloadClick to
 * the view model.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import android.os.Bundle
import android.view.View
import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelLayouts
import app.chart.details.EmitentDescriptionDependencies
import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.dalrarel.databinding.DalrarelFmtDetailsRecyclerBinding
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.trackViewTapped
import ui.recycler.setupWithParentFragment

internal class QuoteDetailsEmitentDescriptionTabFragment :
    CoreMvvmFragment<QuoteDetailsEmitentDescriptionState, QuoteDetailsEmitentDescriptionEvent, QuoteDetailsEmitentDescriptionViewModel>(
        layoutId = DalraRelLayouts.dalrarel_fmt_details_recycler,
    ), RefreshableContainer {
    companion object

    private val binding by viewBinding(DalrarelFmtDetailsRecyclerBinding::bind)

    /**
     * Set in onAttachInit; renderState calls it, so rendering before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsProvider: EmitentDescriptionDependencies

    override val viewModel: QuoteDetailsEmitentDescriptionViewModel by viewModel()

    /**
     * Created on first use in onViewCreated; covers header, rich text and error card items.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter().apply {
            addDelegate(headerItemAdapterDelegate())
            addDelegate(richTextAdapterDelegate())
            addDelegate(getErrorCardItemAdapterDelegate())
        }
    }

    override fun onAttachInit() {
        itemsProvider = DalraRelComponentHolder.component().emitentDescriptionDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.secondaryList) {
            adapter = this@QuoteDetailsEmitentDescriptionTabFragment.adapter
            setupWithParentFragment(parentFragment)
        }

        // The argument must be an Int under "PADDING_TOP_KEY": a missing key, null or another type
        // throws IllegalArgumentException, and a missing arguments bundle makes requireArguments
        // throw. The value is in dp and converted to pixels.
        val paddingTop = requireArguments().get("PADDING_TOP_KEY") as? Int
            ?: throw IllegalArgumentException("No value found by key: PADDING_TOP_KEY. Check argument KEY and value type")
        paddingTop.dpToPxInt().let {
            binding.secondaryList.setPadding(
                binding.secondaryList.paddingLeft,
                it,
                binding.secondaryList.paddingRight,
                binding.secondaryList.paddingBottom,
            )
        }

        binding.secondaryList.trackViewTapped()
    }

    override fun onDestroyView() {
        binding.secondaryList.n()
        super.onDestroyView()
    }

    /**
     * fold takes three branches and only the middle one maps data into content items, so either
     * other outcome shows an empty list.
     */
    override fun renderState(state: QuoteDetailsEmitentDescriptionState) {
        adapter.setItems(
            state.description.fold(
                { emptyList() },
                itemsProvider::getContentItems,
                { emptyList() },
            ),
        )
    }

    /**
     * The container's refresh goes through the same ReloadClick event the view model already
     * handles.
     */
    override fun refresh() {
        viewModel.onEvent(QuoteDetailsEmitentDescriptionEvent.ReloadClick)
    }
}
