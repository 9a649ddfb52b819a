/*
 * One page of the start-date picker, either a month list or a year list depending on the tab name
 * stored in its arguments. Each renderState rebuilds the whole list of DateItem entries and marks
 * as selected the entry whose title equals the month or year title held in
 * PositionState.startDate. A tap is reported to PositionViewModel as a SelectDateEvent that fills
 * only the startMonth or only the startYear field, matching this page's tab.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.LocalDate
import loanform.PositionViewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionStartDatePageFmtBinding
import ru.telvoro.teldedex.presentation.model.DateItem
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionState

class PositionStartDateFragment :
    CoreMvvmFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_start_date_page_fmt) {

    override val viewModel: PositionViewModel by providesViewModel { }

    /**
     * Вью байндинг.
     */
    private val viewBinding by viewBinding(PafPositionStartDatePageFmtBinding::bind)

    /**
     * Адаптер списка дат.
     */
    private val adapter by lazy {
        // Created lazily on first use. With no arguments or an unknown tab name, a tap sends no
        // event.
        CompositeAdapter(
            delegates = listOf(
                SelectDateItemDelegate(onClick = {
                    when (arguments?.getString(POSITION_ARGUMENT)) {
                        DateTab.TAB_MONTH.name -> viewModel.handleEvent(PositionEvent.SelectDateEvent(startMonth = it))
                        DateTab.TAB_YEAR.name -> viewModel.handleEvent(PositionEvent.SelectDateEvent(startYear = it))
                    }
                })
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.monthsRecyclerView.adapter = adapter
    }

    override fun renderState(state: PositionState) {
        // requireArguments throws if the fragment was not created with arguments; any tab value
        // other than the month tab's name builds the year list.
        adapter.setItems(when (requireArguments().getString(POSITION_ARGUMENT)) {
            DateTab.TAB_MONTH.name -> {
                // Ids are assigned in array order starting at 1, so the first month string gets id
                // 1 and the second gets id 2.
                var position = 0
                resources.getStringArray(R.array.paf_months).map { month ->
                    DateItem(
                        id = ++position,
                        title = month,
                        selected = month.equals(state.startDate?.startMonth?.title)
                    )
                }
            }

            else -> ArrayList<DateItem>().apply {
                // Years run from the current year down to 1901 inclusive, newest first, and each
                // year is its own id.
                for (year in LocalDate.now().year downTo 1901) {
                    add(
                        DateItem(
                            id = year,
                            title = year.toString(),
                            selected = year.toString()
                                .equals(state.startDate?.startYear?.title)
                        )
                    )
                }
            }
        })
    }

    companion object {
        private const val POSITION_ARGUMENT = "position"

        /**
         * Stores the enum constant's name, which both the click handler and renderState compare
         * against.
         */
        fun newInstance(position: DateTab) = PositionStartDateFragment().apply {
            arguments = bundleOf(POSITION_ARGUMENT to position.name)
        }
    }
}
