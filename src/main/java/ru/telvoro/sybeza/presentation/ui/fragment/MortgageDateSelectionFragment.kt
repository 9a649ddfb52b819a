/*
 * Builds a two-page pager for picking a month and then a year, with tabs kept in step with the
 * pages. Each page is a MortgageDateSelectionPageFragment that learns its role from the
 * "arg_tab_index" argument. Page changes and the initial month and year taken from this fragment's
 * arguments are sent to its DateSelectionViewModel. renderState moves the pager back to the first
 * page that still has no selection, and view model commands are routed through navigate.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.viewpager2.widget.ViewPager2

import bindingcallbacks.emptyBindingCallback

import app.sybeza.dateselection.TabData

import mortgage.viewmodel.DateSelectionViewModel

import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.amountinput.TabPagerAdapter

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtDateSelectionBinding
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState

import androidx.core.os.bundleOf

/**
 * Данный экран имеет возможность принимать выбранные даты.
 */
class MortgageDateSelectionFragment :
    CoreMvvmFragment<DateSelectionState, DateSelectionEvent, DateSelectionViewModel>(
        SybeZaLayouts.sybeza_fmt_date_selection,
    ) {

    val viewBinding: SybezaFmtDateSelectionBinding by e_2.K(
        this,
        SybezaFmtDateSelectionBinding::bind,
        emptyBindingCallback,
    )

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var pagerAdapter: TabPagerAdapter

    private val dateSelectionViewModel by viewModel<DateSelectionViewModel>()

    override val viewModel: DateSelectionViewModel get() = dateSelectionViewModel

    /**
     * Month is checked first, so with both values null the pager goes to page 0; with only the
     * year null it goes to page 1; with both set the page is left alone.
     */
    override fun renderState(state: DateSelectionState) {
        when {
            state.selectedMonth == null -> {
                viewBinding.pager.setCurrentItem(0, true)
            }
            state.selectedYear == null -> {
                viewBinding.pager.setCurrentItem(1, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        dateSelectionViewModel.commands.observe(viewLifecycleOwner, ::navigate)
        // List order fixes the page indices: month is 0 and year is 1, matching renderState and
        // the page fragment's check of "arg_tab_index".
        val tabData = buildList {
            add(
                TabData(
                    getString(SybeZaStringIds.sybeza_month),
                    MortgageDateSelectionPageFragment().apply {
                        arguments = bundleOf("arg_tab_index" to 0)
                    },
                )
            )
            add(
                TabData(
                    getString(SybeZaStringIds.sybeza_year),
                    MortgageDateSelectionPageFragment().apply {
                        arguments = bundleOf("arg_tab_index" to 1)
                    },
                )
            )
        }
        pagerAdapter = TabPagerAdapter(this, ArrayList<Any>(tabData))
        viewBinding.pager.adapter = pagerAdapter
        // Titles are set in the same order as the pages, so a tab position equals a pager
        // position.
        viewBinding.tabs.setTabs(*tabData.map(TabData::title).toTypedArray())
        // Tab clicks move the pager; the page callback below then reports the new position, so
        // swipes, tab clicks and renderState jumps all reach the view model.
        viewBinding.tabs.setOnTabSelectedListener { position ->
            viewBinding.pager.currentItem = position
        }
        viewBinding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    dateSelectionViewModel.onPageSelected(position)
                }
            }
        )
        // A missing argument or one of another type becomes null, which makes renderState open
        // that tab; for example, no selected month leads to page 0.
        dateSelectionViewModel.perform(
            DateSelectionEvent.InitEvent(
                arguments?.get("arg_selected_month") as? DateSelectionItem,
                arguments?.get("arg_selected_year") as? DateSelectionItem,
            )
        )
    }

    companion object
}
