/*
 * Hosts a two-page pager for the employment start date, with the month page at index 0 and the
 * year page at index 1, each an EmployerStartDateFragment. renderState moves the pager based on
 * the shared state: it shows months until a month is stored, then years until a year is stored.
 * Both tab taps and page changes are sent to the view model as OnSelectEmployerStartDateTab with
 * the page index.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat as WindowInsetsHelper
import app.amountinput.TabPagerAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionStartDateFmtBinding
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import app.paf.adapters.TabData
import viewbinding.ViewBindingCallbacks
import loanform.EmployerFormViewModel

/**
 * Окно выбора даты начала работы
 */
internal class EmployerStartDateSelectionFragment :
        CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(R.layout.paf_position_start_date_fmt) {

    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }

    private lateinit var pagerAdapter: TabPagerAdapter

    private val viewBinding: PafPositionStartDateFmtBinding by e_2.K(
        this,
        { rv: View -> PafPositionStartDateFmtBinding.bind(rv) },
        ViewBindingCallbacks.EMPTY
    )

    /**
     * With no month stored it goes to page 0. With a month but no year it goes to page 1. Once
     * both are stored the current page is left as it is. startDate is non-null in the else branch,
     * because a null startDate makes startMonth null too.
     */
    override fun renderState(state: EmployerState) {
        if (state.startDate?.startMonth == null) {
            viewBinding.datesViewPager.setCurrentItem(0, true)
        } else {
            if (state.startDate.startYear == null) {
                viewBinding.datesViewPager.setCurrentItem(1, true)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the bottom system inset as padding to the content, so the pager sits above the
        // navigation bar.
        WindowInsetsHelper.setOnApplyWindowInsetsListener(viewBinding.contentLayout) { insetView, windowInsets ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                windowInsets.systemWindowInsetBottom
            )
            windowInsets
        }
        // The order in which tabs are added fixes the indices that renderState uses: month first,
        // year second.
        val tabs = mutableListOf<TabData>()

        tabs.add(
            TabData(
                getString(R.string.paf_loan_form_position_month),
                EmployerStartDateFragment.newInstance(DateTab.TAB_MONTH)
            )
        )

        tabs.add(
            TabData(
                getString(R.string.paf_loan_form_position_year),
                EmployerStartDateFragment.newInstance(DateTab.TAB_YEAR)
            )
        )

        pagerAdapter = TabPagerAdapter(this, tabs)

        viewBinding.datesViewPager.adapter = pagerAdapter
        // Tab titles come from the same list as the pages, so tab and page indices line up.
        viewBinding.tabLayout.setTabs(*tabs.map { tab -> tab.title }.toTypedArray())
        viewBinding.tabLayout.setOnTabSelectedListener { position ->
            sendEvent(
                    EmployerEvent.OnSelectEmployerStartDateTab(
                            position = position
                    )
            )
        }
        viewBinding.datesViewPager.b(
                object : ViewPager2.OnPageChangeCallback() {
                    // Sends the same event as a tab tap, carrying the page index, so swipes and
                    // tab taps reach the view model in one form.
                    override fun onPageSelected(position: Int) {
                        sendEvent(EmployerEvent.OnSelectEmployerStartDateTab(position))
                    }
                }
        )
    }

    companion object
}
