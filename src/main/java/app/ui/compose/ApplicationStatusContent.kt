/*
 * Renders the status screen for an application in work. PullRefreshContent builds a scaffold with
 * the toolbar and background, and its content slot calls ScaffoldContent with the scaffold's
 * paddings. ScaffoldContent stacks a scrolling column of status icons, optional delivery details
 * and process stages under a calendar block aligned to the bottom of the same Box. The calendar
 * and the column share paddingPx: the calendar writes its height into it, and the column's last
 * spacer reads it back, so the last stages can be scrolled clear of the calendar.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose7.ScaffoldLayout
import app.ui.compose9.modifierIfLazy
import app.ui.theme2.ThemeColors
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * The caller owns paddingPx, and it must outlive recomposition because the calendar writes it
 * during layout while the spacer reads it on a later composition.
 */
class ApplicationStatusContent(
    private val model: ApplicationStatusModel.ApplicationInWorkModel,
    private val calendarState: ApplicationStatusState.Status.CalendarState,
    private val calendarVisible: Boolean,
    private val onDateClick: () -> Unit,
    private val onLinkClick: () -> Unit,
    private val onOpen: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val paddingPx: MutableIntState,
) {
    @Composable
    fun BoxScope.PullRefreshContent() {
        val modifier = Modifier.modifierIfLazy(model.isStubType) {}
        ScaffoldLayout(
            modifier = modifier,
            topBar = { ApplicationStatusToolbar(model) },
            backgroundColor = ThemeColors.dynamicColorLowerG(),
            content = { paddings -> ScaffoldContent(paddings) },
        )
    }

    @Composable
    fun ScaffoldContent(paddings: PaddingValues) {
        Box {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .verticalScroll(rememberScrollState()),
            ) {
                StatusIcons(null, model.type.icons)
                // Copying the property to a local lets the null check smart-cast it; the 8.dp gap
                // and the block appear only together.
                val details = model.deliveryDetails
                if (details != null) {
                    Spacer(Modifier.height(8.dp))
                    DeliveryDetailsBlock(details, onDetailsClick)
                }
                ApplicationStages(model.type.processStages)
                // The spacer re-reads paddingPx on each composition, and the int is used directly
                // as a dp count: a calendar height of 120 gives a 120.dp spacer.
                Spacer(Modifier.height(paddingPx.intValue.dp))
            }
            // Calendar block pinned to the bottom; its measured height feeds the spacer above.
            CalendarBlock(
                calendarState is ApplicationStatusState.Status.CalendarState.Available,
                calendarVisible,
                onDateClick,
                onLinkClick,
                onOpen,
                androidx.compose.foundation.layout.j2_2.k(
                    androidx.compose.ui.layout.d0_2.h(Modifier) { paddingPx.intValue = it.size.height }
                        .align(Alignment.BottomCenter),
                ),
            )
        }
    }
}
