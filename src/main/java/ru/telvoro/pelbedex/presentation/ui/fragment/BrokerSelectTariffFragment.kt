/*
 * Lists tariffs in a RecyclerView through an adapter assigned from outside. When the view is
 * created it attaches that adapter and shows placeholder rows until showTariffs replaces the
 * items.
 */
package ru.telvoro.pelbedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.pelbedex.R
import ru.telvoro.pelbedex.databinding.PelbedexTariffsFmtBinding
import app.broker.model.LoadingItem
import tariffselect.footer.EmptyFooterItem
import ru.telvoro.elrarix.ui.view.PelbeDexView
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreFragment

/**
 * Экран выбора тарифа.
 */
class BrokerSelectTariffFragment : CoreFragment(R.layout.pelbedex_tariffs_fmt),
    PelbeDexView {

    private val binding by viewBinding(PelbedexTariffsFmtBinding::bind)

    /**
     * Exposed as a plain Java field, so callers assign it directly.
     */
    @JvmField
    var adapter: CompositeAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is read only here, so one assigned after this point is never attached to the
        // recycler.
        binding.recycler.adapter = adapter
        // Placeholder rows: an empty footer and a loading row.
        showTariffs(
            listOf(
                EmptyFooterItem.type,
                LoadingItem.type
            )
        )
    }

    override fun showTariffs(items: List<Any>) {
        // With no adapter set, the items are silently dropped.
        adapter?.setItems(items)
    }

    companion object

}
