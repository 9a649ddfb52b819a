/*
 * Shows a screen for uploading files in a three-column grid of one action cell plus file items,
 * with close, next and link buttons. onViewCreated configures the list, then observes the view
 * model's state and its view events, and only then sends ScreenLoaded. Clicks and list callbacks
 * are NdflFragmentActionHandler instances built with this fragment and different numbers. The back
 * hook is turned into BackEvent.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import app.dynamicui.DynamicActionFunction
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.GridLayoutManager
import app.paf.res.LayoutIds
import app.miverix.listeners.EventCallback
import app.personaldata.callbacks.ViewModelCreator
import decoration.GridItemDecoration
import app.paf.adapters.FileItemDelegate
import app.paf.adapters.LoadingFileActionDelegate
import app.forms.ui2.NdflFragmentActionHandler
import util.LazyFactory
import app.pelmenia.di.StaticValueProvider
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.databinding.PafNdflFragmentBinding
import ru.telvoro.teldedex.presentation.model.NdflState
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileEvent
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.ViewBindingCallbacks
import loanform.NdflLoadFileViewModel
import kotlin.LazyThreadSafetyMode

class NdflFragment :
    CoreMvvmFragment<NdflState, NdflLoadFileEvent, NdflLoadFileViewModel>(
        layoutId = LayoutIds.paf_ndfl_fragment
    ) {

    val providedValue = LazyFactory.create(StaticValueProvider(16))

    internal val viewBinding: PafNdflFragmentBinding by e_2.K(
        this,
        PafNdflFragmentBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    /**
     * This view model comes from ViewModelCreator, which is given the fragment twice. The result
     * is cast on each read of viewModel.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(2, this, this))

    val actionHandler = NdflFragmentActionHandler(this, 4)

    override val viewModel: NdflLoadFileViewModel
        get() = viewModelLazy.value as NdflLoadFileViewModel

    /**
     * BackEvent is forwarded and true is returned to report the case as handled, so what happens
     * next is up to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleViewEvent(NdflLoadFileEvent.BackEvent)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.rvFiles) {
            // Without an item animator, list updates appear at once with no change or move
            // animations.
            this.itemAnimator = null
            // The two delegates render different item kinds in one adapter. FileItemDelegate
            // receives three separate handlers.
            adapter = CompositeAdapter(
                LoadingFileActionDelegate(EventCallback(this@NdflFragment, 16)),
                FileItemDelegate(
                    NdflFragmentActionHandler(this@NdflFragment, 6),
                    NdflFragmentActionHandler(this@NdflFragment, 7),
                    NdflFragmentActionHandler(this@NdflFragment, 1)
                )
            )
            // SPAN_COUNT lays out three items per row, so seven items fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            // This tells the RecyclerView that adapter changes do not change its own size, so it
            // can skip requesting a layout of its parent. That holds only while the layout keeps
            // rvFiles at a fixed size.
            setHasFixedSize(true)
            i(GridItemDecoration())
        }
        viewModel.stateFlow.observe(viewLifecycleOwner, NdflFragmentActionHandler(this, 5))
        val binding = viewBinding
        // View events are handled against the binding captured just above, which is this view's
        // binding.
        viewModel.viewEvents.observe(viewLifecycleOwner, DynamicActionFunction(binding, 13))
        // This is sent last, after the list and both observers are in place.
        viewModel.handleViewEvent(NdflLoadFileEvent.ScreenLoaded)

        with(viewBinding) {
            icClose.setOnClickHandler(NdflFragmentActionHandler(this@NdflFragment, 0))
            nextButton.setOnClickHandler(NdflFragmentActionHandler(this@NdflFragment, 2))
            linkTextView.setOnClickHandler(NdflFragmentActionHandler(this@NdflFragment, 3))
        }
    }

    internal companion object {
        const val SPAN_COUNT = 3
    }

}
