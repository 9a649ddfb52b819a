package refinance.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.insurance.model.SectionType
import app.insurance.ui2.InformerScreen
import app.ui.lambda.ComposeLambdaWrapper

import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

// Sheet content of the calculator's modal bottom sheet layout
internal fun refinanceCalculatorSheetContent(
    state: RefinanceCalculatorState,
    onEvent: (RefinanceCalculatorEvent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    InformerScreen(
        state = state.informerState ?: SectionType.AGREEMENT,
        onInformerClick = remember(onEvent) { ComposeLambdaWrapper(21, onEvent) },
        onInformerStateChanged = { onEvent(RefinanceCalculatorEvent.InformerStateChanged(it)) }
    )
}

// Scaffold content of the calculator screen
internal fun refinanceCalculatorScaffoldContent(
    state: RefinanceCalculatorState,
    onEvent: (RefinanceCalculatorEvent) -> Unit
): @Composable (PaddingValues) -> Unit = { scaffoldPadding ->
    ConditionsList(
        state = state,
        onEvent = onEvent,
        modifier = Modifier.padding(scaffoldPadding)
    )
}
