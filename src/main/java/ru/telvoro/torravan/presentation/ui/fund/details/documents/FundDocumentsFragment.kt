/*
 * A fragment that shows a fund's documents in a RecyclerView. The view model comes from a
 * ViewModelProvider scoped to this fragment and is created on first access. onViewCreated attaches
 * an adapter that forwards document taps to the view model. Each rendered state replaces all
 * adapter items with state.items.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.documents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.funddetails.FundDetailsViewModel
import app.funddetails.FundDocumentsState
import app.funddetails.ViewEventBase
import app.investments.res.LayoutRes
import investmentaccount.FundDocumentsAdapterDelegate
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.databinding.RcdetailsFmtFundV2TabScreenBinding
import ui.cells.CompositeItemsAdapter
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

class FundDocumentsFragment :
    CoreMvvmFragment<FundDocumentsState, ViewEventBase, FundDetailsViewModel>(
        LayoutRes.rcdetails_fmt_fund_v2_tab_screen,
    ) {

    override val viewModel: FundDetailsViewModel
        get(): FundDetailsViewModel = viewModelLazy.value

    /**
     * The bind lambda calls requireView, so the binding works only while the fragment has a view.
     */
    private val viewBinding: RcdetailsFmtFundV2TabScreenBinding by androidx.camera.core.e_2.K(
        this,
        { fragment: FundDocumentsFragment -> RcdetailsFmtFundV2TabScreenBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )

    /**
     * NONE mode uses no locking, so the first access is expected on a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FundDetailsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // renderState casts this adapter to CompositeAdapter, so the adapter set here must be of
        // that type or the cast throws.
        viewBinding.list.apply {
            setAdapter(
                CompositeItemsAdapter(
                    { document -> viewModel.onDocumentClick(document) },
                    FundDocumentsAdapterDelegate(),
                ),
            )
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun renderState(state: FundDocumentsState) {
        (viewBinding.list.adapter as CompositeAdapter).setItems(state.items)
    }

    companion object
}
