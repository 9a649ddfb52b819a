/*
 * Hosts the month and year pages of the start-date picker in a ViewPager2 with a custom tab
 * layout. Tab taps scroll the pager, and page changes select the matching tab, so the two stay in
 * sync in both directions. On each state the pager moves to the first part of the start date still
 * missing: the month page, then the year page. The content's bottom padding follows the system
 * gesture inset.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import loanform.PositionViewModel
import app.amountinput.TabPagerAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionStartDateFmtBinding
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionState
import app.paf.adapters.TabData

class PositionStartDateSelectionFragment :
    CoreMvvmFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_start_date_fmt) {

    override val viewModel: PositionViewModel by providesViewModel { }

    /**
     * Вью байндинг.
     */
    private val viewBinding by viewBinding(PafPositionStartDateFmtBinding::bind)

    /**
     * TabAdapter.
     */
    private lateinit var pagerAdapter: TabPagerAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding equals the bottom system-gesture inset, and the insets are returned
        // unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.contentLayout) { contentView, insets ->
            contentView.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
            )
            insets
        }
        viewModel.handleEvent(PositionEvent.TrackScreenViewEvent("PL_Form_Work_Start"))
        // The month tab is at index 0 and the year tab at index 1; renderState relies on these
        // indices.
        val tabs = arrayListOf(
            TabData(
                title = getString(R.string.paf_loan_form_position_month),
                fragment = PositionStartDateFragment.newInstance(DateTab.TAB_MONTH),
            ),
            TabData(
                title = getString(R.string.paf_loan_form_position_year),
                fragment = PositionStartDateFragment.newInstance(DateTab.TAB_YEAR),
            ),
        )
        pagerAdapter = TabPagerAdapter(
            fragment = this,
            tabs = tabs
        )
        viewBinding.datesViewPager.adapter = pagerAdapter
        // Tab titles are passed in the same order as the pages, so a tab position equals a page
        // index.
        viewBinding.tabLayout.setTabs(*tabs.map { it.title }.toTypedArray())
        viewBinding.tabLayout.setOnTabSelectedListener { tabPosition ->
            viewBinding.datesViewPager.setCurrentItem(tabPosition, true)
        }
        viewBinding.datesViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Обработчик смены экрана.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBinding.tabLayout.selectTab(position)
        }
    }

    /**
     * Подписка на изменения свойства [PositionState.startDate].
     * При изменений обновляет UI.
     */
    override fun renderState(state: PositionState) {
        // Month missing selects page 0; month set but year missing selects page 1; when both are
        // set the current page is left as it is.
        when {
            state.startDate?.startMonth == null -> {
                viewBinding.datesViewPager.setCurrentItem(0, true)
            }

            state.startDate?.startYear == null -> {
                viewBinding.datesViewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun onDestroy() {
        // Removes the callback that onViewCreated registered on the pager.
        viewBinding.datesViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
