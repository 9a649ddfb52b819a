/*
 * Draws the withdrawal content screen from a Content state: a scaffold with a toolbar on top, a
 * bottom button that sends ButtonClicked, and a column of optional rows. All user actions leave
 * through onEvent. The only state held here is the toolbar state, which is created once per
 * composition and handed to the toolbar. Each row composable tags its node so UI tests can find
 * it.
 */
package app.withdrawal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.ui.compose11.AnnotatedText
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.alrazo.compose.widget.cell.v3.ValueContent
import toolbar.rememberToolbarState
import garrovo.CellWithError

/**
 * Контент экрана вывода ИС.
 */
@Composable
internal fun BrasaVoWithdrawalContent(
    state: BrasaVoWithdrawalState.Content,
    onEvent: (BrasaVoWithdrawalEvent) -> Unit,
) {
    val toolbarState = rememberToolbarState()
    Scaffold(
        modifier = Modifier.testTag("invest_box_withdraw_content"),
        topBar = {
            BrasaVoWithdrawalToolbar(state, onEvent, toolbarState)
        },
        bottomBar = {
            BottomButton(
                text = state.button.text,
                accessibilityActionLabel = state.button.accessibilityActionLabel,
                enabled = state.button.isEnabled,
                onClick = { onEvent(BrasaVoWithdrawalEvent.ButtonClicked) },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
        ) {
            // Each row is drawn only when its field is non-null, always in the order taxes, tax
            // cost, notification, so a null field leaves no gap.
            state.taxes?.let { BrasaVoWithdrawalTaxes(it) }
            state.tax?.let { BrasaVoWithdrawalUifCost(it) }
            state.notification?.let { BrasaVoWithdrawalTips(it) }
        }
    }
}

/**
 * The taxes text is shown as a title-only cell: the detail is null and there is no value part.
 */
@Composable
fun BrasaVoWithdrawalTaxes(text: String) =
    CellWithError(
        data = TitleFirstContent(title = TextValue(text), detail = null),
        valueCell = null,
        modifier = Modifier.testTag("invest_box_withdraw_taxes"),
    )

/**
 * A two-part cell: the title and description sit in the content part, and the cost goes into the
 * value slot as annotated text.
 */
@Composable
fun BrasaVoWithdrawalUifCost(cost: BrasaVoWithdrawalState.Content.UifCost) {
    CellWithError(
        data = TitleFirstContent(
            title = TextValue(cost.title),
            detail = TextValue(cost.description),
        ),
        valueCell = ValueContent(AnnotatedText(cost.cost)),
        modifier = Modifier.testTag("invest_box_withdraw_uif_cost"),
    )
}

/**
 * Shown as a dark tip, padded 8 dp at the sides and 20 dp below, with no top padding.
 */
@Composable
fun BrasaVoWithdrawalTips(text: String) =
    ViennaTip(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 20.dp)
            .testTag("invest_box_withdraw_tips"),
        text = text,
        tipAppearance = DefaultTipsFactory.darkAppearance(),
    )
