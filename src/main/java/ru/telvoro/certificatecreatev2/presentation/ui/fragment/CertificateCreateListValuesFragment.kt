/*
 * Shows a RecyclerView of list values taken from the ListValues state of the shared view model;
 * the layout is inflated and bound through view binding. The adapter is created with the fragment,
 * attached in onViewCreated and detached in onDestroyView. Each item's delegate reopens the
 * AlleDex screen through the view model.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import certificatecreate.R
import app.certificatecreate.adapter.CertificateValueDelegate
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.databinding.CertificatecreateListValuesFmtBinding
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.trackViewTapped
import app.certificate6.CertificateCreateViewModel

internal class CertificateCreateListValuesFragment :
    CoreMvvmFragment<CertificateCreateState, CertificateCreateEvent, CertificateCreateViewModel>(
        R.layout.certificatecreate_list_values_fmt
    ) {

    override val viewModel: CertificateCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CertificateCreateViewModel::class.java]
    }

    private val viewBinding by viewBinding(CertificatecreateListValuesFmtBinding::bind)

    /**
     * Nullable so onDestroyView can release it; renderState skips updates while it is null.
     */
    private var adapter: CompositeAdapter? = CompositeAdapter(
        CertificateValueDelegate { viewModel.openAlleDex() }
    )

    override fun renderState(state: CertificateCreateState) {
        when (state) {
            is CertificateCreateState.ListValues -> {
                adapter?.let { adapter ->
                    val listValues = state.listValues
                    // Replaces the whole list. The clear is announced before the new items are
                    // added, so the RecyclerView sees a removal and then an insertion; for
                    // example, 3 old items go, then 5 new ones arrive at positions 0 through 4.
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                    adapter.items.addAll(listValues)
                    adapter.notifyItemRangeInserted(0, listValues.size)
                }
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        adapter = null
        // Detaching the adapter stops the RecyclerView from holding it after the view is gone.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.root.trackViewTapped()
    }
}
