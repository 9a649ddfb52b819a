/*
 * Lets the user pick a pledge location from a list. Every user action is turned into a
 * MortgagePledgeLocationEvent for handleViewEvent: back from the system button, the toolbar or the
 * home menu item, pull to refresh, and tapping an item. The view model answers with states, which
 * renderState draws, and with commands that run against the activity. onViewCreated installs the
 * CompositeAdapter before sending Init, and renderState relies on that adapter being present.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import app.sybeza.ui.PledgeLocationDelegateAdapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.decoration.BottomSpacingItemDecoration
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtPledgeLocationSelectBinding
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationState
import mortgage.viewmodel.PledgeLocationViewModel

/**
 * Фрагмент для выбора мест заклада имущества.
 */
class MortgagePledgeLocationSelectFragment :
    CoreMvvmFragment<MortgagePledgeLocationState, MortgagePledgeLocationEvent, PledgeLocationViewModel>(
        R.layout.sybeza_fmt_pledge_location_select
    ) {

    /**
     * [ViewBinding] фрагмента.
     */
    private val viewBinding: SybezaFmtPledgeLocationSelectBinding by viewBinding(
        SybezaFmtPledgeLocationSelectBinding::bind
    )

    /**
     * Вью модель фрагмента.
     */
    private val pledgeLocationViewModel: PledgeLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment. LazyThreadSafetyMode.NONE skips locking because the value is
        // read only from main-thread callbacks.
        ViewModelProvider(this)[PledgeLocationViewModel::class.java]
    }

    override val viewModel: PledgeLocationViewModel get() = pledgeLocationViewModel

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled here. Returning false for any other item leaves it to
        // other handlers.
        when (item.itemId) {
            android.R.id.home -> pledgeLocationViewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick)
            else -> return false
        }
        return true
    }

    /**
     * Рендер состояния.
     */
    override fun renderState(state: MortgagePledgeLocationState) {
        with(viewBinding) {
            // The refresh indicator shows only for StateLoading, and any other state clears it,
            // including the data state.
            swipeRefreshLayout.isRefreshing =
                state == MortgagePledgeLocationState.StateLoading
            // Only StateData changes the list, and other states leave the last items in place. The
            // cast expects the adapter set in onViewCreated, so rendering data before that point
            // would throw.
            when (state) {
                is MortgagePledgeLocationState.StateData -> {
                    (viewBinding
                        .pledgeLocationRecycler
                        .recycler
                        .adapter as CompositeAdapter)
                        .setItems(state.items)
                }
                else -> Unit
            }
        }
    }

    /**
     * Инициализация.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { pledgeLocationViewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick) }
        pledgeLocationViewModel
            .commands
            .observe(viewLifecycleOwner) { it.execute(requireActivity()) }
        with(viewBinding) {
            // A refresh resends Init, so a reload goes through the same path as the first load.
            swipeRefreshLayout.setOnRefreshListener { pledgeLocationViewModel.handleViewEvent(MortgagePledgeLocationEvent.Init) }
            with(pledgeLocationRecycler) {
                title = getString(R.string.sybeza_pledge_location_select_title)
                description = getString(R.string.sybeza_pledge_location_select_description)
                setToolbarBackClickListener { pledgeLocationViewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick) }
            }
            with(pledgeLocationRecycler) {
                // A tapped item is wrapped in SelectPledgeLocation, and the view model decides
                // what follows.
                recycler.adapter = CompositeAdapter(
                    PledgeLocationDelegateAdapter { pledgeLocation ->
                        pledgeLocationViewModel.handleViewEvent(
                            MortgagePledgeLocationEvent.SelectPledgeLocation(pledgeLocation)
                        )
                    }
                )
                recycler.addItemDecoration(
                    BottomSpacingItemDecoration(
                        resources,
                        6
                    )
                )
                recycler.layoutManager = LinearLayoutManager(
                    requireContext()
                )
            }
        }

        // Sent last, after the adapter and observers are ready, to start the first load.
        pledgeLocationViewModel.handleViewEvent(MortgagePledgeLocationEvent.Init)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment is not asked about menu items, and onOptionsItemSelected
        // would never see the home click.
        setHasOptionsMenu(true)
    }
}
