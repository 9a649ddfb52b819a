/*
 * Renders one page of the start-date picker, either a list of months or a list of years, chosen by
 * the "position" argument. Each call to renderState rebuilds the whole list from the shared
 * EmployerState and marks the entry whose title matches the stored month or year. A tap sends
 * either a month or a year event, again decided by the same argument.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.util.ArgumentsHelper
import java.time.LocalDate
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionStartDatePageFmtBinding
import ru.telvoro.teldedex.presentation.model.DateItem
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import viewbinding.ViewBindingCallbacks
import loanform.EmployerFormViewModel

internal class EmployerStartDateFragment :
        CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(R.layout.paf_position_start_date_page_fmt) {

    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }

    private val viewBinding: PafPositionStartDatePageFmtBinding by e_2.K(
        this,
        { rv: View -> PafPositionStartDatePageFmtBinding.bind(rv) },
        ViewBindingCallbacks.EMPTY
    )

    /**
     * Created on first use. The click handler ignores any item that is not a DateItem.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter(onItemClick = { item ->
            if (item is DateItem) {
                // Any value other than the TAB_MONTH name, including a missing argument, is
                // treated as the year page.
                if (requireArguments().getString("position") == DateTab.TAB_MONTH.name) {
                    sendEvent(EmployerEvent.OnStartMonthSelected(item))
                } else {
                    sendEvent(EmployerEvent.OnStartYearSelected(item))
                }
            }
        })
    }

    override fun renderState(state: EmployerState) {
        val position = requireArguments().getString("position")

        // Month values are 1-based: the first string in paf_months gets value 1, the twelfth gets
        // 12. The selected entry is found by comparing titles, not values.
        val items: List<DateItem> = if (position == DateTab.TAB_MONTH.name) {
            val months = resources.getStringArray(R.array.paf_months)
            months.mapIndexed { index, month ->
                DateItem(
                    index + 1,
                    month,
                    month == state.startDate?.startMonth?.title
                )
            }
        } else {
            // Years from the current one down to 1901
            (LocalDate.now().year downTo 1901).map { year ->
                DateItem(
                    year,
                    year.toString(),
                    year.toString() == state.startDate?.startYear?.title
                )
            }
        }

        // Replaces the full list on every state change, so the selection mark follows the latest
        // state.
        adapter.items = items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.monthsRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Stores the enum name as a string, which renderState and the click handler compare
         * against TAB_MONTH.name.
         */
        fun newInstance(position: DateTab): EmployerStartDateFragment =
            EmployerStartDateFragment().apply {
                arguments = ArgumentsHelper.bundleOf("position" to position.name)
            }
    }
}
