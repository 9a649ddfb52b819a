/*
 * Fragment that shows a caller-supplied list of items in a vertical RecyclerView through one
 * composite of delegate adapters. initAdapters must run before the view is created, because
 * onViewCreated reads the lateinit adapter.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.ubs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.capital.resources.CapitalLayouts
import app.capital.resources.ViewIds
import app.items2.BaseItemType
import app.logging2.LoggerHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.view.CoreFragment

class UniBottomSheetFragment : CoreFragment(CapitalLayouts.rcapitalcommon_fmt_ubs) {

    lateinit var adapter: CompositeAdapter

    fun initAdapters(
        items: List<BaseItemType>,
        adapters: List<DelegateAdapter>
    ) {
        // A second call is logged as an error and ignored, so the first items and adapters stay in
        // place.
        if (::adapter.isInitialized) {
            LoggerHolder.log(IllegalStateException("Already initialized"))
            return
        }

        adapter = CompositeAdapter(*adapters.toTypedArray())
        adapter.setItems(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = view.findViewById<RecyclerView>(ViewIds.ubsRecyclerView)
        // Throws if initAdapters was never called, since reading an uninitialized lateinit
        // property fails.
        recycler.adapter = adapter

        recycler.layoutManager = LinearLayoutManager(requireContext())
    }

}
