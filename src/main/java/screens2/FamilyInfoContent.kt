/*
 * Builds the family step screen: a header, a married switch that reveals a marital-income switch,
 * a children-count chip row, and a "next" button pinned to the bottom. FamilyScreen wraps each
 * child callback into a FamilyEvent and passes it to onEvent, so all changes leave through that
 * one channel. The switch section and the chip row each keep their own remembered copy of the
 * values they show. These copies are taken from state on first composition, updated on every user
 * tap, and also forwarded upward.
 */
package screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import components.ChipGroup
import app.ixtario.content.ChipModel
import container.ButtonContainer
import ru.telvoro.teldedex.presentation.model.FamilyState
import switches.ViennaSwitchDefaults
import switches.ViennaSwitchRow
import text.BalanceText
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
private fun FamilyContent(
    state: FamilyState,
    onMarriedChange: (Boolean) -> Unit,
    onChildrenCountChange: (Int) -> Unit,
    onMaritalIncomeChange: (Boolean) -> Unit,
){
    // The children title and chips sit below the marital section, which can grow and shrink as its
    // income row animates in and out.
    Column {
        BalanceText(
            text = state.commonModel.familyTitle,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .testTag("ocr_family_header_vienna_text"),
            style = LocalViennaTypography.current.h1,
        )
        MaritalStatusSection(
            state = state,
            onMarriedChange = onMarriedChange,
            onMaritalIncomeChange = onMaritalIncomeChange,
        )

        BalanceText(
            text = state.commonModel.childrenTitle,
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, bottom = 12.dp),
            style = LocalViennaTypography.current.b1Regular,
        )

        // Arguments are positional: the current count, the chip labels, then the change callback.
        ChildrenCountChips(
            state.childrenCount, state.commonModel.familyCount, onChildrenCountChange
        )
    }
}

@Composable
fun FamilyScreen(
    state: FamilyState,
    onEvent: (FamilyEvent) -> Unit,
){
    // The button is the later child of this Box, so it is drawn over the content at the bottom
    // edge rather than placed after it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.screenBackground),
    ) {
        // Each lambda only wraps the raw value in the matching FamilyEvent; no validation or
        // filtering happens here.
        FamilyContent(
            state = state,
            onMarriedChange = {
                onEvent(FamilyEvent.MarriedChange(it))
            },
            onChildrenCountChange = {
                onEvent(FamilyEvent.ChildrenCountChange(it))
            },
            onMaritalIncomeChange = {
                onEvent(FamilyEvent.MaritalIncomeChange(it))
            },
        )

        FamilyNextButton(
            state = state,
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = {
                onEvent(FamilyEvent.NextBottomSheet)
            }
        )
    }
}

/**
 * Expression-bodied wrapper: the button label comes from commonModel.buttonTitle and the click
 * goes straight to the caller.
 */
@Composable
private fun FamilyNextButton(
    state: FamilyState,
    modifier: Modifier,
    onClick : () -> Unit
) = ButtonContainer(
    modifier = modifier
) {
    TorleVia(
        text = state.commonModel.buttonTitle,
        onClick = onClick,
    )
}

@Composable
private fun ChildrenCountChips(
    childrenCount: Int,
    familyCount: List<String>,
    onCountChange: (Int) -> Unit,
) {
    // The remember has no keys, so childrenCount is read only on first composition. Later changes
    // to it in state do not reset the chip selection.
    val selected = remember {
        mutableStateOf(
            listOf(
                childrenCount
            )
        )
    }
    ChipGroup(
        items = familyCount.map {
            ChipModel(
                title = it
            )
        },
        modifier = Modifier
            .padding(horizontal = 8.dp),
        selected = selected.value,
        onSelect = {
            selected.value = listOf(it)
            onCountChange(it)
        }
    )
}

@Composable
private fun MaritalStatusSection(
    state: FamilyState,
    onMarriedChange: (Boolean) -> Unit,
    onMaritalIncomeChange: (Boolean) -> Unit,
) {
    // Both switch values are seeded once from state and then driven only by taps here.
    val isMarried = remember { mutableStateOf(state.married) }
    val isMaritalIncome = remember { mutableStateOf(state.maritalIncomeCompose) }
    val marriageTitle = state.commonModel.marriageTitle
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Box {
            BalanceText(
                text = marriageTitle,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                style = LocalViennaTypography.current.b1Regular
            )
        }

        // Смена семейного статуса
        Box {
            ViennaSwitchRow(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .testTag("family_married_vienna_switch"),
                colors = ViennaSwitchDefaults.colors(
                    checkedTrackColor = ViennaColors.switchChecked
                ),
                checked = isMarried.value,
                onCheckedChange = {
                    isMarried.value = it
                    onMarriedChange(it)
                    if (!it) {
                        // Turning married off also clears marital income, both locally and
                        // upstream. For example, with married=true and income=true, unchecking
                        // married sends onMarriedChange(false) and then
                        // onMaritalIncomeChange(false), so the hidden switch cannot stay on.
                        isMaritalIncome.value = false
                        onMaritalIncomeChange(false)
                    }
                },
            )
        }
    }
    // Показываем содержимое, если switch активен
    AnimatedVisibility(visible = isMarried.value) {
        // This row follows the local isMarried value, not state.married, so it appears or
        // disappears as soon as the switch is tapped.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            BalanceText(
                text = state.commonModel.maritalIncomeTitle,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                style = LocalViennaTypography.current.b1Regular
            )
            ViennaSwitchRow(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                checked = isMaritalIncome.value,
                onCheckedChange = {
                    isMaritalIncome.value = it
                    onMaritalIncomeChange(it)
                },
            )
        }
    }
}
