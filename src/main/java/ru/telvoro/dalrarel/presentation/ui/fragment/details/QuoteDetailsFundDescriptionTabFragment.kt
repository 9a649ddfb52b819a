/*
 * Shows the fund description tab as a recycler list. renderState folds the description data into
 * items built by the dependencies object fetched in onAttachInit, and gives an empty list in the
 * other two outcomes. Link taps inside rich text go to MessagesActions, which is fetched in the
 * same step. onViewCreated attaches the adapter, links the recycler to the parent fragment and
 * reads a required top padding argument. refresh sends ReloadClick to the view model.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import android.os.Bundle
import android.view.View
import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelLayouts
import app.chart.details.FundDescriptionDependencies
import dalrarel.details.QuoteDetailsFundDescriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.databinding.DalrarelFmtDetailsRecyclerBinding
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.trackViewTapped
import ui.recycler.setupWithParentFragment

internal class QuoteDetailsFundDescriptionTabFragment :
    CoreMvvmFragment<QuoteDetailsFundDescriptionState, QuoteDetailsFundDescriptionEvent, QuoteDetailsFundDescriptionViewModel>(
        layoutId = DalraRelLayouts.dalrarel_fmt_details_recycler,
    ), RefreshableContainer {

    companion object

    private val binding by viewBinding(DalrarelFmtDetailsRecyclerBinding::bind)

    private lateinit var itemsProvider: FundDescriptionDependencies
    /**
     * Set in onAttachInit together with itemsProvider; read only when a link is tapped.
     */
    private lateinit var messagesActions: MessagesActions

    override val viewModel: QuoteDetailsFundDescriptionViewModel by viewModel()

    /**
     * Created on first use in onViewCreated, after onAttachInit, so the link lambda can use
     * messagesActions.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter().apply {
            addDelegate(headerItemAdapterDelegate())
            // The lambda reads messagesActions at tap time, not when the delegate is built.
            addDelegate(richTextAdapterDelegate { messagesActions.onLinkClick(it) })
            // The error card takes its settings from the fragment's resources and icons from the
            // app component's provider.
            addDelegate(
                errorCardItemAdapterDelegate(
                    settingsProvider = DefaultErrorCardSettingsProvider(resources),
                    iconProvider = appComponent.iconProvider,
                ),
            )
        }
    }

    override fun onAttachInit() {
        itemsProvider = DalraRelComponentHolder.component().fundDescriptionDependencies()
        messagesActions = DalraRelComponentHolder.component().messagesActions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.secondaryList) {
            adapter = this@QuoteDetailsFundDescriptionTabFragment.adapter
            setupWithParentFragment(parentFragment)
        }

        // The argument must be an Int under "PADDING_TOP_KEY"; a missing key, null or another type
        // throws IllegalArgumentException. The value is in dp, converted to pixels, and only the
        // top padding is replaced.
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
     * Only the middle fold branch turns data into content items; either other outcome clears the
     * list.
     */
    override fun renderState(state: QuoteDetailsFundDescriptionState) {
        adapter.setItems(
            state.descriptionData.fold(
                { emptyList() },
                itemsProvider::getContentItems,
                { emptyList() },
            ),
        )
    }

    /**
     * Lets the hosting container reload through the same ReloadClick event.
     */
    override fun refresh() {
        viewModel.onEvent(QuoteDetailsFundDescriptionEvent.ReloadClick)
    }
}
