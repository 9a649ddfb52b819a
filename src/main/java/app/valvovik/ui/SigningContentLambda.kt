/*
 * Returns scaffold body lambdas for two loan screens, each a vertically scrolling column that ends
 * in a spacer of bottomSpace height. Clicks become screen events through onEvent. Some clicks also
 * launch the sheet animation in the given coroutine scope, so a cancelled scope leaves the sheet
 * unanimated.
 */
package app.valvovik.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose7.AnimatedSpecModifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.syridor.presentation.model.CoolingPeriodState
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState

// Scaffold content of the cooling period screen; the padding values are not used.
internal fun coolingPeriodContent(
    state: CoolingPeriodState.Content,
    onEvent: (CoolingPeriodEvent) -> Unit,
    scope: CoroutineScope,
    sheetState: AnimatedSpecModifier,
    bottomSpace: Dp,
): @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // isChanged = true picks the signed-state tip text. A click first sends InfoClick with the
        // card's days, then starts the sheet animation without waiting for the event to be
        // handled.
        CoolingPeriodCard(
            days = state.coolingPeriod,
            isChanged = true,
            onClick = { days ->
                onEvent(CoolingPeriodEvent.InfoClick(days))
                scope.launch { sheetState.animate() }
            },
        )
        // Conditions render in list order; an empty list leaves only the card and the spacer.
        state.conditions.forEach { condition ->
            ConditionItem(
                model = condition,
                onClick = { onEvent(CoolingPeriodEvent.ConditionClick(condition)) }
            )
        }
        // The empty spacer lengthens the scrollable column by bottomSpace after the last
        // condition.
        Spacer(modifier = Modifier.height(bottomSpace))
    }
}

// Scaffold content of the loan application signing screen; the padding values are not used.
internal fun signingLoanApplicationContent(
    state: SigningLoanApplicationState.Content,
    onEvent: (SigningLoanApplicationEvent) -> Unit,
    bottomSpace: Dp,
    scope: CoroutineScope,
    sheetState: AnimatedSpecModifier,
): @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Shown only when a cooling period is present; here a click opens the sheet without
        // sending any event.
        state.coolingPeriod?.let { coolingPeriod ->
            CoolingPeriodCard(
                days = coolingPeriod,
                isChanged = false,
                onClick = { scope.launch { sheetState.animate() } },
            )
        }
        // Absent up-sale conditions hide the banner entirely, so conditions follow directly.
        state.upSaleConditionsEntity?.let { upSaleConditions ->
            UpSaleBanner(
                model = upSaleConditions,
                onClick = { onEvent(SigningLoanApplicationEvent.UpSaleClick) }
            )
        }
        // Receives the whole state and maps its two callbacks to ConditionClick and SignClick
        // events.
        SigningConditions(
            state,
            { onEvent(SigningLoanApplicationEvent.ConditionClick(it)) },
            { onEvent(SigningLoanApplicationEvent.SignClick) },
        )
        // Same trailing gap as the cooling period screen, placed after the conditions block.
        Spacer(modifier = Modifier.height(bottomSpace))
    }
}
