/*
 * Lists the identifier types available for a subscription and forwards taps to
 * SubscriptionViewModel. onCreate sends the SubscriptionModel from the arguments as an
 * InitSubscriptionEvent. onViewCreated builds a CompositeAdapter around an
 * IdentifierDelegateAdapter whose clicks become IdentifierTypeClickEvents carrying the tapped
 * item. renderState pushes the identifiers of each IdentifiersDataState into that adapter, so
 * states must only be rendered once onViewCreated has run.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import dordalio.impl.ComponentProvider
import dordalio.R
import app.identifier.ui.IdentifierDelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ArgumentsHelper
import events.IdentifierTypeClickEvent
import app.events4.InitSubscriptionEvent
import app.events4.ViewEventGroup
import ru.telvoro.dordalio.databinding.AaiIdentifierTypeNewSelectionFmtBinding
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.trackViewTapped
import dordalio.state.IdentifiersDataState
import viewbindingcallbacks.ViewBindingCallbacks
import dordalio.viewmodel.SubscriptionViewModel

class IdentifierTypeNewSelectionFragment :
    CoreMvvmFragment<IdentifiersDataState, ViewEventGroup, SubscriptionViewModel>() {

    /**
     * Recreated in every onViewCreated. renderState writes into it, so an access before the view
     * exists throws.
     */
    lateinit var compositeAdapter: CompositeAdapter

    private val subscriptionViewModel: SubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ComponentProvider.INSTANCE.component.subscriptionViewModel()
    }
    private val viewBinding: AaiIdentifierTypeNewSelectionFmtBinding by e_2.K(
        this,
        AaiIdentifierTypeNewSelectionFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override fun getLayoutResId(): Int = R.layout.aai_identifier_type_new_selection_fmt

    override val viewModel: BaseViewModel<IdentifiersDataState, ViewEventGroup>
        get() = subscriptionViewModel

    override fun renderState(state: IdentifiersDataState) {
        // The parameter is already typed IdentifiersDataState, so this branch always matches.
        when (state) {
            is IdentifiersDataState -> compositeAdapter.setItems(state.identifiers)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so it runs once per fragment instance and is
        // not repeated when only the view is recreated. A missing arg_subscription_model fails
        // here with IllegalArgumentException.
        subscriptionViewModel.handleViewEvent(
            InitSubscriptionEvent(
                requireNotNull(
                    ArgumentsHelper.getParcelableOrNull(
                        requireArguments(), "arg_subscription_model", SubscriptionModel::class.java
                    )
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.idRecyclerView.trackViewTapped()

        // A new adapter is built for each view, and each tap is handed to the view model rather
        // than handled in the fragment.
        compositeAdapter = CompositeAdapter(
            IdentifierDelegateAdapter {
                subscriptionViewModel.handleViewEvent(IdentifierTypeClickEvent(it))
            }
        )

        viewBinding.idRecyclerView.layoutManager = LinearLayoutManager(viewBinding.idRecyclerView.context)
        viewBinding.idRecyclerView.adapter = compositeAdapter
    }

    companion object
}
