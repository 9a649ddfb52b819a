package app.insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastMap
import app.insurance.ui.components.DepositSlider
import app.insurance.ui.components.InfoBlock
import app.insurance.ui.components.TermsList
import app.ui.chipgroup.ChipsSurface
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import app.ui.items.ChipsItemList
import app.ui.layout.copyPadding
import app.ui.style.ChipsStyleDefaults
import app.ui.text.PlainText
import app.ui.theme.AppColors
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState

/**
 * Stateless: every user input is forwarded to onEvent, and the selections shown come only from the
 * content model.
 */
@Composable
fun CalculatorContent(
    content: LanteNexViewState.Content.CalculatorModel,
    insuranceActions: InsuranceActions,
    onEvent: (LanteNexViewEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.headerBackground, RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        CurrencyChips(
            selectedId = content.selectedCurrencyId,
            list = content.currencyChips,
            onSelect = { currencyId ->
                onEvent(LanteNexViewEvent.CurrencySelected(currencyId))
            }
        )
        TimePeriodChips(
            selectedValue = content.selectedTimePeriodValue,
            list = content.timePeriodChips,
            onSelect = { value ->
                onEvent(LanteNexViewEvent.TimePeriodSelected(value))
            }
        )
        // The slider keeps no sum of its own; each change goes out as an event and returns through
        // content.deposit.
        DepositSlider(
            model = content.deposit,
            onSumChange = { sum ->
                onEvent(LanteNexViewEvent.DepositChanged(sum))
            },
            onAction = {
                onEvent(LanteNexViewEvent.DepositDone)
            },
            onTermStart = {
                onEvent(LanteNexViewEvent.SumChanged(it))
            },
            onTermStop = {
                onEvent(LanteNexViewEvent.TermChanged(it))
            },
            openDepositInfo = {
                onEvent(LanteNexViewEvent.DepositInfoClicked)
            }
        )
        InfoBlock(
            title = content.accumulateSumInfo.title,
            description = content.accumulateSumInfo.description
        )
        TermsList(
            list = content.footerTerms,
            insuranceActions = insuranceActions,
            onEvent = { term ->
                onEvent(LanteNexViewEvent.TermClicked(term))
            }
        )
    }
}

//region Чипы

@Composable
fun CurrencyChips(
    selectedId: String,
    list: List<LanteNexViewState.Content.CurrencyChipModel>,
    onSelect: (String) -> Unit
) {
    // Starts from the default chip padding and only sets top and bottom to 8dp, so the horizontal
    // padding stays the default.
    val style = ChipsStyleDefaults(
        ChipsStyleDefaults().contentPadding.copyPadding(top = 8.dp, bottom = 8.dp)
    )

    // A chip is selected when its currencyId equals selectedId. If nothing matches, no chip is
    // selected. If ids repeat, every matching chip is selected.
    val items = list.fastMap { model ->
        val state = if (model.currencyId == selectedId) {
            ChipState.Selected
        } else ChipState.Default

        // The click hands back the model's currencyId rather than its position, so reordering the
        // list does not change what gets selected.
        ChipsItemFactory.create(
            ChipsTextContainer(PlainText(model.title), null),
            null,
            Modifier,
            state,
            null,
            null,
            { onSelect(model.currencyId) }
        )
    }

    ChipsSurface(
        items = ChipsItemList(items),
        style = style
    )
}

@Composable
fun TimePeriodChips(
    selectedValue: Int,
    list: List<LanteNexViewState.Content.TimePeriodChipModel>,
    onSelect: (Int) -> Unit
) {
    // Bottom is 16dp here, not 8dp as for currencies, because this row sits directly above the
    // deposit slider.
    val style = ChipsStyleDefaults(
        ChipsStyleDefaults().contentPadding.copyPadding(top = 8.dp, bottom = 16.dp)
    )

    // Selection compares the Int value, so two chips with the same value would both show as
    // selected.
    val items = list.fastMap { model ->
        val state = if (model.value == selectedValue) {
            ChipState.Selected
        } else ChipState.Default

        ChipsItemFactory.create(
            ChipsTextContainer(PlainText(model.title), null),
            null,
            Modifier,
            state,
            null,
            null,
            { onSelect(model.value) }
        )
    }

    ChipsSurface(
        items = ChipsItemList(items),
        style = style
    )
}
//endregion
