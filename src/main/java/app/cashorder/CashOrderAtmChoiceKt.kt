/*
 * Renders the choice between taking cash at an ATM and at a branch as a row of two chips. The
 * nullable atmSelected flag is the only state read: true highlights the ATM chip, false highlights
 * the branch chip, and null leaves both unselected. Taps are turned into
 * CashOrderAtmEvent.ChipAtmSelected events for the caller, which is expected to pass the new flag
 * back in.
 */
package app.cashorder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.utils.StringResources
import cashorder2.StringIds
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import alrazo.tordalix.TordaLix
import alrazo.tordalix.TordaLixStyleDefaults

@Composable
internal fun AtmChoiceList(
    atmSelected: Boolean?,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    // The scroll state is remembered, so the row keeps its scroll position across recompositions
    // even though the chip list is rebuilt each time.
    val scrollState = rememberScrollState()
    // Each chip's onClick fires only when that chip is not already selected. For example, with
    // atmSelected = null, a tap on either chip emits an event; with atmSelected = true, tapping
    // the ATM chip does nothing and tapping the branch chip emits ChipAtmSelected(chipAtm =
    // false).
    val chipsItems = listOf(
        ChipsItemFactory.create(
            text = ChipsTextContainer(
                title = AnnotatedText(StringResources.text(StringIds.cashorder_atm_choice)),
                label = AnnotatedText(StringResources.text(StringIds.cashorder_seven_days_a_week))
            ),
            itemState = if (atmSelected == true) ChipState.Selected else ChipState.Default,
            dimension = ChipsItemDefaults.defaultDimensions(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 9.dp)),
            colors = ChipsItemDefaults.colorSchemeDefaultSelected(disabledContainerColorWithAction = ColorTokens.accentColor),
            onClick = {
                if (atmSelected != true)
                    onEvent.invoke(CashOrderAtmEvent.ChipAtmSelected(chipAtm = true))
            }
        ),
        ChipsItemFactory.create(
            text = ChipsTextContainer(
                title = AnnotatedText(StringResources.text(StringIds.cashorder_branch_choice)),
                label = AnnotatedText(StringResources.text(StringIds.cashorder_according_branch_hours))
            ),
            itemState = if (atmSelected == false) ChipState.Selected else ChipState.Default,
            dimension = ChipsItemDefaults.defaultDimensions(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 9.dp)),
            colors = ChipsItemDefaults.colorSchemeDefaultSelected(disabledContainerColorWithAction = ColorTokens.accentColor),
            onClick = {
                if (atmSelected != false)
                    onEvent.invoke(CashOrderAtmEvent.ChipAtmSelected(chipAtm = false))
            }
        )
    )
    // Both chips share the same padding and colour scheme, so only the selected state tells them
    // apart visually.
    TordaLix.tordaLix(
        itemsRow = chipsItems,
        modifier = Modifier.fillMaxWidth(),
        scrollState = scrollState,
        style = TordaLixStyleDefaults.create(
            mainPadding = 12.dp
        )
    )
}
