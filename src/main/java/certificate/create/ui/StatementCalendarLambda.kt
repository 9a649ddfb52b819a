@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package certificate.create.ui

import androidx.compose.runtime.Composer
import certificatecreate.ui.DateRangeSheet
import flowstate.FlowStateCollector
import phonecalls.dao.CaseInvoker
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCalendarFragment

/**
 * Id 0 draws the calendar content and any other id forwards a picked date range to the view model.
 * The content case creates an id 1 instance for selections.
 */
class StatementCalendarLambda(
    val fragment: StatementCalendarFragment,
    val lambdaId: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaId) {
            // Calendar screen content, shown only for the date range state
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = FlowStateCollector.collectAsState(
                        fragment.viewModel.value.state(),
                        composer
                    ).value
                    if (state is StatementCreateState.StatementDateRange) {
                        // Each branch calls r with its own key and ends with o. Keep the two keys
                        // distinct and every r paired with an o.
                        composer.startReplaceGroup(-674547619)
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onBack = composer.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Empty
                        // A new handler is built only when J returns true for fragment or the
                        // value from H is androidx.compose.runtime.m.a by identity. Otherwise the
                        // value from H is reused.
                        if (fragmentChanged || onBack === empty) {
                            onBack = CaseInvoker(fragment, 8)
                            composer.updateRememberedValue(onBack)
                        }
                        val selectionChanged = composer.changedInstance(fragment)
                        var onDateRangeSelected = composer.rememberedValue()
                        if (selectionChanged || onDateRangeSelected === empty) {
                            // Id 1 falls through to the date selection branch of invoke.
                            onDateRangeSelected = StatementCalendarLambda(fragment, 1)
                            composer.updateRememberedValue(onDateRangeSelected)
                        }
                        DateRangeSheet.render(
                            state,
                            onBack as () -> Unit,
                            onDateRangeSelected as (LocalDate, LocalDate?) -> Unit,
                            fragment.resourceManager.value,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-674083456)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Date range selected in the calendar
            else -> {
                // The end date may be null, so a range with only a start date is forwarded
                // unchanged.
                fragment.viewModel.value.handleEvent(
                    StatementCreateEvent.SelectDateRange(
                        p1 as LocalDate,
                        p2 as LocalDate?
                    )
                )
            }
        }
     }

}
