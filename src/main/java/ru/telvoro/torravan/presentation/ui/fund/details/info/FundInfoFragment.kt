/*
 * Shows a fund's info tab as a vertical list of composite cells. onViewCreated gives the list a
 * CompositeItemsAdapter that forwards item events to FundInfoViewModel.perform. Each FundInfoState
 * then replaces the adapter's items wholesale. renderState reads the adapter back from the list,
 * so it relies on onViewCreated having run first.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.info

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import bindingcallbacks.BindingCallbacks

import ru.telvoro.torravan.databinding.RcdetailsFmtFundV2TabScreenBinding

import ui.cells.CompositeItemsAdapter

import fund.details.mapping.DefaultViewEvent
import fund.details.mapping.FundInfoState
import fund.details.mapping.FundInfoViewModel

import rcdetails.R

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment

import kotlin.LazyThreadSafetyMode

class FundInfoFragment : CoreMvvmFragment<CoreViewState, DefaultViewEvent, FundInfoViewModel>(R.layout.rcdetails_fmt_fund_v2_tab_screen) {

    private val viewBinding: RcdetailsFmtFundV2TabScreenBinding by e_2.K(
        this,
        RcdetailsFmtFundV2TabScreenBinding::bind,
        BindingCallbacks.EMPTY
    )
    /**
     * The model is built lazily without synchronization, so it must be read on the main thread.
     * ViewModelProvider(this) scopes it to this fragment rather than its activity.
     */
    override val viewModel: FundInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FundInfoViewModel::class.java]
    }

    override fun renderState(state: CoreViewState) {
        // Any other CoreViewState subtype fails here with a ClassCastException.
        state as FundInfoState

        (viewBinding.list.adapter as CompositeAdapter).setItems(state.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.run {
            adapter = CompositeItemsAdapter(viewModel::perform)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    companion object
}
