/*
 * Shows a list of broker surveys in a RecyclerView fed by SurveyListViewModel. renderState casts
 * each state to StateUpdate and folds it into one of three branches: showInprogress, showData, or
 * BrokerSurveyListHandler with argument 0. The CompositeAdapter is built in onViewCreated,
 * attached to the recycler and released in onDestroyView, so it exists only while a view does.
 */
package ru.telvoro.ixtario.presentation.ui.fragment.highrisk

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegate.ViewBindingCallbacks
import ixtario.IxtaRioLayouts
import app.survey.adapter.SurveyEmptyItemDelegate
import fragmentlazy.FragmentViewModelInitializer
import ixtario.highrisk.SurveyListViewModel
import ixtario.highrisk.SurveyViewEvent
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ixtario.adapter.SurveyListItemDelegate
import ixtario.adapter.SurveyTitleItemDelegate
import app.binding9.BrokerSurveyListBinding
import ixtario.list.BrokerSurveyClickLambda
import ixtario.list.BrokerSurveyListHandler
import gartero.ui.util.StateUpdate

class BrokerSurveyListFragment :
    CoreMvvmFragment<CoreViewState, SurveyViewEvent, SurveyListViewModel>(
        IxtaRioLayouts.ixtario_surveys_fmt
    ) {

    internal val binding by e_2.K(this, BrokerSurveyListBinding::bind, ViewBindingCallbacks.EMPTY)

    /**
     * Nullable because it lives only between onViewCreated and onDestroyView.
     */
    private var adapter: CompositeAdapter? = null

    override val viewModel: SurveyListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(this, 24)
    )


    /**
     * A state that is not a StateUpdate makes this cast throw ClassCastException.
     */
    override fun renderState(state: CoreViewState) {
        (state as StateUpdate<*>).fold(
            this::showInprogress,
            this::showData,
            BrokerSurveyListHandler(this, 0)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the adapter go with the destroyed view; the next
        // onViewCreated builds a fresh one.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One delegate per row kind: title, empty and survey rows. Only survey rows get a handler,
        // BrokerSurveyListHandler with argument 1, which differs from the 0 used in renderState.
        adapter = CompositeAdapter(
            SurveyTitleItemDelegate(),
            SurveyEmptyItemDelegate(),
            SurveyListItemDelegate(BrokerSurveyListHandler(this, 1))
        )
        with(binding) {
            // Back arrow and bottom button share BrokerSurveyClickLambda and differ only by 0 and
            // 1. The this@ label is needed because plain this inside with(binding) is the binding.
            toolbar.setToolbarBackClickListener(BrokerSurveyClickLambda(this@BrokerSurveyListFragment, 0))
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            button.setOnButtonClickListener(BrokerSurveyClickLambda(this@BrokerSurveyListFragment, 1))
        }

    }
}
