/*
 * Shows the cashback steps inside a ContainerCard, handing the base cashback value and the event
 * callback straight to CashbackStepsContent.
 */
package app.cashback.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.passport.ui.ContainerCard
import ru.telvoro.zallelix.domain.entity.CashbackStepEntity

val CashbackStepsColor = Color(4294960097L)

@Composable
fun cashbackSteps(
    baseCashbackValue: String,
    performVmEvent: (CashbackStepsVmEvent.PerformViewModelEvent) -> Unit
) {
    // remember keeps one steps list per composition, so provideTariffSteps runs once rather than
    // on each recomposition.
    val steps = remember { CashbackStepEntity.provideTariffSteps() }
    ContainerCard { ->
        CashbackStepsContent(
            baseCashbackValue = baseCashbackValue,
            steps = steps,
            performVmEvent = performVmEvent
        )
    }
}
