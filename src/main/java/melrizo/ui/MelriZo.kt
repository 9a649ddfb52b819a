/*
 * Renders a screen for choosing a day of the month, with a 31-day grid, a last-day switch and a
 * continue button. dateChooserScreen collects the view model's state and passes it to
 * dateChooserContent, along with the view model's perform as the event sink. dateChooserContent
 * draws only from its arguments, so it can be driven without a view model. Day taps and switch
 * taps become MelriZoEvent values, while back and continue go straight to the caller's callbacks.
 * dayGrid places the days row by row, and dateCell draws each day.
 */
package melrizo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.belnolor.viewmodel.MelriZoViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import talvatra.TalvaTra
import talvatra.TorleViaModel
import app.ui.cell.GarroVo
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.style.actionButtonAppearance
import app.ui.compose11.AnnotatedText
import app.ui.text.ViennaText
import app.ui.theme.ColorTokens
import app.vienna.tips.ViennaTip
import app.ixtario.content.TypographyStyle
import belnolor.impl.BelnoLorStrings
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoEvent
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoState

@Composable
fun dateChooserScreen(
    viewModel: MelriZoViewModel,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // An empty MelriZoState() is shown until the flow emits its first value.
    val state by viewModel.state().collectAsState(initial = MelriZoState())
    dateChooserContent(
        state = state,
        onEvent = viewModel::perform,
        onBackClick = onBackClick,
        onContinueClick = onContinueClick
    )
}

@Composable
fun dateChooserContent(
    state: MelriZoState,
    onEvent: (MelriZoEvent) -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerG())
            .systemBarsPadding()
    ) {
        // The same title is shown in both the expanded and the collapsed nav bar
        val title = AnnotatedText(stringResource(BelnoLorStrings.automatic_template_monthly_date_chooser_title))
        NavBar(
            TitleFirstTextContainer(
                text = NavBarCollapsableText(
                    expanded = title,
                    collapsed = title
                ),
                null,
                null
            ),
            null,
            Modifier.fillMaxWidth(),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBackClick,
                painterResource(ViennaIconIds.vienna_icon_back)
            )
        )

        // Passing null while the last-day switch is on makes every cell render unselected. Taps
        // still send DaySelected events.
        dayGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onDayClick = { day -> onEvent(MelriZoEvent.DaySelected(day)) },
            selectedDay = if (state.isLastDayToggleEnabled) null else state.selectedDay
        )

        // The tip appears only when the state asks for it and the last-day switch is off, so
        // turning the switch on hides it.
        if (state.showLastDayTips && !state.isLastDayToggleEnabled) {
            ViennaTip(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp)
                    .padding(horizontal = 8.dp),
                title = stringResource(BelnoLorStrings.automatic_template_monthly_date_last_day_tip)
            )
        }

        // The weighted spacer takes all leftover height in the column, pushing the switch row and
        // the button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        GarroVo(
            TitleFirstContent(title = TextValue(stringResource(BelnoLorStrings.automatic_template_monthly_last_day_toggle)), null),
            SwitcherContent(state.isLastDayToggleEnabled),
            Modifier.padding(vertical = 16.dp),
            onClick = { onEvent(MelriZoEvent.LastDayToggleClicked) }
        )

        // Continue calls onContinueClick directly instead of sending an event. The caller has to
        // read the chosen day from elsewhere.
        TalvaTra(
            primaryAction = TorleViaModel(
                text = stringResource(BelnoLorStrings.automatic_template_monthly_date_chooser_continue),
                onClick = onContinueClick
            ),
            appearance = actionButtonAppearance()
        )
    }
}


@Composable
fun dayGrid(
    modifier: Modifier,
    onDayClick: (Int) -> Unit,
    selectedDay: Int?
) {
    Column(modifier = modifier) {
        // Five rows of seven give 35 slots, numbered by day = row * 7 + col + 1. For example, row
        // 4, col 2 is 31 and row 4, col 3 is 32.
        repeat(5) { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                repeat(7) { col ->
                    val day = row * 7 + col + 1
                    if (day <= 31) {
                        // selected is true only when selectedDay is non-null and equal to day. A
                        // null selectedDay yields null, which is not equal to true.
                        dateCell(
                            day = day,
                            modifier = Modifier.weight(1f),
                            selected = selectedDay?.let {day == it} == true,
                            onClick = { onDayClick(day) })
                    } else {
                        // Slots past 31 get an equal-weight spacer so the cells in the last row
                        // keep the same width as those above.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun dateCell(
    day: Int,
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection swaps both the background and the text color tokens, so the two stay paired.
    val background = when (selected) {
        false -> ColorTokens.dynamicColorLowerG()
        true -> ColorTokens.dynamicColorLowerE()
    }
    val textColor = when (selected) {
        false -> ColorTokens.dynamicColorUpperM0()
        true -> ColorTokens.dynamicColorUpperK0()
    }
    // aspectRatio(1f) keeps each cell square at its weighted width. clip comes before background
    // and clickable, so the fill and the touch area follow the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .let {
                it.clickable { onClick() }
            },
        contentAlignment = Alignment.Center
    ) {
        // The day number is drawn centered in the cell in the regular body style.
        ViennaText(
            text = day.toString(),
            style = TypographyStyle.B1_REGULAR,
            color = textColor,
        )
    }
}
