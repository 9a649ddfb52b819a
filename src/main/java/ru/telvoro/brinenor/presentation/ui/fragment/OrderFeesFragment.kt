/*
 * Shows a titled list of order commission fees read entirely from the fragment arguments, without
 * a view model. The title and a parcelable list of fee items arrive under the two companion keys,
 * and onViewCreated binds them to the layout.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.galrivex.LayoutRes
import app.items.FeeDividerItem
import app.util.ArgumentsHelper
import bindingdelegate.BindingCallbacks
import ru.telvoro.brinenor.databinding.BrinenorOrderFeesDialogFmtBinding
import ru.telvoro.brinenor.presentation.ui.model.OrderCommissionFeeItem
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.trackViewTapped

class OrderFeesFragment : CoreFragment(LayoutRes.brinenor_order_fees_dialog_fmt) {

    private val binding by e_2.K(
        this,
        { BrinenorOrderFeesDialogFmtBinding.bind(it.requireView()) },
        BindingCallbacks.EMPTY,
    )
    private val adapter by lazy {
        CompositeAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing title string leaves the title text null.
        binding.title.text = args.getString(ORDER_COMMISSIONS_TITLE_KEY)

        // With no item animator, the fee items appear without change animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        // A missing list becomes empty, leaving the adapter with no items; three fees give five
        // items: fee, divider, fee, divider, fee.
        val fees = ArgumentsHelper.getParcelableList(args, ORDER_COMMISSIONS_ITEMS_KEY, OrderCommissionFeeItem::class.java)
            .orEmpty()

        // Every fee except the last one is followed by a divider
        adapter.setItems(
            fees.flatMapIndexed { i, it ->
                listOfNotNull<DelegateAdapter.ItemType>(it, if (i != fees.lastIndex) FeeDividerItem else null)
            }
        )
        binding.container.trackViewTapped()
    }

    companion object {
        /**
         * Argument keys for the dialog title string and the parcelable list of fee items.
         */
        const val ORDER_COMMISSIONS_TITLE_KEY = "ORDER_COMMISSIONS_TITLE_KEY"
        const val ORDER_COMMISSIONS_ITEMS_KEY = "ORDER_COMMISSIONS_ITEMS_KEY"
    }
}
