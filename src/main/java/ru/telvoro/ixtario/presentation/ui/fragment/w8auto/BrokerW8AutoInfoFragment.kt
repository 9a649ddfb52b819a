/*
 * Shows W8 auto information as one RecyclerView list whose rows come from W8AutoInfoViewModel.
 * renderState folds StateUpdate states into showInProgress, showData, or CallbackDispatcher with
 * argument 17. onAttachInit fetches MessagesActions from the IxtaRioDependencies component, and
 * onViewCreated hands it to the content delegate, so attach must precede view creation. The
 * adapter has nine delegates for loading, error, app bar, title, subtitle, content, button,
 * agreement and status rows. W8AutoInfoClick variants 0, 1 and 2 go to the error, app bar and
 * button rows.
 */
package ru.telvoro.ixtario.presentation.ui.fragment.w8auto

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegate.ViewBindingCallbacks
import ru.telvoro.ixtario.IxtaRioDependencies
import ixtario.IxtaRioLayouts
import ixtario.adapters.AppbarItemDelegate
import ixtario.adapters.ErrorItemDelegate
import ixtario.adapters.LoadItemDelegate
import ownerlazy.OwnerViewModelInitializer
import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.trackViewShown
import app.binding9.RecyclerBinding
import gartero.ui.util.StateUpdate
import app.ixtario.w8auto.BaseViewEvent
import app.ixtario.w8auto.W8AutoInfoViewModel
import ixtario.w8auto.adapter.W8AutoInfoAgreementAdapterDelegate
import ixtario.w8auto.adapter.W8AutoInfoButtonAdapterDelegate
import ixtario.w8auto.adapter.W8AutoInfoContentAdapterDelegate
import ixtario.w8auto.adapter.W8AutoInfoStatusAdapterDelegate
import ixtario.w8auto.adapter.W8AutoInfoSubTitleAdapterDelegate
import ixtario.w8auto.adapter.W8AutoInfoTitleAdapterDelegate
import app.fenvinia.W8AutoInfoClick

class BrokerW8AutoInfoFragment :
    CoreMvvmFragment<CoreViewState, BaseViewEvent, W8AutoInfoViewModel>(
        IxtaRioLayouts.ixtario_w8auto_info_fmt
    ) {

    /**
     * lateinit, set in onAttachInit; the content delegate reads it in onViewCreated.
     */
    private lateinit var messagesActions: MessagesActions

    private val binding by e_2.K(this, RecyclerBinding::bind, ViewBindingCallbacks.EMPTY)

    override val viewModel: W8AutoInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerViewModelInitializer(3, this, this)
    )

    /**
     * Starts as an empty CompositeAdapter so it is never null. onViewCreated replaces it, and
     * after onDestroyView it keeps the last adapter until the next view replaces it.
     */
    internal var adapter = CompositeAdapter()

    /**
     * A state that is not a StateUpdate makes this cast throw ClassCastException.
     */
    override fun renderState(state: CoreViewState) {
        (state as StateUpdate<*>).fold(
            this::showInProgress,
            this::showData,
            CallbackDispatcher(this, 17)
        )
    }

    override fun onAttachInit() {
        messagesActions = IxtaRioDependencies.instance.component.messagesActions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LoadItemDelegate is passed without parentheses, so one shared object serves every view.
        // The other delegates are created anew each time.
        adapter = CompositeAdapter(
            LoadItemDelegate,
            ErrorItemDelegate(W8AutoInfoClick(this, 0)),
            W8AutoInfoTitleAdapterDelegate(),
            W8AutoInfoSubTitleAdapterDelegate(),
            AppbarItemDelegate(W8AutoInfoClick(this, 1)),
            W8AutoInfoContentAdapterDelegate(messagesActions),
            W8AutoInfoButtonAdapterDelegate(W8AutoInfoClick(this, 2)),
            W8AutoInfoAgreementAdapterDelegate(),
            W8AutoInfoStatusAdapterDelegate()
        )
        val recyclerView = binding.recyclerView
        // trackViewShown is called on the recycler itself, not on the root layout as the result
        // screen does with trackViewDismissed.
        recyclerView.trackViewShown()
        recyclerView.adapter = adapter
        // requireContext throws when the fragment is detached, but during onViewCreated it is
        // attached, so this gives the same context as the nullable one the survey list passes.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    companion object

}
