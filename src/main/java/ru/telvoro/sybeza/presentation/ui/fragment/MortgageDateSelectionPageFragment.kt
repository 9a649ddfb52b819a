package ru.telvoro.sybeza.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2

import bindingcallbacks.emptyBindingCallback

import app.sybeza.dateselection.DateSelectionAdapterDelegate

import mortgage.viewmodel.DateSelectionViewModel

import sybeza.resources.SybeZaLayouts

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtDateSelectionPageBinding
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState

internal class MortgageDateSelectionPageFragment :
    CoreMvvmFragment<DateSelectionState, DateSelectionEvent, DateSelectionViewModel>(
        SybeZaLayouts.sybeza_fmt_date_selection_page,
    ) {

    /**
     * This is scoped to the activity, so the month and year pages share one instance and one set
     * of lists.
     */
    private val dateSelectionViewModel by activityViewModel<DateSelectionViewModel>()
    private val viewBinding: SybezaFmtDateSelectionPageBinding by e_2.K(
        this,
        SybezaFmtDateSelectionPageBinding::bind,
        emptyBindingCallback,
    )

    /**
     * This is read once on first use. requireArguments throws when no arguments were set, and a
     * missing key reads as 0, which means the month list.
     */
    private val tabIndex by lazy {
        requireArguments().getInt("arg_tab_index")
    }

    override val viewModel: DateSelectionViewModel get() = dateSelectionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CompositeAdapter(
            DateSelectionAdapterDelegate { item -> dateSelectionViewModel.onDateClick(item) }
        )
        viewBinding.list.adapter = adapter
        // Index 0 shows start dates and 1 shows end dates. Any other index leaves the adapter with
        // nothing submitted.
        when (tabIndex) {
            0 -> dateSelectionViewModel.startDateLiveData.observe(viewLifecycleOwner, adapter::submitList)
            1 -> dateSelectionViewModel.endDateLiveData.observe(viewLifecycleOwner, adapter::submitList)
        }
    }

    companion object
}
