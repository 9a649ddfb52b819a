/*
 * Shows a secondary recipient list. Its adapter comes from outside through adapterProvider, and
 * the boolean SCROLL_ARG argument decides whether the list can scroll. onViewCreated picks the
 * layout manager, hands a RecipientListScrollListener to the list and then sets the adapter.
 * onDestroyView removes the adapter again. adapterProvider must be set before the view is created.
 */
package ru.telvoro.torretec.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.s0_2
import app.calculator3.TorreTecComponentHolder
import app.calculator3.TorreTecLayouts
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import databinding.AppformsFmtTransferSenderRecipientBinding
import app.binding2.FragmentBindingFactory
import app.binding2.RecipientListScrollListener
import app.dispatch3.LambdaDispatcher
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientEvent
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientState
import ru.telvoro.torretec.presentation.ui.adapter.ZoomLinearLayoutManager
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import app.ui.compose.DispatchingInitializer
import app.amountinput.flow.TransferSenderRecipientViewModel

class TransferSenderRecipientFragment :
    CoreMvvmFragment<TransferSenderRecipientState, TransferSenderRecipientEvent, TransferSenderRecipientViewModel>(
        TorreTecLayouts.torretec_fmt_transfer_sender_recipient
    ) {

    companion object

    /**
     * Must be assigned before onViewCreated runs; if it is still null then, an
     * IllegalArgumentException is thrown. Its target becomes the list's adapter.
     */
    var adapterProvider: LambdaDispatcher<CompositeAdapter>? = null

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, DispatchingInitializer(this, 21))

    private val viewBinding: AppformsFmtTransferSenderRecipientBinding by e_2.K(
        this,
        FragmentBindingFactory(1, 0),
        emptyVbCallback()
    )

    override fun onFragmentDestroyed() {
        TorreTecComponentHolder.transferSenderRecipientComponent = null
    }

    override val viewModel: TransferSenderRecipientViewModel get() = viewModelLazy.value as TransferSenderRecipientViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter comes from outside the fragment, so it is removed from the list when the
        // view is torn down, leaving the list no longer holding it.
        viewBinding.secondaryList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.secondaryList.apply {
            // Because of as? Boolean, both a missing key and a value of another type end in the
            // exception below. For example, the string "true" throws.
            val scrollEnabled = requireArguments().get("SCROLL_ARG") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: SCROLL_ARG. Check argument KEY and value type")
            // With true the list gets ZoomLinearLayoutManager. With false it gets
            // ScrollControlledLayoutManager, which is built with false here and so reports that it
            // cannot scroll vertically.
            val layoutManager =
                if (scrollEnabled) {
                    ZoomLinearLayoutManager(requireContext())
                } else {
                    ScrollControlledLayoutManager(
                        context = requireContext(),
                        scrollEnabled = scrollEnabled
                    )
                }

            this.layoutManager = layoutManager
            j(RecipientListScrollListener(this@TransferSenderRecipientFragment))

            // A missing provider fails here, before the list is ever given an adapter.
            adapter = (adapterProvider ?: throw IllegalArgumentException("adapterProvider is NULL")).target

            s0_2(0).a(this)
        }
    }
}
