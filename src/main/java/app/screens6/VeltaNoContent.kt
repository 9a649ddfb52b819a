/*
 * Draws a scenario screen from a state held by a ViewModel: a top bar with a title and a back
 * button above a vertically scrolling column of content steps. Each step type (subtitle,
 * description, checklist, conclusion) has its own render extension, and the state renderer picks
 * one per step by type. User actions travel back as WelvaDorScenarioEvent values through a single
 * perform callback. Only back clicks and conclusion button clicks produce events.
 */
package app.screens6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.text.CellTitleText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.util.UiUtils
import app.ui.layout.TextValue
import app.ui.layout.GarroVoLeftSideContent
import garrovo.ViennaSimpleCell
import transactionhistory.presentation.help.WelvaDorScenarioViewModel
import textvalue.ViennaAnnotatedString
import app.vienna.tips.ViennaTip
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioEvent
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.bulletpoint.BulletPointMarkers
import ui.bulletpoint.bulletPointWithIconMarker
import app.ui.theme2.ViennaColors
import app.ui.binding7.rememberScrollBehavior

/**
 * A description step becomes one simple cell with its text on the left side and no icon.
 */
@Composable
fun VeltaNoEntity.Content.Description.render() {
    ViennaSimpleCell(
        GarroVoLeftSideContent(
            text = TextValue(text),
            icon = null,
        ),
        null,
    )
}

/**
 * Lays out a checklist as a top-aligned, start-aligned column with one bullet point per item, in
 * list order; an empty item list leaves an empty column.
 */
@Composable
fun VeltaNoEntity.Content.Checklist.render() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // An item without a description passes null, so only its title is shown. Each bullet gets
        // 24dp horizontal and 4dp vertical padding through its text style.
        items.forEach { item ->
            bulletPointWithIconMarker(
                title = ViennaAnnotatedString(AnnotatedString(item.title)),
                description = item.description?.let { ViennaAnnotatedString(AnnotatedString(it)) },
                marker = BulletPointMarkers.Default,
                textStyle = UiUtils.createDefaultTextStyle(
                    padding = PaddingValues(
                        start = 24.dp,
                        top = 4.dp,
                        end = 24.dp,
                        bottom = 4.dp,
                    ),
                ),
            )
        }
    }
}

/**
 * A subtitle step is drawn as a standard-size cell title padded 24dp horizontally and 12dp
 * vertically.
 */
@Composable
fun VeltaNoEntity.Content.Subtitle.render() {
    CellTitleComposables.cellTitle(
        TitleAndSubtitleContent(title = CellTitleText(text)),
        null,
        size = CellTitleSizeDefaults.standardSize(
            padding = PaddingValues(
                horizontal = 24.dp,
                vertical = 12.dp,
            )
        ),
    )
}

/**
 * Shows the conclusion as a tip padded 24dp by 12dp. When the conclusion has no button, the tip
 * gets a null button text.
 */
@Composable
fun VeltaNoEntity.Content.Conclusion.render(onButtonClicked: (VeltaNoEntity.Content.Conclusion) -> Unit) {
    // The click handler hands back this Conclusion itself, so the caller learns which conclusion's
    // button was pressed.
    ViennaTip(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp,
        ),
        description = text,
        buttonText = button?.text,
        onButtonClick = {
            onButtonClicked(this)
        },
    )
}

/**
 * Connects the ViewModel to the stateless renderer below.
 */
@Composable
fun render(viewModel: WelvaDorScenarioViewModel) {
    // With no initial value, the observed state is null until the LiveData first emits, and
    // nothing is drawn until then.
    val state by viewModel.state().observeAsState()

    // The ViewModel's perform is passed as the event sink, so every user action reaches it as a
    // WelvaDorScenarioEvent.
    state?.render(viewModel::perform)
}

/**
 * The caller's modifier applies only to the outer Box; the Scaffold and its content use their own
 * modifiers.
 */
@Composable
fun WelvaDorScenarioState.render(
    perform: (WelvaDorScenarioEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // One scroll behavior is shared by the Scaffold's nested scroll connection and the top
        // bar, so the bar can respond to scrolling of the step column.
        val scrollBehavior = rememberScrollBehavior()
        Scaffold(
            modifier = Modifier
                .background(ViennaColors.screenBackground(), RectangleShape)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                ViennaCenterAlignedBackNavBar(
                    title = title,
                    scrollBehavior = scrollBehavior,
                    onBackClick = { perform(WelvaDorScenarioEvent.BackClick) },
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Steps render in list order. A step of any type not listed falls to the else
                // branch and draws nothing.
                steps.forEach { step ->
                    when (step) {
                        is VeltaNoEntity.Content.Subtitle -> step.render()
                        is VeltaNoEntity.Content.Description -> step.render()
                        is VeltaNoEntity.Content.Checklist -> step.render()
                        is VeltaNoEntity.Content.Conclusion -> step.render { conclusion ->
                            perform(WelvaDorScenarioEvent.ConclusionButtonClick(conclusion))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
