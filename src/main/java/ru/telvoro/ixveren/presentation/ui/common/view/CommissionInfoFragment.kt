/*
 * Shows a read-only list of ValueDescriptionItem rows taken from the fragment arguments. When the
 * view is created, it reads the parcelable array list stored under the discount_info key. It then
 * builds a CompositeAdapter with a single ValueDescriptionDelegate, attaches it to the binding's
 * list with a vertical LinearLayoutManager, and sets the items.
 */
package ru.telvoro.ixveren.presentation.ui.common.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import brinezo.delegates.ValueDescriptionDelegate
import brinezo.res.LayoutIds
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.ixveren.databinding.RcfundoperationsFmtDiscountInfoBinding
import ru.telvoro.ixveren.presentation.model.ValueDescriptionItem
import app.util.ArgumentsHelper
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

public class CommissionInfoFragment : CoreFragment(LayoutIds.rcfundoperations_fmt_discount_info) {
    private val viewBinding: RcfundoperationsFmtDiscountInfoBinding by e_2.K(
        this,
        RcfundoperationsFmtDiscountInfoBinding::bind,
        emptyVbCallback(),
    )

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var compositeAdapter: CompositeAdapter

    fun setupComponent() {}

    fun clearComponent() {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws if the fragment has no arguments; a null result from the helper
        // becomes an empty list, so the list is simply empty.
        val items = ArgumentsHelper.getParcelableArrayList(
            requireArguments(),
            DISCOUNT_INFO,
            ValueDescriptionItem::class.java,
        )?.toList() ?: listOf()

        compositeAdapter = CompositeAdapter(
            ValueDescriptionDelegate(),
        )

        viewBinding.list.apply {
            adapter = compositeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        compositeAdapter.setItems(items)
    }

    companion object {
        /**
         * Must match the key under which the caller stores the ValueDescriptionItem list in the
         * arguments.
         */
        private const val DISCOUNT_INFO = "discount_info"
    }
}
