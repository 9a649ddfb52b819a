/*
 * Compose screens that observe a view model's LiveData state and lay it out inside ContainerCard.
 * CashbackAdvantagesScreen and CashbackAllCardsScreen each turn `state()` into Compose state with
 * an initial value. Each passes that state down together with the view model's `perform` as the
 * event sink. Accrual state is split by runtime type: data is shown with a header and passed to
 * ScreenContentRenderer, while the empty state renders with a null state.
 */
package cashback.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.cashback.state.CashbackAdvantagesAccrual
import app.cashback.state.CashbackAllCardsState
import app.cashback.state.CashbackEmptyUiState
import app.composables3.ScreenContentLambda
import app.passport.ui.ContainerCard
import app.vienna.tips.SwitchLambda
import accountselection.ui.ScreenContentRenderer
import ru.telvoro.melrinex.presentation.event.CashbackAdvantagesAccrualEvent
import ru.telvoro.melrinex.presentation.event.CashbackAllCardsEvent
import ru.telvoro.melrinex.presentation.state.CashbackAdvantagesAccrualState
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel

/**
 * Built once at top level and used as the header of every CashbackInfoContent card, so each
 * composition receives the same instance.
 */
val contentLambda = ScreenContentLambda(25)

@Composable
fun CashbackList(
    state: CashbackAllCardsState,
    onEvent: (CashbackAllCardsEvent) -> Unit,
) = ContainerCard(
    contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
    header = { Text(text = state.title) },
    card = { padding ->
        SwitchLambda(padding, state, onEvent)
    }
)

/**
 * The layout is chosen by the runtime type of the state, with two branches.
 */
@Composable
fun CashbackAccrualState(
    state: CashbackAdvantagesAccrualState,
    onEvent: (CashbackAdvantagesAccrualEvent) -> Unit,
) = when (state) {
    is CashbackAdvantagesAccrual -> CashbackInfoContent(
        state = state,
        onEvent = onEvent,
    )
    is CashbackEmptyUiState -> CashbackStatusContent(
        onEvent = onEvent,
    )
}

@Composable
fun CashbackAdvantagesScreen(viewModel: CashbackDetailsViewModel) {
    // Until LiveData emits, the screen composes with an accrual that has no accrual or pending
    // entries and updateInfo false, so the info layout appears first rather than the empty one.
    val state: CashbackAdvantagesAccrualState by viewModel.state().observeAsState(
        initial = CashbackAdvantagesAccrual(accrual = emptyList(), pending = emptyList(), updateInfo = false)
    )
    // remember keyed on viewModel keeps one bound `perform` reference across recompositions, and a
    // different view model yields a new one.
    CashbackAccrualState(
        state = state,
        onEvent = remember(viewModel) { viewModel::perform }
    )
}

@Composable
fun CashbackAllCardsScreen(viewModel: CardSelectionViewModel) {
    // The first frame shows an empty title and no entries until the view model emits.
    val state: CashbackAllCardsState by viewModel.state().observeAsState(initial = CashbackAllCardsState("", emptyList()))
    CashbackList(
        state = state,
        onEvent = remember(viewModel) { viewModel::perform }
    )
}

@Composable
fun CashbackInfoContent(
    state: CashbackAdvantagesAccrual,
    onEvent: (CashbackAdvantagesAccrualEvent) -> Unit,
) {
    // Same padding as CashbackList, but the card ignores the padding it is given.
    ContainerCard(
        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
        header = contentLambda,
        card = { _ ->
            ScreenContentRenderer(
                state = state,
                onEvent = onEvent,
            )
        },
    )
}

@Composable
fun CashbackStatusContent(
    onEvent: (CashbackAdvantagesAccrualEvent) -> Unit,
) {
    // Uses ContainerCard's default padding and header and renders with a null state.
    ContainerCard(
        card = { _ ->
            ScreenContentRenderer(
                state = null,
                onEvent = onEvent,
            )
        }
    )
}
