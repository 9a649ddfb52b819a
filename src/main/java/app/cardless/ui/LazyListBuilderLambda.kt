/*
 * Acts as a one-argument function with three behaviors chosen by index. Index 0 fills a lazy list
 * with paged appeal rows and a load-state footer. Index 1 fills a date picker list with months,
 * weeks and dividers. Any other index places three children in a placement scope. The fields are
 * untyped and are cast per branch, so the caller must store the types that the chosen branch
 * expects, or the casts throw ClassCastException. The receiver must likewise be a LazyListScope
 * for indexes 0 and 1 and a PlacementScope otherwise.
 */
package app.cardless.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import app.picker.state.CalendarGrid as CalendarMonths
import datepicker.DatePickerConfig
import datepickerfooter.DatePickerFooterItem
import datepickerlambdas.DatePickerLambdas
import keyselectors.ItemKeySelector
import monthheader.MonthHeaderItem
import pagingactions.PagingRetryAction
import pagingfooter.loadStateFooter
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerStyle
import weekrow.WeekRowItem
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Builds lazy list content or places a layout's children; index selects the variant
class LazyListBuilderLambda(
    private val first: Any?,
    private val second: Serializable?,
    private val third: Any?,
    private val packedValue: Long,
    private val fourth: Any?,
    private val index: Int,
) : Function1<Any, Unit> {

    /**
     * Fixes index 1 and maps months, config, style and onSelect to the first, second, third and
     * fourth fields, matching the casts in branch 1.
     */
    constructor(
        months: CalendarMonths,
        config: DatePickerConfig,
        packedValue: Long,
        style: ViennaDatePickerStyle,
        onSelect: Function2<*, *, *>,
    ) : this(months, config, style, packedValue, onSelect, 1)

    override fun invoke(receiver: Any) {
        when (index) {
            0 -> {
                val pagingItems = first as e8.a_2<*>
                val footerText = second as String
                val textStyle = third as l4.a1_2
                val onClick = fourth as Function1<Any?, Unit>
                val scope = receiver as LazyListScope
                // Each paged row is drawn by LazyItemsRenderer variant 0, which is the appeal card
                // layout, with keys built from the paged items by ItemKeySelector(6).
                scope.items(
                    count = pagingItems.d(),
                    key = a.a_2.D(pagingItems, ItemKeySelector(6)),
                ) { position -> LazyItemsRenderer(pagingItems, onClick, 0)(this, position) }
                // The footer comes after all rows, has a fixed height of 146dp, and retries
                // through PagingRetryAction on the same paged items.
                scope.loadStateFooter(
                    pagingItems.e().d.c,
                    Modifier.height(146.dp),
                    footerText,
                    PagingRetryAction(pagingItems, 20),
                    textStyle,
                    j3.s_2(packedValue),
                )
            }
            1 -> {
                val months = first as CalendarMonths
                val config = second as DatePickerConfig
                val style = third as ViennaDatePickerStyle
                val onSelect = fourth as Function2<*, *, *>
                val scope = receiver as LazyListScope
                // The list header is always emitted, even when there are no months.
                scope.item(content = DatePickerLambdas.listHeader)
                val lastIndex = months.lastIndex
                // An empty month list gives a lastIndex of -1, which skips the loop so that only
                // the header and footer remain.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        val calendarMonth = months[i]
                        val selection = months.selection
                        // Only the month equal to selection.first receives the selected day. Every
                        // other month passes null to its week rows.
                        val selectedDay =
                            if (calendarMonth == selection.first) selection.second as Int? else null
                        // The key joins month and year with a space. Lazy lists reject duplicate
                        // keys, so each month and year pair may appear only once.
                        val key = "${calendarMonth.month} ${calendarMonth.year}"
                        scope.item(key = key) {
                            MonthHeaderItem(calendarMonth, config, packedValue, 6)(this)
                        }
                        // Week rows have no key, so they are matched by position when the list
                        // changes.
                        for (week in calendarMonth.weeks.value as Iterable<List<*>>) {
                            scope.item {
                                WeekRowItem(week, selectedDay, style, onSelect, calendarMonth, 21)(this)
                            }
                        }
                        // Dividers go between months only. With three months, they follow months 0
                        // and 1 but not month 2.
                        if (i != months.lastIndex) {
                            scope.item(content = DatePickerLambdas.monthDivider)
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // The footer item receives the whole month list and the style.
                scope.item { DatePickerFooterItem(20, months, style)(this) }
            }
            else -> {
                val start = first as Placeable
                val rowHeight = second as Ref.IntRef
                val middle = third as Placeable
                val end = fourth as Placeable
                val scope = receiver as Placeable.PlacementScope
                // start sits at x 0, and its y is half of rowHeight minus half of start.o0(). For
                // example, with a rowHeight of 40 and start.o0() of 20, y is 10.
                Placeable.PlacementScope.s(scope, start, 0, rowHeight.element / 2 - start.o0() / 2)
                // The x of middle is half of h(packedValue) minus half of middle.q0(). For
                // example, with h of 200 and q0 of 60, x is 70. Integer division drops the odd
                // remainders.
                scope.r(
                    middle,
                    d5.a_2.h(packedValue) / 2 - middle.q0() / 2,
                    rowHeight.element / 2 - middle.p / 2,
                    0f,
                )
                val centerX = d5.a_2.h(packedValue) / 2
                // end starts at centerX plus half of middle.q0(). With the same numbers that is
                // 100 + 30 = 130, which is where middle's span ends.
                scope.r(
                    end,
                    middle.q0() / 2 + centerX,
                    rowHeight.element / 2 - end.o0() / 2,
                    0f,
                )
            }
        }
    }
}
