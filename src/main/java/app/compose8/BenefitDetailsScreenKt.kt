/*
 * Shows the benefit details screen. The screen function reads the view model's state as Compose
 * state, starting from Loading. It passes that state and the view model's perform callback to the
 * content function, which puts the screen content inside a card with 8 dp bottom padding and the
 * theme background.
 */
package app.compose8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.common.util.CommonFactories
import app.passport.ui.ContainerCard
import app.subscription.mapping3.BenefitDetailsViewModel
import app.ui.helpers.ScreenContentLambda
import theme.ColorTokens
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewState

@Composable
public fun BenefitDetailsContent(
    state: BenefitDetailsViewState,
    onEvent: Function1<BenefitDetailsViewEvent, Unit>
) {
    ContainerCard(
        contentPadding = PaddingValues(bottom = 8.dp),
        backgroundColor = ColorTokens.backgroundColor(),
        content = ScreenContentLambda(25, state, onEvent)
    )
}

@Composable
public fun BenefitDetailsScreen(viewModel: BenefitDetailsViewModel) {
    val state = CommonFactories.rememberLiveDataStateOf(
        viewModel.state(),
        BenefitDetailsViewState.Loading
    ).value
    BenefitDetailsContent(
        state,
        remember(viewModel) { viewModel::perform }
    )
}
